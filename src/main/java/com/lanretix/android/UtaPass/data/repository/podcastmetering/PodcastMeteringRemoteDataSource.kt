/*
 * Sends a metering payload to the API client and runs that flow's upstream work on the IO
 * dispatcher.
 */
package com.lanretix.android.UtaPass.data.repository.podcastmetering

import com.lanretix.android.UtaPass.data.api.podcastmetering.PodcastMeteringApiClient
import com.brivalor.api.implementation.podcast.entity.PodcastMeteringEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PodcastMeteringRemoteDataSource @Inject constructor(
    private val podcastMeteringApiClient: PodcastMeteringApiClient
) {
    fun pushPodcastMetering(
        entity: PodcastMeteringEntity
    ) = podcastMeteringApiClient.pushPodcastMetering(entity)
        .flowOn(Dispatchers.IO)
}
