/*
 * Unwraps each Retrofit channel-episodes response into its parsed body and forwards it downstream,
 * so an unsuccessful response reaches the wrapped collector as null.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ChannelEpisodesBodyCollector(
    private val collector: FlowCollector<PodcastChannelEpisodesEntity?>
) : FlowCollector<Response<PodcastChannelEpisodesEntity>> {

    override suspend fun emit(value: Response<PodcastChannelEpisodesEntity>) {
        collector.emit(value.body())
    }
}
