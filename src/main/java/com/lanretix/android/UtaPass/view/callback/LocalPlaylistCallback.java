package com.lanretix.android.UtaPass.view.callback;

/**
 * User-made local playlists are opened by ID.
 */
public interface LocalPlaylistCallback {
    void onClickUserMadeDetail(String playlistId);

    /**
     * Play tap on the card's PlaylistPlayButton. Screens that only open the detail from a card do
     * not override it, and the tap then starts nothing.
     */
    default void onPlayLocalPlaylist(String playlistId, String moduleName) {
    }
}
