/*
 * Drives the screen that picks a candidate playlist while a new playlist is being created. The
 * overridden mode hooks each write one ViewState into a StateFlow the screen can observe. One-off
 * events go out through a SharedFlow on viewModelScope. Use cases are fetched from injected
 * providers and run on the shared UseCaseExecutor: loading runs under both the plain tag and the
 * UI tag, so cancel can stop it, while playlist updates run under the plain tag only.
 */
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
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseViewModel
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalPlaylistUIDataUseCase
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase

@FragmentScope
class SelectPlaylistViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    findLocalMusicUIDataUseCaseProvider: Provider<FindLocalMusicUIDataUseCase>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    loginRepository: LoginRepository,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectLocalMusicUseCase>,
    private val getCandidatePlaylistUIDataUseCaseProvider: Provider<GetCandidateLocalPlaylistUIDataUseCase>
) : SelectMusicBaseViewModel(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * Starts in Reset, the same state changeToOnLoadingMode sets.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Reset)
    val state: StateFlow<ViewState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, an action emitted while nothing is collecting is dropped, so
     * the screen must be collecting before events are fired.
     */
    private val _actions = MutableSharedFlow<ViewAction2>()
    val actions: SharedFlow<ViewAction2> = _actions.asSharedFlow()

    /**
     * Returns without doing anything when the wrapper or its item is null. Otherwise a use case is
     * taken from the provider on each call, given the selection flag and playlist id, and run
     * asynchronously, with success handled by the inherited updateTrackOnSuccessListener.
     */
    fun applyCandidatePlaylist(candidatePlaylistInfo: CandidatePlaylistInfo) {
        val playlistWrapper = candidatePlaylistInfo.playlist
        if (playlistWrapper?.item == null) return
        val updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get()
        updateSelectMusicUseCase.setItemSelected(candidatePlaylistInfo.isSelected)
        val playlist = playlistWrapper.item

        updateSelectMusicUseCase.setUpdatePlaylistId(playlist?.id, playlistWrapper)
        updateSelectMusicUseCase.setOnSuccessListener(updateTrackOnSuccessListener)
        executor.asyncExecute(updateSelectMusicUseCase, getTag())
    }

    override fun getMusicType() = 7

    override fun getTag(): String {
        return tag
    }

    override fun getUiTag(): String {
        return tagUi
    }

    override fun loadList() {
        val getCandidatePlaylistUIDataUseCase =
            getCandidatePlaylistUIDataUseCaseProvider.get()
        // The use case delivers its result as [list, count]
        getCandidatePlaylistUIDataUseCase.setOnSuccessListener { args ->
            updateMusicList(args[0] as MutableList<*>, args[1] as Int)
        }
        // The UI tag passed here is the same one cancel passes to cancelUseCaseByTag.
        executor.asyncExecute(getCandidatePlaylistUIDataUseCase, getTag(), getUiTag())
    }

    /**
     * An empty search result is shown by dismissing the screen, not by a separate empty state.
     */
    override fun changeToSearchResultEmptyMode() {
        _state.value = ViewState.Dismissed
    }

    /**
     * Only work run under the UI tag is stopped, which means loadList here. The update started by
     * applyCandidatePlaylist carries just the plain tag and keeps running.
     */
    override fun cancel() {
        executor.cancelUseCaseByTag(getUiTag())
    }

    override fun changeToInitListMode(list: MutableList<*>) {
        _state.value = ViewState.InitListMode(list)
    }

    override fun emitUpdateSaveMenuStateAction(visible: Boolean) {
        emitActionState(ViewAction2.UpdateSaveMenuState(visible))
    }

    override fun changeToInitSearchHistoryMode(list: MutableList<SearchHistory>) {
        _state.value = ViewState.InitSearchHistoryMode(list)
    }

    override fun changeToSearchingMode(query: String) {
        _state.value = ViewState.SearchingMode(query)
    }

    /**
     * Only resets the screen state to Idle; no action is emitted.
     */
    override fun addSelectMusic() {
        _state.value = ViewState.Idle
    }

    override fun changeToOnLoadingMode() {
        _state.value = ViewState.Reset
    }

    override fun emitShowSnackbarAction(resultCount: Int) {
        emitActionState(ViewAction2.ShowSnackbarAction(resultCount))
    }

    fun showSelectSongPage(playlistId: String) {
        emitActionState(ViewAction2.ShowSelectSongPage(playlistId))
    }

    /**
     * Each action gets its own coroutine, which is cancelled with viewModelScope when the
     * ViewModel is cleared.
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
     * StateFlow skips values equal to the current one, so calling changeToSearchingMode("a") twice
     * in a row delivers only one SearchingMode. The list states keep the caller's list by
     * reference.
     */
    sealed class ViewState {
        object Idle : ViewState()
        data class InitListMode(val list: MutableList<*>) : ViewState()
        data class InitSearchHistoryMode(val list: MutableList<SearchHistory>) : ViewState()
        object Reset : ViewState()
        object Dismissed : ViewState()
        data class SearchingMode(val query: String) : ViewState()
    }

    companion object {

        /**
         * Resolves to "SelectPlaylistViewModel", so tagUi becomes "SelectPlaylistViewModel_UI".
         * The two tags must stay different, or cancel would also stop playlist updates.
         */
        private val tag = SelectPlaylistViewModel::class.java.simpleName

        private val tagUi = tag + "_" + "UI"
    }
}
