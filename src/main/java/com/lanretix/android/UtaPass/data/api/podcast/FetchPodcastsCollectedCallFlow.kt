/*
 * Cold flow: nothing is requested until collect is called. Collecting then drives upstream and,
 * for each of its values, emits the Response from executing the captured call via
 * client.apiCaller.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class FetchPodcastsCollectedCallFlow(
    private val upstream: Flow<*>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastEpisodesSavedEntity>,
) : Flow<Response<PodcastEpisodesSavedEntity>> {

    override suspend fun collect(collector: FlowCollector<Response<PodcastEpisodesSavedEntity>>) {
        // Each collection gets a new collector, but collections of this flow all share the same
        // Call instance.
        this.upstream.collect(FetchPodcastsCollectedCallCollector(collector, client, call))
    }
}
