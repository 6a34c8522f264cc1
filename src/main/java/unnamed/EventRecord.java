package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Immutable value type whose implementation AutoValue generates; builder setters must keep the
 * accessors' names and types.
 */
@AutoValue
public abstract class EventRecord {

    @NonNullValue
    public static EventRecordBuilder builder() {
        return new AutoValue_EventRecord.Builder();
    }

    @NullableValue
    public abstract OriginInfo origin();

    @NullableValue
    @FieldMapping.MethodOptions(name = "logEvent")
    public abstract List<EventEntry> events();

    @NullableValue
    public abstract Integer count();

    @NullableValue
    public abstract String label();

    @NullableValue
    public abstract RecordContext context();

    /**
     * Start and end times are primitives, so build() fails if either was never set; the nullable
     * properties may stay unset.
     */
    public abstract long startTime();

    public abstract long endTime();

    @AutoValue.Builder
    public abstract static class EventRecordBuilder {

        @NonNullValue
        public abstract EventRecord build();

        @NonNullValue
        public abstract EventRecordBuilder setOrigin(@NullableValue OriginInfo origin);

        @NonNullValue
        public abstract EventRecordBuilder setEvents(@NullableValue List<EventEntry> events);

        @NonNullValue
        public abstract EventRecordBuilder setCount(@NullableValue Integer count);

        /**
         * Boxes the int, so this setter can never clear count to null.
         */
        @NonNullValue
        public EventRecordBuilder setCountPrimitive(int count) {
            return setCount(count);
        }

        @NonNullValue
        public abstract EventRecordBuilder setLabel(@NullableValue String label);

        @NonNullValue
        public EventRecordBuilder setLabelString(@NonNullValue String label) {
            return setLabel(label);
        }

        @NonNullValue
        public abstract EventRecordBuilder setContext(@NullableValue RecordContext context);

        @NonNullValue
        public abstract EventRecordBuilder setStartTime(long startTime);

        @NonNullValue
        public abstract EventRecordBuilder setEndTime(long endTime);
    }
}
