package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import com.google.common.base.Preconditions;

/**
 * Handler for dispatching events to subscribers.
 */
@FeatureFlag
public abstract class Dispatcher {


  public abstract void dispatch(Object event, Iterator<Subscriber> subscribers);

  /**
   * Returns a dispatcher that queues events that are posted reentrantly on a thread that is already
   * dispatching an event, so that events posted on a single thread are dispatched in the order
   * they are received.
   */
  public static Dispatcher perThreadQueued() {
    return new PerThreadQueuedDispatcher();
  }

  /**
   * Returns a dispatcher that dispatches events to subscribers immediately as they're posted,
   * without an intermediate queue.
   */
  public static Dispatcher immediate() {
    return ImmediateDispatcher.getInstance();
  }

  /**
   * Returns a dispatcher that queues posted events in a single queue shared by all threads.
   */
  public static Dispatcher legacyAsync() {
    return new LegacyAsyncDispatcher();
  }


  public static final class PerThreadQueuedDispatcher extends Dispatcher {

    /** Per-thread queue of events to dispatch. */
    public final ThreadLocal<Queue<PerThreadQueuedDispatcher.PerThreadQueuedEvent>> queue =
        new ThreadLocal<Queue<PerThreadQueuedDispatcher.PerThreadQueuedEvent>>() {
          @Override
          public Queue<PerThreadQueuedDispatcher.PerThreadQueuedEvent> initialValue() {
            return QueueFactory.newArrayDeque();
          }
        };

    /** Per-thread dispatch state, used to avoid reentrant event dispatching. */
    public final ThreadLocal<Boolean> dispatching =
        new ThreadLocal<Boolean>() {
          @Override
          public Boolean initialValue() {
            return false;
          }
        };

    @Override
    public void dispatch(Object event, Iterator<Subscriber> subscribers) {
      Preconditions.checkNotNull(event);
      Preconditions.checkNotNull(subscribers);
      Queue<PerThreadQueuedDispatcher.PerThreadQueuedEvent> queueForThread =
          queue.get();
      Objects.requireNonNull(queueForThread);
      // The event is queued even while this thread is dispatching. A reentrant post then runs
      // after the current event finishes instead of nested inside it.
      queueForThread.offer(new PerThreadQueuedDispatcher.PerThreadQueuedEvent(event, subscribers));

      // Only the outermost call on a thread drains the queue. Nested calls return right after
      // queuing.
      if (!dispatching.get()) {
        dispatching.set(true);
        try {
          PerThreadQueuedDispatcher.PerThreadQueuedEvent nextEvent;
          while ((nextEvent = queueForThread.poll()) != null) {
            // Every subscriber of one event runs before the next queued event starts.
            while (nextEvent.subscribers.hasNext()) {
              nextEvent.subscribers.next().dispatchEvent(nextEvent.event);
            }
          }
        } finally {
          // Both thread-locals are removed, so the next call starts with fresh values. If a
          // subscriber throws, events still queued on this thread are discarded.
          dispatching.remove();
          queue.remove();
        }
      }
    }

    public static final class PerThreadQueuedEvent {
      public final Object event;
      public final Iterator<Subscriber> subscribers;

      public PerThreadQueuedEvent(Object event, Iterator<Subscriber> subscribers) {
        this.event = event;
        this.subscribers = subscribers;
      }
    }
  }

  public static final class ImmediateDispatcher extends Dispatcher {

    public static final ImmediateDispatcher INSTANCE = new ImmediateDispatcher();

    public static ImmediateDispatcher getInstance() {
      return INSTANCE;
    }

    @Override
    public void dispatch(Object event, Iterator<Subscriber> subscribers) {
      Preconditions.checkNotNull(event);
      // Subscribers run in order on the caller's thread. A reentrant post is dispatched nested
      // within the current one.
      while (subscribers.hasNext()) {
        subscribers.next().dispatchEvent(event);
      }
    }
  }


  public static final class LegacyAsyncDispatcher extends Dispatcher {

    /**
     * Event queue shared by all threads.
     */
    public final ConcurrentLinkedQueue<LegacyAsyncDispatcher.QueuedEvent> queue = QueueFactory.newConcurrentLinkedQueue();

    @Override
    public void dispatch(Object event, Iterator<Subscriber> subscribers) {
      Preconditions.checkNotNull(event);
      // Every subscriber of this event is queued before any of them runs.
      while (subscribers.hasNext()) {
        queue.add(new LegacyAsyncDispatcher.QueuedEvent(event, subscribers.next()));
      }

      LegacyAsyncDispatcher.QueuedEvent e;
      // Any thread calling dispatch may drain events queued by other threads, so an event can run
      // on a thread other than the one that posted it.
      while ((e = queue.poll()) != null) {
        e.subscriber.dispatchEvent(e.event);
      }
    }

    public static final class QueuedEvent {
      public final Object event;
      public final Subscriber subscriber;

      public QueuedEvent(Object event, Subscriber subscriber) {
        this.event = event;
        this.subscriber = subscriber;
      }
    }
  }
}
