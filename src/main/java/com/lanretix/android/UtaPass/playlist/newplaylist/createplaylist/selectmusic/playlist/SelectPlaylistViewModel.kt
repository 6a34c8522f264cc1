package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import unnamed.BaseSearchPresenter
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import unnamed.EventReporter
import unnamed.ItemListViewModel
import unnamed.ListItem
import unnamed.LocalSearchResultBuilder
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import unnamed.PlaylistItem2
import unnamed.PlaylistLoader2
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase

@ActivityScope
class SelectPlaylistViewModel @Inject constructor(
    private val executor: EventReporter,
    findLocalMusicUIDataUseCaseProvider: Provider<LocalSearchResultBuilder>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<ItemListViewModel>,
    loginRepository: LoginRepository,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectMusicUseCase>,
    private val getCandidatePlaylistUIDataUseCaseProvider: Provider<PlaylistLoader2>
) : BaseSearchPresenter(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * Starts in Reset, the same state showLoading sets.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Reset)
    val state: StateFlow<ViewState> = _state.asStateFlow()

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped, so these are
     * one-shot events that are not replayed to a later collector.
     */
    private val _actions = MutableSharedFlow<ViewAction2>()
    val actions: SharedFlow<ViewAction2> = _actions.asSharedFlow()

    fun applyCandidatePlaylist(candidatePlaylistInfo: PlaylistItem2) {
        val playlistWrapper = candidatePlaylistInfo.playlist
        // Returns before the provider is asked for a use case, so an empty wrapper creates no use
        // case and sends nothing to the executor.
        if (playlistWrapper.getOrNull() == null) return
        val updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get()
        updateSelectMusicUseCase.setSource(candidatePlaylistInfo.source)
        val vm = playlistWrapper.getOrNull()

        updateSelectMusicUseCase.setPlaylist(vm?.playlistColor, playlistWrapper)
        updateSelectMusicUseCase.setCallback(callback)
        // Keyed by the request key alone, with no request group, unlike the candidate-playlist
        // load below.
        executor.reportStop(updateSelectMusicUseCase, getRequestKey())
    }

    override fun getSearchScope() = 7

    override fun getRequestKey(): String {
        return tag
    }

    override fun getRequestGroup(): String {
        return tagUi
    }

    override fun onEmptyHistory() {
        val getCandidatePlaylistUIDataUseCase =
            getCandidatePlaylistUIDataUseCaseProvider.get()
        // The use case delivers its result as [list, count]
        getCandidatePlaylistUIDataUseCase.addSuccessListener { args ->
            showLocalResults(args[0] as List<*>, args[1] as Int)
        }
        // The request group passed here is the same one hideSuggestions passes to reportLog.
        executor.reportStop(getCandidatePlaylistUIDataUseCase, getRequestKey(), getRequestGroup())
    }

    override fun showEmptyResults() {
        _state.value = ViewState.Dismissed
    }

    override fun hideSuggestions() {
        executor.reportLog(getRequestGroup())
    }

    override fun showResults(list: MutableList<*>) {
        _state.value = ViewState.InitListMode(list)
    }

    override fun setResultsVisible(visible: Boolean) {
        emitActionState(ViewAction2.UpdateSaveMenuState(visible))
    }

    override fun showSuggestions(list: MutableList<ListItem>) {
        _state.value = ViewState.InitSearchHistoryMode(list)
    }

    override fun onQuerySaved(query: String) {
        _state.value = ViewState.SearchingMode(query)
    }

    override fun clearResults() {
        _state.value = ViewState.Idle
    }

    override fun showLoading() {
        _state.value = ViewState.Reset
    }

    override fun updateResultCount(resultCount: Int) {
        emitActionState(ViewAction2.ShowSnackbarAction(resultCount))
    }

    fun showSelectSongPage(playlistId: String) {
        emitActionState(ViewAction2.ShowSelectSongPage(playlistId))
    }

    /**
     * Each action is emitted in its own coroutine, so callers never suspend while a collector is
     * slow to take it.
     */
    private fun emitActionState(viewAction: ViewAction2) = viewModelScope.launch {
        _actions.emit(viewAction)
    }

    sealed class ViewAction2 {
        data class ShowSnackbarAction(val selectedTrackSize: Int) : ViewAction2()
        data class ShowSelectSongPage(val playlistId: String) : ViewAction2()
        data class UpdateSaveMenuState(val isEnable: Boolean) : ViewAction2()
    }

    /**
     * Screen states held in the state flow; the latest one replaces the previous.
     */
    sealed class ViewState {
        object Idle : ViewState()
        data class InitListMode(val list: MutableList<*>) : ViewState()
        data class InitSearchHistoryMode(val list: MutableList<ListItem>) : ViewState()
        object Reset : ViewState()
        object Dismissed : ViewState()
        data class SearchingMode(val query: String) : ViewState()
    }

    companion object {

        private val tag = SelectPlaylistViewModel::class.java.simpleName

        /**
         * For example, "SelectPlaylistViewModel_UI", built from the class's simple name.
         */
        private val tagUi = tag + "_" + "UI"
    }
}
