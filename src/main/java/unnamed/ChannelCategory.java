/*
 * Holds one category entry mapped from JSON, with its key, display name and channel list, any of
 * which may be absent; toSummary reduces it to a category tag.
 */
package unnamed;

import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ChannelCategory {

    @JsonName("category")
    @Nullable
    private String category;

    @JsonName("name")
    @Nullable
    private String name;

    @JsonName("channels")
    @Nullable
    private List<ChannelInfo> channels;

    @Nullable
    public final String getCategory() {
        return this.category;
    }

    @Nullable
    public final List<ChannelInfo> getChannels() {
        return this.channels;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setCategory(@Nullable String category) {
        this.category = category;
    }

    public final void setChannels(@Nullable List<ChannelInfo> channels) {
        this.channels = channels;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    /**
     * Builds the tag from category and name only, passing nulls through unchanged; the channel
     * list is not carried over.
     */
    @NonNull
    public final PodcastCategoryTag toSummary() {
        return new PodcastCategoryTag(this.category, this.name);
    }
}
