package unnamed;

/**
 * Singly linked FIFO. head and tail are either both null or both set.
 */
public final class BlockingNodeQueue {

    public QueueNode head;
    public QueueNode tail;

    public synchronized void enqueue(QueueNode node) {
        // Sanity checks
        if (node == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = node;
            tail = node;
        } else if (head != null) {
            // Since tail == null, this should also be null
            throw new IllegalStateException("Head present, but no tail");
        } else {
            // Single new element - set head AND tail
            tail = node;
            head = node;
        }

        // Indicate to any blocking threads that they can take() again.
        notifyAll();
    }

    public synchronized QueueNode dequeue() {
        QueueNode node = head;

        if (node != null) {
            head = node.next;
            // Queue is now empty
            if (head == null) {
                // Clear the tail as well
                tail = null;
            }
        }
        return node;
    }

    /**
     * Waits at most once, up to timeout milliseconds (0 waits without limit). It can still return
     * null after a timeout, a spurious wakeup, or another thread taking the node first.
     */
    public synchronized QueueNode take(int timeout) throws InterruptedException {
        if (head == null) {
            wait(timeout);
        }
        return dequeue();
    }

}
