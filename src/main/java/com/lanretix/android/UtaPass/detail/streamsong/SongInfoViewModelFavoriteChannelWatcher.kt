/*
 * Suspends while collecting the favorite channel repository's favoriteActionState, passing each
 * value to a collector bound to this view model, until that flow completes or the coroutine is
 * cancelled.
 */
package com.lanretix.android.UtaPass.detail.streamsong

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository

internal class SongInfoViewModelFavoriteChannelWatcher(
    private val favoriteChannelRepository: FavoriteChannelRepository,
    private val viewModel: SongInfoViewModel
) {
    suspend operator fun invoke() {
        favoriteChannelRepository.favoriteActionState.collect(
            SongInfoViewModelFavoriteChannelCollector(viewModel)
        )
    }
}
