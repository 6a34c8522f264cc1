package unnamed;

@AvailableSince(version = "1.9")
@FormerlyExperimental(markerClass = ExperimentalTimeApi.class)
public interface Measure extends TimePoint, Comparable<Measure> {
    int compareTo(@NonNullValue Measure other);

    @NonNullValue
    Measure plusLong(long duration);

    @NonNullValue
    Measure minusLong(long duration);

    @Override
    boolean equals(@NullableValue Object other);

    @Override
    int hashCode();

    long differenceFrom(@NonNullValue Measure other);

    final class MeasureHelpers {
        public static int compareValues(@NonNullValue Measure measure, @NonNullValue Measure other) {
            NullChecks.checkNotNullParameter(other, "other");
            return TimeSpan.compare(measure.differenceFrom(other), TimeSpan.Companion.getZero());
        }

        public static boolean hasPassedNow(@NonNullValue Measure measure) {
            return TimePoint.Defaults.hasPassedNow(measure);
        }

        public static boolean hasNotPassedNow(@NonNullValue Measure measure) {
            return TimePoint.Defaults.hasNotPassedNow(measure);
        }

        // Subtracting a duration is adding its negation.
        @NonNullValue
        public static Measure minusLong(@NonNullValue Measure measure, long duration) {
            return measure.plusLong(TimeSpan.negate(duration));
        }
    }
}
