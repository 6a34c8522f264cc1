/*
 * Maps a flow of responses to a flow of their bodies, typed nullable so that a response without a
 * body can still pass through. Its input type matches the output of the call-to-response mapping.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelSearchResultRootEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Inlined function `kotlinx.coroutines.flow.map`
class PodcastApiClientSearchPodcastChannelMap2(
	    private val upstream: Flow<Response<PodcastChannelSearchResultRootEntity>>
	) : Flow<PodcastChannelSearchResultRootEntity?> {
	    /**
	     * Wraps the collector so that every upstream response is unwrapped before it reaches the
	     * collector.
	     */
	    override suspend fun collect(collector: FlowCollector<PodcastChannelSearchResultRootEntity?>) {
	        upstream.collect(
	            com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClientSearchPodcastChannelFlowFlow2(
	                collector
	            )
	        )
	    }
}
