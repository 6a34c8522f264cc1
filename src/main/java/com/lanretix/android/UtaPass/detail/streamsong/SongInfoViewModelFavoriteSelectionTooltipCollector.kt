/*
 * Raises the view model's tooltip state when a favorite mix user's selection status is NOT_YET,
 * the tooltip has not been shown yet, and the paired view state is OnLoaded.
 */
package com.lanretix.android.UtaPass.detail.streamsong

import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate
import kotlinx.coroutines.flow.FlowCollector

internal class SongInfoViewModelFavoriteSelectionTooltipCollector(
    private val viewModel: SongInfoViewModel
) : FlowCollector<Pair<AppManagerDelegate.YourFavoriteSelectionStatus, SongInfoViewModel.SongInfoViewState>> {

    override suspend fun emit(
        pair: Pair<AppManagerDelegate.YourFavoriteSelectionStatus, SongInfoViewModel.SongInfoViewState>
    ) {
        if (
            viewModel.isFavoriteMixUser() &&
            pair.first == AppManagerDelegate.YourFavoriteSelectionStatus.NOT_YET &&
            !viewModel.appManager.isFavoriteSelectionTooltipAlreadyShown() &&
            pair.second is SongInfoViewModel.SongInfoViewState.OnLoaded
        ) {
            // The shown flag is written before the state is raised, so any later matching pair
            // fails the already-shown check and the tooltip is not raised again.
            viewModel.appManager.setFavoriteSelectionTooltipAlreadyShown(true)
            viewModel._isShowTooltipState.value = true
        }
    }
}
