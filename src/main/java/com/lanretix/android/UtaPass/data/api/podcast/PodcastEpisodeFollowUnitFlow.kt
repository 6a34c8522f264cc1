/*
 * Maps any upstream flow of Response<Unit> values to one Unit per value using
 * PodcastEpisodeFollowUnitCollector, dropping response details.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PodcastEpisodeFollowUnitFlow(private val upstream: Flow<*>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        this.upstream.collect(PodcastEpisodeFollowUnitCollector(collector))
    }
}
