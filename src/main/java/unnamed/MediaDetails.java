package unnamed;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the immutable implementation. Instances are made only through builder(),
 * which returns a bs.b as the concrete Builder.
 */
@AutoValue
abstract public class MediaDetails {

    @sm2
    public static Builder builder() {
        return new bs.b();
    }

    @lp2
    abstract public String getName();
    @lp2
    abstract public String getUrl();
    @lp2
    abstract public String getArtist();
    @lp2
    abstract public String getAlbum();
    @lp2
    abstract public String getGenre();
    @lp2
    abstract public String getImageUrl();
    @lp2
    abstract public String getDescription();
    @lp2
    abstract public String getLabel();
    @lp2
    abstract public String getType();
    @lp2
    abstract public String getSource();
    @lp2
    abstract public String getToken();
    /**
     * Count is a boxed Integer rather than an int, so, like the String properties, it can hold
     * null.
     */
    @lp2
    abstract public Integer getCount();

    /**
     * Every setter returns the Builder so calls can be chained, and the values are fixed only when
     * build() runs.
     */
    @com.google.auto.value.AutoValue.Builder
    abstract static public class Builder {

        @sm2
        abstract public MediaDetails build();

        @sm2
        abstract public Builder setName(@lp2 String name);

        @sm2
        abstract public Builder setUrl(@lp2 String url);

        @sm2
        abstract public Builder setArtist(@lp2 String artist);

        @sm2
        abstract public Builder setAlbum(@lp2 String album);

        @sm2
        abstract public Builder setGenre(@lp2 String genre);

        @sm2
        abstract public Builder setImageUrl(@lp2 String url);

        @sm2
        abstract public Builder setDescription(@lp2 String description);

        @sm2
        abstract public Builder setLabel(@lp2 String label);

        @sm2
        abstract public Builder setType(@lp2 String type);

        @sm2
        abstract public Builder setSource(@lp2 String source);

        @sm2
        abstract public Builder setToken(@lp2 String token);

        @sm2
        abstract public Builder setCount(@lp2 Integer count);
    }
}
