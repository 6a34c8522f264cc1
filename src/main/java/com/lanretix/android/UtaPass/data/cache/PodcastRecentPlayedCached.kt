/*
 * Rewrites the time-left wording stored on podcast episodes, computing it from each episode's own
 * duration and position.
 */
package com.lanretix.android.UtaPass.data.cache

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory

object PodcastRecentPlayedCached {

    fun syncProgress(
        podcastFactory: PodcastFactory,
        episode: PodcastEpisodeInfo
    ) {
        episode.timeLeft = podcastFactory.getTimeLeftWording(
            duration = episode.duration,
            playProgress = episode.position
        )
    }

    /**
     * Applies the single-episode overload to each item in list order, so an empty list changes
     * nothing.
     */
    fun syncProgress(
        podcastFactory: PodcastFactory,
        episode: List<PodcastEpisodeInfo>
    ) = episode.forEach { syncProgress(podcastFactory, it) }
}
