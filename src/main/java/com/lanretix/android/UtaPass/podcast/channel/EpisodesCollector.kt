/*
 * Appends each fetched page of episodes to the view model's list, stores the page's offset, and
 * republishes the whole accumulated list.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import kotlinx.coroutines.flow.FlowCollector

class EpisodesCollector(
    private val model: PodcastChannelViewModel
) :
    FlowCollector<Pair<String, List<PodcastEpisodeInfo>>> {


    override suspend fun emit(value: Pair<String, List<PodcastEpisodeInfo>>) {
        model.channelOffset = value.first
        // An empty offset string marks the last page and disables load-more.
        model._isLoadMoreEnable.emit(model.channelOffset != "")
        model.episodes.addAll(value.second)
        model.updateEpisodesFlow(model.episodes)
    }
}
