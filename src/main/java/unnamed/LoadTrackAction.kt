/*
 * Asks the media play manager to load the track at the given playlist index; the returned flow
 * carries no data, only Unit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import kotlin.Unit

class LoadTrackAction(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int
) {
    operator fun invoke(): Flow<Unit> {
        return playerImpl.getMediaPlayManager().loadTrack(playlistWrapper, index)
    }
}
