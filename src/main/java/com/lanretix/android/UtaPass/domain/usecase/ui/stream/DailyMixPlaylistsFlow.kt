/*
 * Adapts a string flow into a flow of daily-mix channel lists by routing the source through
 * DailyMixPlaylistsCollector.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyMixPlaylistsFlow(
    private val source: Flow<String>,
    private val useCase: GetStreamUIDataUseCaseImpl
) : Flow<List<Channel>> {

    override suspend fun collect(collector: FlowCollector<List<Channel>>) {
        // Each collect call builds a fresh collector and starts a new collection of source.
        source.collect(DailyMixPlaylistsCollector(collector, useCase))
    }
}
