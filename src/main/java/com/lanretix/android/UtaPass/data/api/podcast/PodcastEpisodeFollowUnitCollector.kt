/*
 * Reduces each upstream Response<Unit> to a plain Unit emission.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class PodcastEpisodeFollowUnitCollector<T>(
    private val collector: FlowCollector<Unit>
) : FlowCollector<T> {
    /**
     * The body is read and discarded; only the unchecked cast can fail.
     */
    override suspend fun emit(value: T) {
        (value as Response<Unit>).body()
        collector.emit(Unit)
    }
}
