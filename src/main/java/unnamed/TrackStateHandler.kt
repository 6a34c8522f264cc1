/*
 * Applies a loaded player status to the playlist through the media play manager; the returned flow
 * emits the playlist paired with a status.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

class TrackStateHandler(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper
) {
    operator fun invoke(status: PlayerStatus): Flow<Pair<PlaylistWrapper, PlayerStatus>> {
        return playerImpl.getMediaPlayManager().applyPlayerStatus(playlistWrapper, status)
    }
}
