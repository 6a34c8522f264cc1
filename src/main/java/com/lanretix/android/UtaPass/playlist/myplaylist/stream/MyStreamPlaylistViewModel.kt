/*
 * Drives the stream playlist screen by turning network changes, login results, playback and buffer
 * events, and user taps into one view state flow plus a stream of one-shot actions. Most loads go
 * through loadPlaylists, which shows loading and then either goes offline or runs a fresh playlist
 * use case. That use case's success and error listeners map result codes and API errors to view
 * states. Playback and buffer handlers all funnel into syncNowplayingPlaylistIndicatorStatus, and
 * lifecycle callbacks start or stop data listening, cancelling the UI-keyed load on stop.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.stream

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.KKDebug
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
import com.lanretix.android.UtaPass.data.manager.event.PlaylistUpdateEvent
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.IsCreateMyStreamPlaylistEnabledUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyStreamPlaylistsUIDataUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.isServiceUnavailable
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import java.net.HttpURLConnection

class MyStreamPlaylistViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val networkInteractor: NetworkInteractor,
    private val systemPreference: SystemPreference,
    private val isCreateMyStreamPlaylistEnabledUseCaseProvider: Provider<IsCreateMyStreamPlaylistEnabledUseCase>,
    private val getMyStreamPlaylistsUIDataUseCaseProvider: Provider<GetMyStreamPlaylistsUIDataUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        private val TAG: String = MyStreamPlaylistViewModel::class.java.simpleName
        /**
         * Extra key passed to asyncExecute with the playlist use case; the same key goes to
         * cancelUseCase on ON_STOP.
         */
        private val UI = "${TAG}_UI"
    }

    /**
     * Starts in LoadingMode; as a StateFlow it holds only the latest state and skips re-emitting
     * an equal value.
     */
    private val _viewState = MutableStateFlow<MyStreamPlaylistViewState>(MyStreamPlaylistViewState.LoadingMode)
    val viewState = _viewState.asStateFlow()

    /**
     * No replay and no buffer: an action emitted while nothing collects is lost, and a new
     * collector never sees earlier actions.
     */
    private val _actionState = MutableSharedFlow<MyStreamPlaylistActionState>()
    val actionState = _actionState.asSharedFlow()

    /**
     * Non-API errors, API errors with another code, and API errors without a status all fall back
     * to showApiErrorView(false). Otherwise a service-unavailable error first posts a forced-login
     * event, then the status picks the view, e.g. status "503" gives SystemMaintenanceMode.
     */
    private val onLoadDataErrorListener = UseCase.OnErrorListener { throwable, _ ->
        if (throwable !is APIException || throwable.errorCode != APIException.ErrorCodes.API_ERROR) {
            showApiErrorView(false)
        } else {
            val apiError = throwable.apiError
            if (apiError?.status == null) {
                showApiErrorView(false)
            } else {
                if (apiError.isServiceUnavailable()) {
                    eventBus.post(LoginEvent("FORCE_LOGIN"))
                }
                showHttpErrorView(apiError.status)
            }
        }
    }

    init {
        // drop(1) skips the first emitted status, so only later emissions reach onNetworkChanged.
        networkInteractor.getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) {
                onNetworkChanged(it is NetworkInteractor.ConnectState.Connected)
            }
        // A successful login forces a fresh load that is not treated as manual; a failed login is
        // mapped to a view by its error code.
        loginRepository.loginActionState
            .launchAndCollect(viewModelScope) { action ->
                if (action is LoginActionState.LoginSuccess) {
                    loadPlaylists(true, false)
                } else if (action is LoginActionState.Failed) {
                    setLoginErrorView(action.errorCode, action.isManualLogin)
                }
            }
    }

    /**
     * values[0] is a result code: -1 means login is needed, 0 means no playlists, 1 means
     * values[1] holds the list. Any other code leaves the state unchanged, so it stays in the
     * LoadingMode set by loadPlaylists.
     */
    private fun onLoadDataSuccess(isManualLogin: Boolean, values: Array<out Any>) {
        when (values[0]) {
            -1 -> {
                checkUIPermission(isManualLogin)
            }
            0 -> {
                _viewState.value = MyStreamPlaylistViewState.EmptyMode
            }
            1 -> {
                _viewState.value = MyStreamPlaylistViewState.LoadData(values[1] as List<MyStreamPlaylistInfo>)
            }
        }
    }

    /**
     * A manual login only posts a login event and leaves the view state alone. Otherwise code -2
     * falls to the else branch of setLoginErrorView, giving LoginMode(false, -2).
     */
    private fun checkUIPermission(isManualLogin: Boolean) {
        if (isManualLogin) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
            return
        }
        setLoginErrorView(-2, false)
    }

    /**
     * Launches in viewModelScope so non-suspending callers can emit; each call returns its own
     * Job.
     */
    private fun emitActionState(state: MyStreamPlaylistActionState) = viewModelScope.launch {
        _actionState.emit(state)
    }

    /**
     * Going online shows loading and forces a reload; going offline switches straight to
     * OfflineMode.
     */
    private fun onNetworkChanged(isConnected: Boolean) {
        if (isConnected) {
            _viewState.value = MyStreamPlaylistViewState.LoadingMode
            loadPlaylists(true, false)
        } else {
            _viewState.value = MyStreamPlaylistViewState.OfflineMode
        }
    }

    /**
     * Code 0 means loading and -15 means offline. Code -1 always gives LoginMode(false, -1)
     * whatever isManualLogin is, while e.g. code 3 with a manual login gives LoginMode(true, 3).
     */
    private fun setLoginErrorView(errCode: Int, isManualLogin: Boolean) {
        _viewState.value = when (errCode) {
            0 -> MyStreamPlaylistViewState.LoadingMode
            -15 -> MyStreamPlaylistViewState.OfflineMode
            -1 -> MyStreamPlaylistViewState.LoginMode(false, errCode)
            else -> MyStreamPlaylistViewState.LoginMode(isManualLogin, errCode)
        }
    }

    private fun setSortType(sortType: Int) {
        systemPreference.myStreamPlaylistSortType = sortType
    }

    /**
     * Without maintenance, the current connectivity decides between the service-unavailable view
     * and the offline view.
     */
    private fun showApiErrorView(isSystemMaintenance: Boolean) {
        if (isSystemMaintenance) {
            _viewState.value = MyStreamPlaylistViewState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
        } else {
            if (networkInteractor.isNetworkConnectedByFlow()) {
                _viewState.value = MyStreamPlaylistViewState.ServiceUnavailableMode
            } else {
                _viewState.value = MyStreamPlaylistViewState.OfflineMode
            }
        }
    }

    private fun showHttpErrorView(httpStatusCode: String) {
        // toInt throws NumberFormatException for a non-numeric status. Only 503 leads to the
        // maintenance view; any other status takes the generic path.
        if (httpStatusCode.toInt() == HttpURLConnection.HTTP_UNAVAILABLE) {
            showApiErrorView(true)
        } else {
            showApiErrorView(false)
        }
    }

    private fun syncNowplayingPlaylistIndicatorStatus(playbackStatus: Int, bufferStatus: Int) {
        // The playlist is read once so the id sent in the action belongs to the same playlist that
        // was checked.
        val nowPlaying = mediaManager.playlist
        if (NowplayingIndicatorUtil.isShowAnimatorOnMyStreamPlaylist(
                playbackStatus,
                mediaManager.isPlayingMyStreamPlaylist,
                nowPlaying
            )
        ) {
            emitActionState(
                MyStreamPlaylistActionState.UpdateNowplayingPlaylistIndicator(
                    nowPlaying.playlistId,
                    playbackStatus,
                    bufferStatus
                )
            )
        } else {
            // When the animator should not show, the id is cleared and playback set to STOPPED,
            // but the buffer status is still passed through.
            emitActionState(MyStreamPlaylistActionState.UpdateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED, bufferStatus))
        }
    }

    fun clickFab(currentPlaylistCount: Int) {
        // Each tap gets a new use case instance from the provider, so listeners are never shared
        // between taps.
        isCreateMyStreamPlaylistEnabledUseCaseProvider.get().apply {
            setCurrentPlaylistCount(currentPlaylistCount)
            setOnSuccessListener { emitActionState(MyStreamPlaylistActionState.OpenNewPlaylist) }
            // A limit error shows a dialog with the limit and IgnoreError is only logged; any
            // other throwable matches no branch and is dropped.
            setOnErrorListener { throwable, _ ->
                when (throwable) {
                    is IsCreateMyStreamPlaylistEnabledUseCase.Error.ReachMyPlaylistLimit -> emitActionState(
                        MyStreamPlaylistActionState.ShowMyPlaylistLimitDialog(
                            throwable.myPlaylistLimit
                        )
                    )
                    is IsCreateMyStreamPlaylistEnabledUseCase.Error.IgnoreError -> KKDebug.e(throwable.errorMessage)
                }
            }
        }.also { executor.asyncExecute(it, TAG) }
    }

    fun getSortType() = systemPreference.myStreamPlaylistSortType

    fun loadPlaylists(forceUpdate: Boolean, isManualLogin: Boolean) {
        // LoadingMode is set even when offline, so observers may briefly see it before
        // OfflineMode.
        _viewState.value = MyStreamPlaylistViewState.LoadingMode
        if (networkInteractor.isNetworkConnectedByFlow()) {
            // A new use case per call; the sort type is read from the preference at call time, so
            // a sort change made just before takes effect.
            getMyStreamPlaylistsUIDataUseCaseProvider.get().apply {
                this.isForceUpdate = forceUpdate
                this.sortType = this@MyStreamPlaylistViewModel.getSortType()
                this.setOnSuccessListener { onLoadDataSuccess(isManualLogin, it) }
                this.setOnErrorListener(onLoadDataErrorListener)
            }.also { executor.asyncExecute(it, it.TAG, UI) }
        } else {
            _viewState.value = MyStreamPlaylistViewState.OfflineMode
        }
    }

    /**
     * Playback start is reported to the indicator as PAUSED; only MediaPlayingEvent reports
     * PLAYING.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    /**
     * ON_STOP cancels the UI-keyed load before stopping listening; every other lifecycle event is
     * ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startListenData()
            Lifecycle.Event.ON_STOP -> {
                cancelUseCase(UI)
                stopListenData()
            }
            else -> {
            }
        }
    }

    /**
     * Choosing the sort already in use does nothing. Otherwise the new type is saved before the
     * reload, because loadPlaylists reads it from the preference, and forceUpdate is false.
     */
    fun sortMostPlayed() {
        // 7: sort by most played
        if (getSortType() == 7) {
            return
        } else {
            setSortType(7)
            emitActionState(MyStreamPlaylistActionState.DismissSortPopupMenu)
            loadPlaylists(false, false)
        }
    }

    /**
     * Same flow as sortMostPlayed, but with sort type 5.
     */
    fun sortRecentlyUpdated() {
        // 5: sort by recently updated
        if (getSortType() == 5) {
            return
        } else {
            setSortType(5)
            emitActionState(MyStreamPlaylistActionState.DismissSortPopupMenu)
            loadPlaylists(false, false)
        }
    }

    /**
     * Uses both statuses as the media manager currently reports them, for callers that need the
     * indicator refreshed without a playback event.
     */
    fun syncPlayButtonStatus() {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, mediaManager.bufferStatus)
    }

    /**
     * A completed track reports PAUSED rather than STOPPED.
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

    /**
     * Stopped playback and playback errors both report STOPPED.
     */
    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    /**
     * Each buffer handler takes the playback status from the media manager and the buffer status
     * from its event type.
     */
    fun onEventMainThread(event: MediaBufferIdleEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.IDLE)
    }

    fun onEventMainThread(event: MediaBufferLoadingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.LOADING)
    }

    fun onEventMainThread(event: MediaBufferWaitingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.BUFFER_WAITING)
    }

    fun onEventMainThread(event: MediaBufferBufferingEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.BUFFERING)
    }

    fun onEventMainThread(event: MediaBufferLoadedEvent) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.LOADED)
    }

    /**
     * Only CACHE_EXPIRED triggers a forced reload; other playlist update actions are ignored.
     */
    fun onEventMainThread(event: PlaylistUpdateEvent) {
        if (event.action == PlaylistUpdateEvent.CACHE_EXPIRED) {
            loadPlaylists(true, false)
        }
    }

    /**
     * The screen's exclusive display states; viewState always holds exactly one of them.
     */
    sealed class MyStreamPlaylistViewState {
        object LoadingMode : MyStreamPlaylistViewState()
        /**
         * loginErrorCode carries the code that setLoginErrorView received, e.g. -2 from
         * checkUIPermission.
         */
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : MyStreamPlaylistViewState()
        object EmptyMode : MyStreamPlaylistViewState()
        data class LoadData(val list: List<MyStreamPlaylistInfo>) : MyStreamPlaylistViewState()
        object ServiceUnavailableMode : MyStreamPlaylistViewState()
        /**
         * The message is read from loginRepository.loginErrorMessage when a 503 API error is
         * mapped.
         */
        data class SystemMaintenanceMode(val message: String) : MyStreamPlaylistViewState()
        object OfflineMode : MyStreamPlaylistViewState()
    }

    /**
     * One-shot UI commands sent through actionState; since there is no replay, they are not kept
     * for later collectors.
     */
    sealed class MyStreamPlaylistActionState {
        /**
         * playlistId is an empty string and playbackStatus is STOPPED when the indicator should
         * not animate.
         */
        data class UpdateNowplayingPlaylistIndicator(
            val playlistId: String,
            val playbackStatus: Int,
            val bufferStatus: Int
        ) : MyStreamPlaylistActionState()
        object DismissSortPopupMenu : MyStreamPlaylistActionState()
        data class ShowMyPlaylistLimitDialog(val playlistLimit: Int) : MyStreamPlaylistActionState()
        object OpenNewPlaylist : MyStreamPlaylistActionState()
    }
}
