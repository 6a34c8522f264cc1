/*
 * Drives the song-picking screen used when building a playlist: it loads candidate tracks from one
 * of five sources chosen by `mode`, then exposes the screen's mode as `state` and one-off UI
 * events as `actions`. `loadList` either runs a track query whose result passes through
 * `successListener` into a second use case, or runs an album/playlist candidate use case directly;
 * both paths end in `updateMusicList`. The base class calls the `changeTo*` and `emit*` overrides,
 * which translate into `State` values and `Action` events. `mode` and `targetId` must be set
 * before `loadList` runs.
 */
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
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalAlbumTrackUIDataUseCase
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseViewModel
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalPlaylistTrackUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalTrackListUIDataUseCase
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase

/**
 * Each use case comes from a Provider at the moment it is needed, so every request configures the
 * instance it gets from `get()` rather than sharing one held in a field.
 */
@FragmentScope
class SelectSongViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    findLocalMusicUIDataUseCaseProvider: Provider<FindLocalMusicUIDataUseCase>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    loginRepository: LoginRepository,
    private val getTracksUseCaseProvider: Provider<GetTracksUseCase>,
    private val getCandidateLocalTrackListUIDataUseCaseProvider: Provider<GetCandidateLocalTrackListUIDataUseCase>,
    private val getCandidateLocalAlbumTrackUIDataUseCaseProvider: Provider<GetCandidateLocalAlbumTrackUIDataUseCase>,
    private val getCandidateLocalPlaylistTrackUIDataUseCaseProvider: Provider<GetCandidateLocalPlaylistTrackUIDataUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectLocalMusicUseCase>,
) : SelectMusicBaseViewModel(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * Chooses the source in `loadList` and the scope in `getMusicType`. Only 1 to 5 load anything;
     * any other value makes `loadList` do nothing after the base call.
     */
    var mode: Int = 0
    /**
     * Read only in modes 3 and 4, as the album or playlist id; null is sent as an empty string.
     */
    var targetId: String? = ""

    /**
     * Starts in Loading until the base class switches modes. Because StateFlow drops a value equal
     * to the current one, reassigning an equal data-class state does not re-notify collectors.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Has no replay, so an action emitted while nothing collects is lost rather than delivered
     * later.
     */
    private val _actions = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action> = _actions.asSharedFlow()

    // Search scope used for the current mode
    override fun getMusicType(): Int {
        // For example, mode 5 maps to 8 and mode 2 to 2, while modes 1, 3 and 4 and any unknown
        // value fall to 1.
        return when (mode) {
            2 -> 2
            5 -> 8
            else -> 1
        }
    }

    override fun emitUpdateSaveMenuStateAction(visible: Boolean) {
        emitActionState(Action.UpdateSaveMenuState(visible))
    }

    override fun getTag(): String {
        return TAG
    }

    override fun getUiTag(): String {
        return REQUEST_GROUP
    }

    override fun loadList() {
        // The base loading step runs first, before the mode-specific request below is queued.
        super.loadList()

        // Loads the candidate tracks for the current mode
        when (mode) {
            // Modes 1, 2 and 5 build the same track query and differ only in the content authority
            // value; their results are not shown directly but sorted by `successListener` first.
            1 -> {
                getTracksUseCaseProvider.get().apply {
                    setMimeType(1)
                    setContentAuthority(268501265)
                    setSortBy(1)
                    setOnSuccessListener(successListener)
                    executor.asyncExecute(
                        this,
                        getTag(),
                        getUiTag()
                    )
                }
            }

            2 -> {
                getTracksUseCaseProvider.get().apply {
                    setMimeType(1)
                    setContentAuthority(65536)
                    setSortBy(1)
                    setOnSuccessListener(successListener)
                    executor.asyncExecute(
                        this,
                        getTag(),
                        getUiTag()
                    )
                }
            }

            3 -> {
                getCandidateLocalAlbumTrackUIDataUseCaseProvider.get().apply {
                    // Mode 3 takes one step only: the use case result already holds list data and
                    // goes straight to `updateMusicList`.
                    this.albumId = targetId ?: ""
                    setOnSuccessListener { data ->
                        updateMusicList(data[0] as MutableList<*>, data[1] as Int)
                    }
                    executor.asyncExecute(this, getTag(), getUiTag())
                }
            }

            4 -> {
                getCandidateLocalPlaylistTrackUIDataUseCaseProvider.get().apply {
                    // Same one-step path as mode 3, keyed by playlist id instead of album id.
                    this.playlistId = targetId ?: ""
                    setOnSuccessListener { data ->
                        updateMusicList(data[0] as MutableList<*>, data[1] as Int)
                    }
                    executor.asyncExecute(this, getTag(), getUiTag())
                }
            }

            5 -> {
                getTracksUseCaseProvider.get().apply {
                    setMimeType(1)
                    setContentAuthority(268435456)
                    setSortBy(1)
                    setOnSuccessListener(successListener)
                    executor.asyncExecute(
                        this,
                        getTag(),
                        getUiTag()
                    )
                }
            }

            else -> return
        }

    }

    /**
     * Returns without doing anything when the argument is null or carries neither a lazy track
     * item nor a playlist track; the lazy track item wins when both exist.
     */
    fun updateSelectMusic(candidateTrackInfo: CandidateTrackInfo?) {
        val trackRecord = (candidateTrackInfo?.lazyTrackInfo?.item ?: candidateTrackInfo?.playlistLazyTrack?.track) ?: return
        val useCase = updateSelectMusicUseCaseProvider.get()
        // The null check always passes at this point because the early return has already handled
        // null, so only `isSelected` decides the value.
        useCase.setItemSelected(candidateTrackInfo != null && candidateTrackInfo.isSelected)
        useCase.setUpdateTrackInfo(trackRecord)
        useCase.setOnSuccessListener(updateTrackOnSuccessListener)
        // Queued with the class tag alone, without the UI group that `cancel()` uses, so
        // cancelling the screen's loads leaves a selection update running.
        executor.asyncExecute(useCase, getTag())
    }

    /**
     * Launched in viewModelScope so callers from listener callbacks need not suspend; pending
     * launches end when the ViewModel is cleared.
     */
    private fun emitActionState(action: Action) = viewModelScope.launch {
        _actions.emit(action)
    }

    private fun loadGracePeriodStatus() {
        getIsGracePeriodUseCaseProvider.get().apply {
            // The use case result carries the flag as its first element; a non-Boolean value there
            // throws at the cast.
            setOnSuccessListener { data ->
                emitActionState(Action.UpdateGracePeriodStatus(data[0] as Boolean))
            }
            executor.asyncExecute(this, getTag(), getUiTag())
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        super.onStateChanged(source, event)
        // The grace-period check repeats on each ON_START, after the base class handles the event,
        // so the screen refreshes it every time it becomes visible.
        when (event) {
            Lifecycle.Event.ON_START -> {
                loadGracePeriodStatus()
            }

            else -> return
        }
    }

    override fun addSelectMusic() {
        // Adding the selection clears the visible results instead of reloading them.
        _state.value = State.ClearResults
    }

    override fun cancel() {
        // Cancels every use case queued under the UI group, which covers all loads from `loadList`
        // and the grace-period check.
        executor.cancelUseCaseByTag(getUiTag())
    }

    override fun changeToInitListMode(list: MutableList<*>) {
        _state.value = State.InitListMode(list)
    }

    override fun changeToInitSearchHistoryMode(list: MutableList<SearchHistory>) {
        _state.value = State.InitSearchHistoryMode(list)
    }

    override fun changeToOnLoadingMode() {
        _state.value = State.Loading
    }

    override fun changeToSearchResultEmptyMode() {
        _state.value = State.EmptyResults
    }

    override fun changeToSearchingMode(query: String) {
        _state.value = State.SearchingMode(query)
    }

    override fun emitShowSnackbarAction(count: Int) {
        emitActionState(Action.ShowSnackbarAction(count))
    }

    // Turns the loaded tracks into candidate list data and shows it
    private val successListener = UseCase.OnSuccessListener { data ->
        getCandidateLocalTrackListUIDataUseCaseProvider.get().apply {
            // The casts are unchecked: the first element must be a list of key/lazy-track pairs
            // and the sorted result must hold a list then an Int, or the callback throws a
            // ClassCastException.
            this.sortTrackList = data[0] as MutableList<Pair<String, LazyItem<out TrackInfo>>>
            setOnSuccessListener { sortedListData ->
                updateMusicList(sortedListData[0] as MutableList<*>, sortedListData[1] as Int)
            }
            executor.asyncExecute(this, getTag(), getUiTag())
        }
    }

    /**
     * Screen modes set by the base class through the `changeTo*` overrides; `ClearResults` comes
     * only from `addSelectMusic`.
     */
    sealed class State {
        data class InitListMode(
            val list: List<*>,
        ) : State()

        data class InitSearchHistoryMode(
            val list: List<SearchHistory>
        ) : State()

        object EmptyResults : State()
        object Loading : State()
        object ClearResults : State()
        data class SearchingMode(
            val query: String
        ): State()
    }

    /**
     * One-time events for the UI, each sent through `emitActionState`.
     */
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
         * Groups requests from this screen, such as `SelectSongViewModel_UI`, so `cancel()` can
         * stop them together while `getTag()` still names the class.
         */
        private val REQUEST_GROUP = "${TAG}_UI"
    }
}
