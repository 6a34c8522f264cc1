/*
 * Reduces a Flow of Response to a Flow of Unit through FollowUnitCollector, so collectors learn
 * only that a response arrived.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class FollowUnitFlow(
    private val upstream: Flow<Response<Unit>>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect(FollowUnitCollector(collector))
}
