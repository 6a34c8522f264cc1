/*
 * Turns a flow of playlist responses into a flow of their nullable bodies by collecting upstream
 * through PlaylistBodyCollector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastPlaylistDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class PlaylistBodyFlow(
    private val upstream: Flow<Response<PodcastPlaylistDataEntity>>
) : Flow<PodcastPlaylistDataEntity?> {
    /**
     * Each collection starts a new upstream collection, so collecting twice repeats all upstream
     * work.
     */
    override suspend fun collect(collector: FlowCollector<PodcastPlaylistDataEntity?>)
        = upstream.collect(PlaylistBodyCollector(collector))
}
