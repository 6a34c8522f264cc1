/*
 * Collector that forwards only the body of each episode search response downstream, discarding the
 * rest.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeSearchResultRootEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

	class PodcastApiClientSearchPodcastEpisodeFlowFlow2(
	    private val downstream: FlowCollector<PodcastEpisodeSearchResultRootEntity?>
	) : FlowCollector<Response<PodcastEpisodeSearchResultRootEntity>> {
	    override suspend fun emit(value: Response<PodcastEpisodeSearchResultRootEntity>) {
	        // A null body is emitted as null rather than skipped, so downstream sees exactly one
	        // value per response.
	        downstream.emit(value.body())
	    }
}
