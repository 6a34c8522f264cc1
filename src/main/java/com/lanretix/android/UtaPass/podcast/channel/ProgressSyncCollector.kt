/*
 * Wraps a downstream collector so that each page of episodes is passed to the recent-played
 * cache's progress sync, using the view model's podcast factory, before the same pair is
 * forwarded.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.data.cache.PodcastRecentPlayedCached
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import kotlinx.coroutines.flow.FlowCollector

class ProgressSyncCollector(
    private val collector: FlowCollector<Pair<String, List<PodcastEpisodeInfo>>>,
    private val model: PodcastChannelViewModel
) : FlowCollector<Pair<String, List<PodcastEpisodeInfo>>> {

    override suspend fun emit(value: Pair<String, List<PodcastEpisodeInfo>>) {
        PodcastRecentPlayedCached.syncProgress(model.podcastFactory, value.second)
        // This runs only after the sync returns, so an exception from the sync skips the
        // downstream emit.
        collector.emit(value)
    }
}
