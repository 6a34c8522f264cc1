/*
 * Turns each upstream emission into one run of the captured call through client.apiCaller and
 * emits the resulting Response downstream.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

/**
 * The call is captured once at construction and passed again for every upstream value, so three
 * upstream values mean three executions of the same Call object.
 */
class FetchPodcastsCollectedCallCollector<T>(
    private val collector: FlowCollector<Response<PodcastEpisodesSavedEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastEpisodesSavedEntity>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The upstream value only triggers the request; the captured call is executed.
        collector.emit(client.apiCaller.execute(call))
    }
}
