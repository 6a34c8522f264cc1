/*
 * Drives the FLAC track picker for a new playlist. loadList runs GetTracksUseCase, and its success
 * listener feeds the found tracks into GetCandidateLocalTrackListUIDataUseCase, whose result goes
 * to updateMusicList with a start position. The screen mode lives in one StateFlow that the
 * change* overrides replace. One-off events such as snackbars and save-menu toggles go out through
 * a SharedFlow. Each use case comes from its Provider at the moment it is needed and is configured
 * before it is handed to the executor.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac

import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalTrackListUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@FragmentScope
class SelectFLACViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    findLocalMusicUIDataUseCaseProvider: Provider<FindLocalMusicUIDataUseCase>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    loginRepository: LoginRepository,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectLocalMusicUseCase>,
    private val getTracksUseCaseProvider: Provider<GetTracksUseCase>,
    private val getCandidateLocalTrackListUIDataUseCaseProvider: Provider<GetCandidateLocalTrackListUIDataUseCase>
) : SelectMusicBaseViewModel(executor, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepository) {

    companion object {
        /**
         * Task tag for work this view model submits to the executor.
         */
        private val TAG = SelectFLACViewModel::class.java.simpleName
        /**
         * UI tag, the tag name plus "_UI". cancel() stops work by this tag alone, so only tasks
         * submitted with it are affected.
         */
        private val UI = TAG + "_UI"
    }

    override fun getTag(): String {
        return TAG
    }

    override fun getUiTag(): String {
        return UI
    }

    // Music type id of the FLAC selection list
    override fun getMusicType(): Int {
        return 6
    }

    /**
     * The screen shows one mode at a time. The flow starts in LoadingMode before any list has
     * loaded.
     */
    sealed class SelectFLACViewState {
        object LoadingMode : SelectFLACViewState()

        data class InitListMode(val list: List<*>) : SelectFLACViewState()

        object FinishSelect : SelectFLACViewState()

        data class SearchingMode(val query: String) : SelectFLACViewState()

        object SearchResultEmptyMode : SelectFLACViewState()

        data class InitSearchHistoryMode(val list: List<SearchHistory>) : SelectFLACViewState()
    }

    /**
     * StateFlow drops a value equal to the current one. Setting the same object again, or a data
     * class with equal contents, sends nothing new to collectors.
     */
    private val _viewState = MutableStateFlow<SelectFLACViewState>(SelectFLACViewState.LoadingMode)
    val viewState = _viewState.asStateFlow()

    sealed class SelectFLACActionState {
        data class ShowSnackbarAction(val selectedTrackSize: Int) : SelectFLACActionState()
        data class UpdateSaveMenuState(val isEnable: Boolean): SelectFLACActionState()
    }

    /**
     * Has no replay. An action emitted while nothing is collecting is lost and not delivered to a
     * later collector.
     */
    private val _actionState = MutableSharedFlow<SelectFLACActionState>()
    val actionState = _actionState.asSharedFlow()

    /**
     * Launched in viewModelScope so the non-suspending overrides can emit. A pending emit is
     * cancelled when that scope ends.
     */
    private fun emitActionState(state: SelectFLACActionState) = viewModelScope.launch {
        _actionState.emit(state)
    }

    /**
     * Second stage of loadList. The first output is cast to a list of (String, lazy track) pairs
     * and set as sortTrackList on a candidate use case taken from its provider.
     */
    private val loadListOnSuccessListener = UseCase.OnSuccessListener { outputs ->
        val songs =
            outputs[0] as MutableList<Pair<String, LazyItem<out TrackInfo>>>

        val getCandidateLocalTrackListUIDataUseCase =
            getCandidateLocalTrackListUIDataUseCaseProvider.get()
        getCandidateLocalTrackListUIDataUseCase.sortTrackList = songs
        getCandidateLocalTrackListUIDataUseCase.setOnSuccessListener { usOutputs ->
            val candidateTrackList = usOutputs[0]
            val startPosition = usOutputs[1] as Int
            updateMusicList(candidateTrackList as MutableList<*>, startPosition)
        }

        // Runs under both tags, so cancel() reaches this stage as well as the first.
        executor.asyncExecute(
            getCandidateLocalTrackListUIDataUseCase,
            getTag(),
            getUiTag()
        )
    }

    /**
     * All query settings must be applied before asyncExecute. Nothing is read until
     * loadListOnSuccessListener receives the tracks.
     */
    override fun loadList() {
        val getMusicUseCase =
            getTracksUseCaseProvider.get()
        // Query flags for the tracks shown in the FLAC list
        getMusicUseCase.setMimeType(257)
        getMusicUseCase.setContentAuthority(273)
        getMusicUseCase.setSortBy(1)
        getMusicUseCase.setOnSuccessListener(loadListOnSuccessListener)

        executor.asyncExecute(getMusicUseCase, getTag(), getUiTag())
    }

    /**
     * Takes the track from lazyTrackInfo.item, or else from playlistLazyTrack.track. If both are
     * null, it returns and nothing is submitted.
     */
    fun addTrack(candidateTrackInfo: CandidateTrackInfo) {
        val trackInfo = candidateTrackInfo.lazyTrackInfo.item
            ?: candidateTrackInfo.playlistLazyTrack.track
            ?: return

        val updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get()
        updateSelectMusicUseCase.apply {
            // Passes the candidate's current selected flag, so the same call can either select or
            // deselect the track.
            setItemSelected(candidateTrackInfo.isSelected)
            setUpdateTrackInfo(trackInfo)
            setOnSuccessListener(updateTrackOnSuccessListener)
        }
        // Submitted with the plain tag only, so cancel() does not name this update.
        executor.asyncExecute(updateSelectMusicUseCase, getTag())
    }

    override fun cancel() {
        executor.cancelUseCaseByTag(getUiTag())
    }

    /**
     * Each change* method replaces the whole view state rather than changing fields of it.
     */
    override fun changeToOnLoadingMode(){
        _viewState.value = SelectFLACViewState.LoadingMode
    }

    override fun changeToInitListMode(list: MutableList<*>) {
        _viewState.value = SelectFLACViewState.InitListMode(list)
    }

    override fun changeToSearchingMode(query: String) {
        _viewState.value = SelectFLACViewState.SearchingMode(query)
    }

    /**
     * Moves the screen to FinishSelect, the state for a completed selection.
     */
    override fun addSelectMusic(){
        _viewState.value = SelectFLACViewState.FinishSelect
    }

    override fun changeToSearchResultEmptyMode() {
        _viewState.value = SelectFLACViewState.SearchResultEmptyMode
    }

    override fun changeToInitSearchHistoryMode(list: MutableList<SearchHistory>) {
        _viewState.value = SelectFLACViewState.InitSearchHistoryMode(list)
    }

    /**
     * Action emits go through emitActionState, each in its own coroutine, so their delivery order
     * follows coroutine scheduling.
     */
    override fun emitUpdateSaveMenuStateAction(isEnable: Boolean) {
        emitActionState(SelectFLACActionState.UpdateSaveMenuState(isEnable))
    }

    override fun emitShowSnackbarAction(size: Int) {
        emitActionState(SelectFLACActionState.ShowSnackbarAction(size))
    }
}
