/*
 * Produces a flow of episode-info Responses in which each upstream element only triggers one
 * execution of the Call passed in here; an empty upstream makes no request at all.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class EpisodeResponseFlow(
    private val flow: Flow<Call<PodcastEpisodeInfoEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastEpisodeInfoEntity>
) : Flow<Response<PodcastEpisodeInfoEntity>> {

    /**
     * Each collect builds a new EpisodeResponseCollector around the downstream collector, so
     * collecting this flow twice runs the Call once per upstream element each time.
     */
    override suspend fun collect(collector: FlowCollector<Response<PodcastEpisodeInfoEntity>>) {
        flow.collect(
            EpisodeResponseCollector(
                collector = collector,
                client = client,
                call = call
            )
        )
    }
}
