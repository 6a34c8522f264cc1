/*
 * Runs the screen for adding local music to a new playlist. It decides which UiState to show
 * (loading, permission required, scanning, section list, search history, search results) and emits
 * one-off Actions for navigation, permission requests, the snackbar count and the save menu. State
 * goes out through uiStateFlow, which keeps the latest value, while Actions go through actionFlow,
 * which has no replay, so an Action sent while nothing collects is lost. Each operation takes a
 * use case from its Provider, sets its inputs and a success listener, then runs it on the executor
 * under TAG and often also TAG_UI. Lifecycle callbacks and EventBus media and scan events drive
 * reloads, and the stored searchQuery decides between the section list and a search.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local

import android.content.Context
import android.provider.SearchRecentSuggestions
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.GetAddLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.data.model.uidata.AddMusicUIData
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.data.model.uidata.FindLocalTrackUIData
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase

/**
 * Activity scoped; each use case is fetched from its Provider at the start of every call, before
 * its inputs and success listener are set.
 */
@ActivityScope
class AddLocalMusicViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    context: Context,
    private val appManager: AppManager,
    private val permissionManager: PermissionManager,
    private val sectionListInteractor: AddLocalMusicSectionListInteractor,
    private val getAddLocalMusicUIDataUseCaseProvider: Provider<GetAddLocalMusicUIDataUseCase>,
    private val findLocalMusicUIDataUseCaseProvider: Provider<FindLocalMusicUIDataUseCase>,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectLocalMusicUseCase>,
    private val deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    private val getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val selectPlaylistRepositoryProvider: Provider<SelectPlaylistRepository>,
    private val clearAllSelectMusicUseCaseProvider: Provider<ClearAllSelectMusicUseCase>,
    private val loginRepository: LoginRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Set to true by onPermissionResult and back to false on ON_PAUSE; while true,
     * onSearchQueryChanged refreshes the UI instead of asking for the permission again.
     */
    private var hasPermissionResult = false
    /**
     * Null or empty makes loadAddMusicData show the section list, and any other value makes it run
     * a search. onSearchQueryChanged stores any value, including empty, but searchLocalMusic
     * stores only non-blank ones.
     */
    private var searchQuery: String? = null
    private val searchRecentSuggestions: SearchRecentSuggestions

    /**
     * Starts in LoadingMode; success listeners and the section list callback overwrite it, so the
     * last result to arrive wins.
     */
    internal val uiState = MutableStateFlow<UiState>(UiState.LoadingMode)
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Written only through emitActionState, which launches one viewModelScope coroutine per
     * Action.
     */
    private val actionSharedFlow = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action> = actionSharedFlow.asSharedFlow()

    /**
     * The interactor calls this once it has built the list; a null list is passed on into
     * SectionListMode unchanged.
     */
    private val sectionListListener =
        object : AddLocalMusicSectionListInteractor.AddMusicSectionListInteractorCallback { override fun onSectionListDataReady(sectionList: List<Any?>?) { uiState.value = UiState.SectionListMode(sectionList) } }

    init {
        val authority: String = "com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider"
        // searchLocalMusic saves each non-blank query here for recent search suggestions.
        searchRecentSuggestions = SearchRecentSuggestions(
            context,
            authority,
            1
        )
    }

    /**
     * Cancels only use cases run with TAG_UI; selection updates and the clear request run under
     * TAG alone and keep going.
     */
    private fun cancelRequests() {
        executor.cancelUseCaseByTag(TAG_UI)
    }

    private fun resetPermissionFlag() {
        hasPermissionResult = false
    }

    /**
     * Sends the selected flag and album of one item to the selection use case; an item without an
     * album does nothing. The use case's first result is the new selected count, e.g. a result of
     * [5] emits ShowSnackbar(5) and UpdateSaveMenuState(true).
     */
    fun selectTracks(track: CandidateAlbumInfo?) {
        if (track?.album == null) {
            return
        }

        val updateSelectMusic = updateSelectMusicUseCaseProvider.get()
        updateSelectMusic.setItemSelected(track.isSelected)
        updateSelectMusic.setUpdateAlbumId(track.album.itemId, track.album)
        updateSelectMusic.setOnSuccessListener { result ->
            val selectedCount = result[0] as Int
            updateSelectedCount(selectedCount)
        }
        executor.asyncExecute(updateSelectMusic, TAG)
    }

    /**
     * Same flow as selectTracks, keyed by the item's artist; an item without an artist does
     * nothing.
     */
    fun selectAlbums(album: CandidateArtistInfo?) {
        if (album?.artist == null) {
            return
        }
        val updateSelectMusic = updateSelectMusicUseCaseProvider.get()
        updateSelectMusic.setItemSelected(album.isSelected)
        updateSelectMusic.setUpdateArtistId(album.artist.itemId, album.artist)
        updateSelectMusic.setOnSuccessListener { result ->
            val selectedCount = result[0] as Int
            updateSelectedCount(selectedCount)
        }
        executor.asyncExecute(updateSelectMusic, TAG)
    }

    fun selectArtists(artist: CandidatePlaylistInfo?) {
        if (artist?.playlist == null) return
        val updateSelectMusic = updateSelectMusicUseCaseProvider.get()
        updateSelectMusic.setItemSelected(artist.isSelected)
        // A playlist with no item returns here, after the use case is fetched but before it runs,
        // so nothing is sent.
        val playlistItem = artist.playlist.item ?: return
        updateSelectMusic.setUpdatePlaylistId(playlistItem.id, artist.playlist)
        updateSelectMusic.setOnSuccessListener { result ->
            val selectedCount = result[0] as Int
            updateSelectedCount(selectedCount)
        }
        executor.asyncExecute(updateSelectMusic, TAG)
    }

    fun showEmptyState() {
        uiState.value = UiState.EmptyMode
    }

    fun selectPlaylists(playlist: CandidateTrackInfo?) {
        if (playlist?.lazyTrackInfo == null) {
            return
        }

        // A null item returns early; a non-null item that is not a TrackInfo makes the cast throw.
        val trackRecord = playlist.lazyTrackInfo.item as TrackInfo? ?: return
        val updateSelectMusic = updateSelectMusicUseCaseProvider.get()
        updateSelectMusic.setItemSelected(playlist.isSelected)
        updateSelectMusic.setUpdateTrackInfo(trackRecord)
        updateSelectMusic.setOnSuccessListener { result ->
            val selectedCount = result[0] as Int
            updateSelectedCount(selectedCount)
        }
        executor.asyncExecute(updateSelectMusic, TAG)
    }

    /**
     * No success listener is set, so neither the snackbar count nor the save menu is updated by
     * this call.
     */
    fun clearSelectedMusic() {
        val clearAllSelectMusic = clearAllSelectMusicUseCaseProvider.get()
        clearAllSelectMusic.setReset(false)
        executor.asyncExecute(clearAllSelectMusic, TAG)
    }

    /**
     * Checks run in order: a missing storage permission shows PermissionRequiredMode, an ongoing
     * media scan shows OfflineMode, and only otherwise is data loaded.
     */
    fun refreshUiState() {
        if (!permissionManager.hasGrantedReadExternalStoragePermission()) {
            uiState.value = UiState.PermissionRequiredMode
        } else if (appManager.isScanning()) {
            uiState.value = UiState.OfflineMode
        } else {
            loadAddMusicData()
        }
    }

    /**
     * The query is stored before the permission check, so a later refresh uses it. A missing
     * permission asks for it again unless it is marked never-ask, in which case the
     * permission-required state is shown.
     */
    fun onSearchQueryChanged(query: String?) {
        searchQuery = query

        if (hasPermissionResult || permissionManager.hasGrantedReadExternalStoragePermission()) {
            refreshUiState()
        } else if (!permissionManager.isNeverAskReadExternalStoragePermission()) {
            emitActionState(Action.RequestPermission)
        } else {
            uiState.value = UiState.PermissionRequiredMode
        }
    }

    fun clearSearchQuery() {
        // An empty query reloads the full history; if that comes back empty, loadSearchHistory
        // clears searchQuery and refreshes the screen.
        loadSearchHistory("")
    }

    /**
     * The position is passed as the history id as it stands; on success the history is reloaded
     * with an empty query.
     */
    fun deleteSearchHistory(position: Int) {
        val deleteSearchHistory = deleteSearchHistoryUseCaseProvider.get()
        deleteSearchHistory.searchHistoryId = position
        deleteSearchHistory.setOnSuccessListener { loadSearchHistory("") }
        executor.asyncExecute(deleteSearchHistory, TAG, TAG_UI)
    }

    /**
     * Each emit runs in its own coroutine, so callers never suspend, even though emit may wait for
     * collectors.
     */
    private fun emitActionState(action: Action): Job {
        return viewModelScope.launch { actionSharedFlow.emit(action) }
    }

    /**
     * Maps a tab position from 0 to 7 to its select screen, passing the current query in search
     * mode; any other position does nothing.
     */
    fun navigateToSelectFragment(position: Int) {
        when (position) {
            0 -> emitActionState(Action.StartSelectSongFragment(searchQuery, true))
            1 -> emitActionState(Action.StartSelectMyUtaFragment(searchQuery, true))
            2 -> emitActionState(Action.StartSelectArtistFragment(searchQuery, true))
            3 -> emitActionState(Action.StartSelectAlbumFragment(searchQuery, true))
            4 -> emitActionState(Action.StartSelectVideoFragment(searchQuery, true))
            5 -> emitActionState(Action.StartSelectFLACFragment(searchQuery, true))
            6 -> emitActionState(Action.StartSelectPlaylistFragment(searchQuery, true))
            7 -> emitActionState(Action.StartSelectHighTierFragment(searchQuery, true))
        }
    }

    /**
     * Runs on every ON_START and reports the boolean result as UpdateGracePeriodStatus.
     */
    fun observeGracePeriod() {
        val gracePeriod = getIsGracePeriodUseCaseProvider.get()
        gracePeriod.setOnSuccessListener { result ->
            emitActionState(Action.UpdateGracePeriodStatus(result[0] as Boolean))
        }
        executor.asyncExecute(gracePeriod, TAG, TAG_UI)
    }

    fun isLoggedIn() = loginRepository.isLogin()

    /**
     * Shows LoadingMode until the result arrives. An empty history goes through
     * onSearchQueryChanged(""), which resets the query and, with permission granted and no scan
     * running, loads the section list; otherwise SearchHistoryMode shows the entries.
     */
    fun loadSearchHistory(query: String?) {
        uiState.value = UiState.LoadingMode
        val getSearchHistory = getSearchHistoryUseCaseProvider.get()
        getSearchHistory.setQuery(query)
        getSearchHistory.setOnSuccessListener { result ->
            val searchHistory = result[0] as List<SearchHistory>
            if (searchHistory.isEmpty()) {
                onSearchQueryChanged("")
            } else {
                uiState.value = UiState.SearchHistoryMode(searchHistory)
            }
        }
        executor.asyncExecute(getSearchHistory, TAG, TAG_UI)
    }

    /**
     * The permission guard is repeated here because media events call this directly, without going
     * through refreshUiState.
     */
    fun loadAddMusicData() {
        if (!permissionManager.hasGrantedReadExternalStoragePermission()) {
            uiState.value = UiState.PermissionRequiredMode
            return
        }
        if (searchQuery.isNullOrEmpty()) {
            // Result 0 holds the media counts and result 1 the tablet flag; the interactor builds
            // the sections from them and reports back through sectionListListener.
            val addLocalMusicUiData = getAddLocalMusicUIDataUseCaseProvider.get()
            addLocalMusicUiData.setOnSuccessListener { result ->
                val mediaCounts = result[0] as AddMusicUIData
                val isTablet = result[1] as Boolean
                sectionListInteractor.loadSectionList(
                    mediaCounts,
                    isTablet,
                    sectionListListener
                )
            }
            executor.asyncExecute(addLocalMusicUiData, TAG, TAG_UI)
        } else {
            searchLocalMusic(searchQuery ?: "")
        }

        // Runs on both branches and right away, not after the async load, so the snackbar and save
        // menu reflect the repository's current selection after every load.
        updateSelectedCount(selectPlaylistRepositoryProvider.get().getSelectedTrackList().size)
    }

    /**
     * ON_START starts listening and checks the grace period, ON_STOP stops listening and cancels
     * TAG_UI work, and ON_PAUSE clears the permission-result flag.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE
            -> resetPermissionFlag()

            Lifecycle.Event.ON_START
            -> {
                startListenData()
                observeGracePeriod()
            }

            Lifecycle.Event.ON_STOP
            -> {
                stopListenData()
                cancelRequests()
            }

            else
            -> {}
        }
    }

    /**
     * Any false entry counts as a denial. For example, a single entry mapped to false, while
     * permissionManager does not report the storage permission as denied, marks it never-ask and
     * then opens the app settings. An empty map counts as granted and only refreshes the UI.
     */
    fun onPermissionResult(grantResults: Map<String, Boolean>) {
        hasPermissionResult = true
        val arePermissionDenied =
            !grantResults.all { entry -> entry.value }
        val containsStoragePermission =
            arePermissionDenied && !permissionManager.isDeniedReadExternalStoragePermission()
        if (containsStoragePermission) {
            permissionManager.setNeverAskReadExternalStoragePermission(true)
        }

        if (arePermissionDenied) {
            // Permission denied
            openAppSettings()
        }

        refreshUiState()
    }

    /**
     * Same position mapping as navigateToSelectFragment, but with an empty query and search mode
     * off.
     */
    fun navigateToEmptySelectFragment(position: Int) {
        when (position) {
            0 -> emitActionState(Action.StartSelectSongFragment("", false))
            1 -> emitActionState(Action.StartSelectMyUtaFragment("", false))
            2 -> emitActionState(Action.StartSelectArtistFragment("", false))
            3 -> emitActionState(Action.StartSelectAlbumFragment("", false))
            4 -> emitActionState(Action.StartSelectVideoFragment("", false))
            5 -> emitActionState(Action.StartSelectFLACFragment("", false))
            6 -> emitActionState(Action.StartSelectPlaylistFragment("", false))
            7 -> emitActionState(Action.StartSelectHighTierFragment("", false))
        }
    }

    /**
     * Blank or whitespace-only queries are ignored, leaving the query and UI state unchanged.
     * Non-blank queries are stored and saved as typed, untrimmed, and the screen shows
     * SearchingMode until results arrive.
     */
    fun searchLocalMusic(query: String) {
        if (query.trim().isNotEmpty()) {
            this.searchQuery = query

            // save search query
            searchRecentSuggestions.saveRecentQuery(query, null)

            uiState.value = UiState.SearchingMode(query)
            val findLocalMusicBuilder = findLocalMusicUIDataUseCaseProvider.get()
            // Scope type 0 and a limit of 3 are passed to the use case as they stand.
            findLocalMusicBuilder.setScopeType(0)
            findLocalMusicBuilder.setQuery(query)
            findLocalMusicBuilder.setLimit(3)
            findLocalMusicBuilder.setOnSuccessListener { result ->
                val searchResultState = result[0] as FindLocalTrackUIData
                // An empty search shows NoResultMode; otherwise the use case's result list goes
                // into SearchListMode.
                if (searchResultState.isSearchEmpty) {
                    uiState.value = UiState.NoResultMode
                } else {
                    uiState.value = UiState.SearchListMode(searchResultState.resultList)
                }
            }
            executor.asyncExecute(findLocalMusicBuilder, TAG, TAG_UI)
        }
    }

    fun openAppSettings() {
        // Only posts an event on the bus; opening the settings is left to whichever subscriber
        // handles PERMISSION_SETTING.
        eventBus.post(MainEvent(MainEvent.PERMISSION_SETTING))
    }

    /**
     * A count of 0 emits ShowSnackbar(0) and disables the save menu; any positive count enables
     * it.
     */
    fun updateSelectedCount(count: Int) {
        emitActionState(Action.ShowSnackbar(count))
        emitActionState(Action.UpdateSaveMenuState(count > 0))
    }

    /**
     * EventBus subscriber: only added or removed tracks reload the data, and every other media
     * action is ignored.
     */
    fun onEventMainThread(event: MediaUpdateEvent) {
        when (event.action) {
            MediaUpdateEvent.NEW_TRACK, MediaUpdateEvent.REMOVED_TRACK
            -> {
                loadAddMusicData()
                return
            }

            else
            -> return
        }
    }

    /**
     * Both SCANNING and IDLE refresh, so OfflineMode appears while a scan runs and the data
     * reloads once the scan goes idle.
     */
    fun onEventMainThread(event: ScanEvent) {
        when (event.action) {
            ScanEvent.SCANNING, ScanEvent.IDLE
            -> {
                refreshUiState()
                return
            }

            else
            -> return
        }
    }

    /**
     * States shown by the screen; the data-carrying states hold what the view renders.
     */
    sealed class UiState {
        object LoadingMode : UiState()
        object PermissionRequiredMode : UiState()
        object OfflineMode : UiState()
        object EmptyMode : UiState()
        object NoResultMode : UiState()

        data class SearchHistoryMode(val historyList: List<SearchHistory>) : UiState()
        data class SectionListMode(val sectionList: List<Any?>?) : UiState()
        data class SearchingMode(val query: String) : UiState()
        data class SearchListMode(val searchResult: List<Any>?) : UiState()
    }

    /**
     * One-off commands for the view, delivered through actionFlow.
     */
    sealed class Action {
        object RequestPermission : Action()
        data class ShowSnackbar(val selectedCount: Int) : Action()
        data class StartSelectSongFragment(val query: String?, val isSearchMode: Boolean) : Action()
        data class StartSelectMyUtaFragment(val query: String?, val isSearchMode: Boolean) : Action()
        data class StartSelectArtistFragment(val query: String?, val isSearchMode: Boolean) : Action()
        data class StartSelectAlbumFragment(val query: String?, val isSearchMode: Boolean) : Action()
        data class StartSelectVideoFragment(val query: String?, val isSearchMode: Boolean) : Action()
        data class StartSelectFLACFragment(val query: String?, val isSearchMode: Boolean) : Action()
        data class StartSelectPlaylistFragment(val query: String?, val isSearchMode: Boolean) : Action()
        data class StartSelectHighTierFragment(val query: String?, val isSearchMode: Boolean) : Action()
        data class StartSelectAlbumAudioFragment(val albumId: String?) : Action()
        data class StartSelectArtistAlbumFragment(val artistId: String?) : Action()
        data class StartSelectPlaylistAudioFragment(val playlistId: String?) : Action()
        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) : Action()
        data class UpdateSaveMenuState(val enable: Boolean) : Action()
    }

    companion object {
        /**
         * TAG_UI is TAG with "_UI" appended, so cancelRequests can cancel UI loads without
         * touching selection work.
         */
        private val TAG = AddLocalMusicViewModel::class.java.simpleName
        private val TAG_UI = "${TAG}_UI"
        const val MODE_INITIAL = 0
        const val MODE_LIMIT = 3
    }
}
