/*
 * Drives a liked-playlists screen: it holds a ViewState in a StateFlow for the screen's content
 * and sends one-off ActionState values through a SharedFlow. Content loads go through
 * loadPlaylists, which runs GetLikedPlaylistsUIDataUseCase and maps either its success data or its
 * exception onto a ViewState. Reloads start from the connection, login and channel-reaction
 * collectors in init, from the lifecycle callbacks in onStateChanged, and from the sort toggles.
 * Every EventBus callback funnels into emitNowPlayingIndicator, which either names the playing
 * playlist or clears the indicator.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetLikedPlaylistsUIDataUseCase
import kotlin.Unit
import com.lanretix.android.UtaPass.event.LoginEvent

class LikedPlaylistViewModel @Inject constructor(
    eventBus: EventBus,
    executor: EventReporter,
    favoriteChannelRepository: FavoriteChannelRepository,
    private val mediaManager: MediaManager,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getLikedPlaylistsUIDataUseCaseProvider: Provider<GetLikedPlaylistsUIDataUseCase>,
    private val clearLikeChannelCacheUseCaseProvider: Provider<ClearLikeChannelCacheUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        /**
         * simpleName gives the class name, so UI_TAG becomes "LikedPlaylistViewModel_UI". Both
         * tags go to each loadPlaylists run; TAG alone goes to cancelRequests and to the
         * cache-clearing run.
         */
        val TAG: String = LikedPlaylistViewModel::class.java.simpleName
        val UI_TAG: String = TAG + "_UI"
    }

    /**
     * Persistent screen content; StateFlow skips a value equal to the current one, so setting
     * Loading again, or an equal data class, emits nothing new.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Offline : ViewState()
        data class SystemMaintenanceMode(val message: String?) : ViewState()
        object NotLoggedIn : ViewState()
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : ViewState()
        /**
         * Built from the success data of loadPlaylists; sortType here is the value the use case
         * returned, not the field.
         */
        data class InitPlaylists(val list: List<*>, val sortType: Int, val hasNext: Boolean) : ViewState()
    }

    /**
     * One-shot commands for the view; unlike ViewState they are not kept, so a collector that
     * subscribes late misses earlier ones.
     */
    sealed class ActionState {
        object Idle : ActionState()
        object RequestLogin : ActionState()
        data class StartEditorMadeDetailFragment(val playlistId: String?, val moduleName: String?) : ActionState()
        data class StartNowplayingFragment(val isNeedExpand: Boolean) : ActionState()
        /**
         * An empty playlistId with playbackStatus 0 is what emitNowPlayingIndicator sends when
         * playback does not match the current playlist.
         */
        data class UpdateNowplayingPlaylistIndicator(
            val playlistId: String,
            val playbackStatus: Int,
            val bufferStatus: Int
        ) : ActionState()
    }

    /**
     * Starts as Loading, so collectors see the loading state before any load has run.
     */
    private val mutableUiState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState: StateFlow<ViewState> = mutableUiState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until current subscribers take the value, and
     * with none subscribed the value is lost.
     */
    private val mutableActionFlow = MutableSharedFlow<ActionState>()
    val actionFlow: SharedFlow<ActionState> = mutableActionFlow.asSharedFlow()

    /**
     * Only 2 or 3 are ever assigned; each load passes the value to the use case through setPage.
     */
    private var sortType = 2

    /**
     * Three collectors are started in viewModelScope, and each can start a load, so several loads
     * may be issued close together.
     */
    init {
        // Skip the first emission and react only to later connection changes.
        networkInteractor.getConnectionState()
            .drop(1)
            .collectIn(viewModelScope) { status ->
                onLoginCompleted(status.isConnected())
            }
        loginRepository.getLoginState().collectIn(viewModelScope) { state ->
            when (state) {
                is LoginState.LoginSuccess -> {
                    // A LoginSuccess state alone does not start a load; isLoggedIn must also be
                    // true.
                    if (loginRepository.isLoggedIn) {
                        loadPlaylists(false, false)
                    }
                }

                is LoginState.Failed -> {
                    handleLoginError(state.errorCode, state.isManualLogin)
                }

                else -> Unit
            }
        }
        // Every reaction emission reloads with the cache cleared and fromServer false, so the
        // screen drops back to Loading first.
        favoriteChannelRepository.getChannelReactions().collectIn(viewModelScope) {
            loadPlaylists(true, false)
        }
    }

    /**
     * -1 always yields LoginMode with isManualLogin false, whatever the caller passed; unlisted
     * codes keep the caller's flag, e.g. code 7 with a manual login gives LoginMode(true, 7).
     */
    private fun handleLoginError(errorCode: Int, isManualLogin: Boolean) {
        when (errorCode) {
            0 -> mutableUiState.value = ViewState.Loading
            -1 ->
                mutableUiState.value = ViewState.LoginMode(false, errorCode)

            -15 ->
                mutableUiState.value = ViewState.NotLoggedIn

            -13 ->
                mutableUiState.value = ViewState.SystemMaintenanceMode(loginRepository.systemMessage)

            else ->
                mutableUiState.value = ViewState.LoginMode(isManualLogin, errorCode)
        }
    }

    /**
     * A true argument, when connected, ends in loadPlaylists(true, false) through
     * checkLoginAndLoad.
     */
    fun onLoginCompleted(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            checkLoginAndLoad(fromServer = false, isManualLogin = false, clearCache = true)
        } else {
            mutableUiState.value = ViewState.NotLoggedIn
        }
    }

    /**
     * With isManualLogin true, only the login event is posted and no load starts here.
     */
    fun checkLoginAndLoad(
        fromServer: Boolean = false,
        isManualLogin: Boolean = false,
        clearCache: Boolean = false
    ) {
        if (networkInteractor.isConnectedState()) {
            if (isManualLogin) {
                postManualLoginEvent()
            } else {
                loadPlaylists(clearCache, fromServer)
            }
        } else {
            mutableUiState.value = ViewState.NotLoggedIn
        }
    }

    fun postManualLoginEvent() {
        // Posts to EventBus.Default, not to the eventBus passed to the constructor.
        EventBus.Default.n(LoginEvent("AST_MANUAL_LOGIN"))
    }

    /**
     * 503 forces the maintenance state without checking the connection. 500 leads to a login
     * request only for a server load. Otherwise it falls through to resolveNetworkState(false), as
     * does every unlisted status.
     */
    fun handleApiError(errorCode: Int, isFromServer: Boolean) {
        when (errorCode) {
            // For status 500 with isFromServer true, RequestLogin is emitted and uiState keeps its
            // current value.
            500 -> if (isFromServer) {
                emitActionState(ActionState.RequestLogin)
            } else {
                resolveNetworkState(false)
            }

            503 -> resolveNetworkState(true)
            else -> resolveNetworkState(false)
        }
    }

    /**
     * With the flag set, the connection is not consulted, and the message shown comes from
     * loginRepository.systemMessage.
     */
    private fun resolveNetworkState(isIgnoreConnectionStatus: Boolean) {
        if (isIgnoreConnectionStatus) {
            mutableUiState.value = ViewState.SystemMaintenanceMode(loginRepository.systemMessage)
        } else if (networkInteractor.isConnectedState()) {
            mutableUiState.value = ViewState.Offline
        } else {
            mutableUiState.value = ViewState.NotLoggedIn
        }
    }

    /**
     * The guard keeps a repeated call from reloading; Idle is emitted before the reload starts.
     */
    fun setSortTypeAlternate() {
        if (sortType != 3) {
            sortType = 3
            emitActionState(ActionState.Idle)
            loadPlaylists(isClearCache = false, fromServer = false)
        }
    }

    /**
     * Value 2 is also the initial sort type, so calling this before any toggle does nothing.
     */
    fun setSortTypeDefault() {
        if (sortType != 2) {
            sortType = 2
            emitActionState(ActionState.Idle)
            loadPlaylists(isClearCache = false, fromServer = false)
        }
    }

    fun emitStartEditorMadeDetail(playlistId: String?, moduleName: String?) {
        emitActionState(ActionState.StartEditorMadeDetailFragment(playlistId, moduleName))
    }

    /**
     * Launching keeps callers from suspending; the returned Job lets a caller wait for or cancel
     * an emit that stays suspended behind a slow subscriber.
     */
    fun emitActionState(actionState: ActionState): Job {
        return viewModelScope.launch {
            mutableActionFlow.emit(actionState)
        }
    }

    /**
     * MediaPlaylistUtils.isPlayingPlaylist chooses the branch from the playback status, content
     * mode and current playlist. On a match, the playlist's id goes out with the given statuses;
     * otherwise playback is reported as 0 but bufferStatus is kept.
     */
    fun emitNowPlayingIndicator(playbackStatus: Int, bufferStatus: Int) {
        val playlistInfo = mediaManager.playlist
        if (MediaPlaylistUtils.isPlayingPlaylist(playbackStatus, mediaManager.contentMode, playlistInfo)) {
            emitActionState(
                ActionState.UpdateNowplayingPlaylistIndicator(
                    playlistInfo.playlistId,
                    playbackStatus,
                    bufferStatus
                )
            )
        } else {
            emitActionState(ActionState.UpdateNowplayingPlaylistIndicator("", 0, bufferStatus))
        }
    }

    fun refreshNowPlayingIndicator() {
        emitNowPlayingIndicator(mediaManager.playbackStatus, mediaManager.bufferStatus)
    }

    /**
     * registerEventBus on ON_START is paired with unregisterEventBus on ON_STOP, which also
     * cancels work under TAG, the tag loadPlaylists uses; each ON_RESUME rechecks and reloads with
     * default arguments.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> registerEventBus()

            Lifecycle.Event.ON_RESUME -> checkLoginAndLoad()

            Lifecycle.Event.ON_STOP -> {
                unregisterEventBus()
                cancelRequests(TAG)
            }

            // ON_STOP comes before ON_DESTROY, so its cancelRequests(TAG) call does not reach this
            // TAG-tagged run.
            Lifecycle.Event.ON_DESTROY -> clearLikeChannelCache()

            else -> Unit
        }
    }

    fun clearLikeChannelCache() {
        useCaseExecutor.execute(clearLikeChannelCacheUseCaseProvider.get(), TAG)
    }

    /**
     * fromServer true skips Loading, so the current list stays on screen during a server refresh.
     */
    fun loadPlaylists(isClearCache: Boolean, fromServer: Boolean) {
        if (!fromServer) {
            mutableUiState.value = ViewState.Loading
        }
        useCaseExecutor.execute(
            getLikedPlaylistsUIDataUseCaseProvider.get()
                .setPage(sortType)
                .setFromServer(fromServer)
                .setClearCache(isClearCache)
                .addSuccessListener { data ->
                    val items = data[0] as List<*>
                    // Success data is positional: index 0 is the list, 1 the sort type and 2 the
                    // has-next flag; any other types make these casts throw ClassCastException.
                    val sortType = data[1] as Int
                    val hasNext = data[2] as Boolean
                    mutableUiState.value = ViewState.InitPlaylists(items, sortType, hasNext)
                }
                .addErrorListener { e, data ->
                    when (e) {
                        is LoginRequiredException -> {
                            val errorCode = e.errorCode
                            // Only -101 is handled, reaching handleLoginError's else branch as
                            // LoginMode(false, -101). Any other code leaves uiState unchanged,
                            // still Loading when the load was not from the server.
                            if (errorCode == -101) {
                                handleLoginError(
                                    errorCode,
                                    isManualLogin = false
                                )
                            }
                        }

                        is APIException -> {
                            // -109 and -101 take the same path as unlisted codes; only -102 reads
                            // apiError.status as an Int and routes it through handleApiError with
                            // this load's fromServer flag.
                            when (e.errorCode) {
                                -109, -101 ->
                                    resolveNetworkState(false)

                                -102 ->
                                    handleApiError(e.apiError.status.toInt(), fromServer)

                                else ->
                                    resolveNetworkState(false)
                            }
                        }

                        else -> resolveNetworkState(false)
                    }
                },
            TAG,
            UI_TAG
        )
    }

    /**
     * Each handler fixes one of the two statuses and reads the other from mediaManager; this one
     * reports buffer status 0 with the live playback status.
     */
    fun onEventMainThread(event: BufferIdleEvent) {
        emitNowPlayingIndicator(mediaManager.playbackStatus, 0)
    }

    fun onEventMainThread(event: BufferingEvent) {
        emitNowPlayingIndicator(mediaManager.playbackStatus, 2)
    }

    /**
     * Channel and library events report playback status 0 and keep the live buffer status.
     */
    fun onEventMainThread(event: ChannelEvent) {
        emitNowPlayingIndicator(0, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: BufferStartEvent) {
        emitNowPlayingIndicator(mediaManager.playbackStatus, 1)
    }

    fun onEventMainThread(event: LibraryEvent) {
        emitNowPlayingIndicator(0, mediaManager.bufferStatus)
    }

    /**
     * LoginStatusEvent, PlayLogEntry and TrackInfoHolder all report playback status 2.
     */
    fun onEventMainThread(event: LoginStatusEvent) {
        emitNowPlayingIndicator(2, mediaManager.bufferStatus)
    }

    /**
     * Buffer error and buffer complete report buffer status 4 and 3, each with the live playback
     * status.
     */
    fun onEventMainThread(event: BufferErrorEvent) {
        emitNowPlayingIndicator(mediaManager.playbackStatus, 4)
    }

    fun onEventMainThread(event: BufferCompleteEvent) {
        emitNowPlayingIndicator(mediaManager.playbackStatus, 3)
    }

    fun onEventMainThread(event: PlayLogEntry) {
        emitNowPlayingIndicator(2, mediaManager.bufferStatus)
    }

    /**
     * PlaybackEvent is the only handler that reports playback status 1.
     */
    fun onEventMainThread(event: PlaybackEvent) {
        emitNowPlayingIndicator(1, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: TrackInfoHolder) {
        emitNowPlayingIndicator(2, mediaManager.bufferStatus)
    }
}
