/*
 * Drives a top-charts playlist screen: it loads chart data through a use case chosen by
 * playlistType and publishes the result or an error mode as a StateFlow, and it turns playback and
 * buffer events into one-off actions on a SharedFlow. A load starts on ON_RESUME, on a
 * TopChartUpdateEvent and on each network status change after the first, and every load first
 * resets the state to LoadingMode. Use cases run tagged with UI, so ON_STOP can cancel them
 * together. The shared success and error listeners are attached to each new use case, and both
 * write the same _viewState.
 */
package com.lanretix.android.UtaPass.stream.topcharts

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
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepositoryImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopChannelUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopGrossingUIDataUseCase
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
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

/**
 * It is also a LifecycleEventObserver, so it must be added to a lifecycle before onStateChanged
 * can start listening, stop and reload; the onEventMainThread handlers follow the subscriber
 * naming of the imported EventBus.
 */
class TopChartsPlaylistViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val getTopChannelUIDataUseCaseProvider: Provider<GetTopChannelUIDataUseCase>,
    private val getTopGrossingUIDataUseCaseProvider: Provider<GetTopGrossingUIDataUseCase>,
    private val networkInteractor: NetworkInteractor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        private val TAG = TopChartsPlaylistViewModel::class.java.simpleName
        /**
         * One tag shared by every use case this class runs, for example
         * "TopChartsPlaylistViewModel_UI", so that cancelUseCase(UI) on ON_STOP reaches them all.
         */
        private val UI = "${TAG}_UI"
    }

    enum class TopChartsPlaylistType {
        TOP_CHANNEL, TOP_GROSSING
    }

    sealed class TopChartsPlaylistViewState {

        object LoadingMode : TopChartsPlaylistViewState()

        object OfflineMode : TopChartsPlaylistViewState()

        data class SystemMaintenanceMode(val message: String) : TopChartsPlaylistViewState()

        object ServiceUnavailableMode : TopChartsPlaylistViewState()

        data class LoadData(val list: List<*>) : TopChartsPlaylistViewState()
    }

    sealed class TopChartsPlaylistActionState {

        object PlayChannel : TopChartsPlaylistActionState()

        data class StartEditorMadeDetailFragment(val playlistId: String,
                                                 val folderId: Int,
                                                 val folderType: String,
                                                 val moduleName: String) : TopChartsPlaylistActionState()

        data class UpdateNowplayingPlaylistIndicator(val playlistId: String,
                                                     val playbackStatus: Int,
                                                     val bufferStatus: Int) : TopChartsPlaylistActionState()
    }

    /**
     * Must be set before loadData runs; while it is null, getDataUseCase returns null, so loadData
     * leaves the state at LoadingMode and starts nothing.
     */
    var playlistType: TopChartsPlaylistType? = null

    /**
     * Starts in LoadingMode, and as a StateFlow it gives a new collector only the latest mode.
     */
    private val _viewState = MutableStateFlow<TopChartsPlaylistViewState>(TopChartsPlaylistViewState.LoadingMode)
    val viewState: StateFlow<TopChartsPlaylistViewState> = _viewState.asStateFlow()

    /**
     * It has no replay or buffer, so an action emitted while nobody collects is dropped, and a
     * collector that subscribes later never sees it.
     */
    private val _actionState = MutableSharedFlow<TopChartsPlaylistActionState>()
    val actionState: SharedFlow<TopChartsPlaylistActionState> = _actionState.asSharedFlow()

    /**
     * The use case must deliver a List as its first result argument; any other type throws at the
     * cast.
     */
    private val onLoadDataSuccessListener = UseCase.OnSuccessListener { args ->
        _viewState.value = TopChartsPlaylistViewState.LoadData(args[0] as List<*>)
    }

    /**
     * Every failure ends in showErrorView. Only an API_ERROR whose status is 503 yields
     * SystemMaintenanceMode; timeouts, network errors, other codes and non-API exceptions fall
     * through to the connectivity check.
     */
    private val onErrorListener = UseCase.OnErrorListener {
        error, _ ->
        if (error is APIException) {
            when (error.errorCode) {
                APIException.ErrorCodes.TIMEOUT, APIException.ErrorCodes.NETWORK_ERROR -> {
                    showErrorView(false)
                }
                // API error: HTTP 503 means the service is under maintenance
                APIException.ErrorCodes.API_ERROR -> {
                    // A status of 503 gives true and the maintenance screen; a status of 500 gives
                    // false, which leads to ServiceUnavailableMode or OfflineMode depending on
                    // connectivity.
                    showErrorView(error.apiError.status.toInt() == HttpURLConnection.HTTP_UNAVAILABLE)
                }
                else -> {
                    showErrorView(false)
                }
            }
        } else {
            showErrorView(false)
        }
    }

    init {
        // drop(1) skips the first status the flow emits, so only later changes trigger a reload;
        // the first load comes from ON_RESUME instead.
        networkInteractor.getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) {
                loadData()
            }
    }

    /**
     * Launches in viewModelScope so that non-suspending callers such as the bus handlers can emit;
     * no caller here uses the returned Job.
     */
    private fun emitActionState(state: TopChartsPlaylistActionState): Job {
        return viewModelScope.launch {
            _actionState.emit(state)
        }
    }

    /**
     * Sets LoadingMode before the network check, so the screen shows loading even while the call
     * waits for a connection. The Boolean passed to the callback picks the branch: true runs a new
     * use case, false shows OfflineMode.
     */
    fun loadData() {
        _viewState.value = TopChartsPlaylistViewState.LoadingMode
        networkInteractor.delayRunIfNotConnected {
            if (it) {
                // The provider returns a fresh instance for each load, so the listeners attach to
                // this run only; asyncExecute tags the run with both its own TAG and UI.
                getDataUseCase()?.let {
                    it.setOnSuccessListener(onLoadDataSuccessListener)
                    it.setOnErrorListener(onErrorListener)
                    executor.asyncExecute(it, it.TAG, UI)
                }
            } else {
                _viewState.value = TopChartsPlaylistViewState.OfflineMode
            }
        }
    }

    /**
     * ON_START comes before ON_RESUME, so listening is already set up when the resume-time load
     * runs. ON_STOP cancels UI-tagged use cases first and then stops listening.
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
                loadData()
            }
            else -> {}
        }
    }

    /**
     * Returns null only when playlistType is null; the when covers both enum values.
     */
    private fun getDataUseCase(): UseCase? = playlistType?.run {
        when (this) {
            TopChartsPlaylistType.TOP_CHANNEL -> getTopChannelUIDataUseCaseProvider.get()
            TopChartsPlaylistType.TOP_GROSSING -> getTopGrossingUIDataUseCaseProvider.get()
        }
    }

    /**
     * Outside maintenance, the current connectivity decides the mode: connected means
     * ServiceUnavailableMode and disconnected means OfflineMode. For example, a TIMEOUT while
     * still online shows ServiceUnavailableMode. Maintenance mode takes its text from
     * loginRepository.loginErrorMessage.
     */
    private fun showErrorView(hasSystemMaintenance: Boolean) {
        _viewState.value = if (hasSystemMaintenance) {
            TopChartsPlaylistViewState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
        } else {
            if (networkInteractor.isNetworkConnectedByFlow()) {
                TopChartsPlaylistViewState.ServiceUnavailableMode
            } else {
                TopChartsPlaylistViewState.OfflineMode
            }
        }
    }

    /**
     * Any chart update posted on the bus triggers a full reload, which first resets the view to
     * LoadingMode.
     */
    fun onEventMainThread(event: TopChartRepositoryImpl.TopChartUpdateEvent) {
        loadData()
    }

    /**
     * Sends the current playlist's id only when NowplayingIndicatorUtil approves animation for
     * this playback status, content mode and playlist; otherwise the id is empty. Observers
     * receive both status codes either way.
     */
    fun syncNowplayingPlaylistIndicatorStatus(playbackStatus: Int, bufferStatus: Int) {
        val playlist = mediaManager.playlist

        if (NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(playbackStatus, mediaManager.contentMode, mediaManager.playlist)) {
            emitActionState(TopChartsPlaylistActionState.UpdateNowplayingPlaylistIndicator(playlist.playlistId, playbackStatus, bufferStatus))
        } else {
            emitActionState(TopChartsPlaylistActionState.UpdateNowplayingPlaylistIndicator("", playbackStatus, bufferStatus))
        }
    }

    /**
     * Reads both current codes from mediaManager, for callers that need to refresh the indicator
     * without an incoming event.
     */
    fun syncPlayButtonStatus() {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, mediaManager.bufferStatus)
    }

    // The numbers below are the media manager's playback and buffer status codes
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        // A playback start reports PAUSED, not PLAYING; only MediaPlayingEvent reports PLAYING.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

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
        // A playback error produces the same indicator update as a stop.
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(event: MediaBufferIdleEvent) {
        // Buffer events keep the current playback status and replace only the buffer code, whereas
        // playback events keep the current buffer code.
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
     * Tracks the analytics event with folderType before emitting the navigation action, so the
     * tracking happens even if no collector receives the action.
     */
    fun clickEditorMadeDetail(playlistId: String, folderId: Int, folderType: String, moduleName: String) {
        Analytics.getInstance().trackEvent(Events.checkPlaylistDetailOnStreamWithId(folderType))
        emitActionState(TopChartsPlaylistActionState.StartEditorMadeDetailFragment(playlistId, folderId, folderType, moduleName))
    }

}
