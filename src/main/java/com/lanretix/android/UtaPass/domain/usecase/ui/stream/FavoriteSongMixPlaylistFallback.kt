/*
 * Handles an error by emitting a fresh placeholder object and ignoring the throwable.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteSongMixPlaylistFallback {
    suspend operator fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
        collector.emit(Any())
    }
}
