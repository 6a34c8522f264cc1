/*
 * Pairs a title with a channel list, both fixed by the constructor and only read afterwards.
 */
package com.lanretix.android.UtaPass.data.model.stream;

import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.Collections;
import java.util.List;

public class YouMayLikeListInfo {
    private String title = "";
    private List<Channel> playlists = Collections.emptyList();

    /**
     * The field defaults are always overwritten here, so a null argument stays null rather than
     * falling back to an empty string or list.
     */
    public YouMayLikeListInfo(String title, List<Channel> playlists) {
        this.title = title;
        this.playlists = playlists;
    }

    public List<Channel> getPlaylists() {
        return playlists;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Leaves out the title.
     */
    public String toString() {
        return "YouMayLikeListInfo{playlists=" + playlists + "}";
    }
}
