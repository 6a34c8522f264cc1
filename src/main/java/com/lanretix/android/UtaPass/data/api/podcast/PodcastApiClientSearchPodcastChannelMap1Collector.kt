/*
 * Collector that sits between an upstream flow of calls and a downstream collector of responses,
 * turning each arrival into one response.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelSearchResultRootEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

	class PodcastApiClientSearchPodcastChannelFlowFlow1(
	    private val downstream: FlowCollector<Response<PodcastChannelSearchResultRootEntity>>,
	    private val 	client: PodcastApiClient,
	    private val 	call: Call<PodcastChannelSearchResultRootEntity>
	) : FlowCollector<Call<PodcastChannelSearchResultRootEntity>> {
	    // The emitted value is ignored; the captured call is executed instead.
	    override suspend fun emit(value: Call<PodcastChannelSearchResultRootEntity>) {
	        // Runs on the emitting coroutine and suspends until downstream accepts the response.
	        // Anything thrown by execute or by downstream propagates out through the upstream
	        // collect.
	        downstream.emit(
	            client.apiCaller.execute(call)
	        )
	    }
}
