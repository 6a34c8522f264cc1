/*
 * Wraps an upstream flow so that each value it emits runs the captured Call<Unit> through
 * client.apiCaller. Each resulting Response<Unit> is emitted downstream via
 * PodcastEpisodeFollowCallCollector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class PodcastEpisodeFollowCallFlow(
    private val upstream: Flow<*>,
    private val client: PodcastApiClient,
    private val call: Call<Unit>
) : Flow<Response<Unit>> {
    override suspend fun collect(collector: FlowCollector<Response<Unit>>) {
        upstream.collect(PodcastEpisodeFollowCallCollector(collector, client, call))
    }
}
