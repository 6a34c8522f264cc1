/*
 * Runs a track picker screen on top of SelectMusicBaseViewModel by overriding its hooks to run use
 * cases and publish results. loadList starts a track query, and its success listener passes the
 * loaded items to a second use case that builds display items; those reach updateMusicList
 * together with a page index. Lasting screen modes go through the state StateFlow, which starts at
 * Loading. One-off events, such as enabling the save menu or showing a snackbar, go through the
 * actions SharedFlow. Work goes to the shared executor under getTag(), and the list loads also
 * pass getUiTag(), the tag that cancel uses.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video

import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseViewModel
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalTrackListUIDataUseCase
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo

/**
 * Use cases are taken from their providers inside each method rather than kept as fields, so each
 * run configures the instance that provider returns.
 */
@FragmentScope
class SelectVideoViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    findLocalMusicUIDataUseCaseProvider: Provider<FindLocalMusicUIDataUseCase>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    loginRepository: LoginRepository,
    private val getTracksUseCaseProvider: Provider<GetTracksUseCase>,
    private val getCandidateLocalTrackListUIDataUseCaseProvider: Provider<GetCandidateLocalTrackListUIDataUseCase>,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectLocalMusicUseCase>
) : SelectMusicBaseViewModel(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * Collectors see Loading until one of the change hooks or addSelectMusic replaces it.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    val state = _state.asStateFlow()

    fun updateSelectedTrack(candidateTrackInfo: CandidateTrackInfo?) {
        // Prefers the lazy track's item and falls back to the playlist lazy track's track. It
        // returns without running anything when the candidate is null or both sources are null.
        val trackInfo =
            candidateTrackInfo?.lazyTrackInfo?.item
                ?: candidateTrackInfo?.playlistLazyTrack?.track
                ?: return
        val useCase = updateSelectMusicUseCaseProvider.get()
        // The selected flag copies the candidate's isSelected, and completion goes to the
        // inherited updateTrackOnSuccessListener.
        useCase.setItemSelected(candidateTrackInfo != null && candidateTrackInfo.isSelected)
        useCase.setUpdateTrackInfo(trackInfo)
        useCase.setOnSuccessListener(updateTrackOnSuccessListener)
        // Submitted with getTag() only, unlike the list loads, which also pass getUiTag().
        executor.asyncExecute(useCase, getTag())
    }

    /**
     * Has no replay, so an action emitted while nothing collects is not kept for later collectors.
     */
    private val _actions = MutableSharedFlow<Action>()
    val actions = _actions.asSharedFlow()

    /**
     * Launching in viewModelScope lets the non-suspending overrides emit, and the coroutine is
     * cancelled along with the view model.
     */
    fun emitActionState(action: Action) = viewModelScope.launch {
        _actions.emit(action)
    }

    override fun emitUpdateSaveMenuStateAction(resultsVisible: Boolean) {
        emitActionState(Action.UpdateSaveMenuState(resultsVisible))
    }

    override fun getMusicType(): Int {
        return 5
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * The UI group tag is TAG plus "_UI", for example "SelectVideoViewModel_UI".
     */
    override fun getUiTag(): String {
        return REQUEST_GROUP
    }

    override fun loadList() {
        val useCase = getTracksUseCaseProvider.get()
        // These fixed query settings are passed as they are, and the result arrives in
        // successListener.
        useCase.setMimeType(16)
        useCase.setContentAuthority(273)
        useCase.setSortBy(1)
        useCase.setOnSuccessListener(successListener)
        executor.asyncExecute(useCase, getTag(), getUiTag())
    }

    override fun addSelectMusic() {
        // Only switches the state to Cleared; no use case runs here.
        _state.value = ViewState.Cleared
    }

    override fun cancel() {
        // Cancels by the UI group tag, which both loadList and the candidate-list step pass.
        executor.cancelUseCaseByTag(getUiTag())
    }

    override fun changeToInitListMode(list: MutableList<*>) {
        _state.value = ViewState.InitListMode(list)
    }

    override fun changeToInitSearchHistoryMode(list: MutableList<SearchHistory>) {
        _state.value = ViewState.InitSearchHistoryMode(list)
    }

    override fun changeToOnLoadingMode() {
        _state.value = ViewState.Loading
    }

    override fun changeToSearchResultEmptyMode() {
        _state.value = ViewState.Empty
    }

    override fun changeToSearchingMode(query: String) {
        _state.value = ViewState.SearchingMode(query)
    }

    override fun emitShowSnackbarAction(resultCount: Int) {
        emitActionState(Action.ShowSnackbarAction(resultCount))
    }

    private val successListener =
        UseCase.OnSuccessListener { params ->
            val mediaItems = params[0] as MutableList<Pair<String, LazyItem<out TrackInfo>>>
            // Init the candidate local track list use case
            val candidateLocalTrackListUIDataUseCase = getCandidateLocalTrackListUIDataUseCaseProvider.get()
            // Result params are read by position: for example, (items, 0) becomes
            // updateMusicList(items, 0).
            candidateLocalTrackListUIDataUseCase.sortTrackList = mediaItems
            candidateLocalTrackListUIDataUseCase.setOnSuccessListener(UseCase.OnSuccessListener { resultParams ->
                val mediasForDisplay = resultParams[0] as MutableList<*>
                val pageIndex = resultParams[1] as Int
                updateMusicList(mediasForDisplay, pageIndex)
            })
            // Runs under both tags, so cancel() also targets this second step.
            executor.asyncExecute(candidateLocalTrackListUIDataUseCase, getTag(), getUiTag())
        }

    /**
     * Because these are data classes and objects, StateFlow skips equal consecutive values;
     * setting SearchingMode("a") twice notifies collectors only once.
     */
    sealed class ViewState {
        data class InitSearchHistoryMode(val list: List<SearchHistory>) : ViewState()
        data class InitListMode(val list: List<*>) : ViewState()
        object Loading : ViewState()
        object Cleared : ViewState()
        object Empty : ViewState()
        data class SearchingMode(val query: String) : ViewState()
    }

    /**
     * isEnable carries resultsVisible, and selectedTrackSize carries the resultCount passed to
     * emitShowSnackbarAction.
     */
    sealed class Action {
        data class UpdateSaveMenuState(val isEnable: Boolean) : Action()
        data class ShowSnackbarAction(val selectedTrackSize: Int) : Action()
    }

    companion object {
        private val TAG = SelectVideoViewModel::class.java.simpleName
        private val REQUEST_GROUP = TAG + "_UI"
    }
}
