package com.lanretix.android.UtaPass.data.model.live;

import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

/**
 * The related playlists row of the live detail page.
 */
public class LiveDetailPlaylistInfo {
    private final List<Channel> channels;

    public LiveDetailPlaylistInfo(List<Channel> channels) {
        this.channels = channels;
    }

    public List<Channel> getChannels() {
        return channels;
    }
}
