/*
 * Turns an upstream of nullable values into a flow of playlist maps. Collecting drops null values
 * and passes the rest to a PlayListMapCollector that holds the downstream collector and the
 * constructor's map.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class PlayListMapFlow(
    private val upstream: Flow<Any?>,
    private val map: MutableMap<String, MutableList<Any>>,
) : Flow<Map<String, MutableList<Any>>> {
    override suspend fun collect(
        collector: FlowCollector<Map<String, MutableList<Any>>>,
    ) {
        // Every collection uses the one map given at construction, so repeated collections share
        // its contents.
        upstream.filterNotNull().collect(
            PlayListMapCollector<Any>(collector, map)
        )
    }
}
