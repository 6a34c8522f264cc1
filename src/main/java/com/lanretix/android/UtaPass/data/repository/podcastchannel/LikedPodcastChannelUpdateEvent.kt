/*
 * Carries a podcast channel id together with its new liked state.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel

class LikedPodcastChannelUpdateEvent(
    val isLiked: Boolean,
    val podcastChannelId: String
)
