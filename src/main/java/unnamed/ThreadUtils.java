/*
 * Returns whatever SchedulerProvider.create gives; warmUp has an empty body.
 */
package unnamed;

public final class ThreadUtils {

    public static final DelayScheduler getScheduler() {
        return SchedulerProvider.create();
    }

    public static void warmUp() {
    }
}
