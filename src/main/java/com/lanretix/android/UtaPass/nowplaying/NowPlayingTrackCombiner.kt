/*
 * Packs the now-playing inputs into a Triple ordered track, position, total, which is not the
 * parameter order.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import unnamed.PlayerState

class NowPlayingTrackCombiner {
    /**
     * For example, position 3, track T and total 10 give (T, 3, 10).
     */
    suspend fun combine(
        position: Int?,
        track: PlaylistTrack?,
        total: Int?,
        status: PlayerState.PlayerStateValue?
    ) = Triple(track, position, total)
}
