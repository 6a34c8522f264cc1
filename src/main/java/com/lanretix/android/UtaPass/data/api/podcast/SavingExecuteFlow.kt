/*
 * Flow stage that maps upstream channel-episodes Calls to Responses; each collection wraps the
 * downstream collector in a SavingExecuteCollector holding this stage's client and call.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class SavingExecuteFlow(
    private val upstream: Flow<Call<PodcastChannelEpisodesEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastChannelEpisodesEntity>
) : Flow<Response<PodcastChannelEpisodesEntity>> {
    /**
     * No request runs until collection, and each upstream emission produces at most one downstream
     * response.
     */
    override suspend fun collect(collector: FlowCollector<Response<PodcastChannelEpisodesEntity>>)
        = upstream.collect(SavingExecuteCollector(collector, client, call))
}
