/*
 * Emits the playlist, play state and play-when-ready flag as one triple, first switching the
 * podcast play source to the player when the playlist holds podcast episodes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

class BeforePlayNextPlaylistCollector(
    private val playlistWrapper: PlaylistWrapper,
    private val provider: PlayBehaviorProviderImpl,
    private val playState: PlayState,
    private val playWhenReady: Boolean
) {

    suspend operator fun invoke(collector: FlowCollector<Triple<PlaylistWrapper, PlayState, Boolean>>) {
        // Other playlist kinds skip the source update and emit right away.
        if (playlistWrapper.playlistValue is PodcastEpisodePlaylist) {
            podcastSourceRepositoryOf(provider).updatePlaySource(PlaySource.PLAYER)
        }
        collector.emit(Triple(playlistWrapper, playState, playWhenReady))
    }
}
