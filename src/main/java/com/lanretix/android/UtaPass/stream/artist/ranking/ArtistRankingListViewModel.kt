/*
 * Holds the artist ranking screen's state as a StateFlow that starts at Loading and becomes
 * Success with a list of StreamArtist. getArtistRankingList resets the state to Loading, takes a
 * use case from the injected provider, attaches a success listener that publishes the result, then
 * hands it to the executor.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking

import androidx.lifecycle.ViewModel
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistranking.GetArtistRankingListUIUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ArtistRankingListViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    private val getArtistRankingListUIUseCaseProvider: Provider<GetArtistRankingListUIUseCase>
) : ViewModel() {
    /**
     * Only this class writes the mutable flow, and observers get the read-only view below.
     */
    private val _viewState = MutableStateFlow<ArtistRankingListViewState>(ArtistRankingListViewState.Loading)
    val viewState: StateFlow<ArtistRankingListViewState> = _viewState.asStateFlow()

    fun getArtistRankingList() {
        _viewState.value = ArtistRankingListViewState.Loading
        val useCase = getArtistRankingListUIUseCaseProvider.get().apply {
            setOnSuccessListener(object : UseCase.OnSuccessListener {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(vararg values: Any?) {
                    // Only the first value is read, cast to a list of StreamArtist; any further
                    // values are ignored.
                    _viewState.value = ArtistRankingListViewState.Success(
                        list = values[0] as List<StreamArtist>
                    )
                }
            })
        }
        executor.asyncExecute(useCase, useCase.TAG)
    }

    /**
     * Being sealed, a when over the state can cover both cases without an else branch.
     */
    sealed class ArtistRankingListViewState {
        object Loading : ArtistRankingListViewState()
        data class Success(val list: List<StreamArtist>) : ArtistRankingListViewState()
    }
}
