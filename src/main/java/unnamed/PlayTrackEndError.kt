/*
 * Handles a failure while moving past a finished track, logging it and choosing recovery from the
 * exception's behavior. A BehaviorProviderException asking for the next or previous playlist marks
 * playback active and switches playlists. Behavior.None does nothing, and any other failure resets
 * the player through notifyUnknownError.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException
import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

class PlayTrackEndError(private val impl: UtaPassMiddlePlayerImpl, private val playlistWrapper: PlaylistWrapper) : suspend FlowCollector<MiddlePlayerTrackInfo>.(Throwable) -> Unit {

    override suspend fun invoke(xl: FlowCollector<MiddlePlayerTrackInfo>, e1: Throwable) {
        KKDebug.e("UtaPassMiddlePlayer", "[PlayTrackEnd] Error: " + e1)
        // Only BehaviorProviderException carries a behavior; any other throwable goes straight to
        // the unknown-error path.
        if (e1 is BehaviorProviderException) {
            val a: BehaviorProviderException.Behavior = e1.behavior
            if (a is BehaviorProviderException.Behavior.PlayNextPlaylist) {
                impl.setPlaybackStatus(playlistWrapper, true)
                impl.playNextPlaylistInternal(playlistWrapper, true, false)
            } else if (a is BehaviorProviderException.Behavior.PlayPrevPlaylist) {
                impl.setPlaybackStatus(playlistWrapper, true)
                impl.resumePreviousPlaylist(playlistWrapper, true)
            } else if (a !is BehaviorProviderException.Behavior.None) {
                notifyUnknownError(impl, playlistWrapper, e1)
            }
        } else {
            notifyUnknownError(impl, playlistWrapper, e1)
        }
    }

    companion object {

        /**
         * Clears playlist state and marks playback inactive before notifying callbacks, then stops
         * the player. Callbacks get the original throwable wrapped as an Unknown
         * MiddlePlayerException.
         */
        private suspend fun notifyUnknownError(impl: UtaPassMiddlePlayerImpl, playlistWrapper: PlaylistWrapper, e1: Throwable) {
            impl.clearPlaylistState()
            impl.setPlaybackStatus(playlistWrapper, false)
            val e2: MiddlePlayerException = MiddlePlayerException(MiddlePlayerException.ErrorType.Unknown, e1)
            impl.notifyCallbacks { callback -> callback.onPlayerError(e2) }
            impl.stopAfterError()
        }
    }
}
