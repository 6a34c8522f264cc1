/*
 * Turns an upstream flow of Retrofit responses into a flow of their possibly null bodies. Each
 * collect call wraps the downstream collector in a FetchPodcastsCollectedBodyCollector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchPodcastsCollectedBodyFlow(private val upstream: Flow<*>) : Flow<PodcastEpisodesSavedEntity?> {
    override suspend fun collect(collector: FlowCollector<PodcastEpisodesSavedEntity?>) {
        this.upstream.collect(FetchPodcastsCollectedBodyCollector(collector))
    }
}
