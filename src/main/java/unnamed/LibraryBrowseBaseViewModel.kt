/*
 * Base view model for library browse screens that gates list loading on storage permission.
 * Lifecycle resumes, login changes and some playlist events all call checkPermissionAndLoadList,
 * which runs the storage-permission use case. On a granted result, that use case calls loadList,
 * which subclasses extend to do the real load. UI state goes out through the viewState and loading
 * StateFlows, and one-shot commands through the actions SharedFlow. EventBus events about
 * playback, downloads and the library refresh the now-playing indicator.
 */
package unnamed

import android.os.SystemClock
import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem

abstract class LibraryBrowseBaseViewModel(
        eventBus: EventBus,
        executor: EventReporter,
        private var permissionManager: PermissionManager,
        private var mediaManager: MediaManager,
        private val loginRepository: LoginRepository,
        private val checkStoragePermissionUseCaseProvider: Provider<StoragePermissionChecker>)
    : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * The last filter and sort used, reused whenever a reload is triggered without explicit
     * values.
     */
    var filter = 0
    var sortBy = 0

    /**
     * Set once the user has answered a permission prompt, and passed to each permission check so
     * it can tell a first request from a repeat.
     */
    @JvmField
    var permissionRequested = false
    /**
     * Uptime timestamps for throttling; zero means the action has not happened yet.
     */
    private var lastLoadTime: Long = 0
    private var lastDismissTime: Long = 0
    private var lastReloadTime: Long = 0
    var hasStoragePermission = false

    /**
     * Permissions that the permission check says still need requesting; cleared once a request
     * result arrives.
     */
    private val missingPermissionsState = MutableStateFlow<List<String>>(emptyList())
    val missingPermissions: StateFlow<List<String>> = missingPermissionsState.asStateFlow()

    sealed class ViewState {
        object Loading : ViewState()
        object PermissionDenied : ViewState()
        data class InitList(
                val itemList: List<Pair<String, LazyItem<*>>>,
                val filter: Int,
                val sortBy: Int,
                val packageType: PackageType
        ) : ViewState()
    }

    private val mutableViewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    sealed class Action {
        data class UpdateNowplayingTrackIndicator(val trackProperty: ContentItem?) : Action()
        data class InitPopupMenu(val defaultSortBy: Int) : Action()
        data class CreateBottomSheetMenu(val menuList: List<MenuItem2>) : Action()
        data class StartArtistDetailFragment(val artistId: String) : Action()
        data class StartAlbumDetailFragment(val albumId: String) : Action()
        data class StartNowplayingFragment(val isNeedExpand: Boolean) : Action()
        object DismissMenu : Action()
        object DismissDialog : Action()
        object Reload : Action()
    }

    /**
     * No replay, so an action emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val mutableActions = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action> = mutableActions.asSharedFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    val isLoggedIn: Boolean
        get() = loginRepository.isLoggedIn()
    abstract fun requestKey(): String
    @Ri4
    open fun loadList(filter: Int, sortBy: Int) {
        // Uses uptime rather than wall-clock time, so clock changes cannot defeat the throttle.
        val loadTime = SystemClock.uptimeMillis()
        // Calls within one second of the last accepted load are ignored. For example, a load at
        // 5000 ms followed by one at 5800 ms is dropped, because 800 is at most 1000.
        if (lastLoadTime != 0L && loadTime - lastLoadTime <= 1000L) {
            return
        }
        lastLoadTime = loadTime
        // The base version only records state and shows Loading; overriding subclasses fetch and
        // publish the list.
        setViewState(ViewState.Loading)
        this.filter = filter
        this.sortBy = sortBy
    }


    fun onPermissionsRequested(permissions: Array<String>, grantResults: IntArray?) {
        // Cleared first so the stale list is not requested again while the new result is
        // processed.
        missingPermissionsState.value = emptyList()
        permissionRequested = true
        permissionManager.onRequestPermissionsResult(permissions, grantResults)
        checkPermissionAndLoadList(filter, sortBy)
    }

    fun setLoading(value: Boolean) {
        mutableLoading.value = value
    }

    fun setViewState(viewState: ViewState) {
        mutableViewState.value = viewState
    }

    /**
     * Starts a coroutine and emits an action state.
     */
    fun emitActionState(actionState: Action): Job {
        // Each action gets its own coroutine so callers never suspend; the returned Job lets them
        // wait if needed.
        return viewModelScope.launch {
            mutableActions.emit(actionState)
        }
    }

    fun emitNowPlayingIndicator() {
        val nowPlayingTrack = mediaManager.playlistTrack
        val playingFromManualPlaylist = mediaManager.isPlayingFrom(1, 5, 4)
        val needValidPlaylist: Boolean = MediaPlaylistUtils.shouldShowNowPlayingIndicator(nowPlayingTrack,
                mediaManager.contentMode, mediaManager.isPlaylistType7(),
                playingFromManualPlaylist)
        // When no indicator should show, null is emitted so the UI clears any previous highlight.
        if (needValidPlaylist) {
            emitActionState(Action.UpdateNowplayingTrackIndicator(nowPlayingTrack?.trackProperty))
        } else {
            emitActionState(Action.UpdateNowplayingTrackIndicator(null))
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each resume rechecks permission, because the user may have changed it in system
            // settings while the screen was hidden.
            Lifecycle.Event.ON_RESUME -> checkPermissionAndLoadList(filter, sortBy)
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> {
            }
        }
    }

    fun onEventMainThread(event: PlaylistAction) {
        // Playlist events are ignored until a permission check has reported storage access as
        // granted.
        if (!hasStoragePermission) {
            return
        }
        when (event.action) {
            // The value runThrottled returns replaces the stored time used to throttle the next
            // event of this kind.
            1 -> lastDismissTime = runThrottled(lastDismissTime, 1000) {
                emitActionState(Action.DismissMenu)
                emitActionState(Action.DismissDialog)
            }
            4 -> lastReloadTime = runThrottled(lastReloadTime, 1000) {
                emitActionState(Action.Reload)
                checkPermissionAndLoadList(filter, sortBy)
            }
            else -> {
            }
        }
    }

    /**
     * Stores the arguments before checking, so the asynchronous permission result loads with these
     * values.
     */
    fun checkPermissionAndLoadList(filter: Int = this.filter, sortBy: Int = this.sortBy) {
        this.filter = filter
        this.sortBy = sortBy
        checkStoragePermission()
    }

    fun checkStoragePermission() {
        // A fresh use case instance comes from the provider on every check, so listeners from
        // earlier checks are not reused.
        val checkStoragePermissionUseCase = checkStoragePermissionUseCaseProvider.get()
        checkStoragePermissionUseCase.setPermissionRequested(permissionRequested)
        checkStoragePermissionUseCase.setResultListener { permissionResult ->
            hasStoragePermission = permissionResult[0] === StoragePermissionStatus.GRANTED_STORAGE_PERMISSION
            when (permissionResult[0]) {
                StoragePermissionStatus.GRANTED_STORAGE_PERMISSION -> {
                    getEventBus().post(StoragePermissionGrantedEvent.create())
                    // Goes through loadList's one-second throttle, so back-to-back grants trigger
                    // at most one load.
                    loadList(filter, sortBy)
                }
                StoragePermissionStatus.DENIED_STORAGE_PERMISSION -> setViewState(ViewState.PermissionDenied)
                StoragePermissionStatus.REQUEST_STORAGE_PERMISSION -> {
                    // The second result holds the permissions still to be requested
                    @Suppress("UNCHECKED_CAST")
                    (permissionResult[1] as? ArrayList<String>)?.let { missingPermissionsState.value = it }
                }
                else -> {
                }
            }
        }
        // Runs under this screen's request key, which each subclass supplies.
        getExecutor().execute(checkStoragePermissionUseCase, requestKey())
    }

    fun onEventMainThread(event: LoginStatusEvent) {
        checkPermissionAndLoadList(filter, sortBy)
    }

    fun onEventMainThread(event: SortKeyChangedEvent) {
        // Sort-key changes only matter when the list is currently sorted with that mode, so other
        // sorts skip the reload.
        if (sortBy == 6) {
            checkPermissionAndLoadList(filter, sortBy)
        }
    }

    /**
     * Each playback, download, channel and library event below just recomputes the now-playing
     * indicator.
     */
    fun onEventMainThread(event: TrackInfoHolder) {
        emitNowPlayingIndicator()
    }

    fun onEventMainThread(event: PlayLogEntry) {
        emitNowPlayingIndicator()
    }

    fun onEventMainThread(event: PlaybackEvent) {
        emitNowPlayingIndicator()
    }

    fun onEventMainThread(event: DownloadChangedEvent) {
        emitNowPlayingIndicator()
    }

    fun onEventMainThread(event: ChannelEvent) {
        emitNowPlayingIndicator()
    }

    fun onEventMainThread(event: LibraryEvent) {
        emitNowPlayingIndicator()
    }
}
