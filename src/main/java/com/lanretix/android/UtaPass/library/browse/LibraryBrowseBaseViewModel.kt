/*
 * Shared state and event handling for library browse screens: list loading waits on a
 * storage-permission check, and screen state goes out through flows. Lifecycle ON_RESUME, media
 * updates, history updates (under played-date sorting), permission results and scanner-idle events
 * all call checkPermissionAndLoadList. That method stores filter and sort, then runs the
 * permission use case. Only a granted result posts an initial scan and calls loadList, which runs
 * at most once per second, sets LoadingMode and, on its first run, starts the KDR notice check.
 * Playback events recompute the now-playing indicator and emit it as a one-shot action.
 */
package com.lanretix.android.UtaPass.library.browse

import android.os.SystemClock
import android.util.Pair
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.debounce
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.library.SortBy
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTrackUpdateEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import de.greenrobot.event.EventBus
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Methods named onEventMainThread follow the greenrobot EventBus naming convention, so they
 * receive posted events on the main thread whenever this instance is registered with the bus.
 */
abstract class LibraryBrowseBaseViewModel(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private var permissionManager: PermissionManager,
    private var mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val checkShowKDRFileFoundNoticeUseCaseProvider: Provider<CheckShowKDRFileFoundNoticeUseCase>,
    private val checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Passed as the tag argument of executor.asyncExecute when the permission use case runs.
     */
    abstract val tag: String

    /**
     * Holds the permission names the UI should request; an empty list means no request is pending,
     * and onRequestPermissionResult resets it to empty.
     */
    private val _requestPermissionStateState = MutableStateFlow(listOf<String>())
    val requestPermissionState = _requestPermissionStateState.asStateFlow()

    /**
     * Starts in LoadingMode; within this class only LoadingMode and PermissionDeniedMode are ever
     * set, both through setViewState.
     */
    private val _viewState =
        MutableStateFlow<LibraryBrowseBaseViewState>(LibraryBrowseBaseViewState.LoadingMode)
    val viewState = _viewState.asStateFlow()

    /**
     * No replay and no buffer, so an action emitted while nothing collects is lost rather than
     * delivered later.
     */
    private val _actionState = MutableSharedFlow<LibraryBrowseBaseActionState>()
    val actionState = _actionState.asSharedFlow()

    /**
     * Last requested filter and sort, used as the defaults of checkPermissionAndLoadList and
     * re-sent on every event-driven reload.
     */
    var filterType = 0
    var sortBy = 0
    /**
     * SystemClock.uptimeMillis values used for throttling; 0 means the action has not happened
     * yet.
     */
    private var previousScanTimestamp = 0L
    private var previousIdleTimestamp = 0L
    private var previousLoadListTimestamp = 0L
    @VisibleForTesting
    var isStoragePermissionGranted = false

    /**
     * isCheckedKDR limits the KDR notice check to one run per instance; isCheckedReadPermission is
     * passed to the permission use case, set after a permission result and cleared by
     * resetCheckPermission.
     */
    private var isCheckedKDR = false
    private var isCheckedReadPermission = false

    private val _showPlayActionBarState = MutableStateFlow(false)
    val showPlayActionBarState = _showPlayActionBarState.asStateFlow()

    fun checkPermissionAndLoadList(
        filterType: Int = this.filterType,
        sortBy: Int = this.sortBy
    ) {
        this.filterType = filterType
        this.sortBy = sortBy
        checkUIPermission()
    }

    fun checkUIPermission() {
        // A use case instance is obtained from the provider on each call and configured before it
        // is executed.
        checkStoragePermissionUseCaseProvider.get().apply {
            setCheckedStoragePermission(isCheckedReadPermission)
            setOnSuccessListener { outputs ->
                val type = outputs[0] as? ViewPermissionResultType
                isStoragePermissionGranted =
                    type == ViewPermissionResultType.GRANTED_STORAGE_PERMISSION
                when (type) {
                    ViewPermissionResultType.GRANTED_STORAGE_PERMISSION -> {
                        // The initial scan is posted before loadList, so the scanner can start
                        // even when loadList's throttle skips the reload.
                        eventBus.post(ScanActionEvent.initialScan())

                        loadList(filterType, sortBy)
                    }
                    ViewPermissionResultType.REQUEST_STORAGE_PERMISSION -> {
                        (outputs[1] as? ArrayList<String>)?.let {
                            _requestPermissionStateState.value = it
                        }
                    }
                    ViewPermissionResultType.DENIED_STORAGE_PERMISSION -> {
                        setViewState(LibraryBrowseBaseViewState.PermissionDeniedMode)
                    }
                    else -> {}
                }
            }
            executor.asyncExecute(this, tag)
        }
    }

    /**
     * Runs in viewModelScope, so a pending emission is cancelled when the view model is cleared;
     * the returned Job is usually ignored.
     */
    fun emitActionState(actionState: LibraryBrowseBaseActionState) = viewModelScope.launch {
        _actionState.emit(actionState)
    }

    fun isHighTier() = loginRepository.isHighTierUser()

    @VisibleForTesting
    open fun loadList(filterType: Int, sortBy: Int) {
        // Throttle example: with the previous call at 5000, a call at 5800 gives 800 and is
        // skipped, a call at 6000 gives exactly 1000 and is still skipped, and a call at 6001
        // proceeds and stores 6001.
        val currentTimestamp = SystemClock.uptimeMillis()

        if (previousLoadListTimestamp == 0L || currentTimestamp - previousLoadListTimestamp > 1000L) {
            previousLoadListTimestamp = currentTimestamp

            setViewState(LibraryBrowseBaseViewState.LoadingMode)

            this.filterType = filterType
            this.sortBy = sortBy

            // The flag is set before the use case starts, so a second loadList arriving before the
            // result cannot start another check.
            if (!isCheckedKDR) {
                isCheckedKDR = true
                checkShowKDRFileFoundNoticeUseCaseProvider.get().apply {
                    // The notice is emitted only on success; the use case runs through
                    // asyncExecuteLast with a null tag.
                    setOnSuccessListener {
                        emitActionState(LibraryBrowseBaseActionState.ShowKDRFileFoundNotice)
                    }
                }.also { executor.asyncExecuteLast(it, null) }
            }
        }
    }

    fun onEventMainThread(event: ScanEvent) {
        // Scan events are ignored until a permission check has reported storage access as granted.
        if (!isStoragePermissionGranted) return

        // 1: scan started, 4: scanner idle
        when (event.action) {
            ScanEvent.SCANNING -> {
                // debounce receives the stored timestamp and a 1000 ms window, and its return
                // value replaces the stored timestamp, so bursts of SCANNING events give fewer
                // notices.
                previousScanTimestamp = debounce(previousScanTimestamp, 1000) {
                    emitActionState(LibraryBrowseBaseActionState.ShowSyncingNotice)
                    emitActionState(LibraryBrowseBaseActionState.SyncLocalTrack)
                }
            }
            ScanEvent.IDLE -> {
                previousIdleTimestamp = debounce(previousIdleTimestamp, 1000) {
                    emitActionState(LibraryBrowseBaseActionState.ShowSyncedNotice)
                    // An idle scanner triggers a full reload that goes through the permission
                    // check again rather than calling loadList directly.
                    checkPermissionAndLoadList(filterType, sortBy)
                }
            }
        }
    }

    fun onRequestPermissionResult(
        permissions: Array<out String>,
        grantResults: IntArray?
    ) {
        // Clearing first means the old permission list is no longer exposed while the check reruns
        // with the new result.
        _requestPermissionStateState.value = emptyList()
        isCheckedReadPermission = true
        // Passes the raw results on so the permission manager can record the never-ask status
        // before the recheck reads it.
        permissionManager.updateNeverAskStatus(permissions, grantResults)
        checkPermissionAndLoadList(filterType, sortBy)
    }

    /**
     * ON_START and ON_STOP start and stop data listening; ON_RESUME rechecks permission, so
     * returning to the screen can reload the list, still subject to loadList's one-second
     * throttle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }
            Lifecycle.Event.ON_STOP -> {
                stopListenData()
            }
            Lifecycle.Event.ON_RESUME -> {
                checkPermissionAndLoadList(filterType, sortBy)
            }
            else -> {}
        }
    }

    fun resetCheckPermission() {
        isCheckedReadPermission = false
    }

    fun setPlayActionBarState(state: Boolean) {
        _showPlayActionBarState.value = state
    }

    fun setViewState(viewState: LibraryBrowseBaseViewState) {
        _viewState.value = viewState
    }

    fun syncNowplayingTrackIndicatorStatus() {
        val currentPlaylistTrack = mediaManager.currentPlaylistTrack
        val isPlayFromList =
            mediaManager.isPlayFrom(PlayFrom.PAGE_ALL_TRACKS, PlayFrom.PAGE_FLAC, PlayFrom.PAGE_VIDEO)

        // The indicator is shown only when the utility accepts the current track, content mode,
        // temporary-playlist flag and whether playback came from the all-tracks, FLAC or video
        // page.
        val isShowTrackIndicator = NowplayingIndicatorUtil.isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(
            currentPlaylistTrack,
            mediaManager.contentMode,
            mediaManager.isPlayingTempLocalPlaylist,
            isPlayFromList
        )

        // A null trackProperty tells the UI to clear the indicator; it is also null when the
        // indicator is shown but there is no current playlist track.
        if (isShowTrackIndicator) {
            emitActionState(
                LibraryBrowseBaseActionState.UpdateNowplayingTrackIndicator(currentPlaylistTrack?.trackProperty)
            )
        } else {
            emitActionState(LibraryBrowseBaseActionState.UpdateNowplayingTrackIndicator(null))
        }
    }

    fun onEventMainThread(event: MediaUpdateEvent) {
        checkPermissionAndLoadList(filterType, sortBy)
    }

    fun onEventMainThread(event: HistoryTrackUpdateEvent) {
        // History updates affect the list only under played-date sorting, so other sort orders
        // skip the reload.
        if (sortBy == SortBy.PLAYED_DATE) {
            checkPermissionAndLoadList(filterType, sortBy)
        }
    }

    fun onEventMainThread(event: MediaPlaybackStartEvent) = syncNowplayingTrackIndicatorStatus()

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) = syncNowplayingTrackIndicatorStatus()

    fun onEventMainThread(event: MediaPlayingEvent) = syncNowplayingTrackIndicatorStatus()

    fun onEventMainThread(event: MediaPausedEvent) = syncNowplayingTrackIndicatorStatus()

    fun onEventMainThread(event: MediaStoppedEvent) = syncNowplayingTrackIndicatorStatus()

    fun onEventMainThread(event: MediaPlaybackErrorEvent) = syncNowplayingTrackIndicatorStatus()

    /**
     * Persistent screen state held by viewState; InitList carries the loaded items together with
     * the filter, sort and package type used to build them.
     */
    sealed class LibraryBrowseBaseViewState {
        object LoadingMode : LibraryBrowseBaseViewState()
        object PermissionDeniedMode : LibraryBrowseBaseViewState()
        data class InitList(
            val itemList: List<Pair<String, LazyItem<*>>>,
            val filter: Int,
            val sortBy: Int,
            val packageType: PackageType
        ) : LibraryBrowseBaseViewState()
    }

    /**
     * One-shot UI commands sent through actionState, such as notices, menus, navigation and
     * now-playing indicator updates.
     */
    sealed class LibraryBrowseBaseActionState {
        data class InitPopupMenu(val defaultSortBy: Int) : LibraryBrowseBaseActionState()
        object ShowSyncingNotice : LibraryBrowseBaseActionState()
        object ShowSyncedNotice : LibraryBrowseBaseActionState()
        data class CreateBottomSheetMenu(
            val menuList: List<ContextMenuInfo>
        ) : LibraryBrowseBaseActionState()

        object ShowKDRFileFoundNotice : LibraryBrowseBaseActionState()
        object ShowRequestReadPhoneStatePermissionDialog : LibraryBrowseBaseActionState()
        data class UpdateNowplayingTrackIndicator(val trackProperty: TrackProperty?) : LibraryBrowseBaseActionState()
        object SyncLocalTrack : LibraryBrowseBaseActionState()
        data class StartAlbumDetailFragment(val albumId: String) : LibraryBrowseBaseActionState()
        data class StartArtistDetailFragment(val artistId: String) : LibraryBrowseBaseActionState()
        data class StartNowplayingFragment(val isNeedExpand: Boolean) : LibraryBrowseBaseActionState()
    }
}
