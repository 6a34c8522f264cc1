/*
 * Executes the captured call through client.apiCaller once for each upstream element and emits the
 * Response downstream, so the element's own value is ignored.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

/**
 * EpisodeUnFollowFlow.collect creates one of these on each collection.
 */
internal class EpisodeUnFollowCallCollector(
    private val downstream: FlowCollector<Response<Unit>>,
    private val client: PodcastApiClient,
    private val call: Call<Unit>
) : FlowCollector<Call<Unit>> {

    // The emitted value only triggers execution of the captured call.
    override suspend fun emit(value: Call<Unit>) = downstream.emit(
        value.let { client.apiCaller.execute(call) }
    )
}
