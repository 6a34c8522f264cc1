/*
 * Defines a time source whose marks wrap a single long reading, with ClockSource as the singleton
 * source that takes its readings from La2.b_4. Each instance method of ValueTimeMark hands its
 * reading to a static helper of the same class. Those helpers compute through La2.b_4 and
 * DurationValues. Subtraction accepts only other ValueTimeMark marks; any other Measure is
 * rejected with an exception.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.9")
@MarkedBy(markerClass = TimeApiMarker.class)
public interface TimeSourceHolder {
    /**
     * Points at Companion.INSTANCE, whose class declares no members besides that instance.
     */
    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @SinceKotlin(version = "1.9")
    @MarkedBy(markerClass = TimeApiMarker.class)
    public interface MarkedTimeSource extends TimeSourceHolder {
        @NotNull
        Measure timeSource();
    }

    @NotNull
    BaseMeasure timeSource();

    public static final class ClockSource implements MarkedTimeSource {
        @NotNull
        public static final ClockSource INSTANCE = new ClockSource();

        @SinceKotlin(version = "1.9")
        @MarkedBy(markerClass = TimeApiMarker.class)
        @InlineValue
        public static final class ValueTimeMark implements Measure {
            /**
             * The only state. equals and hashCode depend on it alone, so marks with equal readings
             * are equal and hash alike.
             */
            public final long reading;

            public ValueTimeMark(long reading) {
                this.reading = reading;
            }

            @Override // unnamed.Measure
            public Measure plusLong(long j) {
                // Adds the duration as given through addRaw; minusLong instead goes through
                // addNanos, which negates it first.
                return of(plusRaw(j));
            }

            /**
             * Allocates a new mark on each call; compare marks with equals, not ==.
             */
            public static final ValueTimeMark of(long value) {
                return new ValueTimeMark(value);
            }

            public static final int compareReadings(long j, long j2) {
                // The result's sign follows DurationValues.compare of elapsedBetween(j, j2)
                // against the zero duration.
                return DurationValues.compare(elapsedBetween(j, j2), DurationValues.Companion.getZero());
            }

            public static int compareMark(long j, @NotNull Measure other) {
                Intrinsics.checkNotNullParameter(other, "other");
                // Wraps j in a temporary mark and uses its compareTo, so the same rules apply as
                // for instance comparison.
                return of(j).compareTo(other);
            }

            public static long unwrap(long j) {
                return j;
            }

            public static long elapsedSince(long j) {
                return La2.b_4.d(j);
            }

            public static boolean equalsReading(long j, Object other) {
                // A null or any non-ValueTimeMark argument yields false, since instanceof is false
                // for both.
                return other instanceof ValueTimeMark
                        && j == ((ValueTimeMark) other).getReading();
            }

            public static final boolean sameReading(long j, long j2) {
                return j == j2;
            }

            public static boolean hasPassed(long j) {
                return DurationValues.isNegative(elapsedSince(j));
            }

            public static boolean hasNotPassed(long j) {
                return !DurationValues.isNegative(elapsedSince(j));
            }

            public static int hashOf(long j) {
                // Long.hashCode folds the high and low 32 bits together with XOR.
                return Long.hashCode(j);
            }

            public static final long elapsedBetween(long j, long j2) {
                return La2.b_4.c(j, j2);
            }

            public static long addNanos(long j, long j2) {
                // Passes the negated duration to La2.b_4.b; addRaw passes it unchanged, so the two
                // differ only in sign.
                return La2.b_4.b(j, DurationValues.negate(j2));
            }

            public static long differenceOf(long j, @NotNull Measure other) {
                Intrinsics.checkNotNullParameter(other, "other");
                // Only another ValueTimeMark is accepted, and its reading and this one go to
                // elapsedBetween. Any other Measure type throws IllegalArgumentException naming
                // both marks.
                if (other instanceof ValueTimeMark) {
                    return elapsedBetween(j, ((ValueTimeMark) other).getReading());
                }
                throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + describe(j) + " and " + other);
            }

            public static long addRaw(long j, long j2) {
                return La2.b_4.b(j, j2);
            }

            public static String describe(long j) {
                return "ValueTimeMark(reading=" + j + ")";
            }

            public final long getReading() {
                return reading;
            }

            @Override // unnamed.Measure
            public long elapsedNow() {
                return elapsedSince(this.reading);
            }

            @Override
            public boolean equals(Object other) {
                return equalsReading(this.reading, other);
            }

            @Override // unnamed.Measure
            public boolean hasNotPassedNow() {
                return hasNotPassed(this.reading);
            }

            @Override // unnamed.Measure
            public boolean hasPassedNow() {
                return hasPassed(this.reading);
            }

            @Override
            public int hashCode() {
                return hashOf(this.reading);
            }

            @Override // unnamed.Measure
            public long differenceFrom(@NotNull Measure other) {
                Intrinsics.checkNotNullParameter(other, "other");
                return differenceOf(this.reading, other);
            }

            public long plusNanos(long duration) {
                return addNanos(this.reading, duration);
            }

            public long plusRaw(long duration) {
                return addRaw(this.reading, duration);
            }

            @Override
            public String toString() {
                return describe(this.reading);
            }

            @Override // unnamed.Measure
            public Measure minusLong(long duration) {
                return of(plusNanos(duration));
            }

            @Override // unnamed.Measure
            public int compareTo(@NotNull Measure other) {
                // Ordering comes from Measure.DefaultImpls.compareTo rather than from comparing
                // the readings directly.
                return Measure.DefaultImpls.compareTo(this, other);
            }
        }

        @Override // unnamed.TimeSourceHolder.MarkedTimeSource
        public Measure timeSource() {
            // Each call makes a new mark from the reading at that moment via getReading.
            return ValueTimeMark.of(getReading());
        }

        public long getReading() {
            return La2.b_4.e();
        }

        @Override
        @NotNull
        public String toString() {
            return La2.b_4.toString();
        }
    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
