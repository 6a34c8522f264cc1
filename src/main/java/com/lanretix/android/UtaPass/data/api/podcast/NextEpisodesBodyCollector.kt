/*
 * Forwards each next-episodes response's parsed body downstream, emitting null when Retrofit gives
 * no body, as for an unsuccessful response.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastNextEpisodesEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class NextEpisodesBodyCollector(
    private val collector: FlowCollector<PodcastNextEpisodesEntity?>
) : FlowCollector<Response<PodcastNextEpisodesEntity>> {

    override suspend fun emit(value: Response<PodcastNextEpisodesEntity>) {
        collector.emit(value.body())
    }
}
