/*
 * Pairs a podcast episode with a liked flag in one immutable value, and equality compares both
 * fields.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel.factory

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo

data class LikedPodcastEpisodeUpdateEvent(
    val isLiked: Boolean,
    val podcastEpisodeInfo: PodcastEpisodeInfo
)
