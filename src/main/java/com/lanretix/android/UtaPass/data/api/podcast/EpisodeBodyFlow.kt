/*
 * Maps a flow of episode Responses to a flow of their nullable bodies without buffering, and does
 * nothing until it is collected.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class EpisodeBodyFlow(
    private val flow: Flow<Response<PodcastEpisodeInfoEntity>>
) : Flow<PodcastEpisodeInfoEntity?> {

    override suspend fun collect(collector: FlowCollector<PodcastEpisodeInfoEntity?>) {
        // Each collection subscribes to the upstream again through a new EpisodeBodyCollector that
        // wraps this collector.
        flow.collect(
            EpisodeBodyCollector(
                collector = collector
            )
        )
    }
}
