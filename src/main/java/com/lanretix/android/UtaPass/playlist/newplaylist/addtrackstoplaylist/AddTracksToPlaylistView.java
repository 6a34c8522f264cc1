/*
 * Callbacks the add-tracks presenter makes: the playlist list once it has loaded, a finished add,
 * and a request to create a playlist.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import com.lanretix.android.UtaPass.base.BaseView;

import java.util.List;

public interface AddTracksToPlaylistView extends BaseView {
    void initList(List userMadePlaylists);

    void onAddToPlaylist();
    void startCreatePlaylistActivity();
}
