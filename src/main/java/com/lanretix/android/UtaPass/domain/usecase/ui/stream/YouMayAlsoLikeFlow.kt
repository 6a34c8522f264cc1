/*
 * Flow wrapper that lazily maps upstream strings into you-may-also-like playlists; each collection
 * subscribes upstream through a new YouMayAlsoLikeCollector, giving one emission per upstream
 * value.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class YouMayAlsoLikeFlow(
    private val upstream: Flow<String>,
    private val useCase: GetStreamUIDataUseCaseImpl
) : Flow<List<Channel>> {

    override suspend fun collect(collector: FlowCollector<List<Channel>>) =
        upstream.collect(YouMayAlsoLikeCollector(collector, useCase))
}
