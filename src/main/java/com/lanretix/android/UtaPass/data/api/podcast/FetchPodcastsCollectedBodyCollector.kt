/*
 * Unwraps upstream Retrofit responses to their bodies, which are null for unsuccessful responses.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FetchPodcastsCollectedBodyCollector<T>(
    private val collector: FlowCollector<PodcastEpisodesSavedEntity?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so an upstream value that is not a Response throws
        // ClassCastException.
        collector.emit((value as Response<PodcastEpisodesSavedEntity>).body())
    }
}
