package com.lanretix.android.UtaPass.domain.usecase.podcast

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import kotlinx.coroutines.flow.Flow

/**
 * Both getEpisodePlaybackStatus overloads return Flows. The no-argument one pairs the current
 * episode's id with its playing state, and the other reports whether the given episode
 * plays. playEpisode starts at position 0 unless seekPos is given.
 */
interface PodcastPlayer {

    /**
     * Open or seek the podcast episode with specific position.
     */
    suspend fun playEpisode(
            currentPlayingEpisode: PodcastEpisodeInfo?,
            shouldStartPlayer: Boolean,
            seekPos: Int = 0
    )

    /**
     * Toggle the podcast player if the episode is playing/pausing,
     * and open the episode if the episode isn't playing.
     */
    suspend fun requestToggleOrPlayEpisode(
            currentPlayingEpisode: PodcastEpisodeInfo?,
            shouldStartPlayer: Boolean,
    )

    /**
     * Request the player logic to get the next episode and
     * return the result (is success or not).
     */
    fun requestPlayNextEpisode(
            currentEpisodeId: String,
            isAuto: Boolean,
    ): Flow<Boolean>

    /**
     * Get the current playback status with episode info.
     * @return the pair of the current playing episode id
     * and current episode playback status (is playing current episode).
     */
    fun getEpisodePlaybackStatus(): Flow<Pair<String?, Boolean>>

    /**
     * Get the current episode playback status.
     * @return is playing the given episode.
     */
    fun getEpisodePlaybackStatus(episodeId: String): Flow<Boolean>
}
