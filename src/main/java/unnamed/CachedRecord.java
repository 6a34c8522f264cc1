package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CachedRecord {

    @NonNull2
    public abstract String getKey();

    @NonNull2
    public abstract long getCreatedAt();

    @NonNull2
    public abstract long getExpiresAt();

    @NonNull2
    public abstract CachedRecordBuilder toBuilder();

    @AutoValue.Builder
    public abstract static class CachedRecordBuilder {

        @NonNull2
        public abstract CachedRecordBuilder setKey(@NonNull2 String key);

        @NonNull2
        public abstract CachedRecordBuilder setCreatedAt(long createdAt);

        @NonNull2
        public abstract CachedRecordBuilder setExpiresAt(long expiresAt);

        @NonNull2
        public abstract CachedRecord build();
    }

    @NonNull2
    public static CachedRecordBuilder builder() {
        return new AutoValue_CachedRecord.Builder();
    }
}
