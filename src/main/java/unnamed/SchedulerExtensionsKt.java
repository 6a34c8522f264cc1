package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that forward to TaskScheduler and add no behaviour of their own. Arguments pass
 * through unchanged, so the delay rules, time-unit rules and failure rules are all those of the
 * scheduler. Each helper returns the scheduler's future directly, so cancelling that future
 * cancels the scheduled task itself.
 */
public final class SchedulerExtensionsKt {

    /**
     * Forwards to {@link TaskScheduler#scheduleTask}.
     *
     * @param self      the scheduler to use
     * @param runnable  the task to execute
     * @param delay     the time from now to delay execution
     * @param unit      the time unit of the delay parameter
     * @return the future returned by the scheduler
     */
    public static ScheduledFuture schedule(TaskScheduler self, Runnable runnable, long delay, TimeUnit unit) {
        return self.scheduleTask(runnable, delay, unit);
    }

    /**
     * Forwards to {@link TaskScheduler#scheduleCall}.
     *
     * @param self     the scheduler to use
     * @param callable the function to execute
     * @param delay    the time from now to delay execution
     * @param unit     the time unit of the delay parameter
     * @return the future returned by the scheduler
     */
    public static ScheduledFuture scheduleCallable(TaskScheduler self, Callable callable, long delay, TimeUnit unit) {
        return self.scheduleCall(callable, delay, unit);
    }

    /**
     * Forwards to {@link TaskScheduler#scheduleTaskAtFixedRate}.
     *
     * @param self          the scheduler to use
     * @param runnable      the task to execute
     * @param initialDelay  the time to delay first execution
     * @param period        the period between successive executions
     * @param unit          the time unit of the initialDelay and period parameters
     * @return the future returned by the scheduler
     */
    public static ScheduledFuture scheduleAtFixedRate(TaskScheduler self, Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        // The period is measured between start times. A run that overruns its period delays the
        // next start.
        return self.scheduleTaskAtFixedRate(runnable, initialDelay, period, unit);
    }

    /**
     * Forwards to {@link TaskScheduler#scheduleTaskWithFixedDelay}.
     *
     * @param self          the scheduler to use
     * @param runnable      the task to execute
     * @param initialDelay  the time to delay first execution
     * @param delay         the delay between the termination of one execution and the commencement of the next
     * @param unit          the time unit of the initialDelay and delay parameters
     * @return the future returned by the scheduler
     */
    public static ScheduledFuture scheduleWithFixedDelay(TaskScheduler self, Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        // Here the delay is measured from the end of one run to the start of the next, so slow
        // runs push later ones back.
        return self.scheduleTaskWithFixedDelay(runnable, initialDelay, delay, unit);
    }
}
