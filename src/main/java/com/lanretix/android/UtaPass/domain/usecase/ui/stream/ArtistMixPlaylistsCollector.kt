/*
 * Turns each upstream string into the artist-mix channel list fetched for it, then forwards that
 * list downstream.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for ArtistMixPlaylistsFlow.collect
 */
class ArtistMixPlaylistsCollector(
    private val downstream: FlowCollector<List<Channel>>,
    private val useCase: GetStreamUIDataUseCaseImpl
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // An exception from this fetch escapes to the upstream collect call, and nothing is
        // emitted for that value.
        val result = useCase.artistMixRepository.getArtistMixPlaylists(value)
        downstream.emit(result)
    }
}
