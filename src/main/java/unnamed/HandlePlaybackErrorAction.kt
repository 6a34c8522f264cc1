/*
 * Recovers from a failed track. It resets the player and marks the playlist as not playing. It
 * then reports a PlayTrackError through the player's callbacks and re-queues the same track with
 * its start and end positions.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

class HandlePlaybackErrorAction(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int,
    private val trackInfo: TrackInfo,
    private val startPosition: Long,
    private val endPosition: Long
) {
    suspend operator fun invoke() {
        KKDebug.i("UtaPassMiddlePlayer", "[HandlePlaybackError] Success")
        playerImpl.prepareForPlayback(true)
        playerImpl.setPlaybackStatus(playlistWrapper, false)
        val error = MiddlePlayerException(
            MiddlePlayerException.Reason.PlayTrackError.instance,
            Exception("Playback error")
        )
        playerImpl.notifyCallbacks { it.onPlayerError(error) }
        // The track is queued again only after the callbacks have been told of the error.
        playerImpl.getPlayerController().enqueue(index, trackInfo, startPosition, endPosition)
    }
}
