/*
 * Turns a flow of channel-episodes responses into a flow of their bodies by collecting the source
 * through a ChannelEpisodesBodyCollector wrapped around each new downstream collector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ChannelEpisodesBodyFlow(
    private val flow: Flow<Response<PodcastChannelEpisodesEntity>>
) : Flow<PodcastChannelEpisodesEntity?> {

    override suspend fun collect(collector: FlowCollector<PodcastChannelEpisodesEntity?>) {
        flow.collect(ChannelEpisodesBodyCollector(collector))
    }
}
