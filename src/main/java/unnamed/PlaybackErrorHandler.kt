/*
 * Handles a playback error. Only a BehaviorProviderException whose behavior is PlayNextTrack
 * retries, by playing the track at index with playWhenReady true. Every other error emits Unit, so
 * downstream collectors still get a value after the failure.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

class PlaybackErrorHandler(private val impl: UtaPassMiddlePlayerImpl, private val playlistWrapper: PlaylistWrapper, private val index: Int) : suspend FlowCollector<Unit>.(Throwable) -> Unit {

    override suspend fun invoke(xl: FlowCollector<Unit>, e1: Throwable) {
        KKDebug.e("UtaPassMiddlePlayer", "[HandlePlaybackError] Error: " + e1)
        if (e1 is BehaviorProviderException && e1.behavior is BehaviorProviderException.Behavior.PlayNextTrack) {
            impl.playTrackInRange(playlistWrapper, index, playWhenReady = true)
        } else {
            xl.emit(Unit)
        }
    }
}
