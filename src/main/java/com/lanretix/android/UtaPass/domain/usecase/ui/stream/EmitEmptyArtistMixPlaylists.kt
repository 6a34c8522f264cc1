package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error fallback of [ArtistMixPlaylistsFlow]: emits an empty list.
 */
internal suspend fun FlowCollector<List<Channel>>.emitEmptyArtistMixPlaylists(e: Throwable) {
    // Downstream gets exactly one empty list for any error.
    emit(emptyList())
}
