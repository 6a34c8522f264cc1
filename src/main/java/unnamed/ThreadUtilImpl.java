/*
 * Wraps two listener types so that their callbacks are turned into pooled Message2 objects and
 * delivered on another thread. Item-change calls go to an AsyncTask pool executor, where the
 * isRunning flag keeps at most one drain task running at a time. Range-change calls are queued and
 * then posted to the main looper. Both paths share the same MessageQueue, a singly linked list
 * guarded by its lock, and the Message2 pool, which reuses instances that have been recycled.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadUtilImpl<T> implements DiffCallbacks<T> {

    /**
     * Each call returns a fresh wrapper with its own queue and flag. Calls on the wrapper only
     * queue work; the given listener is later invoked on an executor thread.
     */
    @Override
    public DiffCallbacks.ItemChangeListener<T> setItemChangeListener(final DiffCallbacks.ItemChangeListener<T> listener) {
        return new DiffCallbacks.ItemChangeListener<T>() {
            public final MessageQueue queue = new MessageQueue();
            public final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            // True while a drain task has been scheduled or is running, so schedule() submits no
            // second one.
            public AtomicBoolean isRunning = new AtomicBoolean(false);
            public static final int MSG_RANGE_REMOVED = 1;
            public static final int MSG_ITEM_MOVED = 2;
            public static final int MSG_RANGE_INSERTED = 3;
            public static final int MSG_DIFF_RESULT = 4;
            // Drains the queue on the executor until it is empty.
            public Runnable drainTask = new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        Message2 msg = queue.poll();
                        if (msg == null) {
                            // The flag is cleared before the empty check. A message enqueued
                            // between the poll and this line would have seen the flag still set
                            // and skipped scheduling.
                            isRunning.set(false);
                            // Rechecking under the queue lock catches such a message, so it is not
                            // left stranded in the queue.
                            synchronized (queue.lock) {
                                if (queue.head == null) {
                                    break;
                                }
                            }
                            // If another schedule() already took the flag, that task will drain
                            // the queue, so this one exits; otherwise it reclaims the flag and
                            // loops again.
                            if (!isRunning.compareAndSet(false, true)) {
                                break;
                            }
                            continue;
                        }
                        switch (msg.what) {
                            case MSG_RANGE_REMOVED:
                                // Drops any other pending remove messages before dispatching this
                                // one, so only the polled remove is delivered.
                                queue.removeMessages(MSG_RANGE_REMOVED);
                                listener.onRangeRemoved(msg.arg1);
                                break;
                            case MSG_ITEM_MOVED:
                                // Discards any pending move and insert messages, so this move is
                                // handled without them.
                                queue.removeMessages(MSG_ITEM_MOVED);
                                queue.removeMessages(MSG_RANGE_INSERTED);
                                listener.onItemMoved(msg.arg1, msg.arg2, msg.arg3, msg.arg4, msg.arg5);
                                break;
                            case MSG_RANGE_INSERTED:
                                listener.onRangeInserted(msg.arg1, msg.arg2);
                                break;
                            case MSG_DIFF_RESULT:
                                // The payload set by onDiffResult is cast back here.
                                DiffResults.Result result = (DiffResults.Result) msg.obj;
                                listener.onDiffResult(result);
                                break;
                            default:
                                Log.e("ThreadUtil", "Unsupported message, what=" + msg.what);
                                break;
                        }
                    }
                }
            };

            // The compare-and-set makes concurrent callers submit the drain task only once.
            public final void schedule() {
                if (this.isRunning.compareAndSet(false, true)) {
                    this.executor.execute(this.drainTask);
                }
            }

            public final void enqueueAndSchedule(Message2 message) {
                this.queue.enqueue(message);
                schedule();
            }

            public final void pushAndSchedule(Message2 message) {
                this.queue.push(message);
                schedule();
            }

            @Override
            public void onDiffResult(DiffResults.Result<T> diffResult) {
                enqueueAndSchedule(Message2.obtain(MSG_DIFF_RESULT, 0, diffResult));
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition, int fromBucketId, int toBucketId, int toPositionIndex) {
                // Pushed at the head, so a move jumps ahead of queued inserts and diff results.
                pushAndSchedule(Message2.obtain(MSG_ITEM_MOVED, fromPosition, toPosition,
                        fromBucketId, toBucketId, toPositionIndex, null));
            }

            @Override
            public void onRangeInserted(int fromBucketId, int toBucketId) {
                enqueueAndSchedule(Message2.obtain(MSG_RANGE_INSERTED, fromBucketId, toBucketId));
            }

            @Override
            public void onRangeRemoved(int fromBucketId) {
                // Also pushed at the head, so removes are handled before enqueued work.
                pushAndSchedule(Message2.obtain(MSG_RANGE_REMOVED, fromBucketId, null));
            }
        };
    }

    @Override
    public DiffCallbacks.RangeChangeListener<T> setRangeChangeListener(final DiffCallbacks.RangeChangeListener<T> callback) {
        // Each call returns a wrapper with its own queue; callback methods run on the main thread.
        return new DiffCallbacks.RangeChangeListener<T>() {
            public static final int MSG_RANGE_REMOVED = 1;
            public static final int MSG_RANGE_CHANGED = 2;
            public static final int MSG_RANGE_INSERTED = 3;
            public final MessageQueue queue = new MessageQueue();
            public final Handler mainHandler = new Handler(Looper.getMainLooper());
            // Each post runs this task, but the first run drains everything queued, so later runs
            // may find the queue empty and return at once.
            public Runnable dispatchTask = new Runnable() {
                @Override
                public void run() {
                    Message2 msg = queue.poll();
                    while (msg != null) {
                        switch (msg.what) {
                            case MSG_RANGE_CHANGED:
                                DiffResults.Result data = (DiffResults.Result) msg.obj;
                                callback.onRangeChanged(msg.arg1, data);
                                break;
                            case MSG_RANGE_INSERTED:
                                callback.onRangeInserted(msg.arg1, msg.arg2);
                                break;
                            case MSG_RANGE_REMOVED:
                                callback.onRangeRemoved(msg.arg1, msg.arg2);
                                break;
                            default:
                                Log.e("ThreadUtil", "Unsupported message, what=" + msg.what);
                                break;
                        }
                        msg = queue.poll();
                    }
                }
            };

            public final void enqueueAndPost(Message2 message) {
                queue.enqueue(message);
                // Posts once per message, with no running flag; runs that find nothing to do are
                // harmless.
                mainHandler.post(dispatchTask);
            }

            @Override
            public void onRangeInserted(int data, int fromBucketId) {
                enqueueAndPost(Message2.obtain(MSG_RANGE_INSERTED, data, fromBucketId));
            }

            @Override
            public void onRangeRemoved(int data, int fromBucketId) {
                enqueueAndPost(Message2.obtain(MSG_RANGE_REMOVED, data, fromBucketId));
            }

            @Override
            public void onRangeChanged(int fromBucketId, DiffResults.Result<T> diffResult) {
                enqueueAndPost(Message2.obtain(MSG_RANGE_CHANGED, fromBucketId, diffResult));
            }
        };
    }

    /**
     * A pooled message. Its next field links it either into a MessageQueue or into the free pool,
     * never both at once.
     */
    public static class Message2 {

        /**
         * Head of the free list of recycled messages, accessed only while holding sPoolLock.
         */
        public static Message2 sPool;
        public static final Object sPoolLock = new Object();
        public Message2 next;
        public int what;
        public int arg1;
        public int arg2;
        public int arg3;
        public int arg4;
        public int arg5;
        public Object obj;

        public static Message2 obtain(int what, int arg1, int arg2) {
            return obtain(what, arg1, arg2, 0, 0, 0, null);
        }

        /**
         * Reuses the head of the pool when one is available, otherwise allocates a new message,
         * then overwrites every field.
         */
        public static Message2 obtain(int what, int arg1, int arg2, int arg3, int arg4, int arg5,
                                      Object obj) {
            synchronized (sPoolLock) {
                Message2 message2;
                if (sPool == null) {
                    message2 = new Message2();
                } else {
                    message2 = sPool;
                    sPool = sPool.next;
                    // Unlinks the reused message so it cannot drag the rest of the pool into a
                    // queue.
                    message2.next = null;
                }
                message2.what = what;
                message2.arg1 = arg1;
                message2.arg2 = arg2;
                message2.arg3 = arg3;
                message2.arg4 = arg4;
                message2.arg5 = arg5;
                message2.obj = obj;
                return message2;
            }
        }

        public static Message2 obtain(int what, int arg1, Object obj) {
            return obtain(what, arg1, 0, 0, 0, 0, obj);
        }

        /**
         * Clears every field so the pooled message holds no references, then pushes it onto the
         * pool head.
         */
        public void recycle() {
            next = null;
            arg5 = 0;
            arg4 = 0;
            arg3 = 0;
            arg2 = 0;
            arg1 = 0;
            what = 0;
            obj = null;
            synchronized (sPoolLock) {
                if (sPool != null) {
                    // If the pool is empty, next stays null from the clearing above.
                    next = sPool;
                }
                sPool = this;
            }
        }
    }

    /**
     * A FIFO linked list with a head-insert option. Every operation locks on lock, which the drain
     * task also uses for its empty check.
     */
    public static class MessageQueue {

        public Message2 head;
        public final Object lock = new Object();

        public MessageQueue() {
        }

        /**
         * Removes and returns the head, or returns null when the queue is empty. It does not clear
         * the removed message's next link.
         */
        public Message2 poll() {
            synchronized (this.lock) {
                if (this.head == null) {
                    return null;
                }
                Message2 message2 = this.head;
                this.head = message2.next;
                return message2;
            }
        }

        /**
         * Unlinks and recycles every message with the given what. For example, with queue
         * [1,2,1,3], removeMessages(1) first strips the leading 1 to get [2,1,3], then the walk
         * unlinks the inner 1, leaving [2,3].
         */
        public void removeMessages(int what) {
            synchronized (this.lock) {
                while (this.head != null && this.head.what == what) {
                    Message2 oldMsg = this.head;
                    this.head = oldMsg.next;
                    oldMsg.recycle();
                }
                // Once the head no longer matches, prev always points at a kept message, so
                // unlinking only ever needs prev.next.
                if (this.head != null) {
                    Message2 prev = this.head;
                    Message2 next = prev.next;
                    while (next != null) {
                        Message2 oldMsg2 = next;
                        next = oldMsg2.next;
                        if (oldMsg2.what == what) {
                            prev.next = next;
                            oldMsg2.recycle();
                        } else {
                            prev = oldMsg2;
                        }
                    }
                }
            }
        }

        // Appends the message at the tail of the queue.
        public void enqueue(Message2 message) {
            synchronized (this.lock) {
                if (this.head == null) {
                    this.head = message;
                    return;
                }
                Message2 n = this.head;
                // Walks to the tail each time, so the cost grows with the queue length.
                while (n.next != null) {
                    n = n.next;
                }
                n.next = message;
            }
        }

        // Inserts the message at the head so it is handled first.
        public void push(Message2 message) {
            synchronized (this.lock) {
                message.next = this.head;
                this.head = message;
            }
        }
    }


}
