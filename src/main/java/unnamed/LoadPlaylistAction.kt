/*
 * Starts loading a playlist through the media play manager. The start index, start position and
 * play-when-ready flag are packed into a PlayerSource, and the returned flow emits playlist and
 * source pairs.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

class LoadPlaylistAction(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val startIndex: Int,
    private val startPosition: Int,
    private val playWhenReady: Boolean
) {
    operator fun invoke(): Flow<Pair<PlaylistWrapper, PlayerSource>> {
        return playerImpl.getMediaPlayManager().loadPlaylist(
            playlistWrapper,
            PlayerSource(startIndex, startPosition, playWhenReady)
        )
    }
}
