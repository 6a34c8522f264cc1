package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error fallback of [FavoriteMixPlaylistsFlow]: emits an empty list.
 */
internal suspend fun FlowCollector<List<FavoriteMixPlaylist>>.emitEmptyFavoriteMixPlaylists(e: Throwable) {
    // Any error becomes exactly one empty list emitted downstream.
    emit(emptyList())
}
