/*
 * Emits one Unit for each upstream Response through UnFollowUnitCollector.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UnFollowUnitFlow(
    private val upstream: Flow<Response<Unit>>
) : Flow<Unit> {

    /**
     * Nothing runs until this is collected.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(
            UnFollowUnitCollector(collector)
        )
}
