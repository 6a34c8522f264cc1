package unnamed

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

internal class PlaylistSuccessHandler(
    private val playerImpl: UtaPassMiddlePlayerImpl
) {
    suspend operator fun invoke(wrapper: Pair<PlaylistWrapper, PlayerSource>) {
        val (playlist, source) = wrapper
        Logger.info(
            "UtaPassMiddlePlayer",
            "[InternalPlayPlaylist] Success: ${playlist::class.java.simpleName}(title=${playlist.playlistInfo.title})"
        )
        // A null playWhenReadyBoxed counts as false, so only an explicit true starts playback.
        playerImpl.internalPlayTrack(
            playlist,
            source.startIndexValue,
            source.startPositionValue,
            source.playWhenReadyBoxed == true
        )
    }
}
