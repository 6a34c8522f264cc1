/*
 * Maps a flow of calls to a flow of responses for one captured call. Collecting it collects the
 * upstream and, for each upstream element, emits the result of running that captured call through
 * the client's api caller.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelSearchResultRootEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

// Inlined function `kotlinx.coroutines.flow.map`
class PodcastApiClientSearchPodcastChannelMap1(
	    private val upstream: Flow<Call<PodcastChannelSearchResultRootEntity>>,
	    private val 	client: PodcastApiClient,
	    private val 	call: Call<PodcastChannelSearchResultRootEntity>
	) : Flow<Response<PodcastChannelSearchResultRootEntity>> {
	    /**
	     * Each collect starts a new upstream collection wrapped in the matching collector, and
	     * nothing runs before this point.
	     */
	    override suspend fun collect(collector: FlowCollector<Response<PodcastChannelSearchResultRootEntity>>) {
	        upstream.collect(
	            com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClientSearchPodcastChannelFlowFlow1(
	                collector,
	                client,
	                call
	            )
	        )
	    }
}
