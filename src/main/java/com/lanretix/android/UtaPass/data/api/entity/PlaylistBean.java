/*
 * Gson maps a playlist JSON object onto the public fields below by the key in each
 * @SerializedName, so the JSON keys, not the Java field names, are what must match the server. The
 * same class is nested in many response wrappers, and it can contain itself through related
 * playlists.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean;

import java.util.List;

public class PlaylistBean {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("cover_url")
    public String coverURL;

    @SerializedName("cover_urls")
    public List<String> coverURLs;

    @SerializedName("is_like")
    public boolean isLike;

    /**
     * Primitive fields such as this one keep 0 or false when the key is absent, so a missing value
     * can't be told apart from a real zero.
     */
    @SerializedName("updated_at")
    public long updatedAt;

    @Nullable
    @SerializedName("songs")
    public List<StreamAudioBean> songList;

    @SerializedName("license_type")
    public String licenseType;

    @SerializedName("like_count")
    public int likeCount;

    @SerializedName("content")
    public String content;

    @SerializedName("started_at")
    public long startedAt;

    @SerializedName("ended_at")
    public long endedAt;

    /**
     * Each related playlist is itself a PlaylistBean, so its own related_playlists can nest
     * further.
     */
    @Nullable
    @SerializedName("related_playlists")
    public List<PlaylistBean> relatedPlaylists;

    @Nullable
    @SerializedName("artist_tags")
    public List<String> artistTags;

    @Nullable
    @SerializedName("type")
    public String type;

    @Nullable
    @SerializedName("songlist_id")
    public String songlistId;

    @Nullable
    @SerializedName("reason")
    public String reason;

    @Nullable
    @SerializedName("first_shuffle")
    public String firstShuffleSong;

    @Nullable
    @SerializedName("high_priority")
    public List<String> highPrioritySongs;

    @Nullable
    @SerializedName("logic_id")
    public int logicId;

    public PlaylistBean() {
    }

    /**
     * Sets only id and title; every other field keeps its default, and the lists stay null.
     */
    public PlaylistBean(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
