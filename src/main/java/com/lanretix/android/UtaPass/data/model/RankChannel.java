/*
 * RankChannel is a Channel that also carries a rank for rank-card display. The constructor copies
 * field values from the given channel instead of keeping a reference to it, so later changes to
 * the source channel are not reflected.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.RankCardUIData;

public class RankChannel extends Channel implements RankCardUIData {

    public int rank;

    /**
     * Copies only the listed fields; any other Channel field keeps the value it gets from this
     * object's own initialization.
     */
    public RankChannel(Channel playlist, int rank) {
        this.rank = rank;
        id = playlist.id;
        title = playlist.title;
        description = playlist.description;
        cover = playlist.cover;
        coverURLs = playlist.coverURLs;
        isLike = playlist.isLike;
        likeCount = playlist.likeCount;
        updateDate = playlist.updateDate;
        tags = playlist.tags;
        isLike = playlist.isLike;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public String toString() {
        // Calls updateDate.toString() and tags.toString() directly, so both must be non-null
        // before this runs.
        return "StreamPlaylist{" +
                "rank='" + rank + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", cover='" + cover + '\'' +
                ", likeCount=" + likeCount +
                ", updatedTime=" + updateDate.toString() +
                ", tags=" + tags.toString() +
                ", isLike=" + isLike +
                '}';
    }

}
