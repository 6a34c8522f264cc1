/*
 * Forwards a playlist into the view model's _nowPlayingPlaylist with a suspending emit.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.Playlist

private suspend fun NowPlayingViewModel.collectNowPlayingPlaylist(playlist: Playlist) {
    _nowPlayingPlaylist.emit(playlist)
}
