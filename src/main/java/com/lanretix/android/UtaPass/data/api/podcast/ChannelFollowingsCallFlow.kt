/*
 * Turns a flow of channel-followings calls into a flow of responses by collecting it through
 * ChannelFollowingsExecutorCollector, which receives the constructor's call as well as the client.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelDataWithPageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class ChannelFollowingsCallFlow(
    private val flow: Flow<Call<PodcastChannelDataWithPageEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastChannelDataWithPageEntity>
) : Flow<Response<PodcastChannelDataWithPageEntity>> {

    override suspend fun collect(collector: FlowCollector<Response<PodcastChannelDataWithPageEntity>>) {
        // The number of responses emitted equals the number of upstream emissions.
        flow.collect(ChannelFollowingsExecutorCollector(collector, client, call))
    }
}
