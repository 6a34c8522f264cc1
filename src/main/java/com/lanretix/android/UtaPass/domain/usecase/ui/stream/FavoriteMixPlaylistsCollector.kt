/*
 * Turns each upstream string into the favorite-mix playlist list fetched for it, then forwards
 * that list downstream.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for "FavoriteMixPlaylistsFlow.collect"
 */
class FavoriteMixPlaylistsCollector(
    private val downstream: FlowCollector<List<FavoriteMixPlaylist>>,
    private val useCase: GetStreamUIDataUseCaseImpl
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The emit below waits for this fetch, so values are handled one at a time, in order; a
        // thrown exception reaches the upstream collect.
        val result = useCase.favoriteMixRepository.getFavoriteMixPlaylists(value)
        downstream.emit(result)
    }
}
