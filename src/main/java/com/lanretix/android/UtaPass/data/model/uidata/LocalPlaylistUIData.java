/*
 * Keeps a private, never-null list of local playlists.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.LocalPlaylist;

import java.util.ArrayList;
import java.util.List;

public class LocalPlaylistUIData {
    private List<LocalPlaylist> playlists = new ArrayList<>();

    public List<LocalPlaylist> getLocalPlaylists() {
        return playlists;
    }

    /**
     * Appends to the existing list rather than replacing it, so two calls with two playlists each
     * leave four; a null argument makes addAll throw.
     */
    public void setLocalPlaylists(List<LocalPlaylist> myUtaPlaylists) {
        this.playlists.addAll(myUtaPlaylists);
    }
}
