/*
 * Turns a flow of channel-episodes calls into a flow of responses: collecting it wraps the
 * downstream collector in ChannelEpisodesExecutorCollector, which runs each call through the
 * client's apiCaller.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class ChannelEpisodesCallFlow(
    private val flow: Flow<Call<PodcastChannelEpisodesEntity>>,
    private val client: PodcastApiClient
) : Flow<Response<PodcastChannelEpisodesEntity>> {

    override suspend fun collect(collector: FlowCollector<Response<PodcastChannelEpisodesEntity>>) {
        flow.collect(ChannelEpisodesExecutorCollector(collector, client))
    }
}
