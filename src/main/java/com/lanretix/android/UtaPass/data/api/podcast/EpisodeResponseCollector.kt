/*
 * On each upstream emission, executes the episode-info Call fixed at construction through the
 * client's apiCaller and sends its Response downstream.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class EpisodeResponseCollector(
    private val collector: FlowCollector<Response<PodcastEpisodeInfoEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastEpisodeInfoEntity>
) : FlowCollector<Call<PodcastEpisodeInfoEntity>> {
    override suspend fun emit(value: Call<PodcastEpisodeInfoEntity>) {
        // Executes the stored call; the emitted value is not used
        val response = client.apiCaller.execute(call)
        // The response is passed on only after execute returns, so the upstream cannot emit again
        // until downstream has handled this one; a thrown exception ends the collection.
        collector.emit(response)
    }

}
