/*
 * Flow stage that maps upstream playlist Calls to Responses by wrapping the downstream collector
 * in a PlaylistExecuteCollector that holds this stage's client and call.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastPlaylistDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class PlaylistExecuteFlow(
    private val upstream: Flow<Call<PodcastPlaylistDataEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastPlaylistDataEntity>
) : Flow<Response<PodcastPlaylistDataEntity>> {
    /**
     * No request runs until collection, and each upstream emission yields at most one downstream
     * response.
     */
    override suspend fun collect(collector: FlowCollector<Response<PodcastPlaylistDataEntity>>)
        = upstream.collect(PlaylistExecuteCollector(collector, client, call))
}
