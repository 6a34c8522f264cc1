/*
 * Turns each Response into a single Unit emission and discards the body.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class EpisodeUnFollowUnitCollector(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<Response<Unit>> {

    /**
     * The empty let drops body(), so even a null body emits Unit.
     */
    override suspend fun emit(value: Response<Unit>) = downstream.emit(
        value
            .body()
            .let {

            }
    )
}
