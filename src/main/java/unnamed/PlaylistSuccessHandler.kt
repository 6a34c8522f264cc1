/*
 * Takes the playlist and source produced by loading and starts the track at the source's start
 * index and position, after logging the playlist's class name and title.
 */
package unnamed

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.common.util.KKDebug

internal class PlaylistSuccessHandler(
    private val playerImpl: UtaPassMiddlePlayerImpl
) {
    suspend operator fun invoke(wrapper: Pair<PlaylistWrapper, PlayerSource>) {
        val (playlist, source) = wrapper
        KKDebug.i(
            "UtaPassMiddlePlayer",
            "[InternalPlayPlaylist] Success: ${playlist::class.java.simpleName}(title=${playlist.playlistInfo.title})"
        )
        playerImpl.internalPlayTrack(
            playlist,
            source.startIndexValue,
            source.startPositionValue,
            source.playWhenReadyBoxed == true
        )
    }
}
