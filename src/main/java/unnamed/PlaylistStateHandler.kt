/*
 * Acts as a pass-through step for a loaded playlist. It marks the playlist ready, hands it to the
 * player controller and moves the playlist index to the source's start index, then returns its
 * input unchanged.
 */
package unnamed

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

class PlaylistStateHandler(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playWhenReady: Boolean
) {
    suspend operator fun invoke(wrapper: Pair<PlaylistWrapper, PlayerSource>): Pair<PlaylistWrapper, PlayerSource> {
        val (playlist, source) = wrapper
        playerImpl.setPlaybackReady(playlist, playWhenReady)
        playerImpl.getPlayerController().setPlaylist(playlist, playWhenReady)
        playerImpl.updatePlaylistIndex(playlist, source.startIndexValue)
        return wrapper
    }
}
