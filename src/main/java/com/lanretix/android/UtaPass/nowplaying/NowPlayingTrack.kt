package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.PlaylistTrack

/**
 * Keeps the given player state and ignores the track.
 */
private suspend fun nowPlayingTrack(
    playerState: Int?,
    track: PlaylistTrack
): Int? {
    // The track is unused, and a null player state is returned as null.
    return playerState
}
