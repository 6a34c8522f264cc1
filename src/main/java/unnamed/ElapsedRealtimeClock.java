package unnamed;

import android.os.SystemClock;

/**
 * The {@link Clock} that uses {@link
 * android.os.SystemClock#elapsedRealtime} as current time.
 */
public class ElapsedRealtimeClock implements Clock {

    /**
     * This time counts from boot and includes deep sleep, so wall-clock changes do not affect it.
     */
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
