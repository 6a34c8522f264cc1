package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The throwable is never inspected, so every failure yields the same empty list.
 */
private suspend fun FlowCollector<List<Channel>>.emitEmptyYouMayAlsoLikePlaylists(
    throwable: Throwable
) {
    // Fall back to an empty list when the upstream flow fails
    emit(emptyList<Channel>())
}
