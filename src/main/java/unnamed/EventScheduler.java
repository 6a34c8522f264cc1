/*
 * Accepts an event for a playback item and, on the executor, hands it to the transport backend
 * named by the item, then stores it and schedules delivery work. The backend transforms the event
 * first, and persisting and scheduling then run together inside the sequencer. The callback gets
 * null on success, an IllegalArgumentException when no backend is registered under that name, or
 * whatever exception was thrown along the way.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;
import javax.inject.Inject;

public class EventScheduler implements Scheduler {
    public static final Logger LOGGER;
    public final BackendRegistry backends;
    public final Executor executor;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Sequencer sequencer;

    static {
        LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    }

    @Inject
    public EventScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, Sequencer sequencer) {
        this.executor = executor;
        this.backends = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.sequencer = sequencer;
    }

    @Override
    public void schedule(PlaybackItem playbackItem, Event2 event, SendCallback callback) {
        this.executor.execute(() -> {
            try {
                TransportBackend backend = this.backends.get(playbackItem.getTransportName());
                if(backend == null) {
                    String msg = String.format("Transport backend \'%s\' is not registered", playbackItem.getTransportName());
                    EventScheduler.LOGGER.warning(msg);
                    callback.complete(new IllegalArgumentException(msg));
                    return;
                }
                Event2 transformed = backend.transform(event);
                // The store write and the work schedule run in one sequencer task, the write
                // first, so the work is scheduled only after the transformed event is persisted.
                this.sequencer.execute(() -> {
                    this.eventStore.persist(playbackItem, transformed);
                    this.workScheduler.schedule(playbackItem, 1);
                    return null;
                });
                // A null argument means success and is reached only once sequencer.execute has
                // returned without throwing.
                callback.complete(null);
            }
            catch(Exception e) {
                EventScheduler.LOGGER.warning("Error scheduling event " + e.getMessage());
                callback.complete(e);
            }
        });
    }
}
