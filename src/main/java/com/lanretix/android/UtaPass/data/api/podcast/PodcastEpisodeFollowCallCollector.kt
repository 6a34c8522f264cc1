package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

/**
 * Same shape as the saved-episodes collector: the upstream value is ignored and the captured call
 * is executed.
 */
class PodcastEpisodeFollowCallCollector<T>(
    private val collector: FlowCollector<Response<Unit>>,
    private val client: PodcastApiClient,
    private val call: Call<Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The upstream value only triggers the request; the captured call is executed.
        collector.emit(client.apiCaller.execute(call))
    }
}
