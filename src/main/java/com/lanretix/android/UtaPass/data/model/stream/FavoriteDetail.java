package com.lanretix.android.UtaPass.data.model.stream;

import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

/**
 * One page (or the cached pages so far) of the user's liked playlists. nextCursor is null or empty
 * when there are no more pages. Also used to carry the playlists to like or unlike.
 */
public class FavoriteDetail {
    public String nextCursor;
    public List<Channel> channels;

    public FavoriteDetail() {
    }

    public FavoriteDetail(String nextCursor, List<Channel> channels) {
        this.nextCursor = nextCursor;
        this.channels = channels;
    }
}
