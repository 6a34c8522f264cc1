/*
 * A flow of recently played lists: each collection runs the upstream through a new
 * RecentlyPlayListsCollector, which emits one list per upstream value.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentlyPlayListsFlow(
    private val upstream: Flow<Any?>,
) : Flow<List<Any>> {
    override suspend fun collect(
        collector: FlowCollector<List<Any>>,
    ) {
        upstream.collect(
            RecentlyPlayListsCollector(collector)
        )
    }
}
