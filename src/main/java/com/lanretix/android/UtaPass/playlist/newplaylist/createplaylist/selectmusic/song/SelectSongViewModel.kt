package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.detail.album.AlbumDetailViewModel
import unnamed.BaseSearchPresenter
import unnamed.BaseUseCase
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import unnamed.EventReporter
import javax.inject.Inject
import unnamed.IQ0
import unnamed.ItemListViewModel
import unnamed.ListItem
import unnamed.LocalSearchResultBuilder
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import unnamed.LoginStatusViewModel
import unnamed.PlaylistDetailViewModel
import unnamed.PlaylistTrackViewModel
import javax.inject.Provider
import unnamed.ReDownloadPresenter
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase

@IQ0
class SelectSongViewModel @Inject constructor(
    private val executor: EventReporter,
    findLocalMusicUIDataUseCaseProvider: Provider<LocalSearchResultBuilder>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<ItemListViewModel>,
    loginRepository: LoginRepository,
    private val getTracksUseCaseProvider: Provider<ReDownloadPresenter>,
    private val getCandidateLocalTrackListUIDataUseCaseProvider: Provider<PlaylistTrackViewModel>,
    private val getCandidateLocalAlbumTrackUIDataUseCaseProvider: Provider<AlbumDetailViewModel>,
    private val getCandidateLocalPlaylistTrackUIDataUseCaseProvider: Provider<PlaylistDetailViewModel>,
    private val getIsGracePeriodUseCaseProvider: Provider<LoginStatusViewModel>,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectMusicUseCase>,
) : BaseSearchPresenter(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * Selects both the search scope and what onEmptyHistory loads, so set it before history can
     * come back empty.
     */
    var mode: Int = 0
    /**
     * Used as the album id in mode 3 and the playlist id in mode 4; null is sent as an empty
     * string.
     */
    var targetId: String? = ""

    /**
     * Starts as Loading. A StateFlow skips a value equal to the current one, so setting an equal
     * data class again does not re-notify collectors.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _actions = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action> = _actions.asSharedFlow()

    // Search scope used for the current mode
    override fun getSearchScope(): Int {
        // Modes 1, 3 and 4 and any unknown mode all map to scope 1.
        return when (mode) {
            2 -> 2
            5 -> 8
            else -> 1
        }
    }

    override fun setResultsVisible(visible: Boolean) {
        emitActionState(Action.UpdateSaveMenuState(visible))
    }

    override fun getRequestKey(): String {
        return TAG
    }

    override fun getRequestGroup(): String {
        return REQUEST_GROUP
    }

    override fun onEmptyHistory() {
        super.onEmptyHistory()

        // Loads the candidate tracks for the current mode
        when (mode) {
            // Modes 1, 2 and 5 run the same tracks use case and differ only in flags; all three go
            // through successListener.
            1 -> {
                getTracksUseCaseProvider.get().apply {
                    source = 1
                    flags = 268501265
                    mode = 1
                    addSuccessListener(successListener)
                    executor.reportStop(
                        this,
                        getRequestKey(),
                        getRequestGroup()
                    )
                }
            }

            2 -> {
                getTracksUseCaseProvider.get().apply {
                    source = 1
                    flags = 65536
                    mode = 1
                    addSuccessListener(successListener)
                    executor.reportStop(
                        this,
                        getRequestKey(),
                        getRequestGroup()
                    )
                }
            }

            // Album and playlist candidates arrive already shaped for showLocalResults, so they
            // skip successListener.
            3 -> {
                getCandidateLocalAlbumTrackUIDataUseCaseProvider.get().apply {
                    this.albumId = targetId ?: ""
                    addSuccessListener { data ->
                        showLocalResults(data[0] as List<*>, data[1] as Int)
                    }
                    executor.reportStop(this, getRequestKey(), getRequestGroup())
                }
            }

            4 -> {
                getCandidateLocalPlaylistTrackUIDataUseCaseProvider.get().apply {
                    this.playlistId = targetId ?: ""
                    addSuccessListener { data ->
                        showLocalResults(data[0] as List<*>, data[1] as Int)
                    }
                    executor.reportStop(this, getRequestKey(), getRequestGroup())
                }
            }

            5 -> {
                getTracksUseCaseProvider.get().apply {
                    source = 1
                    flags = 268435456
                    mode = 1
                    addSuccessListener(successListener)
                    executor.reportStop(
                        this,
                        getRequestKey(),
                        getRequestGroup()
                    )
                }
            }

            else -> return
        }

    }

    fun updateSelectMusic(mf: CandidateTrackInfo?) {
        // Prefers the list item's value over the track item's record; with a null argument or
        // neither present, nothing runs and no callback fires.
        val trackRecord = (mf?.listItem?.value ?: mf?.trackItem?.trackRecord) ?: return
        val useCase = updateSelectMusicUseCaseProvider.get()
        useCase.isSelected = mf != null && mf.isSelected
        useCase.trackInfo = trackRecord
        useCase.addSuccessListener(callback)
        // Unlike the other requests here, this one is reported with the request key only, without
        // the request group.
        executor.reportStop(useCase, getRequestKey())
    }

    /**
     * The shared flow has no replay, so an action emitted while nothing collects is dropped;
     * launching in viewModelScope keeps callers from suspending until a collector takes it.
     */
    private fun emitActionState(action: Action) = viewModelScope.launch {
        _actions.emit(action)
    }

    private fun loadGracePeriodStatus() {
        getIsGracePeriodUseCaseProvider.get().apply {
            addSuccessListener { data ->
                emitActionState(Action.UpdateGracePeriodStatus(data[0] as Boolean))
            }
            executor.reportStop(this, getRequestKey(), getRequestGroup())
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        super.onStateChanged(source, event)
        when (event) {
            // Reloaded on every start, not only the first, so the status follows changes made
            // while the screen was stopped.
            Lifecycle.Event.ON_START -> {
                loadGracePeriodStatus()
            }

            else -> return
        }
    }

    override fun clearResults() {
        _state.value = State.ClearResults
    }

    override fun hideSuggestions() {
        executor.reportLog(getRequestGroup())
    }

    override fun showResults(list: List<*>) {
        _state.value = State.InitListMode(list)
    }

    override fun showSuggestions(list: List<ListItem>) {
        _state.value = State.InitSearchHistoryMode(list)
    }

    override fun showLoading() {
        _state.value = State.Loading
    }

    override fun showEmptyResults() {
        _state.value = State.EmptyResults
    }

    override fun onQuerySaved(query: String) {
        _state.value = State.SearchingMode(query)
    }

    override fun updateResultCount(count: Int) {
        emitActionState(Action.ShowSnackbarAction(count))
    }

    // Turns the loaded tracks into candidate list data and shows it
    private val successListener = BaseUseCase.SuccessListener { data ->
        getCandidateLocalTrackListUIDataUseCaseProvider.get().apply {
            this.sortTrackList = data[0] as MutableList<Pair<String, LazyItem<out TrackInfo>>>
            addSuccessListener { sortedListData ->
                showLocalResults(sortedListData[0] as List<*>, sortedListData[1] as Int)
            }
            executor.reportStop(this, getRequestKey(), getRequestGroup())
        }
    }

    sealed class State {
        data class InitListMode(
            val list: List<*>,
        ) : State()

        data class InitSearchHistoryMode(
            val list: List<ListItem>
        ) : State()

        object EmptyResults : State()
        object Loading : State()
        object ClearResults : State()
        data class SearchingMode(
            val query: String
        ): State()
    }

    sealed class Action {
        data class UpdateGracePeriodStatus(val isGracePeriod: Boolean) : Action()
        data class UpdateSaveMenuState(
            val isEnable: Boolean
        ) : Action()
        data class ShowSnackbarAction(
            val selectedTrackSize: Int
        ) : Action()
    }

    companion object {
        private val TAG = SelectSongViewModel::class.java.simpleName
        /**
         * For example, "SelectSongViewModel_UI", since TAG is the class's simple name.
         */
        private val REQUEST_GROUP = "${TAG}_UI"
    }
}
