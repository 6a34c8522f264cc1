/*
 * Runs each incoming channel-episodes call through the client's apiCaller and forwards the
 * resulting response downstream.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class ChannelEpisodesExecutorCollector(
    private val collector: FlowCollector<Response<PodcastChannelEpisodesEntity>>,
    private val client: PodcastApiClient
) : FlowCollector<Call<PodcastChannelEpisodesEntity>> {

    override suspend fun emit(value: Call<PodcastChannelEpisodesEntity>) {
        // Nothing is caught here, so any exception from execute ends the collection.
        val response = client.apiCaller.execute(value)
        collector.emit(response)
    }
}
