package com.lanretix.android.UtaPass.view.callback;

/**
 * User-made stream playlists are opened by ID, unlike local ones, which are opened by name.
 */
public interface MyStreamPlaylistCallback {
    void onClickUserMadeStreamDetail(String playlistId);

    /**
     * Play tap on the card's PlaylistPlayButton. Screens that only open the detail from a card do
     * not override it, and the tap then starts nothing.
     */
    default void onPlayMyStreamPlaylist(String playlistId) {
    }
}
