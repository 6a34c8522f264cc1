/*
 * Logs the chosen next track and starts it at its index within the same playlist.
 */
package unnamed

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit

class PlayTrackEndSuccess(private val impl: UtaPassMiddlePlayerImpl, private val playlistWrapper: PlaylistWrapper) : suspend (MiddlePlayerTrackInfo) -> Unit {

    override suspend fun invoke(m: MiddlePlayerTrackInfo) {
        KKDebug.d("UtaPassMiddlePlayer", "[PlayTrackEnd] Success: nextTrackIndex=" + m.index + ", trackName=" + m.trackInfo.key)
        val l: Long? = m.startPosition
        // A null start position starts the track at 0; otherwise the Long is converted with toInt
        // before it is passed on.
        impl.internalPlayTrack(playlistWrapper, m.index, if (l != null) l.toInt() else 0, true)
    }
}
