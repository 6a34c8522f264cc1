/*
 * Wraps a flow of channel-info Responses as a flow of their nullable bodies; it is cold, so
 * nothing happens until collect runs.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelInfoDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ChannelInfoBodyFlow(
    private val flow: Flow<Response<PodcastChannelInfoDataEntity>>
) : Flow<PodcastChannelInfoDataEntity?> {

    /**
     * Each call to collect subscribes to the upstream flow again and routes every Response through
     * a new ChannelInfoBodyCollector, so collecting twice repeats whatever the upstream does,
     * including its requests.
     */
    override suspend fun collect(collector: FlowCollector<PodcastChannelInfoDataEntity?>) {
        flow.collect(
            ChannelInfoBodyCollector(
                collector = collector
            )
        )
    }

}
