package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error fallback of [DailyMixPlaylistsFlow]: emits an empty list.
 */
internal suspend fun FlowCollector<List<Channel>>.emitEmptyDailyMixPlaylists(e: Throwable) {
    // Whatever the error, downstream receives a single empty list.
    emit(emptyList())
}
