/*
 * Maps a flow of channel-followings page responses to a flow of their bodies, collecting the
 * source through a ChannelFollowingsBodyCollector built around each downstream collector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelDataWithPageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ChannelFollowingsBodyFlow(
    private val flow: Flow<Response<PodcastChannelDataWithPageEntity>>
) : Flow<PodcastChannelDataWithPageEntity?> {

    override suspend fun collect(collector: FlowCollector<PodcastChannelDataWithPageEntity?>) {
        flow.collect(ChannelFollowingsBodyCollector(collector))
    }
}
