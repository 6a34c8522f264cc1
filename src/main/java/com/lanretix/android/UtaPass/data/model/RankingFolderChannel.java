/*
 * Pairs a Channel's fields with a rank: the constructor stores rank and copies each field from the
 * given Channel, which must be non-null. toString prints rank first and then the copied fields.
 */
package com.lanretix.android.UtaPass.data.model;

public class RankingFolderChannel extends Channel{
    /**
     * Public and not checked, so any int, including 0 or negatives, is kept as given.
     */
    public int rank;

    public RankingFolderChannel(Channel playlist, int rank) {
        this.rank = rank;
        this.id = playlist.id;
        this.title = playlist.title;
        this.description = playlist.description;
        this.cover = playlist.cover;
        this.coverURLs = playlist.coverURLs;
        this.isLike = playlist.isLike;
        this.likeCount = playlist.likeCount;
        this.updateDate = playlist.updateDate;
        this.tags = playlist.tags;
        this.isLike = playlist.isLike;
    }

    @Override
    public String toString() {
        // Calls toString on updateDate and tags, so both must be non-null when this runs.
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
