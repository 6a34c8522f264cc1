/*
 * Connects podcast playback controls to the media layer. Status queries combine MediaManager's
 * playlist and playback-status flows into per-episode views. Play requests go through a
 * PlayPodcastUseCase taken fresh from the provider on each call. A toggle request first reads one
 * value from each flow; if the requested episode is already the loaded podcast playlist and
 * playback is not stopped, it posts a play/pause event on the EventBus instead of starting
 * playback again.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class PodcastPlayerImpl @Inject constructor(
    private val eventBus: EventBus,
    private val mediaManager: MediaManager,
    private val podcastMeteringTracker: PodcastMeteringTracker,
    private val playPodcastUseCaseProvider: Provider<PlayPodcastUseCase>
) : PodcastPlayer {

    companion object {
        private const val TAG = "PodcastPlayerImpl"
    }

    /**
     * Emits again whenever either flow emits, once both have emitted. An empty episode id is
     * reported as a null id, so a podcast playlist with id "" that is PLAYING yields (null, true).
     */
    override fun getEpisodePlaybackStatus(): Flow<Pair<String?, Boolean>> {
        return mediaManager.playlistFlow
            .combine(mediaManager.playbackStatusFlow) { playlist, playbackStatus ->
                val isPodcastEpisode = playlist is PodcastEpisodePlaylist
                if (isPodcastEpisode) {
                    val episodeId = (playlist as PodcastEpisodePlaylist).episodeId
                    val isActive = episodeId.isNotEmpty()
                    // Playback status 1 means playing
                    val isPlaying =
                        (playbackStatus != null) && playbackStatus == MediaManager.PlaybackStatus.PLAYING

                    Pair(if (isActive) episodeId else null, isPlaying)
                } else {
                    Pair(null, false)
                }
            }
    }

    /**
     * This is true only when the current playlist is a podcast playlist whose id equals episodeId
     * and the status is PLAYING. Any other playlist type gives false.
     */
    override fun getEpisodePlaybackStatus(episodeId: String): Flow<Boolean> {
        return mediaManager.playlistFlow
            .combine(mediaManager.playbackStatusFlow) { playlist, playbackStatus ->
                val isPodcastEpisode = playlist is PodcastEpisodePlaylist
                val isTargetEpisode =
                    isPodcastEpisode && (playlist as PodcastEpisodePlaylist).episodeId == episodeId
                isTargetEpisode && playbackStatus == MediaManager.PlaybackStatus.PLAYING
            }
    }

    override suspend fun playEpisode(
        episodeInfo: PodcastEpisodeInfo?,
        autoPlay: Boolean,
        preBufferSize: Int
    ) {
        // Runs before every play request, including the non-toggle branch of
        // requestToggleOrPlayEpisode.
        podcastMeteringTracker.init()
        playPodcastUseCaseProvider.get()
            .requestPlayEpisode(episodeInfo, preBufferSize, autoPlay)
            .collect {
                KKDebug.i(TAG, "Request play episode(${episodeInfo?.id})")
            }
    }

    override fun requestPlayNextEpisode(fromEpisodeId: String, autoPlay: Boolean): Flow<Boolean> {
        return playPodcastUseCaseProvider.get().requestPlayNextEpisode(fromEpisodeId, autoPlay)
    }

    override suspend fun requestToggleOrPlayEpisode(episodeInfo: PodcastEpisodeInfo?, autoPlay: Boolean) {
        // A null episode falls back to "", which can toggle only when the loaded podcast
        // playlist's id is also empty.
        val canTogglePlayback = canToggleEpisode(episodeInfo?.id ?: "")
        if (canTogglePlayback) {
            eventBus.post(AudioActionEvent.playPause())
        } else {
            playEpisode(episodeInfo, autoPlay)
        }
    }

    // The episode can be toggled when it is the current playlist and playback status is not 0
    private suspend fun canToggleEpisode(episodeId: String): Boolean {
        // Each flow is read once on its own rather than combined, so the two values are separate
        // reads.
        val playlist = mediaManager.playlistFlow.first()
        val playbackStatus = mediaManager.playbackStatusFlow.first()

        return (playlist is PodcastEpisodePlaylist) &&
            playlist.episodeId == episodeId &&
            playbackStatus != MediaManager.PlaybackStatus.STOPPED
    }
}
