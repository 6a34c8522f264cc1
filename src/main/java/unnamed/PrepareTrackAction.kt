package unnamed

import kotlinx.coroutines.flow.Flow

class PrepareTrackAction(
    private val playerImpl: UtaPassMiddlePlayerImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int
) {
    /**
     * This only forwards to the manager. The index is not range-checked here.
     */
    operator fun invoke(): Flow<TrackInfo> {
        return playerImpl.getMediaPlayManager().prepareTrack(playlistWrapper, index)
    }
}
