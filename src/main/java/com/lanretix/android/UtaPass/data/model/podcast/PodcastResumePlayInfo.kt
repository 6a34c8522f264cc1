/*
 * Pairs an episode with the playlist index and position to resume from.
 */
package com.lanretix.android.UtaPass.data.model.podcast

data class PodcastResumePlayInfo(
    val podcastEpisodeInfo: PodcastEpisodeInfo,
    val startIndex: Int,
    val startPosition: Long
)
