/*
 * Answers each upstream emission by executing one Call fixed at construction and passing its
 * Response of saved episodes downstream.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class EpisodeCollectedResponseCollector(
    private val collector: FlowCollector<Response<PodcastEpisodesSavedEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastEpisodesSavedEntity>
) : FlowCollector<Call<PodcastEpisodesSavedEntity>> {
    override suspend fun emit(value: Call<PodcastEpisodesSavedEntity>) {
        // Executes the stored call; the emitted value is not used
        val response = client.apiCaller.execute(call)
        // An upstream that emits n times therefore yields n responses from the same Call; an
        // exception from apiCaller propagates out of emit and stops the collection.
        collector.emit(response)
    }

}
