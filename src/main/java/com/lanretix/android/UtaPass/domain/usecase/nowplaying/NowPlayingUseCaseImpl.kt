/*
 * Emits, once per collection, the playlist now playing if it is a podcast episode playlist with at
 * least one episode music track, or null otherwise.
 */
package com.lanretix.android.UtaPass.domain.usecase.nowplaying

import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NowPlayingUseCaseImpl @Inject constructor(
    private val mediaManager: MediaManager,
    private val adPreviousPlayRepository: AdPreviousPlayRepository
) : NowPlayingUseCase {

    override fun getNowPlayingPlaylist(): Flow<Playlist?> = flow {
        // While a local or stream ad plays, the playlist kept from before the ad is used in place
        // of the media manager's current one.
        val playlist: Playlist? = if (mediaManager.isPlayingLocalAd() || mediaManager.isPlayingStreamAd()) {
            adPreviousPlayRepository.playlist
        } else {
            mediaManager.playlist
        }

        emit(playlist.takeIf { it is PodcastEpisodePlaylist && it.hasEpisodeMusic })
    }

    /**
     * True when any track wraps EpisodeMusic, so an empty playlist gives false.
     */
    private val Playlist.hasEpisodeMusic: Boolean
        get() = tracks.any { it.track is EpisodeMusic }
}
