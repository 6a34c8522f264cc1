/*
 * Pairs one page of podcast channels with the offset string used for paging.
 */
package com.lanretix.android.UtaPass.data.model.podcast

data class PodcastChannelsWithOffset(
    var offset: String,
    var list: List<PodcastChannelInfo>
)
