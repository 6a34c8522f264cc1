/*
 * Drives the liked-playlists screen: it loads the user's liked playlists through a use case and
 * publishes the outcome as one current view state, while one-off UI commands go out on a separate
 * action stream. Loads are started by lifecycle callbacks from the observing owner, by network
 * reconnects, by login success and by like or dislike changes. The current sortType is applied to
 * every load. Failures are mapped onto login, no-network, maintenance or service-unavailable
 * states. Playback and buffer events from the event bus become now-playing indicator updates for
 * the playlist that is playing.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.MediaManager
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
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelActionState
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.channel.ClearLikeChannelsCacheUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetLikedPlaylistsUIDataUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil

import de.greenrobot.event.EventBus

import java.net.HttpURLConnection

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop

/**
 * Acts as a LifecycleEventObserver, so loading and listening only happen once an owner has added
 * this object as an observer. The onEventMainThread overloads follow the method-name convention of
 * the greenrobot EventBus library and are picked by event type.
 */
class LikedPlaylistViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    favoriteChannelRepository: FavoriteChannelRepository,
    private val mediaManager: MediaManager,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getLikedPlaylistsUIDataUseCaseProvider: Provider<GetLikedPlaylistsUIDataUseCase>,
    private val clearLikeChannelCacheUseCaseProvider: Provider<ClearLikeChannelsCacheUseCase>,

    ) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Exactly one of these is current at a time, held in _viewState; the screen starts in
     * LoadingMode.
     */
    sealed class LikedPlaylistViewState {
        object LoadingMode : LikedPlaylistViewState()

        object NoNetworkMode : LikedPlaylistViewState()
        data class LoginMode(
            val isManualLogin: Boolean,
            val loginErrorCode: Int,
        ) : LikedPlaylistViewState()

        object ServiceUnavailableMode : LikedPlaylistViewState()
        data class SystemMaintenanceMode(
            val message: String?,
            ) : LikedPlaylistViewState()
        /**
         * The three fields are copied from the positional result array that the use case hands to
         * the success listener in loadPlaylists.
         */
        data class InitPlaylists(val list: List<*>, val sortType: Int, val hasNext: Boolean) : LikedPlaylistViewState()
    }

    /**
     * One-shot commands for the screen, kept apart from the view state so they are not replayed.
     */
    sealed class LikedPlaylistActionState {
        object DismissSortPopupMenu : LikedPlaylistActionState()
        object ShowSomethingWrongToast : LikedPlaylistActionState()
        data class StartEditorMadeDetailFragment(val playlistId: String?, val moduleName: String? ) : LikedPlaylistActionState()
        data class StartNowplayingFragment(val isNeedExpand: Boolean) : LikedPlaylistActionState()

        /**
         * An empty playlistId with playbackStatus 0 tells the screen to clear the indicator;
         * bufferStatus is passed through in both cases.
         */
        data class UpdateNowplayingPlaylistIndicator(
            val playlistId: String,
            val playbackStatus: Int,
            val bufferStatus: Int
        ) : LikedPlaylistActionState()
    }

    /**
     * StateFlow keeps only the latest value and skips a value equal to the current one, so setting
     * LoadingMode twice in a row notifies collectors once.
     */
    private val _viewState = MutableStateFlow<LikedPlaylistViewState>(LikedPlaylistViewState.LoadingMode)
    val viewState: StateFlow<LikedPlaylistViewState> = _viewState.asStateFlow()

    /**
     * No replay and no buffer: an action emitted while nothing collects is lost, not queued for
     * later collectors.
     */
    private  val _actionState = MutableSharedFlow<LikedPlaylistActionState>()
    val actionState: SharedFlow<LikedPlaylistActionState> = _actionState.asSharedFlow()

    // 2: sort by like time, 3: sort by like count
    private var sortType = 2

    init {
        // drop(1) discards the first status this flow delivers, so only later changes reach
        // onNetworkStatusChanged; the first load is left to ON_RESUME.
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) {
            onNetworkStatusChanged(it.isConnected)
        }

        loginRepository.loginActionState.launchAndCollect(viewModelScope) {state ->
            when (state) {
                is LoginActionState.LoginSuccess -> {
                    // A LoginSuccess event alone is not enough; the repository must also report a
                    // logged-in user before the list reloads.
                    if(loginRepository.isLogin()) {
                        loadPlaylists()
                    }
                }
                is LoginActionState.Failed -> setLoginErrorView(state.errorCode, state.isManualLogin)

                else -> {
                    //Do nothing
                }
            }
        }

        // A like or dislike anywhere in the app changes this list, so it is reloaded with
        // forceUpdate set.
        favoriteChannelRepository.favoriteActionState.launchAndCollect(viewModelScope) { state ->
            when(state) {
                is FavoriteChannelActionState.LikeChannel,
                is FavoriteChannelActionState.DisLikeChannel -> {
                    loadPlaylists(forceUpdate = true)
                }
            }

        }
    }

    /**
     * Queued under TAG and not awaited; it runs from ON_DESTROY.
     */
    private fun clearLikeChannelsCache() {
        executor.asyncExecute(clearLikeChannelCacheUseCaseProvider.get(), TAG)
    }
    /**
     * Each emit runs in its own coroutine, so callers never suspend; the returned Job is ignored
     * by every caller here.
     */
    private fun emitActionState(state: LikedPlaylistActionState): Job {
        return viewModelScope.launch {
            _actionState.emit(state)
        }
    }

    /**
     * Maps a login error code to a view state. -1 always gives LoginMode with isManualLogin false,
     * -15 gives NoNetworkMode, -13 gives SystemMaintenanceMode with the repository's message, and
     * 0 goes back to LoadingMode. Any other code keeps the caller's flag, so -20 with
     * isManualLogin true gives LoginMode(true, -20).
     */
    private fun setLoginErrorView(errorCode: Int, isManualLogin: Boolean) {
        _viewState.value = when (errorCode) {
            -1 -> {
                LikedPlaylistViewState.LoginMode(false, errorCode)
            }
            -15 -> {
                LikedPlaylistViewState.NoNetworkMode
            }
            -13 -> {
                LikedPlaylistViewState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
            }
            0 -> {
                LikedPlaylistViewState.LoadingMode
            }
            else -> {
                LikedPlaylistViewState.LoginMode(isManualLogin, errorCode)
            }
        }


    }

    private fun showApiErrorView(isMaintenance: Boolean) {
        if (isMaintenance) {
            _viewState.value = LikedPlaylistViewState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
        } else {
            // The network is checked at the moment of the error, so a failed load while offline
            // shows NoNetworkMode, not ServiceUnavailableMode.
            if (networkInteractor.isNetworkConnectedByFlow()) {
                _viewState.value = LikedPlaylistViewState.ServiceUnavailableMode
            } else {
                _viewState.value = LikedPlaylistViewState.NoNetworkMode
            }
        }
    }

    /**
     * 503 is treated as maintenance. 500 during a load-more only shows a toast, so the list
     * already on screen stays. 500 on a first load, and every other status, replace the screen
     * with an error view.
     */
    private fun showHttpErrorView(errorCode: Int, loadMore: Boolean) {
        when (errorCode) {
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                showApiErrorView(true)
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR ->
                if (loadMore) {
                    emitActionState(LikedPlaylistActionState.ShowSomethingWrongToast)
                } else {
                    showApiErrorView(false)
                }
            else -> {
                showApiErrorView(false)
            }
        }
    }


    /**
     * The network check comes first, so while offline neither the login event nor a load is
     * started.
     */
    fun loadData(loadMore: Boolean = false, needLogin: Boolean = false, forceUpdate: Boolean = false) {
        if (networkInteractor.isNetworkConnectedByFlow()) {
            if (needLogin) {
                login()
            } else {
                loadPlaylists(forceUpdate, loadMore)
            }
        } else {
            _viewState.value = LikedPlaylistViewState.NoNetworkMode
        }
    }

    fun loadPlaylists(forceUpdate: Boolean = false, loadMore: Boolean = false) {
        // A load-more keeps the current list visible instead of switching to LoadingMode.
        if(!loadMore) {
            _viewState.value = LikedPlaylistViewState.LoadingMode
        }
        // Each call takes a new use case from the Provider, so sort, paging and force flags and
        // both listeners are set on a fresh object each time.
        val loadItemUseCase = getLikedPlaylistsUIDataUseCaseProvider
            .get().apply {
                // Reads sortType at call time, which is why the sort methods assign it before
                // calling here.
                this.setSortBy(sortType)
                this.setLoadMore(loadMore)
                this.setForceUpdate(forceUpdate)
                setOnSuccessListener {
                    // The result is expected as [list, sortType as Int, hasNext as Boolean]; a
                    // different shape would fail the cast here.
                    _viewState.value = LikedPlaylistViewState.InitPlaylists(
                        list = it[0] as List<*>,
                        sortType = it[1] as Int,
                        hasNext = it[2] as Boolean
                    )

                }
                setOnErrorListener { t, _ ->
                    when (t) {
                        is LoginRequiredException -> {
                            // Only DEFAULT_ERROR_CODE changes the view here; any other code leaves
                            // the current view state as it is.
                            t.errorCode.takeIf { code -> code == LoginRequiredException.DEFAULT_ERROR_CODE }
                                ?.let {
                                    // Only reached for DEFAULT_ERROR_CODE, which is passed on as
                                    // the error code with isManualLogin false.
                                    setLoginErrorView(it, false)
                                }
                        }
                        is APIException -> {
                            // -102: the API answered with an HTTP error status
                            t.errorCode.takeIf { code -> code == APIException.ErrorCodes.API_ERROR }
                                ?.let {
                                    // The HTTP status is converted with toInt, so a status of 500
                                    // with loadMore true ends in the toast. Any other APIException
                                    // code falls through to the generic error view.
                                    showHttpErrorView(t.apiError.status.toInt(), loadMore)
                                } ?: showApiErrorView(false)
                        }
                        else -> {
                            showApiErrorView(false)
                        }
                    }

                }
            }
        // Registered under TAG, which is the key that cancelUseCase(TAG) uses in ON_STOP to drop a
        // load still running.
        executor.asyncExecute(loadItemUseCase, TAG, UI)
    }

    fun login() {
        // Posts to the default bus, not the bus given to the constructor; this only asks for a
        // manual login, and the result comes back through loginActionState.
        EventBus.getDefault().post(LoginEvent("AST_MANUAL_LOGIN"))
    }

    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    /**
     * A reconnect always reloads from page one with forceUpdate; a disconnect switches to
     * NoNetworkMode at once, without waiting for a failed call.
     */
    fun onNetworkStatusChanged(isConnected: Boolean) {
        if (isConnected) {
            loadData(
                needLogin = false,
                forceUpdate = true,
                loadMore = false,
            )
        } else {
            _viewState.value = LikedPlaylistViewState.NoNetworkMode
        }
    }

    /**
     * The order of events sets the data flow. ON_START starts listening, every ON_RESUME calls
     * loadData with default flags, and ON_STOP stops listening and cancels use cases queued under
     * TAG. ON_DESTROY clears the like-channels cache.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }
            Lifecycle.Event.ON_RESUME -> {
                loadData()
            }
            Lifecycle.Event.ON_STOP -> {
                stopListenData()
                cancelUseCase(TAG)
            }
            Lifecycle.Event.ON_DESTROY -> {
                clearLikeChannelsCache()

            }
            else ->{}
        }
    }

    fun sortLikeCount() {
        // Choosing the sort already in use returns early, so it neither dismisses the menu nor
        // reloads.
        if (sortType == 3) {
            return
        }
        sortType = 3
        emitActionState(LikedPlaylistActionState.DismissSortPopupMenu)

        // Called with default flags, so the list restarts from the first page in LoadingMode.
        loadPlaylists()
    }

    fun sortLikeTime() {
        if (sortType == 2) {
            return
        }
        sortType = 2
        emitActionState(LikedPlaylistActionState.DismissSortPopupMenu)

        loadPlaylists()
    }

    fun startEditorMadeDetailFragment(playlistId: String?, moduleName: String?) {
        emitActionState(LikedPlaylistActionState.StartEditorMadeDetailFragment(playlistId,moduleName))
    }

    fun syncNowplayingPlaylistIndicatorStatus(playbackStatus: Int, bufferStatus: Int) {
        // The playlist and content mode come from MediaManager at call time; only the two statuses
        // are given by the caller.
        val playlist = mediaManager.playlist
        if (NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(
                playbackStatus,
                mediaManager.contentMode,
                playlist
            )
        ) {
            emitActionState(
                LikedPlaylistActionState.UpdateNowplayingPlaylistIndicator(
                    playlist.playlistId,
                    playbackStatus,
                    bufferStatus
                )
            )
        } else {
            emitActionState(
                LikedPlaylistActionState.UpdateNowplayingPlaylistIndicator(
                    "",
                    0,
                    bufferStatus
                )
            )
        }
    }

    /**
     * Reads both statuses from MediaManager, letting the screen catch up when it has missed
     * events.
     */
    fun syncPlayButtonStatus() {
        syncNowplayingPlaylistIndicatorStatus(
            mediaManager.playbackStatus,
            mediaManager.bufferStatus
        )
    }

    /**
     * Playback events fix the playback status and take the buffer status MediaManager holds now.
     */
    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    /**
     * Buffer events do the opposite: they fix the buffer status and take the playback status
     * MediaManager holds now.
     */
    fun onEventMainThread(event: MediaBufferIdleEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.IDLE)
    }

    fun onEventMainThread(event: MediaBufferLoadingEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            mediaManager.playbackStatus,
            MediaManager.BufferStatus.LOADING
        )
    }

    fun onEventMainThread(event: MediaBufferWaitingEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            mediaManager.playbackStatus,
            MediaManager.BufferStatus.BUFFER_WAITING
        )
    }

    fun onEventMainThread(event: MediaBufferBufferingEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            mediaManager.playbackStatus,
            MediaManager.BufferStatus.BUFFERING
        )
    }

    fun onEventMainThread(event: MediaBufferLoadedEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            mediaManager.playbackStatus,
            MediaManager.BufferStatus.LOADED
        )
    }


    companion object {
        /**
         * Used as the key for queuing and cancelling this object's use cases.
         */
        private val TAG: String = LikedPlaylistViewModel::class.java.simpleName
        /**
         * Derived from TAG, giving "LikedPlaylistViewModel_UI"; it is the third argument of the
         * load call in loadPlaylists.
         */
        private val UI = TAG+ "_UI"
    }
}
