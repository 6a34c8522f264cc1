/*
 * Drives the local-playlist screen: it checks storage permission, starts a media scan, loads the
 * sorted playlists and mirrors playback and buffer state onto a now-playing indicator.
 * checkPermissionAndLoadPlaylists runs a permission use case whose listener picks one of three
 * paths: scan and load, show the denied mode, or publish the permissions to request. The UI
 * reports the request's outcome back through onRequestPermissionResult. Screen content goes out on
 * the viewState StateFlow and one-shot commands on the actionState SharedFlow. EventBus
 * onEventMainThread handlers turn playback, buffer and scan events into those states, while
 * lifecycle callbacks start and stop listening and cancel loads tagged UI.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferBufferingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferIdleEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferWaitingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyLocalPlaylistUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyLocalPlaylistUIDataUseCase
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import de.greenrobot.event.EventBus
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

/**
 * Use cases arrive as Providers, and get() is called for every permission check, load or play
 * rather than one instance being kept; eventBus and executor are passed on to BaseViewModel.
 */
class MyLocalPlaylistViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val permissionManager: PermissionManager,
    private val loginRepository: LoginRepository,
    private val getMyPlaylistUIDataUseCaseProvider: Provider<GetMyLocalPlaylistUIDataUseCase>,
    private val playLocalPlaylistUseCaseProvider: Provider<PlayMyLocalPlaylistUseCase>,
    private val mediaManager: MediaManager,
    private val checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>,
    private val systemPreference: SystemPreference
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        private val TAG = MyLocalPlaylistViewModel::class.java.simpleName
        /**
         * Group tag given to asyncExecute only by loadPlaylists, so that cancelUseCase(UI) on
         * ON_STOP cancels playlist loads but not permission checks or play requests.
         */
        private val UI = "${TAG}_UI"
    }

    /**
     * Stays false until onRequestPermissionResult runs, then is handed to every later permission
     * check through setCheckedStoragePermission.
     */
    private var isCheckedPermission: Boolean = false

    /**
     * Written by the permission-check and permission-request results and read by the ScanEvent
     * handler.
     */
    @VisibleForTesting
    var isStoragePermissionGranted: Boolean = false

    /**
     * Persists the sort type in SystemPreference; loadPlaylists reads it back through getSortType
     * on each load.
     */
    private fun setSortType(sortType: Int) {
        systemPreference.myLocalPlaylistSortType = sortType
    }

    /**
     * Takes the first result element as the list of UI items and replaces the whole view state
     * with LoadData, ending the LoadingMode set by loadPlaylists.
     */
    private val onLoadDataSuccessListener: UseCase.OnSuccessListener =
        UseCase.OnSuccessListener {
            _viewState.value = MyLocalPlaylistViewState.LoadData(it[0] as List<Any>)
        }

    /**
     * The first result element is cast with as?, so an unexpected type gives null: the granted
     * flag becomes false and the else branch does nothing.
     */
    private val onCheckUIPermissionSuccessListener: UseCase.OnSuccessListener =
        UseCase.OnSuccessListener {
            val resultType = it[0] as? ViewPermissionResultType
            // Set before the when so that ScanEvents posted by syncLocalPlaylist already see the
            // current grant.
            isStoragePermissionGranted =
                resultType == ViewPermissionResultType.GRANTED_STORAGE_PERMISSION
            when (resultType) {
                ViewPermissionResultType.GRANTED_STORAGE_PERMISSION -> {
                    // Both calls set LoadingMode; the scan is posted first, then the load's
                    // LoadData result replaces the loading state when it arrives.
                    syncLocalPlaylist()
                    loadPlaylists()
                }
                ViewPermissionResultType.DENIED_STORAGE_PERMISSION -> {
                    _viewState.value = MyLocalPlaylistViewState.ReadPermissionDeniedMode
                }
                ViewPermissionResultType.REQUEST_STORAGE_PERMISSION -> {
                    // The second result element carries the permission names; if it is missing or
                    // not an ArrayList, no request is published.
                    val permissions: ArrayList<String>? = it[1] as? ArrayList<String>
                    if (permissions != null) {
                        _requestPermissionStateState.value = permissions
                    }
                }
                else -> {
                }
            }
        }

    /**
     * emit suspends, so it runs in viewModelScope; with a default MutableSharedFlow (no replay, no
     * buffer), an action emitted while nothing collects is dropped.
     */
    private fun emitActionState(actionState: MyLocalPlaylistActionState): Job = viewModelScope.launch {
        _actionState.emit(actionState)
    }

    /**
     * Shows LoadingMode, then posts an initial scan request on the bus when read permission is
     * held; scan progress comes back as ScanEvent, handled below.
     */
    private fun syncLocalPlaylist() {
        _viewState.value = MyLocalPlaylistViewState.LoadingMode
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            eventBus.post(ScanActionEvent.initialScan())
        } else {
            _viewState.value = MyLocalPlaylistViewState.ReadPermissionDeniedMode
        }
    }

    /**
     * Whether the indicator is shown is decided by NowplayingIndicatorUtil from the playback
     * status, the my-local-playlist flag and the current playlist. If it is shown, the current
     * playlist's id is sent with the given statuses; if not, an empty id with STOPPED is sent but
     * the given buffer status is kept.
     */
    private fun syncNowplayingPlaylistIndicatorStatus(playbackStatus: Int, bufferStatus: Int) {
        val nowPlayingPlaylist = mediaManager.playlist
        if (NowplayingIndicatorUtil.isShowAnimatorOnMyLocalPlaylist(
                playbackStatus,
                mediaManager.isPlayingMyLocalPlaylist,
                nowPlayingPlaylist
            )
        ) {
            emitActionState(
                MyLocalPlaylistActionState.UpdateNowplayingPlaylistIndicator(
                    nowPlayingPlaylist.playlistId,
                    playbackStatus,
                    bufferStatus
                )
            )
        } else {
            emitActionState(
                MyLocalPlaylistActionState.UpdateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED, bufferStatus)
            )
        }
    }

    fun clickFab() {
        emitActionState(MyLocalPlaylistActionState.AddNewPlaylist)
    }

    fun clickUserMadeDetail(playlistId: String) {
        emitActionState(MyLocalPlaylistActionState.StartUserMadeDetailFragment(playlistId))
    }

    fun getSortType(): Int {
        return systemPreference.myLocalPlaylistSortType
    }

    /**
     * The flag and listener must be set before asyncExecute; the outcome is handled only in
     * onCheckUIPermissionSuccessListener.
     */
    fun checkPermissionAndLoadPlaylists() {
        val useCase = checkStoragePermissionUseCaseProvider.get()
        useCase.setCheckedStoragePermission(isCheckedPermission)
        useCase.setOnSuccessListener(onCheckUIPermissionSuccessListener)
        executor.asyncExecute(useCase, useCase.TAG)
    }

    /**
     * Runs the load without a permission check and is tagged UI so ON_STOP cancels it. The
     * high-tier flag comes from the use case's own loginRepository, not from the one injected
     * here.
     */
    @VisibleForTesting
    fun loadPlaylists() {
        _viewState.value = MyLocalPlaylistViewState.LoadingMode

        val useCase = getMyPlaylistUIDataUseCaseProvider.get()
        useCase.sortBy = getSortType()
        useCase.isHighTierGPUser = useCase.loginRepository.isHighTierGPUser()
        useCase.setOnSuccessListener(onLoadDataSuccessListener)
        executor.asyncExecute(useCase, useCase.TAG, UI)
    }

    /**
     * Listening starts on ON_START and stops on ON_STOP, where pending UI loads are cancelled
     * first; each ON_RESUME logs an analytics open event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }
            Lifecycle.Event.ON_STOP -> {
                cancelUseCase(UI)
                stopListenData()
            }
            Lifecycle.Event.ON_RESUME -> {
                Analytics.getInstance().trackEvent(Events.Amplitude.openAllMyPlayLists())
            }
            else -> {
                //No implement
            }
        }
    }

    /**
     * The play use case runs asynchronously, and StartNowplayingFragment is emitted right away
     * without waiting for its result.
     */
    fun playPlaylist(playlistId: String, moduleName: String) {
        val useCase = playLocalPlaylistUseCaseProvider.get()
        useCase.setPlaylistId(playlistId)
        useCase.setAmplitudeModuleData(moduleName)
        useCase.setAmplitudeComplexModuleProperty(moduleName)
        useCase.setAmplitudePlayEventProperty("na", AmplitudeCommonKeyFromSearch.NO.value, "na")
        executor.asyncExecute(useCase, useCase.TAG)

        emitActionState(MyLocalPlaylistActionState.StartNowplayingFragment(isNeedExpand = false))
    }

    /**
     * Reads both statuses from MediaManager, unlike the event handlers, which each replace one of
     * them with the value their event implies.
     */
    fun syncPlayButtonStatus() {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, mediaManager.bufferStatus)
    }

    /**
     * Playback start and playback complete both map to PAUSED, and only MediaPlayingEvent maps to
     * PLAYING; the buffer status is taken live from MediaManager.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlayingEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPausedEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaStoppedEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    /**
     * A playback error is shown the same way as a stop: the indicator is cleared with STOPPED.
     */
    fun onEventMainThread(event: MediaPlaybackErrorEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    /**
     * Buffer events keep MediaManager's current playback status and substitute the buffer state
     * named by the event.
     */
    fun onEventMainThread(event: MediaBufferIdleEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.IDLE)
    }

    fun onEventMainThread(event: MediaBufferLoadingEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.LOADING)
    }

    fun onEventMainThread(event: MediaBufferWaitingEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.BUFFER_WAITING)
    }

    fun onEventMainThread(event: MediaBufferBufferingEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.BUFFERING)
    }

    fun onEventMainThread(event: MediaBufferLoadedEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.LOADED)
    }

    /**
     * Every scan event is ignored while isStoragePermissionGranted is false. SCANNING sets
     * LoadingMode and then SyncingNoticeMode at once; since StateFlow is conflated, collectors may
     * only see the latter. The start and the finish of the playlist import both rerun the
     * permission check, which reloads the list.
     */
    fun onEventMainThread(event: ScanEvent) {
        if (isStoragePermissionGranted) {
            if (event.action == ScanEvent.SCANNING) {
                // Scan process is started
                _viewState.value = MyLocalPlaylistViewState.LoadingMode
                _viewState.value = MyLocalPlaylistViewState.SyncingNoticeMode
            } else if (event.action == ScanEvent.IDLE) {
                // Scan process is completed
                _viewState.value = MyLocalPlaylistViewState.SyncedNoticeMode
            } else if (event.action == ScanEvent.START_IMPORT_LISMO_PLAYLIST) {
                checkPermissionAndLoadPlaylists()
            } else if (event.action == ScanEvent.FINISH_IMPORT_LISMO_PLAYLIST) {
                checkPermissionAndLoadPlaylists()
            }
        }
    }

    /**
     * Choosing the sort already stored (7) does nothing. Otherwise the value is stored, the popup
     * is dismissed and the list is reloaded through the permission check.
     */
    fun sortMostPlayed() {
        if (getSortType() == 7) return
        setSortType(7)
        emitActionState(MyLocalPlaylistActionState.DismissSortPopupMenu)
        checkPermissionAndLoadPlaylists()
    }

    /**
     * Same flow as sortMostPlayed, with sort type 5.
     */
    fun sortRecentlyUpdated() {
        if (getSortType() == 5) return
        setSortType(5)
        emitActionState(MyLocalPlaylistActionState.DismissSortPopupMenu)
        checkPermissionAndLoadPlaylists()
    }

    fun clickPermissionSettings() {
        eventBus.post(MainEvent(MainEvent.PERMISSION_SETTING))
    }

    /**
     * Clearing the request list first marks the request as handled for requestPermissionState
     * collectors. Setting isCheckedPermission affects later permission checks. This path calls
     * syncLocalPlaylist but never loadPlaylists itself.
     */
    fun onRequestPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        _requestPermissionStateState.value = emptyList()

        isCheckedPermission = true
        permissionManager.updateNeverAskStatus(permissions, grantResults)
        isStoragePermissionGranted = permissionManager.hasGrantedReadExternalStoragePermission()
        syncLocalPlaylist()
    }

    // View State
    private val _viewState = MutableStateFlow<MyLocalPlaylistViewState>(MyLocalPlaylistViewState.LoadingMode)
    val viewState: StateFlow<MyLocalPlaylistViewState> = _viewState.asStateFlow()

    // Action State
    private val _actionState = MutableSharedFlow<MyLocalPlaylistActionState>()
    val actionState: SharedFlow<MyLocalPlaylistActionState> = _actionState.asSharedFlow()

    // Request Permission Action State
    private val _requestPermissionStateState = MutableStateFlow<List<String>>(emptyList())
    val requestPermissionState: StateFlow<List<String>> = _requestPermissionStateState.asStateFlow()

    sealed class MyLocalPlaylistViewState {
        object LoadingMode : MyLocalPlaylistViewState()
        object ReadPermissionDeniedMode : MyLocalPlaylistViewState()
        object SyncedNoticeMode : MyLocalPlaylistViewState()
        object SyncingNoticeMode : MyLocalPlaylistViewState()
        // The list elements are left untyped; the view must know how to handle the items produced
        // by GetMyLocalPlaylistUIDataUseCase.
        data class LoadData(val list: List<Any>) : MyLocalPlaylistViewState()
    }

    sealed class MyLocalPlaylistActionState {
        object AddNewPlaylist : MyLocalPlaylistActionState()
        object DismissSortPopupMenu : MyLocalPlaylistActionState()
        /**
         * An empty playlistId with STOPPED tells the view that no local playlist is playing.
         */
        data class UpdateNowplayingPlaylistIndicator(val playlistId: String, val playbackStatus: Int, val bufferStatus: Int) :
            MyLocalPlaylistActionState()

        data class StartUserMadeDetailFragment(val playlistId: String) : MyLocalPlaylistActionState()
        /**
         * playPlaylist always sends isNeedExpand = false.
         */
        data class StartNowplayingFragment(val isNeedExpand: Boolean) : MyLocalPlaylistActionState()
    }
}
