/*
 * Declares podcast playback requests that return Flows: one advances from the current episode id
 * and emits a Boolean, the other plays a given episode.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo

import kotlinx.coroutines.flow.Flow

interface PlayPodcastUseCase {

    fun requestPlayNextEpisode(
        currentEpisodeId: String,
        shouldPlayAd: Boolean
    ): Flow<Boolean>

    /**
     * episodeInfo may be null, and offset defaults to 0 when omitted.
     */
    fun requestPlayEpisode(
        episodeInfo: PodcastEpisodeInfo?,
        offset: Int = 0,
        shouldPlayAd: Boolean
    ): Flow<Unit>
}
