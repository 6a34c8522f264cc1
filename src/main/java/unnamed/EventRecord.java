/*
 * Immutable value type whose implementation and builder are generated by AutoValue: callers get a
 * builder from builder(), set properties, then call build(). Every reference property is nullable
 * and may be left unset, but startTime and endTime are primitive longs, so the generated build()
 * fails unless both were set.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AutoValue
public abstract class EventRecord {

    @NotNull
    public static EventRecordBuilder builder() {
        // AutoValue_EventRecord is the class that AutoValue generates for this type.
        return new AutoValue_EventRecord.Builder();
    }

    @Nullable
    public abstract OriginInfo origin();

    @Nullable
    @FieldMapping.MethodOptions(name = "logEvent")
    public abstract List<EventEntry> events();

    @Nullable
    public abstract Integer count();

    @Nullable
    public abstract String label();

    @Nullable
    public abstract RecordContext context();

    public abstract long startTime();

    public abstract long endTime();

    @AutoValue.Builder
    public abstract static class EventRecordBuilder {

        @NotNull
        public abstract EventRecord build();

        @NotNull
        public abstract EventRecordBuilder setOrigin(@Nullable OriginInfo origin);

        @NotNull
        public abstract EventRecordBuilder setEvents(@Nullable List<EventEntry> events);

        @NotNull
        public abstract EventRecordBuilder setCount(@Nullable Integer count);

        @NotNull
        public EventRecordBuilder setCountPrimitive(int count) {
            // Autoboxes the int, so this route can never store null in count.
            return setCount(count);
        }

        @NotNull
        public abstract EventRecordBuilder setLabel(@Nullable String label);

        @NotNull
        public EventRecordBuilder setLabelString(@NotNull String label) {
            // Same as setLabel, but its parameter is marked non-null.
            return setLabel(label);
        }

        @NotNull
        public abstract EventRecordBuilder setContext(@Nullable RecordContext context);

        @NotNull
        public abstract EventRecordBuilder setStartTime(long startTime);

        @NotNull
        public abstract EventRecordBuilder setEndTime(long endTime);
    }
}
