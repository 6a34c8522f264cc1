/*
 * Emits one Unit for each Response, and the empty let discards body() even when it is null.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class FollowUnitCollector(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<Response<Unit>> {

    override suspend fun emit(value: Response<Unit>) = downstream.emit(value.body().let {  })

}
