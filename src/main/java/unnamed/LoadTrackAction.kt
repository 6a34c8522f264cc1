package unnamed

import kotlinx.coroutines.flow.Flow

class LoadTrackAction(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int
) {
    /**
     * This only forwards to the media play manager and changes no player state.
     */
    operator fun invoke(): Flow<Unit> {
        return playerImpl.getMediaPlayManager().loadTrack(playlistWrapper, index)
    }
}
