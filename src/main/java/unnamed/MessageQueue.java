package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singly linked FIFO of MessageNode objects chained through next, with head and tail kept in step.
 * Nodes removed by clear, unlink and removeIf go back to the ModelPool, while dequeue hands its
 * node to the caller without recycling. Nothing here synchronizes access.
 */
public class MessageQueue {
   public static final AtomicInteger ID_COUNTER = new AtomicInteger(0);
   public final ModelPool recycler;
   public final String name;
   public MessageNode head = null;
   public MessageNode tail = null;

   public MessageQueue(ModelPool recycler, String name) {
      this.recycler = recycler;
      // A process-wide counter suffix keeps names distinct in logs; two queues named "main" become
      // "main_1" and "main_2".
      this.name = name + "_" + ID_COUNTER.incrementAndGet();
   }

   public void enqueue(MessageNode message) {
      Log.debug("[%s] post message %s", this.name, message);
      MessageNode last = this.tail;
      if (last == null) {
         this.head = message;
         this.tail = message;
      } else {
         // The new node's own next is left as is, so a node passed here should have next set to
         // null.
         last.next = message;
         this.tail = message;
      }

   }

   public void clear() {
      while(true) {
         MessageNode first = this.head;
         if (first == null) {
            // The tail is reset only after every node is recycled, so the next enqueue starts a
            // fresh list.
            this.tail = null;
            return;
         }

         // Head advances before recycling, so next is read before the pool can reuse the node.
         this.head = first.next;
         this.recycler.recycle(first);
      }
   }

   public MessageNode dequeue() {
      MessageNode first = this.head;
      Log.debug("[%s] remove message %s", this.name, first);
      if (first != null) {
         this.head = first.next;
         // Removing the only node must clear tail too, or a later enqueue would link onto the
         // removed node.
         if (this.tail == first) {
            this.tail = null;
         }
      }

      return first;
   }

   public void addFirst(MessageNode message) {
      message.next = this.head;
      // Tail changes only when the queue was empty; otherwise the new head just points at the old
      // one.
      if (this.tail == null) {
         this.tail = message;
      }

      this.head = message;
   }

   // Removes node from the list (previous is null when node is the head) and recycles it.
   public final void unlink(MessageNode previous, MessageNode node) {
      // Removing the tail makes previous the new tail, or null when it was the only node.
      if (this.tail == node) {
         this.tail = previous;
      }

      if (previous == null) {
         this.head = node.next;
      } else {
         previous.next = node.next;
      }

      this.recycler.recycle(node);
   }

   public void removeIf(ItemFilter filter) {
      MessageNode previous = null;
      MessageNode next;
      for(MessageNode node = this.head; node != null; node = next) {
         if (filter.accept(node)) {
            // next is read before unlink recycles the node. previous stays put after a removal, so
            // it still points at the last kept node.
            next = node.next;
            this.unlink(previous, node);
         } else {
            next = node.next;
            previous = node;
         }
      }

   }
}
