package unnamed;

import java.util.List;

public class ChannelCategory {

    /**
     * Every field may be null after JSON binding, so callers must check each getter's result.
     */
    @JsonName("category")
    @Nullable4
    private String category;

    @JsonName("name")
    @Nullable4
    private String name;

    @JsonName("channels")
    @Nullable4
    private List<ChannelInfo> channels;

    @Nullable4
    public final String getCategory() {
        return this.category;
    }

    @Nullable4
    public final List<ChannelInfo> getChannels() {
        // Returns the stored list itself, so changes made through it show up in this object.
        return this.channels;
    }

    @Nullable4
    public final String getName() {
        return this.name;
    }

    public final void setCategory(@Nullable4 String category) {
        this.category = category;
    }

    public final void setChannels(@Nullable4 List<ChannelInfo> channels) {
        this.channels = channels;
    }

    public final void setName(@Nullable4 String name) {
        this.name = name;
    }

    /**
     * Never returns null itself, but passes category and name on even when they are null.
     */
    @NonNullable
    public final PodcastCategoryTag toSummary() {
        return new PodcastCategoryTag(this.category, this.name);
    }
}
