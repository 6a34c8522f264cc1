/*
 * Holds a process-wide Scheduler3, starting at DEFAULT_SCHEDULER; the field is volatile so a
 * reassignment is seen by every thread.
 */
package unnamed;

public final class CurrentSchedulerHolder {
    public static final Scheduler3 DEFAULT_SCHEDULER = new ArgumentlessStub(null);
    public static volatile Scheduler3 scheduler = DEFAULT_SCHEDULER;

    public static Scheduler3 getScheduler() {
        return CurrentSchedulerHolder.scheduler;
    }

}
