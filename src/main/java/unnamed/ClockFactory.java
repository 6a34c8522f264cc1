package unnamed;

import android.os.SystemClock;

public final class ClockFactory {
    // Forces initialization of the Clock interface.
    static {
        Clocks.Clock clock = Clocks.Clock.DEFAULT;
    }

    /**
     * The returned clock's now() is always j, however much time passes.
     */
    public static Clocks.Clock fixedClock(final long j) {
        return new Clocks.Clock() {
            @Override
            public long now() {
                long j2 = j;
                return j2;
            }
        };
    }

    // Advances from the start value by the elapsed real time scaled by the given factor.
    public static Clocks.Clock scaledClock(final long j, final float f) {
        // The baseline is taken when the clock is created, not on the first call to now().
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        return new Clocks.Clock() {
            @Override
            public long now() {
                long j2 = j;
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                long j3 = elapsedRealtime;
                float f2 = f;
                // Example: j = 1000, f = 2 and 500 ms elapsed give 2000. The product is a float,
                // so fractional results are truncated toward zero.
                return j2 + ((long) ((elapsedRealtime2 - j3) * f2));
            }
        };
    }
}
