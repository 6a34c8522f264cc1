/*
 * Monotonic time source that counts nanoseconds from a fixed origin, read from System.nanoTime
 * when the class loads. Readings are offsets from that origin. Arithmetic between readings and
 * durations goes through the saturated-math helpers rather than plain long operators.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public final class MonotonicTimeSource implements TimeSourceHolder.MarkedTimeSource {

    @NonNull
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();
    /**
     * Captured once at class initialization and shared by INSTANCE; every reading is nanoseconds
     * elapsed since this point.
     */
    public static final long ORIGIN = System.nanoTime();

    private final long elapsedNanos() {
        return System.nanoTime() - ORIGIN;
    }

    @Override
    public Measure timeSource() {
        return TimeSourceHolder.Monotonic.ValueTimeMark.of(readNanos());
    }

    /**
     * Adds a nanosecond duration to a reading through the saturated helper and unwraps the result
     * as a time mark.
     */
    public final long durationBetween(long reading, long duration) {
        return TimeSourceHolder.Monotonic.ValueTimeMark.unwrap(LongSaturatedMathKt.saturatedAdd(reading, DurationUnit.NANOSECONDS, duration));
    }

    public final long nanosBetween(long first, long second) {
        return LongSaturatedMathKt.saturatedDifference(first, second, DurationUnit.NANOSECONDS);
    }

    /**
     * Time elapsed since a reading: the current elapsed nanoseconds minus the reading, computed
     * with saturation.
     */
    public final long elapsedMinus(long reading) {
        return LongSaturatedMathKt.saturatedMinusWithUnit(elapsedNanos(), reading, DurationUnit.NANOSECONDS);
    }

    public long readNanos() {
        return TimeSourceHolder.Monotonic.ValueTimeMark.unwrap(elapsedNanos());
    }

    @Override
    @NonNull
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
