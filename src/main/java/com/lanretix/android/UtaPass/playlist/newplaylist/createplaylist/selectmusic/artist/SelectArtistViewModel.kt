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
import unnamed.BaseSearchViewModel
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalArtistsUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalArtistListUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import unnamed.InjectConstructor
import unnamed.InjectableViewModel
import unnamed.InstanceProvider
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import unnamed.SearchHistoryItem
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

@InjectableViewModel
class SelectArtistViewModel @InjectConstructor constructor(
    private val executor: UseCaseExecutor,
    findLocalMusicUIDataUseCaseProvider: InstanceProvider<FindLocalMusicUIDataUseCase>,
    deleteSearchHistoryUseCaseProvider: InstanceProvider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: InstanceProvider<GetSearchHistoryUseCase>,
    loginRepository: LoginRepository,
    private val updateSelectMusicUseCaseProvider: InstanceProvider<UpdateSelectMusicUseCase>,
    private val getAllLocalArtistsUIDataUseCaseProvider: InstanceProvider<GetAllLocalArtistsUIDataUseCase>,
    private val getCandidateLocalArtistListUIDataUseCaseProvider: InstanceProvider<GetCandidateLocalArtistListUIDataUseCase>
): BaseSearchViewModel(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    sealed class State {
        object Idle: State()
        data class InitListMode(val list: List<*>) : State()
        data class InitSearchHistoryMode(val list: List<SearchHistoryItem>): State()
        object Loading : State()
        object Empty: State()
        data class SearchingMode(val query: String) : State()
    }

    sealed class Action {
        data class ShowSnackbarAction(val selectedTrackSize: Int): Action()
        data class UpdateSaveMenuState(val isEnable: Boolean): Action()
    }

    /**
     * Starts as Loading rather than Idle, so the screen shows progress before the first result.
     */
    private val stateFlow = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = stateFlow.asStateFlow()
    private val actionFlow = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action> = actionFlow.asSharedFlow()

    companion object{
        @JvmField
        val TAG = SelectArtistViewModel::class.java.simpleName
        @JvmField
        val UI_TAG = "${TAG}_UI"
    }

    private val onSearchLoaded = UseCase.Callback { results ->
        onLocalResultsLoaded(results)
    }

    private fun onLocalResultsLoaded(localResult: Array<out Any?>) {
        @Suppress("UNCHECKED_CAST")
        val candidateArtistList = localResult[0] as MutableList<Pair<String, LazyItem<Artist>>>
        // Second stage: the loaded artists are turned into candidate UI data, which arrives in
        // onLocalResultsReady.
        getCandidateLocalArtistListUIDataUseCaseProvider.get().apply {
            setArtistList(candidateArtistList)
            setCallback { results ->
                onLocalResultsReady(results)
            }
        }.also { useCase ->
            executor.reportStop(useCase, getSearchScope(), getRequestKey())
        }
    }

    private fun onLocalResultsReady(localResult: Array<out Any?>) {
        // Element 0 holds the section list and element 1 the total as an Int; any other order
        // fails the casts.
        val sectionList = localResult[0] as List<*>
        val total = localResult[1] as Int
        showLocalResults(sectionList, total)
    }

    // ---------------------------------
    // Public methods
    // ---------------------------------

    fun onArtistSelected(candidateArtistInfo: CandidateArtistInfo) {
        val localArtist = candidateArtistInfo.artist
        // Does nothing unless both the artist and its loaded item are non-null.
        if (localArtist?.getItem() != null){
            updateSelectMusicUseCaseProvider.get().apply {
                setKey(candidateArtistInfo.key)
                setArtist(localArtist.getId(), localArtist)
                // The result goes to the base class callback, not to a handler in this class.
                setCallback(getCallback())
            }.also { useCase ->
                executor.reportStop(useCase, getSearchScope())
            }
        }

    }

    /**
     * The SharedFlow has no replay or buffer, so an action emitted while nothing collects is
     * dropped, and emit suspends until every current collector takes it.
     */
    fun emitActionState(action: Action) = viewModelScope.launch {
        actionFlow.emit(action)
    }

    override fun setResultsVisible(visible: Boolean) {
        emitActionState(Action.UpdateSaveMenuState(visible))
    }

    override fun getLayoutRes(): Int = 3

    override fun getSearchScope(): String = TAG
    override fun getRequestKey(): String = UI_TAG

    override fun onEmptyHistory() {
        getAllLocalArtistsUIDataUseCaseProvider.get().apply {
            setType(2)
            setCallback(onSearchLoaded)
        }.also { useCase ->
            executor.reportStop(useCase, getSearchScope(), getRequestKey())
        }
    }

    override fun clearResults() {
        stateFlow.value = State.Idle
    }

    override fun hideSuggestions() {
        executor.reportLog(getRequestKey())
    }

    override fun showResults(resultsList: List<*>) {
        stateFlow.value = State.InitListMode(resultsList)
    }

    override fun showSuggestions(history: List<SearchHistoryItem>) {
        stateFlow.value = State.InitSearchHistoryMode(history)
    }

    override fun showLoading() {
        stateFlow.value = State.Loading
    }

    override fun showEmptyResults() {
        stateFlow.value = State.Empty
    }

    override fun onQuerySaved(query: String) {
        stateFlow.value = State.SearchingMode(query)
    }

    override fun deleteSearchHistory(trackNumber: Int) {
        // Only emits the snackbar action, with the number passed through as the selected track
        // size.
        emitActionState(Action.ShowSnackbarAction(trackNumber))
    }
}
