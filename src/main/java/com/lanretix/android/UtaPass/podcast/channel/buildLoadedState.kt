/*
 * Builds the loaded view state from channel info and episodes, producing a mixed list of display
 * items.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo

suspend fun buildLoadedState(
    channelInfo: PodcastChannelInfo,
    episodeList: List<PodcastEpisodeInfo>
): PodcastChannelViewModel.ViewState.Loaded {
    val items = mutableListOf<Any>()
    // With no episodes the list stays empty and gets no placeholder. With three episodes it holds
    // four items.
    if (episodeList.isNotEmpty()) {
        // A leading placeholder item precedes the episodes
        items.add(Unit)
        items.addAll(episodeList)
    }
    return PodcastChannelViewModel.ViewState.Loaded(channelInfo, items)
}
