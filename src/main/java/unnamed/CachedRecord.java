/*
 * Immutable value holding a string key plus creation and expiry times as longs, built through an
 * AutoValue builder. Start from builder() or toBuilder(), set all three properties, then call
 * build(); the AutoValue_CachedRecord implementation supplies the concrete classes, and build()
 * rejects a builder with any property left unset.
 */
package unnamed;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;

@AutoValue
public abstract class CachedRecord {

    @Nonnull
    public abstract String getKey();

    @Nonnull
    public abstract long getCreatedAt();

    @Nonnull
    public abstract long getExpiresAt();

    @Nonnull
    public abstract CachedRecordBuilder toBuilder();

    @AutoValue.Builder
    public abstract static class CachedRecordBuilder {

        @Nonnull
        public abstract CachedRecordBuilder setKey(@Nonnull String key);

        @Nonnull
        public abstract CachedRecordBuilder setCreatedAt(long createdAt);

        @Nonnull
        public abstract CachedRecordBuilder setExpiresAt(long expiresAt);

        @Nonnull
        public abstract CachedRecord build();
    }

    @Nonnull
    public static CachedRecordBuilder builder() {
        return new AutoValue_CachedRecord.Builder();
    }
}
