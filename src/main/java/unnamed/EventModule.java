package unnamed;

import android.content.Context;

/**
 * Binds EventScheduler as the SchedulerApi implementation and builds the sender.
 */
@DaggerModule
public abstract class EventModule {
    @BindsMarker
    public abstract SchedulerApi bindEventHandler(EventScheduler eventScheduler);

    @ProvidesMarker
    public static IndexedActionListener provideEventSender(Context context, EventStore eventStore, SchedulerConfig config, @ClockQualifier Clock clock) {
        return new JobInfoScheduler(context, eventStore, config);
    }
}
