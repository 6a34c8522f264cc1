/*
 * Bundles a favorite selection status and a song info view state into a Pair, with status first.
 */
package com.lanretix.android.UtaPass.detail.streamsong

import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate

internal class SongInfoViewModelFavoriteSelectionPairer {
    suspend operator fun invoke(
        status: AppManagerDelegate.YourFavoriteSelectionStatus,
        state: SongInfoViewModel.SongInfoViewState
    ) = Pair(status, state)
}
