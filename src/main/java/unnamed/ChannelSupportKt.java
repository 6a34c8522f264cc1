/*
 * Holds shared channel constants (two named marker objects, three state codes and time limits) and
 * converts between nanoseconds and milliseconds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ChannelSupportKt {
    @NotNull
    public static final cL3 REMOVED_TASK = new cL3("REMOVED_TASK");
    @NotNull
    public static final cL3 CLOSED_EMPTY = new cL3("CLOSED_EMPTY");
    public static final int STATE_OPEN = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_CLOSED = 2;
    public static final long MAX_MILLIS = 9223372036854L;
    public static final long NANOS_PER_MILLI = 1000000L;
    public static final long HALF_MAX_VALUE = 4611686018427387903L;

    public static final cL3 getClosedEmpty() {
        return CLOSED_EMPTY;
    }

    public static final cL3 getRemovedTask() {
        return REMOVED_TASK;
    }

    public static final long nanosToMillis(long nanos) {
        // Integer division truncates, so 1,999,999 ns gives 1 ms.
        return nanos / NANOS_PER_MILLI;
    }

    public static final long millisToNanos(long millis) {
        // 9,223,372,036,854 is Long.MAX_VALUE divided by 1,000,000, so larger inputs would
        // overflow and are clamped to Long.MAX_VALUE; zero or negative gives 0, and 5 gives
        // 5,000,000.
        return millis <= 0L ? 0L : millis >= 9223372036854L ? Long.MAX_VALUE : millis * NANOS_PER_MILLI;
    }
}
