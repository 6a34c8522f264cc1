/*
 * AutoValue value type holding optional media metadata strings and an optional count, any of which
 * may be null. Instances come from builder(): each setter returns the builder for chaining, and
 * build produces the MediaDetails.
 */
package unnamed;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AutoValue
abstract public class MediaDetails {

    /**
     * Each call returns a new builder, so separate callers never share builder state.
     */
    @NonNull
    public static Builder builder() {
        return new bs.b();
    }

    @Nullable
    abstract public String getName();
    @Nullable
    abstract public String getUrl();
    @Nullable
    abstract public String getArtist();
    @Nullable
    abstract public String getAlbum();
    @Nullable
    abstract public String getGenre();
    @Nullable
    abstract public String getImageUrl();
    @Nullable
    abstract public String getDescription();
    @Nullable
    abstract public String getLabel();
    @Nullable
    abstract public String getType();
    @Nullable
    abstract public String getSource();
    @Nullable
    abstract public String getToken();
    /**
     * Count is a boxed Integer so that an unset count reads as null rather than zero.
     */
    @Nullable
    abstract public Integer getCount();

    /**
     * Every setter accepts null. Because every property is marked Nullable, a property that was
     * never set is returned as null by its getter.
     */
    @com.google.auto.value.AutoValue.Builder
    abstract static public class Builder {

        /**
         * build succeeds even if no setter was called, since no property is required.
         */
        @NonNull
        abstract public MediaDetails build();

        @NonNull
        abstract public Builder setName(@Nullable String name);

        @NonNull
        abstract public Builder setUrl(@Nullable String url);

        @NonNull
        abstract public Builder setArtist(@Nullable String artist);

        @NonNull
        abstract public Builder setAlbum(@Nullable String album);

        @NonNull
        abstract public Builder setGenre(@Nullable String genre);

        /**
         * Sets the image URL property, which is separate from the one set by setUrl.
         */
        @NonNull
        abstract public Builder setImageUrl(@Nullable String url);

        @NonNull
        abstract public Builder setDescription(@Nullable String description);

        @NonNull
        abstract public Builder setLabel(@Nullable String label);

        @NonNull
        abstract public Builder setType(@Nullable String type);

        @NonNull
        abstract public Builder setSource(@Nullable String source);

        @NonNull
        abstract public Builder setToken(@Nullable String token);

        @NonNull
        abstract public Builder setCount(@Nullable Integer count);
    }
}
