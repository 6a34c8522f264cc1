/*
 * Turns a flow of channel-info Calls into a flow of their Responses by executing each Call through
 * the given PodcastApiClient.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelInfoDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class ChannelInfoResponseFlow(
    private val flow: Flow<Call<PodcastChannelInfoDataEntity>>,
    private val client: PodcastApiClient
) : Flow<Response<PodcastChannelInfoDataEntity>> {

    /**
     * Every collection collects the upstream again and so executes each Call again; the output
     * type is the input that ChannelInfoBodyFlow takes, so the two chain from Call to Response to
     * body.
     */
    override suspend fun collect(collector: FlowCollector<Response<PodcastChannelInfoDataEntity>>) {
        flow.collect(
            ChannelInfoResponseCollector(
                collector = collector,
                client = client
            )
        )
    }
}
