/*
 * Backs a screen that picks tracks for a new playlist, building on a search presenter whose
 * callbacks it turns into screen states on a StateFlow and one-off events on a SharedFlow. When
 * there is no search history, it first loads tracks and then passes that list to a second use
 * case, whose result goes to showLocalResults. Every use case runs on the shared executor under
 * the TAG request key. The loading chain also runs under the UI_TAG group, which hideSuggestions
 * cancels as a whole.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac

import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseSearchPresenter
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import unnamed.ListItem
import unnamed.LocalSearchResultBuilder
import unnamed.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase
import unnamed.PlaylistTrackViewModel
import unnamed.UseCase.SuccessListener
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase

@ActivityScope
class SelectFlacViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    findLocalMusicUIDataUseCaseProvider: Provider<LocalSearchResultBuilder>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    loginRepository: LoginRepository,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectMusicUseCase>,
    private val getTracksUseCaseProvider: Provider<GetTracksUseCase>,
    private val candidateLocalTrackListUIDataUseCaseProvider: Provider<PlaylistTrackViewModel>,
) : BaseSearchPresenter(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * One-off events sent through _actions. With the default MutableSharedFlow settings there is
     * no replay, so an event emitted while nothing is collecting is lost.
     */
    sealed class Action {
        data class ShowSnackbarAction(val selectedTrackSize: Int) : Action()
        data class UpdateSaveMenuState(val isEnable: Boolean) : Action()
    }

    /**
     * Lasting screen state held in _states. StateFlow skips a new value equal to the current one,
     * so setting the same data class with an equal list emits nothing.
     */
    sealed class UiState {
        object Initial : UiState()
        object Loading : UiState()
        object Idle : UiState()
        data class SearchingMode(val query: String) : UiState()
        data class InitListMode(val list: List<*>) : UiState()
        data class InitSearchHistoryMode(val list: List<ListItem>) : UiState()
    }

    private val _states = MutableStateFlow<UiState>(UiState.Initial)
    val states: StateFlow<UiState> = _states.asStateFlow()
    private val _actions = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action> = _actions.asSharedFlow()

    companion object {
        // TAG is the request key for every use case here. UI_TAG is the group shared by the
        // track-loading chain, so it can be cancelled in one call.
        val TAG = SelectFlacViewModel::class.java.simpleName
        val UI_TAG = "${TAG}_UI"
    }

    /**
     * Receives the track-loading result, with the list at index 0. Generics are erased, so only
     * the outer list type is checked here, and a wrong element type fails later where an element
     * is used.
     */
    private fun onTracksLoaded(os: Array<out Any?>) {
        @Suppress("UNCHECKED_CAST")
        val list = os[0] as MutableList<Pair<String, LazyItem<out TrackInfo>>>

        // Runs under the same key and group as the track load, so hideSuggestions also cancels
        // this second step.
        val v = candidateLocalTrackListUIDataUseCaseProvider.get()
        v.setSortTrackList(list)
        v.addSuccessListener(onCandidateResult())

        executor.asyncExecute(v, requestKey, requestGroup)
    }

    /**
     * Expects the candidate list at index 0 and an Int at index 1. Both are cast unchecked and
     * handed to showLocalResults.
     */
    private fun onCandidateResult(): SuccessListener {
        return SuccessListener { os ->
            val candidateLocalTrackList: List<*> = os[0] as List<*>
            val highlightQuery: Int = os[1] as Int

            showLocalResults(candidateLocalTrackList, highlightQuery)
        }
    }

    /**
     * Enables the save menu only while results are visible.
     */
    override fun setResultsVisible(visible: Boolean) {
        emitActionState(Action.UpdateSaveMenuState(visible))
    }

    /**
     * emit is a suspend function, so it is launched in viewModelScope. The launch is cancelled
     * when the view model is cleared.
     */
    private fun emitActionState(action: Action): Job {
        return viewModelScope.launch {
            _actions.emit(action)
        }
    }

    override fun getSearchScope(): Int = 6

    override fun getRequestKey(): String = TAG

    override fun getRequestGroup(): String = UI_TAG

    override fun clearResults() {
        _states.value = UiState.Idle
    }

    /**
     * Cancels every use case in the UI_TAG group, which includes both steps started from
     * onEmptyHistory.
     */
    override fun hideSuggestions() {
        executor.cancelUseCaseByTag(requestGroup)
    }

    override fun showResults(list: List<*>) {
        _states.value = UiState.InitListMode(list)
    }

    override fun showSuggestions(list: List<ListItem>) {
        _states.value = UiState.InitSearchHistoryMode(list)
    }

    override fun showLoading() {
        _states.value = UiState.Initial
    }

    override fun showEmptyResults() {
        _states.value = UiState.Loading
    }

    override fun onQuerySaved(query: String) {
        _states.value = UiState.SearchingMode(query)
    }

    override fun updateResultCount(count: Int) {
        emitActionState(Action.ShowSnackbarAction(count))
    }

    /**
     * Starts the chain: load tracks, then onTracksLoaded, then the candidate use case, then
     * onCandidateResult.
     */
    protected override fun onEmptyHistory() {
        val t = getTracksUseCaseProvider.get()
        t.setMimeType(257)
        t.setContentAuthority(0x111)
        t.setSortBy(1)
        t.addSuccessListener(trackListener)
        executor.asyncExecute(t, requestKey, requestGroup)
    }

    /**
     * This property is initialised during construction, so it is set before onEmptyHistory can
     * read it.
     */
    private val trackListener: SuccessListener = SuccessListener { os ->
        onTracksLoaded(os)
    }

    fun selectCandidateTrack(candidateTrackInfo: CandidateTrackInfo) {
        // Uses local info first and media info as the fallback. If both are null, the method
        // returns without running anything.
        val trackInfo = candidateTrackInfo.localInfo.info() ?: candidateTrackInfo.mediaInfo.trackInfo() ?: return
        val u = updateSelectMusicUseCaseProvider.get()
        u.setTrackKey(candidateTrackInfo.key)
        u.setTrackInfo(trackInfo)
        u.addSuccessListener(callback)
        // Passes no request group, unlike the loading chain.
        executor.asyncExecute(u, requestKey)
    }
}
