/*
 * Pairs one page of podcast episodes with the offset string used for paging.
 */
package com.lanretix.android.UtaPass.data.model.podcast

data class PodcastChannelEpisodesWithOffset(
    var offset: String,
    var list: List<PodcastEpisodeInfo>
)
