/*
 * Ignores its Unit input and returns the behavior provider's next-track flow, starting from the
 * wrapper's current index and passing true as the last argument.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import kotlin.Unit

class PlayTrackEndPlaylist(private val impl: UtaPassMiddlePlayerImpl, private val playlistWrapper: PlaylistWrapper) : suspend (Unit) -> Flow<MiddlePlayerTrackInfo> {

    override suspend fun invoke(unit: Unit): Flow<MiddlePlayerTrackInfo> {
        return impl.getBehaviorProvider().nextTrackFlow(playlistWrapper, playlistWrapper.getCurrentIndex(), true)
    }
}
