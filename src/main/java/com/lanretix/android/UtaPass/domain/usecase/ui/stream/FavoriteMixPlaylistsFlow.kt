/*
 * Adapts a string flow into a flow of favorite-mix playlist lists by routing the source through
 * FavoriteMixPlaylistsCollector.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteMixPlaylistsFlow(
    private val source: Flow<String>,
    private val useCase: GetStreamUIDataUseCaseImpl
) : Flow<List<FavoriteMixPlaylist>> {

    override suspend fun collect(collector: FlowCollector<List<FavoriteMixPlaylist>>) {
        // Each collect call builds a fresh collector bound to the caller's collector and starts a
        // new collection of source.
        source.collect(FavoriteMixPlaylistsCollector(collector, useCase))
    }
}
