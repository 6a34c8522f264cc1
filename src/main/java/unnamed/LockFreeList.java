/*
 * A lock-free wrapper over a chain of LockFreeListNode objects that keeps only the current node in
 * a volatile field. Adding, closing and removing read that node and delegate to it. When the node
 * answers with result 1, a failed close or the REMOVED marker, they swing the field to its next
 * node with compareAndSet and retry. Queries such as size, isEmpty, isClosed and map read the
 * current node once without retrying.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LockFreeList<E> {
   /**
    * compareAndSet through this updater lets racing threads advance the current node with one
    * winner per expected node; the others just reread in their loop.
    */
   public static final AtomicReferenceFieldUpdater CUR_UPDATER;

   // Accessed by name through CUR_UPDATER.
   private volatile Object _cur$volatile;

   public LockFreeList(boolean flag) {
      // Starts with a single node; the 8 and flag go straight to its constructor.
      this._cur$volatile = new LockFreeListNode<>(8, flag);
   }

   static {
      CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeList.class, Object.class, "_cur$volatile");
   }

   public static final AtomicReferenceFieldUpdater getUpdater() {
      return CUR_UPDATER;
   }

   /**
    * Returns true on result 0 and false on result 2; any result other than 0, 1 or 2 retries on
    * the same node without advancing.
    */
   public final boolean addLast(@NotNull E element) {
      while (true) {
         LockFreeListNode cur = (LockFreeListNode)getUpdater().get(this);
         int result = cur.addLast(element);
         if (result == 0) {
            return true;
         }
         if (result == 1) {
            // Move on to the next node and retry.
            getUpdater().compareAndSet(this, cur, cur.next());
         } else if (result == 2) {
            return false;
         }
      }
   }

   public final void close() {
      while (true) {
         LockFreeListNode node = (LockFreeListNode)getUpdater().get(this);
         if (node.close()) {
            return;
         }
         getUpdater().compareAndSet(this, node, node.next());
      }
   }

   public final int size() {
      return ((LockFreeListNode)getUpdater().get(this)).size();
   }

   public final Object getCur() {
      return this._cur$volatile;
   }

   public final boolean isEmpty() {
      return ((LockFreeListNode)getUpdater().get(this)).isEmpty();
   }

   public final boolean isClosed() {
      return ((LockFreeListNode)getUpdater().get(this)).isClosed();
   }

   @NotNull
   public final <R> List<R> map(@NotNull Function1<? super E, ? extends R> transform) {
      return ((LockFreeListNode)getUpdater().get(this)).collectList(transform);
   }

   @Nullable
   public final E removeFirstOrNull() {
      while(true) {
         LockFreeListNode node = (LockFreeListNode)getUpdater().get(this);
         Object first = node.peekNext();
         // The REMOVED marker makes the loop advance and look again; any other value, including
         // null, is returned unchecked as E.
         if (first == LockFreeListNode.REMOVED) {
            getUpdater().compareAndSet(this, node, node.next());
         } else {
            return (E)first;
         }
      }
   }

   public final void setCur(Object cur) {
      this._cur$volatile = cur;
   }

   /**
    * Never returns normally: it keeps passing the field's current value to action until action
    * throws.
    */
   public final void observe(Object target, AtomicReferenceFieldUpdater updater, Function1<Object, Unit> action) {
      while(true) {
         action.invoke(updater.get(target));
      }
   }
}
