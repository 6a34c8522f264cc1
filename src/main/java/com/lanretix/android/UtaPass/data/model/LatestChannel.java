/*
 * Makes a LatestChannel from an existing Channel by copying its fields after Channel's no-argument
 * constructor runs implicitly; the argument must be non-null.
 */
package com.lanretix.android.UtaPass.data.model;

public class LatestChannel extends Channel{

    public LatestChannel(Channel channel) {
        this.id = channel.id;
        this.title = channel.title;
        this.description = channel.description;
        this.cover = channel.cover;
        this.coverURLs = channel.coverURLs;
        this.isLike = channel.isLike;
        this.likeCount = channel.likeCount;
        this.updateDate = channel.updateDate;
        this.tags = channel.tags;
        this.isLike = channel.isLike;
    }
}
