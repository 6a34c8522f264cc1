/*
 * Describes one newest podcast episode with its owning channel and image details; every property
 * has a default, so the class has a no-argument constructor.
 */
package com.lanretix.android.UtaPass.data.model.podcast

data class PodcastNewestEpisodeItemInfo(
    var id: String = "",
    var title: String = "",
    var description: String? = "",
    var duration: Long = 0L,
    var url: String? = null,
    var audio: String? = null,
    var image: String? = null,
    var imageInfo: Photo? = null,
    var explicit: Boolean = false,
    var publishedAt: Int = 0,
    var hasPlaylist: Boolean = false,
    var hasTranscript: Boolean = false,
    var channel: PodcastChannelInfo = PodcastChannelInfo()
)
