/*
 * Runs an action at most once per interval, tracked by a timestamp the caller keeps and passes
 * back in.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class Throttle {

    public static final long runThrottled(long lastTimestamp, int intervalMillis, @NonNull Action<KotlinUnit> action) {
        Intrinsics.checkNotNullParameter(action, "action");

        long currentTime = System.currentTimeMillis();
        // A timestamp of 0 means the action has never run. With last 1000 and interval 500, a call
        // at 1500 is skipped, but one at 1501 runs and returns 1501.
        if (lastTimestamp != 0L && currentTime - lastTimestamp <= intervalMillis) {
            return lastTimestamp;
        }

        action.invoke();
        return currentTime;
    }

    public static long runThrottledDefault(long lastTimestamp, int intervalMillis, Action action, int mask, Object unused) {
        // Bit 0 of mask swaps in a 1000 ms interval, and the last argument is unused.
        if ((mask & 1) != 0) {
            intervalMillis = 1000;
        }
        return runThrottled(lastTimestamp, intervalMillis, action);
    }
}
