package com.lanretix.android.UtaPass.view.callback;

/**
 * User-made stream playlists are opened by ID, unlike local ones, which are opened by name.
 */
public interface MyStreamPlaylistCallback {
    void onClickUserMadeStreamDetail(String playlistId);
}
