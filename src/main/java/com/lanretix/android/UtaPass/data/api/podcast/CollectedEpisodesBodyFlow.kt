/*
 * Turns a flow of saved-episodes responses into a flow of their nullable bodies by collecting
 * upstream through CollectedEpisodesBodyCollector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CollectedEpisodesBodyFlow(
    private val upstream: Flow<Response<PodcastEpisodesSavedEntity>>
) : Flow<PodcastEpisodesSavedEntity?> {
    /**
     * Nothing runs until collect is called, and each collection collects upstream anew, wrapping
     * the given collector.
     */
    override suspend fun collect(collector: FlowCollector<PodcastEpisodesSavedEntity?>)
        = upstream.collect(CollectedEpisodesBodyCollector(collector))
}
