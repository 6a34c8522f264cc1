/*
 * Handles a failure while playing a playlist. Every error is logged, with reason, behavior and
 * cause when it is a BehaviorProviderException. Unless that behavior is None, the handler tears
 * down the failed playback, marks the playlist as not playing, reports a PlayPlaylistError
 * wrapping the original error, and cleans up last.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

class PlaylistErrorHandler(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper
) {
    suspend operator fun invoke(error: Throwable) {
        when (error) {
            is BehaviorProviderException -> {
                val errorType = error.reason
                val actionType = error.behavior
                val cause = error.cause
                KKDebug.e(
                    "UtaPassMiddlePlayer",
                    "[InternalPlayPlaylist] Error: ErrorType=$errorType, ActionType=$actionType, cause=$cause"
                )
                // With behavior None the error is only logged: playback status, callbacks and
                // cleanup are left untouched.
                if (error.behavior == BehaviorProviderException.Behavior.None.INSTANCE) return
            }

            else -> {
                KKDebug.e("UtaPassMiddlePlayer", "[InternalPlayPlaylist] Error: $error")
            }
        }

        playerImpl.handleFailedPlayback()
        playerImpl.setPlaybackStatus(playlistWrapper, false)

        // The original throwable is kept as the cause, so callbacks can still inspect it.
        val playlistError = MiddlePlayerException(
            MiddlePlayerException.Reason.PlayPlaylistError.instance,
            error
        )
        playerImpl.notifyCallbacks { it.onPlayerError(playlistError) }
        playerImpl.cleanupAfterError()
    }
}
