/*
 * Runs each channel-info Call that arrives from upstream through the client's apiCaller and hands
 * the resulting Response downstream, one response per call.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelInfoDataEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class ChannelInfoResponseCollector(
    private val collector: FlowCollector<Response<PodcastChannelInfoDataEntity>>,
    private val client: PodcastApiClient
) : FlowCollector<Call<PodcastChannelInfoDataEntity>> {
    override suspend fun emit(value: Call<PodcastChannelInfoDataEntity>) {
        // The call runs inside emit, so the upstream's own emit cannot return until this response
        // has been forwarded; an exception thrown here ends the whole collection.
        val response = client.apiCaller.execute(value)
        collector.emit(response)
    }

}
