/*
 * Loads the player status for the track at the given playlist index from the media play manager,
 * delivering it through the returned flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

class TrackInfoLoader(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int
) {
    operator fun invoke(): Flow<PlayerStatus> {
        return playerImpl.getMediaPlayManager().loadPlayerStatus(playlistWrapper, index)
    }
}
