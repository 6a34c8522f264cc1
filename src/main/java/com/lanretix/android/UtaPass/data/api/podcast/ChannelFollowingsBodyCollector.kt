/*
 * Forwards the parsed body of each channel-followings page response downstream; an unsuccessful
 * response, whose body Retrofit leaves null, reaches the wrapped collector as null.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelDataWithPageEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ChannelFollowingsBodyCollector(
    private val collector: FlowCollector<PodcastChannelDataWithPageEntity?>
) : FlowCollector<Response<PodcastChannelDataWithPageEntity>> {

    override suspend fun emit(value: Response<PodcastChannelDataWithPageEntity>) {
        collector.emit(value.body())
    }
}
