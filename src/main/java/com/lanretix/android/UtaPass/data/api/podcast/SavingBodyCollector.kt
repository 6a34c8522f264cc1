/*
 * Unwraps each channel-episodes Response into its body and forwards it downstream, one emission
 * per response.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SavingBodyCollector(
    private val collector: FlowCollector<PodcastChannelEpisodesEntity?>
) : FlowCollector<Response<PodcastChannelEpisodesEntity>> {
    /**
     * body() is null for an unsuccessful response, so downstream gets null rather than an error.
     */
    override suspend fun emit(value: Response<PodcastChannelEpisodesEntity>)
        = collector.emit(value.body())
}
