/*
 * Unwraps each playlist Response into its body and forwards it to the wrapped collector, one
 * emission per response.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastPlaylistDataEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class PlaylistBodyCollector(
    private val collector: FlowCollector<PodcastPlaylistDataEntity?>
) : FlowCollector<Response<PodcastPlaylistDataEntity>> {
    /**
     * body() is null when the response is unsuccessful, so downstream must handle a null playlist.
     */
    override suspend fun emit(value: Response<PodcastPlaylistDataEntity>)
        = collector.emit(value.body())
}
