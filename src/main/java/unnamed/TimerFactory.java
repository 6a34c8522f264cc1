/*
 * Builds java.util.Timer schedules around Kotlin function actions; every method wraps the action
 * in a new ActionTimerTask. The timer and fixedRateTimer families create their own Timer through
 * newTimer and return it. The schedule extensions take an existing Timer and return the task, so
 * one task can be cancelled without stopping its timer. Methods that use schedule run with a fixed
 * delay between runs; those that use scheduleAtFixedRate keep to a fixed rate. The $default
 * variants fill in Kotlin default arguments before doing the same work.
 */
package unnamed;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimerFactory {

    @Tc1
    public static final Timer fixedRateTimer(String name, boolean daemon, long initialDelay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        // A fresh task on every call, because Timer refuses a task that was already scheduled.
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, initialDelay, period);
        return timer;
    }

    @Tc1
    public static final Timer fixedRateTimer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, startAt, period);
        return timer;
    }

    // Fills in the defaults for the parameters whose bit is set in mask.
    public static Timer fixedRateTimer$default(String name, boolean daemon, long initialDelay, long period, Function1 action, int mask, Object marker) {
        // Bit 1 clears name, bit 2 clears daemon and bit 4 zeroes the initial delay; period and
        // action have no bit. Example: mask 5 (1+4) gives an unnamed timer that starts at once and
        // keeps the daemon flag passed in.
        if ((mask & 1) != 0) {
            name = null;
        }

        if ((mask & 2) != 0) {
            daemon = false;
        }

        if ((mask & 4) != 0) {
            initialDelay = 0L;
        }

        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, initialDelay, period);
        return timer;
    }

    // Fills in the defaults for the parameters whose bit is set in mask.
    public static Timer fixedRateTimer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object marker) {
        // Only bits 1 and 2 are read here, since the start date has no default.
        if ((mask & 1) != 0) {
            name = null;
        }

        if ((mask & 2) != 0) {
            daemon = false;
        }

        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, startAt, period);
        return timer;
    }

    @BR2
    @NotNull
    public static final Timer newTimer(@Nullable String name, boolean daemon) {
        // A null name uses Timer's unnamed constructor. Either way the timer starts its own
        // thread, which is a daemon only when daemon is true, so a non-daemon timer keeps the JVM
        // alive until it is cancelled.
        return name == null ? new Timer(daemon) : new Timer(name, daemon);
    }

    @Tc1
    public static final Timer timer(String name, boolean daemon, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        ActionTimerTask task = new ActionTimerTask(action);
        // Fixed delay: each run is scheduled period ms after the previous one actually ran, so a
        // late run shifts all later runs instead of being made up.
        timer.schedule(task, delay, period);
        return timer;
    }

    @Tc1
    public static final Timer timer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        ActionTimerTask task = new ActionTimerTask(action);
        // If the start date has already passed, the first run happens at once.
        timer.schedule(task, startAt, period);
        return timer;
    }

    // Fills in the defaults for the parameters whose bit is set in mask.
    public static Timer timer$default(String name, boolean daemon, long delay, long period, Function1 action, int mask, Object marker) {
        // Same masking as fixedRateTimer$default: with mask 4, a delay of 500 becomes 0 and the
        // timer starts at once.
        if ((mask & 1) != 0) {
            name = null;
        }

        if ((mask & 2) != 0) {
            daemon = false;
        }

        if ((mask & 4) != 0) {
            delay = 0L;
        }

        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, delay, period);
        return timer;
    }

    // Fills in the defaults for the parameters whose bit is set in mask.
    public static Timer timer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = null;
        }

        if ((mask & 2) != 0) {
            daemon = false;
        }

        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, startAt, period);
        return timer;
    }

    @Tc1
    public static final TimerTask scheduleFixedDelay(Timer timer, long delay, long period, Function1<? super TimerTask, Unit> action) {
        // Timer is the receiver of the Kotlin extension, hence the name in the check. A cancelled
        // timer makes schedule throw IllegalStateException.
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, delay, period);
        return task;
    }

    @Tc1
    public static final TimerTask scheduleOnce(Timer timer, long delay, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        // Runs once after delay ms. Returning the task lets the caller cancel just this run.
        timer.schedule(task, delay);
        return task;
    }

    @Tc1
    public static final TimerTask scheduleFixedDelayAt(Timer timer, Date time, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, time, period);
        return task;
    }

    @Tc1
    public static final TimerTask scheduleOnceAt(Timer timer, Date time, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        // A time already past runs the task at once.
        timer.schedule(task, time);
        return task;
    }

    @Tc1
    public static final TimerTask scheduleAtFixedRate(Timer timer, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, delay, period);
        return task;
    }

    @Tc1
    public static final TimerTask scheduleAtFixedRateAt(Timer timer, Date time, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, time, period);
        return task;
    }

    @Tc1
    public static final TimerTask timerTask(Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Only wraps the action; nothing runs until the task is handed to a Timer, and it can be
        // scheduled only once.
        return new ActionTimerTask(action);
    }
}
