/*
 * Turns each UiState emitted by the view model into a call on the fragment: Loading shows the
 * empty view and Success shows the artist list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val fragment: ArtistRankingListFragment) : FlowCollector<ArtistRankingViewModel.UiState> {
    override suspend fun emit(value: ArtistRankingViewModel.UiState) {
        when (value) {
            is ArtistRankingViewModel.UiState.Loading -> {
                fragment.forwardEmptyState()
            }

            is ArtistRankingViewModel.UiState.Success -> {
                fragment.forwardArtists((value).list)
            }
        }
    }
}
