/*
 * Stream playlist that also serves as channel description data. It exposes its id, description,
 * like count, like state and track count through the ChannelDescriptionUIData methods.
 */
package com.lanretix.android.UtaPass.data.model;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.ChannelDescriptionUIData;

import java.util.List;

import unnamed.Tag;

public class Channel extends StreamPlaylist implements ChannelDescriptionUIData {

    public List<Tag> tags ;
    public List<Channel> relatedPlaylists;
    @Nullable public List<String> highPrioritySongs;
    @Nullable public String firstShuffleSong;
    @Nullable public String reason;
    public List<String> coverURLs;

    public Channel() {
    }

    /**
     * Sets only the id. Every other field keeps its default.
     */
    public Channel(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return this.id;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getLikeCount() {
        return likeCount;
    }

    /**
     * A null track list counts as zero tracks instead of throwing.
     */
    @Override
    public int getTrackCount() {
        return tracks == null ? 0 : tracks.size();
    }

    @Override
    public boolean isLiked() {
        return isLike;
    }
}
