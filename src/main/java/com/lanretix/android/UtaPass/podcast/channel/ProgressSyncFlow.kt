/*
 * Runs every page from the upstream episode flow through a ProgressSyncCollector before it reaches
 * whichever collector subscribes. Each collect call collects upstream again.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressSyncFlow(
    private val upstream: Flow<Pair<String, List<PodcastEpisodeInfo>>>,
    private val model: PodcastChannelViewModel
) : Flow<Pair<String, List<PodcastEpisodeInfo>>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, List<PodcastEpisodeInfo>>>) {
        upstream.collect(ProgressSyncCollector(collector, model))
    }
}
