package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video

import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseSearchPresenter
import unnamed.BaseUseCase
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import unnamed.EventReporter
import javax.inject.Inject
import unnamed.IQ0
import unnamed.ItemListViewModel
import unnamed.ListItem
import unnamed.LocalSearchResultBuilder
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import unnamed.PlaylistTrackViewModel
import javax.inject.Provider
import unnamed.ReDownloadPresenter
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo

@IQ0
class SelectVideoViewModel @Inject constructor(
    private val executor: EventReporter,
    findLocalMusicUIDataUseCaseProvider: Provider<LocalSearchResultBuilder>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<ItemListViewModel>,
    loginRepository: LoginRepository,
    private val getTracksUseCaseProvider: Provider<ReDownloadPresenter>,
    private val getCandidateLocalTrackListUIDataUseCaseProvider: Provider<PlaylistTrackViewModel>,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectMusicUseCase>
) : BaseSearchPresenter(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * Starts in Loading. StateFlow skips a value equal to the current one, so an equal data-class
     * state is not re-emitted.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    val state = _state.asStateFlow()

    fun updateSelectedTrack(candidateTrackInfo: CandidateTrackInfo?) {
        // Prefers the wrapper's value over the track item's info. When the candidate is null or
        // neither source is present, nothing is updated.
        val trackInfo =
            candidateTrackInfo?.listItemWrapper?.value
                ?: candidateTrackInfo?.trackItem?.trackInfo
                ?: return
        val useCase = updateSelectMusicUseCaseProvider.get()
        useCase.setSelected(candidateTrackInfo != null && candidateTrackInfo.isSelected)
        useCase.setTrackInfo(trackInfo)
        useCase.addSuccessListener(callback)
        // Unlike the list loads, this is reported with the request key only, not the request
        // group.
        executor.reportStop(useCase, requestKey)
    }

    private val _actions = MutableSharedFlow<Action>()
    val actions = _actions.asSharedFlow()

    /**
     * With the default MutableSharedFlow there is no replay, so an action emitted while nothing is
     * collecting is dropped rather than delivered later.
     */
    fun emitActionState(action: Action) = viewModelScope.launch {
        _actions.emit(action)
    }

    override fun setResultsVisible(resultsVisible: Boolean) {
        emitActionState(Action.UpdateSaveMenuState(resultsVisible))
    }

    override fun getSearchScope(): Int {
        return 5
    }

    override fun getRequestKey(): String {
        return TAG
    }

    override fun getRequestGroup(): String {
        return REQUEST_GROUP
    }

    /**
     * With no search history, this loads up to 16 tracks with a fixed sort and source.
     * successListener then builds the display list.
     */
    override fun onEmptyHistory() {
        val useCase = getTracksUseCaseProvider.get()
        useCase.setLimit(16)
        useCase.setSortType(273)
        useCase.setSourceType(1)
        useCase.addSuccessListener(successListener)
        executor.reportStop(useCase, requestKey, requestGroup)
    }

    override fun clearResults() {
        _state.value = ViewState.Cleared
    }

    override fun hideSuggestions() {
        executor.reportLog(requestGroup)
    }

    override fun showResults(list: List<*>) {
        _state.value = ViewState.InitListMode(list)
    }

    override fun showSuggestions(list: List<ListItem>) {
        _state.value = ViewState.InitSearchHistoryMode(list)
    }

    override fun showLoading() {
        _state.value = ViewState.Loading
    }

    override fun showEmptyResults() {
        _state.value = ViewState.Empty
    }

    override fun onQuerySaved(query: String) {
        _state.value = ViewState.SearchingMode(query)
    }

    override fun updateResultCount(resultCount: Int) {
        emitActionState(Action.ShowSnackbarAction(resultCount))
    }

    /**
     * Assumes params[0] holds the track list as (String, LazyItem) pairs. The unchecked cast fails
     * only when an element is used, not here. The follow-up use case runs under the same request
     * key and group as the first load.
     */
    private val successListener =
        BaseUseCase.SuccessListener { params: Array<Any> ->
            val mediaItems = params[0] as MutableList<Pair<String, LazyItem<out TrackInfo>>>
            // Init the candidate local track list use case
            val candidateLocalTrackListUIDataUseCase = getCandidateLocalTrackListUIDataUseCaseProvider.get()
            candidateLocalTrackListUIDataUseCase.setSortTrackList(mediaItems)
            candidateLocalTrackListUIDataUseCase.addSuccessListener(BaseUseCase.SuccessListener { resultParams: Array<Any> ->
                val mediasForDisplay = resultParams[0] as List<*>
                // The second result must be an Int page index, or this cast throws
                // ClassCastException.
                val pageIndex = resultParams[1] as Int
                showLocalResults(mediasForDisplay, pageIndex)
            })
            executor.reportStop(candidateLocalTrackListUIDataUseCase, requestKey, requestGroup)
        }

    sealed class ViewState {
        data class InitSearchHistoryMode(val list: List<ListItem>) : ViewState()
        data class InitListMode(val list: List<*>) : ViewState()
        object Loading : ViewState()
        object Cleared : ViewState()
        object Empty : ViewState()
        data class SearchingMode(val query: String) : ViewState()
    }

    sealed class Action {
        data class UpdateSaveMenuState(val isEnable: Boolean) : Action()
        data class ShowSnackbarAction(val selectedTrackSize: Int) : Action()
    }

    companion object {
        private val TAG = SelectVideoViewModel::class.java.simpleName
        /**
         * For example, "SelectVideoViewModel_UI".
         */
        private val REQUEST_GROUP = TAG + "_UI"
    }
}
