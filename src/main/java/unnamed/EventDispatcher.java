/*
 * Dispatches queued events on the EventBus executor with at most one run scheduled at a time:
 * enqueue adds a node and submits this only when running is false, both under this object's lock.
 * run takes nodes with a 1000 timeout and dispatches them. On a null take it rechecks the queue
 * under the same lock before clearing running, so a concurrent enqueue is either drained here or
 * starts a new run.
 */
package unnamed;

import android.util.Log;

public final class EventDispatcher implements Runnable {
    public volatile boolean running;
    public final EventBus eventBus;
    public final BlockingNodeQueue queue;

    public EventDispatcher(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new BlockingNodeQueue();
    }

    public void enqueue(ScopedKey scopedKey, Object event) {
        QueueNode node = QueueNode.of(scopedKey, event);

        synchronized (this) {
            queue.enqueue(node);
            if (!running) {
                running = true;
                eventBus.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean stopped = false;
        try {
            for (;;) {
                QueueNode node = queue.take(1000);
                if (node == null) {
                    synchronized (this) {
                        node = queue.dequeue();
                        if (node == null) {
                            running = false;
                            stopped = true;
                            return;
                        }
                    }
                }
                eventBus.dispatch(node);
            }
        } catch (InterruptedException e) {
            Log.w("Event", Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // After an interrupt, running is cleared here so the next enqueue submits a fresh run.
            if (!stopped) {
                running = false;
            }
        }
    }
}
