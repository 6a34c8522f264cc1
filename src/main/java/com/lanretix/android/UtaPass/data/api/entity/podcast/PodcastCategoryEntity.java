/*
 * Gson maps a podcast category with its category key, display name and list of channel entities.
 * toPodcastCategoryTag reduces it to a PodcastCategoryTag built from only the two strings.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;
import unnamed.PodcastCategoryTag;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PodcastCategoryEntity {
    @Nullable
    @SerializedName("category")
    private String category;

    /**
     * Channel entities under "channels"; null when the key is absent.
     */
    @Nullable
    @SerializedName("channels")
    private List<PodcastChannelEntity> channels;

    @Nullable
    @SerializedName("name")
    private String name;

    @Nullable
    public final String getCategory() {
        return category;
    }

    @Nullable
    public final List<PodcastChannelEntity> getChannels() {
        return channels;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setCategory(@Nullable String category) {
        this.category = category;
    }

    public final void setChannels(@Nullable List<PodcastChannelEntity> channels) {
        this.channels = channels;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    /**
     * Drops the channels and passes category and name through unchanged, nulls included.
     */
    @NotNull
    public final PodcastCategoryTag toPodcastCategoryTag() {
        return new PodcastCategoryTag(category, name);
    }
}
