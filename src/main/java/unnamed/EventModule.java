/*
 * Dagger module that binds EventScheduler as the SchedulerApi and supplies the
 * IndexedActionListener as a JobInfoScheduler built from the context, event store and scheduler
 * config.
 */
package unnamed;

import android.content.Context;
import dagger.Module;

@Module
public abstract class EventModule {
    @BindsMarker
    public abstract SchedulerApi bindEventHandler(EventScheduler eventScheduler);

    @ProvidesMarker
    public static IndexedActionListener provideEventSender(Context context, EventStore eventStore, SchedulerConfig config, @ClockQualifier Clock clock) {
        return new JobInfoScheduler(context, eventStore, config);
    }
}
