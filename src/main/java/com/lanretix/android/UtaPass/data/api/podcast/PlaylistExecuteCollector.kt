/*
 * Turns emitted playlist Calls into Responses by executing, through the client's apiCaller, the
 * call fixed at construction, then hands the response downstream.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastPlaylistDataEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

class PlaylistExecuteCollector(
    private val collector: FlowCollector<Response<PodcastPlaylistDataEntity>>,
    private val client: PodcastApiClient,
    private val call: Call<PodcastPlaylistDataEntity>
) : FlowCollector<Call<PodcastPlaylistDataEntity>> {
    /**
     * Each upstream emission causes one execution, so n emissions run the request n times;
     * exceptions from execute propagate out of emit.
     */
    override suspend fun emit(value: Call<PodcastPlaylistDataEntity>) {
        // Executes the captured call, not the emitted one
        val response = client.apiCaller.execute(call)
        collector.emit(response)
    }
}
