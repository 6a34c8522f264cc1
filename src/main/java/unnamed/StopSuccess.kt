/*
 * After a successful stop, clears playlist state and records the current playlist in the player
 * status. It then gives the adapter an empty NullPlaylistWrapper before calling startPlayback.
 */
package unnamed

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

class StopSuccess(private val impl: UtaPassMiddlePlayerImpl) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        KKDebug.d("UtaPassMiddlePlayer", "[Stop] Success")
        impl.clearPlaylistState()
        impl.setPlayerStatusPlaylist(impl.currentPlaylist())
        val emptyPlaylist: NullPlaylistWrapper = NullPlaylistWrapper()
        impl.getMediaPlayManagerAdapter().setPlaylist(emptyPlaylist, false)
        impl.getMediaPlayManagerAdapter().startPlayback()
    }
}
