/*
 * Exposes a provider marker and a shared default dispatcher instance.
 */
package unnamed;

public final class SchedulerHolder2 {
    public static final TypedMarker<SchedulerHolder2> PROVIDER = new SchedulerHolderMarker();

    public static Dispatcher3 getDispatcher() {
        return DefaultInstance.INSTANCE;
    }
}
