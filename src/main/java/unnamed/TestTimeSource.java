/*
 * A time source in nanoseconds whose reading changes only through advanceBy, which rejects any
 * advance that would push the long reading past its range.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;

@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = ExperimentalTimeApi.class)
@SourceDebugExtension("SMAP\nTimeSources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n+ 2 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,202:1\n80#2:203\n80#2:204\n*S KotlinDebug\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n*L\n176#1:203\n183#1:204\n*E\n")
public final class TestTimeSource extends AbstractLongTimeSource {
    public long reading;

    public TestTimeSource() {
        super(DurationUnit.NANOSECONDS);
        this.reset();
    }

    @Override
    public long read() {
        return this.reading;
    }

    public final void throwOverflowError(long duration) {
        throw new IllegalStateException(
                "TestTimeSource will overflow if its reading "
                        + this.reading
                        + DurationUnitNameKt.shortName(this.getUnit())
                        + " is advanced by "
                        + Duration.toString(duration)
                        + "."
        );
    }

    /**
     * Converts the duration to whole units of the source and adds them to the reading, throwing
     * IllegalStateException on signed overflow.
     */
    public final void advanceBy(long duration) {
        long longDelta = Duration.toLong(duration, this.getUnit());
        // a saturated conversion means the delta does not fit in a long, so advance in two halves
        if ((longDelta - 1L | 1L) == Long.MAX_VALUE) {
            // Reached when the converted delta was Long.MAX_VALUE or Long.MIN_VALUE, the only
            // values the test above accepts since MIN_VALUE - 1 wraps to MAX_VALUE; halving keeps
            // the sign, so negative durations split the same way.
            long halfDuration = Duration.div(duration, 2);
            // If even half the duration saturates, it cannot be applied in two steps, so it fails
            // at once.
            if ((1L | Duration.toLong(halfDuration, this.getUnit()) - 1L) == Long.MAX_VALUE) {
                throwOverflowError(duration);
                return;
            }
            // The saved reading lets a failure in the second half undo the first half before the
            // exception propagates.
            long previousReading = this.reading;
            try {
                advanceBy(halfDuration);
                advanceBy(Duration.minus(duration, halfDuration));
                return;
            } catch (IllegalStateException e) {
                this.reading = previousReading;
                throw e;
            }
        }
        long currentReading = this.reading;
        long newReading = currentReading + longDelta;
        // Overflow happened only when the delta and the old reading share a sign and the new
        // reading's sign differs; for example a reading of Long.MAX_VALUE - 1 plus 2 wraps
        // negative and throws, so the assignment below is skipped.
        if ((longDelta ^ currentReading) >= 0L && (currentReading ^ newReading) < 0L) {
            throwOverflowError(duration);
        }
        this.reading = newReading;
    }
}
