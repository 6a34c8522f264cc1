/*
 * Turns an upstream Flow of Call values into a Flow of Response values by passing each upstream
 * element to EpisodeUnFollowCallCollector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response

internal class EpisodeUnFollowFlow(
    private val upstream: Flow<Call<Unit>>,
    private val client: PodcastApiClient,
    private val call: Call<Unit>
) : Flow<Response<Unit>> {

    /**
     * Nothing executes until this is collected, and each new collect collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Response<Unit>>) =
        upstream.collect(
            EpisodeUnFollowCallCollector(collector, client, call)
        )
}
