/*
 * Sends one podcast metering record as a Flow, with headers from URLQuery, the request from
 * PodcastMeteringAPI and execution through the inherited apiCaller.
 */
package com.lanretix.android.UtaPass.data.api.podcastmetering

import com.lanretix.android.UtaPass.data.api.PodcastMeteringAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.brivalor.api.implementation.podcast.entity.PodcastMeteringEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PodcastMeteringApiClient @Inject constructor(
    apiCaller: APICaller,
    private val podcastMeteringApi: PodcastMeteringAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {

    fun pushPodcastMetering(entity: PodcastMeteringEntity): Flow<Unit> {
        val option = urlQuery.createPodcastHeaders()
        // Headers and the call are built when this method runs, so null headers throw here;
        // execute runs only when the flow is collected, and the flow emits the body once.
        return flowOf(podcastMeteringApi.records(entity, option!!))
            .map { task -> apiCaller.execute(task) }.map { it.body() }
    }
}
