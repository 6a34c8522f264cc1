/*
 * Starts a prepared track. After the playlist index is updated, the track is set as both next and
 * current song on the controller and skipped to. The controller then plays or pauses according to
 * playWhenReady.
 */
package unnamed

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

class TrackStartHandler(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int,
    private val playWhenReady: Boolean
) {
    suspend operator fun invoke(info: TrackInfo) {
        playerImpl.updatePlaylistIndex(playlistWrapper, index)
        val controller = playerImpl.getPlayerController()
        controller.setNextSong(info)
        controller.setCurrentSong(info)
        controller.skipToNext()
        if (playWhenReady) controller.play() else controller.pause()
    }
}
