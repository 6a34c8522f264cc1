/*
 * Turns network and login flows, use-case results and event-bus playback events into a screen
 * ViewState held in a StateFlow, plus one-shot PlaylistAction values sent on a SharedFlow. Loading
 * always goes through loadMyStreamPlaylists, whose success listener maps a leading result code to
 * a state and whose shared error listener routes API failures to maintenance, empty or offline
 * states. The sort mode lives in app preferences and is re-read on every access, so a mode switch
 * is saved before the reload that uses it. On ON_STOP, use cases run under screenTag are cancelled
 * before unregister() is called.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.IsCreateMyStreamPlaylistEnabledUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyStreamPlaylistsUIDataUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.common.util.KKDebug

internal class MyStreamPlaylistViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val networkInteractor: NetworkInteractor,
    private val systemPreference: AppPreferences,
    private val isCreateMyStreamPlaylistEnabledUseCaseProvider: Provider<IsCreateMyStreamPlaylistEnabledUseCase>,
    private val getMyStreamPlaylistsUIDataUseCaseProvider: Provider<GetMyStreamPlaylistsUIDataUseCase>
) : BaseViewModel(
    eventBus,
    executor
), LifecycleEventObserver {

    /**
     * Starts as Idle, and every load resets it to Idle before any result arrives.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Idle)
    val state = _state.asStateFlow()

    /**
     * No replay, so an action emitted while nothing collects is not kept for a later collector.
     */
    private val _actions = MutableSharedFlow<PlaylistAction>()
    val actions = _actions.asSharedFlow()

    /**
     * Read from preferences on each access rather than cached; the switch methods write 7 or 5
     * here.
     */
    private val playlistMode: Int
        get() = systemPreference.myStreamPlaylistSortType

    /**
     * One shared listener for the playlist load; it forwards the use case's extra arguments
     * unchanged.
     */
    private val errorHandler = UseCase.ErrorListener { e, a ->
        handleApiError(eventBus, e, *a)
    }

    init {
        // drop(1) ignores the first connection value, so only later changes trigger a reload or
        // the Offline state.
        networkInteractor.connectionState.drop(1).collectIn(viewModelScope) {
            onLoginResult(it is NetworkInteractor.NetworkState.Connected)
        }

        // Login success reloads with the refresh flag set, and a failure is mapped through
        // setLoginErrorState.
        loginRepository.loginState.collectIn(viewModelScope) {
            when (it) {
                is LoginState.LoginSuccess -> loadMyStreamPlaylists(true, false)
                is LoginState.Failed -> setLoginErrorState(it.code, it.isManual)
                else -> {}
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleApiError(eventBus: EventBus, exception: Exception, vararg inputs: Any?) {
        // Non-API failures fall back to Empty when connected or Offline when not.
        if (exception !is APIException) {
            updateViewState(false)
            return
        }

        // Only this error code carries a server status worth inspecting
        if (exception.errorCode == -102) {
            val apiError = exception.apiError
            if (apiError == null || apiError.status == null) {
                updateViewState(false)
                return
            }

            // Service-unavailable also posts a forced-login event, but the status string still
            // decides the state.
            if (APIErrorUtils.isServiceUnavailable(apiError)) {
                eventBus.post(LoginEvent("FORCE_LOGIN"))
            }
            handleErrorCode(apiError.status)
            return
        }

        updateViewState(false)
    }

    private fun handleCreatePlaylistError(exception: Exception, vararg inputs: Any?) {
        // The limit error shows a dialog with the limit, IgnoreError is only logged, and any other
        // exception changes neither state nor actions.
        if (exception is IsCreateMyStreamPlaylistEnabledUseCase.Error.ReachMyPlaylistLimit) {
            emitActionState(PlaylistAction.ShowMyPlaylistLimitDialog(exception.myPlaylistLimit))
            return
        }

        if (exception is IsCreateMyStreamPlaylistEnabledUseCase.Error.IgnoreError) {
            KKDebug.d(exception.errorMessage)
        }
    }

    private fun savePlaylistMode(mode: Int) {
        systemPreference.myStreamPlaylistSortType = mode
    }

    /**
     * Maintenance wins; otherwise connectivity picks Empty when connected and Offline when not.
     */
    private fun updateViewState(isMaintenance: Boolean) {
        if (isMaintenance) {
            _state.value = ViewState.SystemMaintenanceMode(loginRepository.getMaintenanceMessage())
            return
        }

        if (networkInteractor.isConnectedState) {
            _state.value = ViewState.Empty
            return
        }
        _state.value = ViewState.Offline
    }

    /**
     * When nothing of ours is playing, an empty playlist id with playback status 0 is sent,
     * keeping the buffer status, so the UI clears its indicator.
     */
    private fun sendNowPlayingIndicator(playbackStatus: Int, bufferStatus: Int) {
        val playingPlaylist = mediaManager.playlist
        if (MediaPlaylistUtils.isNowPlaying(
                playbackStatus,
                mediaManager.isPlaylistType15,
                playingPlaylist
            )
        ) {
            emitActionState(
                PlaylistAction.UpdateNowplayingPlaylistIndicator(playingPlaylist.playlistId, playbackStatus, bufferStatus)
            )
            return
        }
        emitActionState(PlaylistAction.UpdateNowplayingPlaylistIndicator("", 0, bufferStatus))
    }

    /**
     * Launched in viewModelScope so non-suspending callers such as event handlers can emit.
     */
    private fun emitActionState(action: PlaylistAction): Job = viewModelScope.launch {
        _actions.emit(action)
    }

    /**
     * Offline skips the use case entirely; otherwise it runs under screenTag, so stopping the
     * screen cancels it.
     */
    fun loadMyStreamPlaylists(isRefresh: Boolean, isEmptyWhenError: Boolean) {
        _state.value = ViewState.Idle
        if (networkInteractor.isConnectedState) {
            val useCase = getMyStreamPlaylistsUIDataUseCaseProvider.get()
            useCase.setRefresh(isRefresh)
            useCase.setPlaylistMode(playlistMode)
            useCase.addSuccessListener { a -> handleMyPlaylistsResult(isEmptyWhenError, *a) }
            useCase.addErrorListener(errorHandler)
            executor.execute(useCase, useCase.tag, screenTag)
            return
        }
        _state.value = ViewState.Offline
    }

    // The first element is the result code; the list follows only when playlists were loaded
    private fun handleMyPlaylistsResult(isEmptyWhenError: Boolean, vararg result: Any?) {
        // Example: [1, list] gives LoadData(list), [0] gives Loading and [-1] goes to
        // navigateToLogin; any other code leaves the Idle set by the load.
        when (result[0]) {
            -1 -> navigateToLogin(isEmptyWhenError)
            0 -> _state.value = ViewState.Loading
            1 -> _state.value =
                ViewState.LoadData(result[1] as List<MyStreamPlaylistInfo>)
        }
    }

    /**
     * Either asks for a manual login through the event bus or shows LoginMode(false, -2) through
     * the else branch below.
     */
    private fun navigateToLogin(isEmptyWhenError: Boolean) {
        if (isEmptyWhenError) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
            return
        }
        setLoginErrorState(-2, false)
    }

    /**
     * Example: code -1 gives LoginMode(false, -1) whatever isManual is; code -2 with isManual true
     * gives LoginMode(true, -2); -15 gives Offline and 0 gives Idle.
     */
    private fun setLoginErrorState(code: Int, isManual: Boolean) {
        _state.value = when (code) {
            -15 -> ViewState.Offline
            -1 -> ViewState.LoginMode(
                false,
                code
            )

            0 -> ViewState.Idle
            else -> ViewState.LoginMode(isManual, code)
        }
    }

    /**
     * Fed by connectivity changes, not login results: connected resets to Idle and reloads,
     * disconnected shows Offline.
     */
    private fun onLoginResult(isLogged: Boolean) {
        if (isLogged) {
            _state.value = ViewState.Idle
            loadMyStreamPlaylists(true, false)
            return
        }
        _state.value = ViewState.Offline
    }

    /**
     * The status arrives as a string; "503" shows the maintenance message from loginRepository,
     * and anything else goes to Empty or Offline.
     */
    private fun handleErrorCode(error: String) {
        // 503 means the service is under maintenance
        if (error.toInt() == 503) {
            updateViewState(true)
            return
        }
        updateViewState(false)
    }

    /**
     * Does nothing if already in mode 7; otherwise it saves the mode, tells the UI to reset, then
     * reloads without the refresh flag.
     */
    fun switchToStreamMode() {
        if (playlistMode == 7) {
            return
        }
        savePlaylistMode(7)
        emitActionState(PlaylistAction.Reset)
        loadMyStreamPlaylists(false, false)
    }

    /**
     * Same sequence as switchToStreamMode for mode 5.
     */
    fun switchToLibraryMode() {
        if (playlistMode == 5) {
            return
        }
        savePlaylistMode(5)
        emitActionState(PlaylistAction.Reset)
        loadMyStreamPlaylists(false, false)
    }

    fun refreshNowPlayingIndicator() {
        sendNowPlayingIndicator(mediaManager.playbackStatus, mediaManager.bufferStatus)
    }

    /**
     * Cancelling screenTag first stops pending loads before unregister().
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> register()
            Lifecycle.Event.ON_STOP -> {
                cancel(screenTag)
                unregister()
            }
            else -> {}
        }
    }

    /**
     * Run under tag rather than screenTag, so the ON_STOP cancel of screenTag does not cover it;
     * success only asks the UI to refresh.
     */
    fun startCreatePlaylist(count: Int) {
        val useCase = isCreateMyStreamPlaylistEnabledUseCaseProvider.get()
        useCase.createdPlaylistCount = count
        useCase.addSuccessListener { emitActionState(PlaylistAction.Refresh) }
        useCase.addErrorListener { e, a -> handleCreatePlaylistError(e, a) }
        executor.execute(useCase, tag)
    }

    /**
     * Buffer events pass a fixed buffer status with the current playback status; for example,
     * BufferStartEvent sends (current playback, 1).
     */
    fun onEventMainThread(event: BaseStub) {
        sendNowPlayingIndicator(mediaManager.playbackStatus, 0)
    }

    fun onEventMainThread(event: BufferStartEvent) {
        sendNowPlayingIndicator(mediaManager.playbackStatus, 1)
    }

    fun onEventMainThread(event: BufferProgressEvent) {
        sendNowPlayingIndicator(mediaManager.playbackStatus, 3)
    }

    fun onEventMainThread(event: BufferingEvent) {
        sendNowPlayingIndicator(mediaManager.playbackStatus, 2)
    }

    fun onEventMainThread(event: BufferErrorEvent) {
        sendNowPlayingIndicator(mediaManager.playbackStatus, 4)
    }

    /**
     * Playback-side events pass a fixed playback status with the current buffer status.
     */
    fun onEventMainThread(event: TrackInfoHolder) {
        sendNowPlayingIndicator(2, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: PlayLogEntry) {
        sendNowPlayingIndicator(2, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: PlaybackEvent) {
        sendNowPlayingIndicator(1, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: LoginStatusEvent) {
        sendNowPlayingIndicator(2, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: ChannelEvent) {
        sendNowPlayingIndicator(0, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: LibraryEvent) {
        sendNowPlayingIndicator(0, mediaManager.bufferStatus)
    }

    /**
     * Only change type 16 triggers a refreshing reload; other types are ignored.
     */
    fun onEventMainThread(event: PlaylistChangeEvent) {
        if (event.type == 16) {
            loadMyStreamPlaylists(true, false)
        }
    }

    /**
     * Persistent screen state: only the latest value matters to the UI.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        object Empty : ViewState()
        object Offline : ViewState()
        data class SystemMaintenanceMode(val message: String) : ViewState()
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : ViewState()
        data class LoadData(val list: List<MyStreamPlaylistInfo>) : ViewState()
    }

    /**
     * One-shot commands that the UI reacts to once rather than rendering as state.
     */
    sealed class PlaylistAction {
        object Reset : PlaylistAction()
        object Refresh : PlaylistAction()
        data class ShowMyPlaylistLimitDialog(val playlistLimit: Int) : PlaylistAction()
        data class UpdateNowplayingPlaylistIndicator(
            val playlistId: String,
            val playbackStatus: Int,
            val bufferStatus: Int,
        ) : PlaylistAction()
    }

    /**
     * tag labels create-playlist work and screenTag labels playlist loads; screenTag is tag with
     * "_UI" appended, which lets the ON_STOP cancel target loads alone.
     */
    companion object {
        val tag: String = MyStreamPlaylistViewModel::class.java.simpleName
        val screenTag: String = "${tag}_UI"
    }
}
