/*
 * Collector that forwards only the body of each response downstream, discarding the rest of the
 * response.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelSearchResultRootEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

	class PodcastApiClientSearchPodcastChannelFlowFlow2(
	    private val downstream: FlowCollector<PodcastChannelSearchResultRootEntity?>
	) : FlowCollector<Response<PodcastChannelSearchResultRootEntity>> {
	    override suspend fun emit(value: Response<PodcastChannelSearchResultRootEntity>) {
	        // A null body is emitted as null rather than skipped, so downstream sees exactly one
	        // value per response.
	        downstream.emit(value.body())
	    }
}
