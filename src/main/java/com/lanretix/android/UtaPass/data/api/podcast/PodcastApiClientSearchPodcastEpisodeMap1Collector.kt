/*
 * Collector that sits between an upstream flow of episode search calls and a downstream collector
 * of responses, producing one response per arrival.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeSearchResultRootEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

	class PodcastApiClientSearchPodcastEpisodeFlowFlow1(
	    private val downstream: FlowCollector<Response<PodcastEpisodeSearchResultRootEntity>>,
	    private val 	client: PodcastApiClient,
	    private val 	call: Call<PodcastEpisodeSearchResultRootEntity>
	) : FlowCollector<Call<PodcastEpisodeSearchResultRootEntity>> {
	    // The emitted value is ignored; the captured call is executed instead.
	    override suspend fun emit(value: Call<PodcastEpisodeSearchResultRootEntity>) {
	        // Runs on the emitting coroutine and suspends until downstream accepts the response.
	        // Anything thrown by execute or by downstream propagates out through the upstream
	        // collect.
	        downstream.emit(
	            client.apiCaller.execute(call)
	        )
	    }
}
