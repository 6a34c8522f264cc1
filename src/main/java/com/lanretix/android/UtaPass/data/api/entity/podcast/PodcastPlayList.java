/*
 * Gson maps a podcast playlist entry with type, id, url, title and a duration in milliseconds.
 * Apart from type, the fields have only getters and are filled by Gson. toPodcastPlayListInfo
 * copies them into a PodcastPlayListInfo, together with a position index given by the caller.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayListInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PodcastPlayList {

    // Assigned in the constructor so the value Gson writes is not replaced by an inlined constant
    @NotNull
    @SerializedName("type")
    private final String type;

    @Nullable
    @SerializedName("id")
    private String id;

    @Nullable
    @SerializedName("url")
    private String url;

    @Nullable
    @SerializedName("title")
    private String title;

    /**
     * Read from "duration_ms", so the value is in milliseconds and null when absent.
     */
    @Nullable
    @SerializedName("duration_ms")
    private Long duration;

    /**
     * type has no setter, so after this "" only Gson reflection can replace it.
     */
    public PodcastPlayList() {
        type = "";
    }

    @Nullable
    public final Long getDuration() {
        return duration;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    /**
     * The caller supplies indexInEpisode; the other values are copied from this entity unchanged,
     * nulls included.
     */
    @NotNull
    public final PodcastPlayListInfo toPodcastPlayListInfo(int indexInEpisode) {
        PodcastPlayListInfo podcastPlayListInfo = new PodcastPlayListInfo();
        podcastPlayListInfo.setIndexInEpisode(indexInEpisode);
        podcastPlayListInfo.setType(type);
        podcastPlayListInfo.setId(id);
        podcastPlayListInfo.setUrl(url);
        podcastPlayListInfo.setTitle(title);
        podcastPlayListInfo.setUrl(url);
        podcastPlayListInfo.setDuration(duration);
        return podcastPlayListInfo;
    }
}
