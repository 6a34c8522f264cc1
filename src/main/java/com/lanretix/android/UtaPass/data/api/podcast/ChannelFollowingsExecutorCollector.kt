/*
 * Forwards one response downstream for each upstream emission, each produced by passing the call
 * fixed at construction to the client's apiCaller.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelDataWithPageEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class ChannelFollowingsExecutorCollector(
    private val collector: FlowCollector<Response<PodcastChannelDataWithPageEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastChannelDataWithPageEntity>
) : FlowCollector<Call<PodcastChannelDataWithPageEntity>> {
    override suspend fun emit(value: Call<PodcastChannelDataWithPageEntity>) {
        // Executes the captured call; the emitted value is not used
        val response = client.apiCaller.execute(call)
        // An exception from execute is not caught, so it ends the collection before anything is
        // emitted for that element.
        collector.emit(response)
    }
}
