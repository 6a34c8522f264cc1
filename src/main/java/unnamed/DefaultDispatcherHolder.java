/*
 * Chooses, once during class initialisation, the DelayScheduler used for delays: the main
 * dispatcher when the kotlinx.coroutines.main.delay property is true and that dispatcher is
 * present and a DelayScheduler, otherwise DispatcherHub.INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherHolder {
    public static final boolean mainDelayEnabled;

    static{
        // Static initialisers run in textual order, so this block must stay above
        // defaultDispatcher's initializer, which reads the flag.
        mainDelayEnabled = SystemProps.getBoolean("kotlinx.coroutines.main.delay", false);
    }

    @NonNull
    public static final DelayScheduler defaultDispatcher = createDefaultDispatcher();

    @RangeOpMarker
    public static void warmUp() {
    }

    @NonNull
    public static final DelayScheduler getDefaultDispatcher() {
        return defaultDispatcher;
    }

    // Uses the main dispatcher for delays when enabled and able to, else the shared default.
    public static final DelayScheduler createDefaultDispatcher() {
        if (!DefaultDispatcherHolder.mainDelayEnabled) {
            return DispatcherHub.INSTANCE;
        }

        MainDispatcher mainDispatcher = Dispatchers.getMain();
        if (!MainDispatcherChecks.isMissing(mainDispatcher) && mainDispatcher instanceof DelayScheduler) {
            return (DelayScheduler)mainDispatcher;
        } else {
            return DispatcherHub.INSTANCE;
        }
    }
}
