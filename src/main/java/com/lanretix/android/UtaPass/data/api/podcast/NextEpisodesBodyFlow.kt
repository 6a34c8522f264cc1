/*
 * Exposes a flow of next-episodes responses as a flow of nullable bodies by collecting the source
 * through a NextEpisodesBodyCollector wrapped around each downstream collector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastNextEpisodesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class NextEpisodesBodyFlow(
    private val flow: Flow<Response<PodcastNextEpisodesEntity>>
) : Flow<PodcastNextEpisodesEntity?> {

    override suspend fun collect(collector: FlowCollector<PodcastNextEpisodesEntity?>) {
        flow.collect(NextEpisodesBodyCollector(collector))
    }
}
