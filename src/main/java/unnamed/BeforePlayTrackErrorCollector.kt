/*
 * Turns a playback error into a behavior decision. For an ad playlist it always throws: it asks to
 * stop when the failed index is the playlist's last track, and to play the next track otherwise.
 * For any other playlist it emits one Unit so later steps run.
 */
package unnamed

import com.lanretix.android.UtaPass.data.exception.IllegalRequestException
import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import kotlin.Unit

class BeforePlayTrackErrorCollector(
    private val playlistWrapper: PlaylistWrapper,
    private val provider: PlayBehaviorProviderImpl,
    private val index: Int
) {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        if (ListUtils.isAdPlaylist(playlistWrapper.playlistValue)) {
            // Neither ad branch emits, so for ad playlists the collector receives no value and
            // callers see only the exception.
            if (isLastTrackOf(provider, playlistWrapper, index)) {
                throw BehaviorProviderException(
                        BehaviorProviderException.Reason.NoNextTrack.INSTANCE,
                        BehaviorProviderException.Behavior.Stop.INSTANCE,
                        IllegalRequestException("No next track, cause play fallback ad track error")
                )
            } else {
                throw BehaviorProviderException(
                        BehaviorProviderException.Reason.TrackInvalidPlayed.INSTANCE,
                        BehaviorProviderException.Behavior.PlayNextTrack.INSTANCE,
                        IllegalRequestException("Play next track, cause play stream ad track error")
                )
            }
        } else {
            collector.emit(Unit)
        }
    }

}
