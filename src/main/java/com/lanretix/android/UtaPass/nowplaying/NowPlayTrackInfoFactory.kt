/*
 * Builds a NowPlayTrackInfo by passing playlist, track, duration and position straight through in
 * that order; invoke makes an instance callable as a function.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack

private class NowPlayTrackInfoFactory {

    operator fun invoke(
        playlist: Playlist,
        track: PlaylistTrack,
        duration : Int,
        position: Int
    ): NowPlayingViewModel.NowPlayTrackInfo = NowPlayingViewModel.NowPlayTrackInfo(playlist, track, duration, position)
}
