/*
 * Unwraps each saved-episodes Response into its body and passes it to the wrapped collector, one
 * emission per response.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CollectedEpisodesBodyCollector(
    private val collector: FlowCollector<PodcastEpisodesSavedEntity?>
) : FlowCollector<Response<PodcastEpisodesSavedEntity>> {
    /**
     * Retrofit's body() is null for an unsuccessful response, so a failed request reaches
     * downstream as null, not as an exception.
     */
    override suspend fun emit(value: Response<PodcastEpisodesSavedEntity>)
        = collector.emit(value.body())
}
