/*
 * Forwards each non-null channel info from an upstream flow into the view model's channel info
 * flow, silently dropping null values.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import kotlinx.coroutines.flow.FlowCollector

class ChannelInfoCollector(
    private val model: PodcastChannelViewModel
) :
    FlowCollector<PodcastChannelInfo?> {
    override suspend fun emit(value: PodcastChannelInfo?) {
        value?.let {
            model._podcastChannelInfo.emit(it)
        }
    }
}
