package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class ElapsedTimer {

    /**
     * Equals 1e-6, so 2,500,000 ns elapsed gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    /** Returns the milliseconds that have elapsed since {@code nanoTimeStart}. */
    public static double elapsedMillis(long nanoTimeStart) {
        return (nanoTime() - nanoTimeStart) * NANOS_TO_MILLIS;
    }

    /**
     * Returns an arbitrary nanotime, used for comparison, taken from {@link
     * android.os.SystemClock#elapsedRealtimeNanos()}.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long nanoTime() {
        // This clock keeps counting through deep sleep. It needs API 17.
        return SystemClock.elapsedRealtimeNanos();
    }
}
