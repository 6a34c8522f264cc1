/*
 * Adapts any upstream flow into a flow of PodcastChannelEpisodesEntity. Each call to collect
 * collects upstream again, wrapping the downstream collector in a
 * FetchPodcastEpisodeSavingCollector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchPodcastEpisodeSavingFlow(private val upstream: Flow<*>) : Flow<PodcastChannelEpisodesEntity> {
    override suspend fun collect(collector: FlowCollector<PodcastChannelEpisodesEntity>) {
        this.upstream.collect(FetchPodcastEpisodeSavingCollector(collector))
    }
}
