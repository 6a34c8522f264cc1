/*
 * Adapts a downstream collector of episode bodies so that it can receive Retrofit episode
 * Responses, passing on the body of each one in order.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class EpisodeBodyCollector(
    private val collector: FlowCollector<PodcastEpisodeInfoEntity?>
) : FlowCollector<Response<PodcastEpisodeInfoEntity>> {

    override suspend fun emit(value: Response<PodcastEpisodeInfoEntity>) {
        // A response without a body, such as an unsuccessful one, is passed on as null rather than
        // as an error.
        collector.emit(value.body())
    }
}
