/*
 * Lets the user pick local artists while building a playlist and exposes what the screen should
 * show. Loading is a two-step async chain: loadList fetches all local artists, onSearchLoaded
 * hands them to onLocalResultsLoaded, which feeds them to a candidate-list use case, and
 * onLocalResultsReady passes the resulting sections and total to the base class's updateMusicList.
 * The screen mode lives in a StateFlow that the base class drives through the changeTo overrides.
 * One-off events go through a SharedFlow. Both load steps run under the UI tag, so cancel can stop
 * either one, while selection updates run under the plain tag only.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist

import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseViewModel
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalArtistsUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalArtistListUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import javax.inject.Inject
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

@FragmentScope
class SelectArtistViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    findLocalMusicUIDataUseCaseProvider: Provider<FindLocalMusicUIDataUseCase>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    loginRepository: LoginRepository,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectLocalMusicUseCase>,
    private val getAllLocalArtistsUIDataUseCaseProvider: Provider<GetAllLocalArtistsUIDataUseCase>,
    private val getCandidateLocalArtistListUIDataUseCaseProvider: Provider<GetCandidateLocalArtistListUIDataUseCase>
): SelectMusicBaseViewModel(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * These are the screen modes; InitListMode carries an untyped list because section rows may be
     * of mixed types.
     */
    sealed class State {
        object Idle: State()
        data class InitListMode(val list: List<*>) : State()
        data class InitSearchHistoryMode(val list: List<SearchHistory>): State()
        object Loading : State()
        object Empty: State()
        data class SearchingMode(val query: String) : State()
    }

    /**
     * These are one-shot events for the screen, sent through actions rather than state so they are
     * not replayed as current state.
     */
    sealed class Action {
        data class ShowSnackbarAction(val selectedTrackSize: Int): Action()
        data class UpdateSaveMenuState(val isEnable: Boolean): Action()
    }

    /**
     * The flow starts in Loading so the screen shows progress before the first load completes.
     * Setting a value equal to the current one emits nothing.
     */
    private val stateFlow = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = stateFlow.asStateFlow()
    /**
     * There is no replay, so an action emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val actionFlow = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action> = actionFlow.asSharedFlow()

    companion object{
        @JvmField
        val TAG = SelectArtistViewModel::class.java.simpleName
        @JvmField
        val UI_TAG = "${TAG}_UI"
    }

    /**
     * This listener is kept as a field so each loadList call attaches the same instance to its
     * fresh use case.
     */
    private val onSearchLoaded = UseCase.OnSuccessListener { results ->
        onLocalResultsLoaded(results)
    }

    /**
     * The code expects slot 0 to hold the artist list as string and LazyItem pairs. Any other type
     * there throws ClassCastException.
     */
    private fun onLocalResultsLoaded(localResult: Array<out Any?>) {
        @Suppress("UNCHECKED_CAST")
        val candidateArtistList = localResult[0] as MutableList<Pair<String, LazyItem<Artist>>>
        // A use case is taken from the provider on each call, given the list and a listener, and
        // then executed.
        getCandidateLocalArtistListUIDataUseCaseProvider.get().apply {
            sortArtistList = candidateArtistList
            setOnSuccessListener { results ->
                onLocalResultsReady(results)
            }
        }.also { useCase ->
            executor.asyncExecute(useCase, getTag(), getUiTag())
        }
    }

    /**
     * Slot 0 holds the section list and slot 1 holds the total count. The total is unboxed, so a
     * null or non-Int value there throws.
     */
    private fun onLocalResultsReady(localResult: Array<out Any?>) {
        val sectionList = localResult[0] as MutableList<*>
        val total = localResult[1] as Int
        updateMusicList(sectionList, total)
    }

    // ---------------------------------
    // Public methods
    // ---------------------------------

    fun onArtistSelected(candidateArtistInfo: CandidateArtistInfo) {
        val localArtist = candidateArtistInfo.artist
        // An artist with a null artist or a null loaded item is ignored with no state change or
        // action.
        if (localArtist?.item != null){
            updateSelectMusicUseCaseProvider.get().apply {
                setItemSelected(candidateArtistInfo.isSelected)
                setUpdateArtistId(localArtist.itemId, localArtist)
                // The success listener comes from the base class, which handles the updated
                // selection.
                setOnSuccessListener(updateTrackOnSuccessListener)
            }.also { useCase ->
                executor.asyncExecute(useCase, getTag())
            }
        }

    }

    /**
     * The emit runs in viewModelScope, so pending emits stop when the view model is cleared. The
     * launched Job is returned.
     */
    fun emitActionState(action: Action) = viewModelScope.launch {
        actionFlow.emit(action)
    }

    override fun emitUpdateSaveMenuStateAction(visible: Boolean) {
        emitActionState(Action.UpdateSaveMenuState(visible))
    }

    override fun getMusicType(): Int = 3

    override fun getTag(): String = TAG
    override fun getUiTag(): String = UI_TAG

    override fun loadList() {
        getAllLocalArtistsUIDataUseCaseProvider.get().apply {
            sortBy = 2
            setOnSuccessListener(onSearchLoaded)
        }.also { useCase ->
            executor.asyncExecute(useCase, getTag(), getUiTag())
        }
    }

    override fun addSelectMusic() {
        // Adding selected music only switches the screen to Idle here.
        stateFlow.value = State.Idle
    }

    override fun cancel() {
        // This cancels only jobs tagged with the UI tag, which covers both list-loading steps.
        executor.cancelUseCaseByTag(getUiTag())
    }

    override fun changeToInitListMode(resultsList: MutableList<*>) {
        stateFlow.value = State.InitListMode(resultsList)
    }

    override fun changeToInitSearchHistoryMode(history: MutableList<SearchHistory>) {
        stateFlow.value = State.InitSearchHistoryMode(history)
    }

    override fun changeToOnLoadingMode() {
        stateFlow.value = State.Loading
    }

    override fun changeToSearchResultEmptyMode() {
        stateFlow.value = State.Empty
    }

    override fun changeToSearchingMode(query: String) {
        stateFlow.value = State.SearchingMode(query)
    }

    override fun emitShowSnackbarAction(trackNumber: Int) {
        emitActionState(Action.ShowSnackbarAction(trackNumber))
    }
}
