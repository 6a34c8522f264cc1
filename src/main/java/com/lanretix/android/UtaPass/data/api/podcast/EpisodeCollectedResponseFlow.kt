/*
 * Converts a flow into a flow of saved-episodes Responses in which the upstream acts only as a
 * trigger: each of its elements causes one execution, through the client, of the Call given here.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class EpisodeCollectedResponseFlow(
    private val flow: Flow<Call<PodcastEpisodesSavedEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastEpisodesSavedEntity>
) : Flow<Response<PodcastEpisodesSavedEntity>> {

    /**
     * A new EpisodeCollectedResponseCollector is built for each collection and holds this flow's
     * client and call, so every collection repeats the execution for each upstream element.
     */
    override suspend fun collect(collector: FlowCollector<Response<PodcastEpisodesSavedEntity>>) {
        flow.collect(
            EpisodeCollectedResponseCollector(
                collector = collector,
                client = client,
                call = call
            )
        )
    }
}
