package com.lanretix.android.UtaPass.view.callback;

/**
 * User-made local playlists are opened by name here, not by ID.
 */
public interface LocalPlaylistCallback {
    void onClickUserMadeDetail(String playlistName);
}
