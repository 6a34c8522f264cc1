/*
 * Controls podcast playback by reading the current playlist and playback status from the media
 * manager and handing play requests to a newly obtained play-podcast use case. A toggle request
 * first checks whether the requested episode is the loaded podcast episode and its status is
 * nonzero. If so, the middle player resumes; otherwise a new play request is created and
 * collected. The status methods combine the playlist and status flows, so a new value from either
 * one recomputes the result, and status 1 counts as playing.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker
import com.lanretix.android.UtaPass.domain.usecase.podcast.PlayPodcastUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer

internal class PodcastPlayerImpl @Inject constructor(
    private val mediaManager: MediaManager,
    private val podcastMeteringTracker: PodcastMeteringTracker,
    private val playPodcastUseCaseProvider: Provider<@JvmSuppressWildcards PlayPodcastUseCase>,
    private val middlePlayer: MiddlePlayer
) : PodcastPlayer {

    override fun observeEpisodeSelected(
        fromEpisodeId: EpisodeId,
        related: Boolean
    ) = playPodcastUseCaseProvider.get().observeEpisodeSelected(
        fromEpisodeId,
        related
    )

    override suspend fun requestToggleOrPlayEpisode(
        podcastEpisodeInfo: UiPodcastEpisodeListItemInfo?,
        needResumePlay: Boolean
    ) = with(podcastEpisodeInfo?.episodeId.orEmpty()) {
        when (canToggleEpisode(this)) {
            true -> middlePlayer.onResumeRequested()
            false -> {
                // needResumePlay is passed as userInitiated, and playIdx keeps its default.
                playEpisode(podcastEpisodeInfo, needResumePlay)
            }
        }
    }

    override fun getEpisodePlaybackStatus(): Flow<Pair<EpisodeId?, Boolean>> =
        combine(
            mediaManager.playlistFlow,
            mediaManager.playbackStatusFlow
        ) { playlist, playbackStatus ->
            when (playlist) {
                is PodcastEpisodePlaylist -> playlist.episodeId.takeIf { it.isNotEmpty() } to (playbackStatus == 1)
                else -> null to false
            }
        }

    override fun getEpisodePlaybackStatus(
        episodeId: EpisodeId
    ) = combine(
        mediaManager.playlistFlow,
        mediaManager.playbackStatusFlow
    ) { playlist, playbackStatus ->
        playlist is PodcastEpisodePlaylist // Playing a podcast
            && playlist.episodeId == episodeId // Playing the checked episode
            && playbackStatus == 1 // Playing now
    }

    override suspend fun playEpisode(
        podcastEpisode: UiPodcastEpisodeListItemInfo?,
        userInitiated: Boolean,
        playIdx: EpisodeCount
    ) {
        // Play is metered before the request is created, so it is counted even if the request
        // later fails.
        podcastMeteringTracker.trackPlay()
        playPodcastUseCaseProvider.get().createRequest(
            podcastEpisode,
            playIdx,
            userInitiated
        )
            .collect {
                info(TAG, "Request play episode(${podcastEpisode?.episodeId})")
            }
    }

    // Whether the episode is the loaded podcast episode and the playback status is not 0
    private suspend fun canToggleEpisode(
        episodeId: EpisodeId
    ): Boolean {
        // Each flow's current value is read separately, one after the other, so the two reads are
        // not a single snapshot.
        val playlist = mediaManager.playlistFlow.first()
        val currentState = mediaManager.playbackStatusFlow.first()
        return when {
            // Not playing a podcast
            playlist !is PodcastEpisodePlaylist -> false
            // Playing another podcast
            playlist.episodeId != episodeId -> false
            // Status 0 rules out a toggle, so playback restarts through playEpisode instead.
            currentState == 0 -> false
            else -> true
        }
    }

    companion object {
        const val TAG = "PodcastPlayerImpl"
    }
}
