/*
 * Asks the media play manager to prepare the track at the given playlist index, yielding its
 * TrackInfo through the returned flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

class PrepareTrackAction(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int
) {
    operator fun invoke(): Flow<TrackInfo> {
        return playerImpl.getMediaPlayManager().prepareTrack(playlistWrapper, index)
    }
}
