/*
 * Describes a comparable time point that can be moved by a long duration and measured against
 * another point. The nested helpers hold default logic: ordering comes from the sign of the
 * difference, and subtraction goes through plusLong.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AvailableSince(version = "1.9")
@FormerlyExperimental(markerClass = ExperimentalTimeApi.class)
public interface Measure extends TimePoint, Comparable<Measure> {
    int compareTo(@NotNull Measure other);

    @NotNull
    Measure plusLong(long duration);

    @NotNull
    Measure minusLong(long duration);

    @Override
    boolean equals(@Nullable Object other);

    @Override
    int hashCode();

    long differenceFrom(@NotNull Measure other);

    final class MeasureHelpers {
        public static int compareValues(@NotNull Measure measure, @NotNull Measure other) {
            NullChecks.checkNotNullParameter(other, "other");
            // The order follows the sign of this minus other: a difference of 5 compares above
            // zero, so the result is positive and this point sorts after other.
            return TimeSpan.compare(measure.differenceFrom(other), TimeSpan.Companion.getZero());
        }

        public static boolean hasPassedNow(@NotNull Measure measure) {
            // Delegates to the TimePoint defaults, so the behaviour stays the same as for any
            // TimePoint.
            return TimePoint.Defaults.hasPassedNow(measure);
        }

        public static boolean hasNotPassedNow(@NotNull Measure measure) {
            return TimePoint.Defaults.hasNotPassedNow(measure);
        }

        // Subtracting a duration is adding its negation.
        @NotNull
        public static Measure minusLong(@NotNull Measure measure, long duration) {
            return measure.plusLong(TimeSpan.negate(duration));
        }
    }
}
