/*
 * Backs a screen that lists this week's or last week's playlists, turning data loads and playback
 * events into two streams the UI collects. A load sets LoadingMode and runs the use case chosen by
 * playlistType on the executor. Its success or error listener then writes the final view state.
 * Loads start on lifecycle resume, on network status changes and on chart update events, while
 * ON_START and ON_STOP bracket event listening and cancel pending loads. Playback and buffer
 * events from the EventBus are merged with the media manager's current status and sent as one-shot
 * indicator updates on the action flow.
 */
package com.lanretix.android.UtaPass.stream.whatsnew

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
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew.GetLastWeekUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew.GetThisWeekUIDataUseCase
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
 * Observes its owner's lifecycle itself, so the owner must add it as an observer for the ON_START,
 * ON_RESUME and ON_STOP handling below to run.
 */
class WhatsNewPlaylistViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val getThisWeekUIDataUseCaseProvider: Provider<GetThisWeekUIDataUseCase>,
    private val getLastWeekUIDataUseCaseProvider: Provider<GetLastWeekUIDataUseCase>,
    private val networkInteractor: NetworkInteractor,
    private val mediaManager: MediaManager,
    private val loginRepository : LoginRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        private val TAG = WhatsNewPlaylistViewModel::class.java.simpleName
        /**
         * Group key for every load this class starts; ON_STOP cancels by this same key, so
         * asyncExecute and cancelUseCase must keep using this one value.
         */
        private val UI = "${TAG}_UI"
    }

    /**
     * One-shot commands for the view, sent through the action flow rather than held as state, so
     * each one reaches only collectors present when it is emitted.
     */
    sealed class WhatsNewPlaylistActionState {
        data class StartEditorMadeDetailFragment(
            val playlistId: String,
            val folderId: Int,
            val moduleName: String
        ) : WhatsNewPlaylistActionState()

        object PlayChannel : WhatsNewPlaylistActionState()
        data class UpdateNowplayingPlaylistIndicator(
            val playlistId: String,
            val playbackStatus: Int,
            val bufferStatus: Int
        ) : WhatsNewPlaylistActionState()
    }

    /**
     * Lasting screen states; the latest one is kept in viewState and replayed to each new
     * collector.
     */
    sealed class WhatsNewPlaylistViewState {
        object LoadingMode : WhatsNewPlaylistViewState()
        data class LoadData(val list: List<*>) :
            WhatsNewPlaylistViewState()

        data class SystemMaintenanceMode(val message: String) :
            WhatsNewPlaylistViewState()
        object ServiceUnavailableMode : WhatsNewPlaylistViewState()
        object OfflineMode : WhatsNewPlaylistViewState()
    }

    /**
     * Chooses which week's use case loadData runs; while it is null, loadData only switches to
     * LoadingMode and nothing is fetched.
     */
    var playlistType: WhatsNewPlaylistType? = null
    private val _viewState =
        MutableStateFlow<WhatsNewPlaylistViewState>(
            WhatsNewPlaylistViewState.LoadingMode
        )
    /**
     * As a StateFlow it skips values equal to the current one, so a second LoadingMode, or a
     * LoadData with an equal list, does not reach collectors again.
     */
    val viewState: StateFlow<WhatsNewPlaylistViewState> = _viewState.asStateFlow()

    /**
     * No replay and no extra buffer: emit waits until current collectors take the value, and with
     * no collector the value is dropped.
     */
    private val _actionState = MutableSharedFlow<WhatsNewPlaylistActionState>()
    val actionState: SharedFlow<WhatsNewPlaylistActionState> = _actionState.asSharedFlow()

    init {
        // Reload whenever the network status changes, skipping the current status
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) {
            loadData()
        }
    }

    /**
     * Logs the analytics event first, then asks the view to open the detail for the given
     * playlist, folder and module.
     */
    fun clickEditorMadeDetail(playlistId: String, folderId: Int, moduleName: String) {
        Analytics.getInstance().trackEvent(Events.checkPlaylistDetailOnStream())
        emitActionState(
            WhatsNewPlaylistActionState.StartEditorMadeDetailFragment(
                playlistId,
                folderId,
                moduleName
            )
        )
    }

    /**
     * Emitting inside a coroutine lets non-suspending callers, such as the EventBus handlers, send
     * actions; callers do not wait on the returned Job.
     */
    private fun emitActionState(state: WhatsNewPlaylistActionState): Job = viewModelScope.launch {
        _actionState.emit(state)
    }

    /**
     * Maps THIS_WEEK to the this-week provider and any other set type, which here means LAST_WEEK,
     * to the last-week provider; a null playlistType gives null.
     */
    private fun getDataUseCase(): UseCase? {
        playlistType?.let {
            if (it == WhatsNewPlaylistType.THIS_WEEK) {
                return getThisWeekUIDataUseCaseProvider.get()
            } else {
               return getLastWeekUIDataUseCaseProvider.get()
            }
        }
        return null
    }

    fun loadData() {
        // Set before the connectivity check so the view shows loading while it waits.
        _viewState.value = WhatsNewPlaylistViewState.LoadingMode
        // The callback's flag decides the path: true runs the fetch, false ends in OfflineMode
        // without a request.
        networkInteractor.delayRunIfNotConnected { result ->
            if (result) {
                getDataUseCase()?.let { useCase ->
                    useCase.setOnSuccessListener(onLoadDataSuccessListener)
                    useCase.setOnErrorListener(onErrorListener)
                    // Runs under the UI group so cancelUseCase(UI) on ON_STOP can stop it.
                    executor.asyncExecute(useCase, useCase.TAG, UI)
                }
            } else {
                _viewState.value = WhatsNewPlaylistViewState.OfflineMode
            }
        }
    }

    /**
     * Reloads through the same path as a resume whenever a chart update event arrives.
     */
    fun onEventMainThread(event: LatestChartRepositoryImpl.LatestChartUpdateEvent) {
        loadData()
    }

    /**
     * ON_START begins listening before ON_RESUME loads, and ON_STOP cancels pending loads before
     * listening stops; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startListenData()
            Lifecycle.Event.ON_RESUME -> loadData()
            Lifecycle.Event.ON_STOP -> {
                cancelUseCase(UI)
                stopListenData()
            }
            else -> {}
        }
    }

    /**
     * The media manager's playlist id is sent only when the helper says the stream playlist should
     * animate for this status and content mode; otherwise the same statuses go out with an empty
     * id, so every call emits exactly one action.
     */
    fun syncNowplayingPlaylistIndicatorStatus(playbackStatus: Int, bufferStatus: Int) {
        val playlist = mediaManager.playlist
        if (NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(
                playbackStatus,
                mediaManager.contentMode,
                mediaManager.playlist
            )
        ) {
            emitActionState(
                WhatsNewPlaylistActionState.UpdateNowplayingPlaylistIndicator(
                    playlist.playlistId,
                    playbackStatus,
                    bufferStatus
                )
            )
        } else {
            emitActionState(
                WhatsNewPlaylistActionState.UpdateNowplayingPlaylistIndicator(
                    "",
                    playbackStatus,
                    bufferStatus
                )
            )
        }
    }

    /**
     * Reads both statuses live from the media manager, for refreshing the indicator when no new
     * event has arrived.
     */
    fun syncPlayButtonStatus() {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, mediaManager.bufferStatus)
    }

    /**
     * Playback handlers take the playback status from the event type and read the buffer status
     * live from the media manager.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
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
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    /**
     * Buffer handlers do the reverse: the event sets the buffer status and the playback status is
     * read live.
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

    /**
     * Takes the first result item as the list to show; LoadData then replaces LoadingMode.
     */
    private val onLoadDataSuccessListener = UseCase.OnSuccessListener {
        _viewState.value = WhatsNewPlaylistViewState.LoadData(it[0] as List<*>)
    }

    /**
     * Example: an APIException with API_ERROR whose status converts to 503 gives
     * SystemMaintenanceMode; a status of 500, another error code, or any other throwable falls
     * through to the connectivity check.
     */
    private val onErrorListener = UseCase.OnErrorListener { result, _ ->
        // HTTP status 503 on error code -102 means system maintenance
        if (result is APIException && result.errorCode == APIException.ErrorCodes.API_ERROR) {
            showErrorView(
                result.apiError.status.toInt() == HttpURLConnection.HTTP_UNAVAILABLE
            )
        } else {
            showErrorView(false)
        }
    }

    /**
     * Maintenance takes priority over connectivity; otherwise a live connection means the server
     * failed, giving ServiceUnavailableMode, and no connection gives OfflineMode.
     */
    private fun showErrorView(isMaintenance : Boolean) {
        if (isMaintenance) {
            // The message shown comes from the login repository's stored error message, not from
            // the error being handled.
            _viewState.value =
                WhatsNewPlaylistViewState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
            return
        }
        if (networkInteractor.isNetworkConnectedByFlow()) {
            _viewState.value =
                WhatsNewPlaylistViewState.ServiceUnavailableMode
        } else {
            _viewState.value =
                WhatsNewPlaylistViewState.OfflineMode
        }
    }

    /**
     * Set through playlistType to pick which use case getDataUseCase returns.
     */
    enum class WhatsNewPlaylistType{
        THIS_WEEK,
        LAST_WEEK
    }
}
