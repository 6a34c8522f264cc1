/*
 * Turns emitted channel-episodes Calls into Responses by executing, through the client's
 * apiCaller, the call fixed at construction, then emitting the response downstream.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class SavingExecuteCollector(
    private val collector: FlowCollector<Response<PodcastChannelEpisodesEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastChannelEpisodesEntity>
) : FlowCollector<Call<PodcastChannelEpisodesEntity>> {
    /**
     * One execution runs per upstream emission, so three emissions send the request three times; a
     * failure thrown by execute propagates to the collecting flow.
     */
    override suspend fun emit(value: Call<PodcastChannelEpisodesEntity>) {
        // Executes the captured call, not the emitted one
        val response = client.apiCaller.execute(call)
        collector.emit(response)
    }
}
