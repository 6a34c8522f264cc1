/*
 * Maps a player error code to a behavior exception when the code is one the handler recognizes,
 * choosing between stopping and playing the next track. Whether the failed index is the playlist's
 * last track decides the behavior, and the error code is carried in the reason.
 */
package unnamed

import com.lanretix.android.UtaPass.data.exception.IllegalRequestException
import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import kotlin.Unit

class BeforePlayTrackErrorHandler(
    private val errorType: Int,
    private val provider: PlayBehaviorProviderImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int
) {

    /**
     * Declared as a member extension on Unit, so it can only be called on a Unit receiver with an
     * instance of this class in scope.
     */
    suspend operator fun Unit.invoke() {
        // Only error codes -7 and -6 are turned into a behavior; others pass through
        when (errorType) {
            -7,
            -6 -> {
                if (isLastTrackOf(provider, playlistWrapper, index)) {
                    throw BehaviorProviderException(
                            BehaviorProviderException.Reason.PlayerError(errorType),
                            BehaviorProviderException.Behavior.Stop.INSTANCE,
                            IllegalRequestException("No next track, cause skip by error")
                    )
                } else {
                    throw BehaviorProviderException(
                            BehaviorProviderException.Reason.PlayerError(errorType),
                            BehaviorProviderException.Behavior.PlayNextTrack.INSTANCE,
                            IllegalRequestException("Play next track, cause codec error")
                    )
                }
            }
        }
    }

}
