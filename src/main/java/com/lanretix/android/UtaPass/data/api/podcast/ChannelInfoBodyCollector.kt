/*
 * Adapts a downstream collector of channel-info bodies so that it can receive Retrofit Responses,
 * passing on one body for each response in arrival order.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelInfoDataEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ChannelInfoBodyCollector(
    private val collector: FlowCollector<PodcastChannelInfoDataEntity?>
) : FlowCollector<Response<PodcastChannelInfoDataEntity>> {

    override suspend fun emit(value: Response<PodcastChannelInfoDataEntity>) {
        // Retrofit's body() is null for an unsuccessful response, so no error is raised here and
        // downstream receives null instead.
        collector.emit(value.body())
    }
}
