/*
 * Builds events from transport requests, passes them to an event scheduler, and hands out
 * factories bound to a destination. One process-wide component is created lazily by initialize and
 * read back by getInstance, which throws until initialize has run. overrideForTesting swaps that
 * component for the length of a single callable.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import androidx.annotation.RestrictTo;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransportRuntime implements EventSender {
    /**
     * Volatile, so the unlocked reads in initialize and getInstance see a component that the
     * locked write has fully published.
     */
    public static volatile AppComponent2 instance;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final EventScheduler eventStore;
    public final UploadScheduler uploadScheduler;

    @Inject
    public TransportRuntime(@WallClockTime Clock wallClock, @MonotonicTime Clock monotonicClock, EventScheduler eventStore, UploadScheduler uploadScheduler, WorkSetup workInitializer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStore = eventStore;
        this.uploadScheduler = uploadScheduler;
        // Runs during construction, so building any instance calls ensureScheduled on the given
        // WorkSetup.
        workInitializer.ensureScheduled();
    }

    public static TransportRuntime getInstance() {
        AppComponent2 component = instance;
        if (component != null) {
            return component.getPlayerComponent();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static Set<FeatureSet> getFeatureSets(NamedExtras destination) {
        // A SetSource destination supplies its own set, returned as an unmodifiable view; anything
        // else, null included, gets the single feature set "proto".
        if (destination instanceof SetSource) {
            return Collections.unmodifiableSet(((SetSource) destination).getSet());
        }
        return Collections.singleton(FeatureSet.of("proto"));
    }

    public static void initialize(Context applicationContext) {
        // Double-checked locking: the first check skips the lock once the component exists, and
        // the second stops two racing callers from each building one. Only the first context
        // passed in is used.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = AppComponentFactory.builder().setApplicationContext(applicationContext).build();
                }
            }
            return;
        }
    }

    @ForTesting
    @RestrictTo(RestrictTo.Scope.TESTS)
    public static void overrideForTesting(AppComponent2 component, Callable<Void> runnable) throws Throwable {
        AppComponent2 appComponent;
        // The swap and the restore both hold the class lock; the finally block puts back the
        // previous component, which may be null, even when the callable throws.
        synchronized (TransportRuntime.class) {
            appComponent = instance;
            instance = component;
        }
        try {
            runnable.call();
        } finally {
            synchronized (TransportRuntime.class) {
                instance = appComponent;
            }
        }
    }

    @Override
    public void send(TransportRequest event, ScheduleCallback onFailureCallback) {
        // The event is built first, so both clock readings are taken at send time, and it is
        // scheduled under the request's context with the event's priority applied.
        this.eventStore.schedule(event.getTransportContext().withPriority(event.getEvent().getPriority()), buildEvent(event), onFailureCallback);
    }

    public final Event2 buildEvent(TransportRequest destination) {
        Event2.Builder builder = Event2.builder().setEventMillis(this.wallClock.getTime()).setUptimeMillis(this.monotonicClock.getTime()).setTransportName(destination.getTransportName()).setPayload(new EncodedData(destination.getEncoding(), destination.getPayload())).setCode(destination.getEvent().getCode());
        // Optional fields are set only when present: the product id needs both product data and
        // its id, and each event-context field is checked on its own, so a context with only a
        // name adds just a source name.
        if (destination.getEvent().getProductData() != null && destination.getEvent().getProductData().getProductId() != null) {
            builder.setProductId(destination.getEvent().getProductData().getProductId());
        }
        if (destination.getEvent().getEventContext() != null) {
            PlaybackSource playbackSource = destination.getEvent().getEventContext();
            if (playbackSource.getName() != null) {
                builder.setSourceName(playbackSource.getName());
            }
            if (playbackSource.getKeyBytes() != null) {
                builder.setKeyBytes(playbackSource.getKeyBytes());
            }
            if (playbackSource.getDataBytes() != null) {
                builder.setDataBytes(playbackSource.getDataBytes());
            }
        }
        return builder.build();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public UploadScheduler getUploadScheduler() {
        return this.uploadScheduler;
    }

    public ObjectStoreFactory newFactory(NamedExtras playbackSelector) {
        return new EncodingTransportFactory(getFeatureSets(playbackSelector), PlaybackItem.builder().setName(playbackSelector.getName()).setExtras(playbackSelector.getExtras()).build(), this);
    }

    @Deprecated
    public ObjectStoreFactory newFactoryForName(String name) {
        // Passing null sends getFeatureSets to its fallback, so this factory always carries the
        // single "proto" feature set and no extras.
        return new EncodingTransportFactory(getFeatureSets(null), PlaybackItem.builder().setName(name).build(), this);
    }
}
