/*
 * Drives a category playlist screen: it loads a folder's channels through a use case and publishes
 * the result as a StateFlow of screen modes, while one-off commands for the view go out through a
 * SharedFlow. Network recovery, favourite-channel actions and ON_RESUME each call loadData again
 * with the folder, filters, sort order and load-more flag saved by the last call. Until loadData
 * has stored a folderId, those triggers do nothing. Media events from the event bus become
 * playback and buffer status pairs, which are then turned into now-playing indicator actions.
 */
package com.lanretix.android.UtaPass.stream.category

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
import com.lanretix.android.UtaPass.data.model.Channel
import unnamed.Tag
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.category.GetCategoryUIDataUseCase
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistActionState.ClickFilterMenu
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistActionState.ClickSortMenu
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistActionState.LoadMoreError
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistActionState.StartEditorMadeDetailFragment
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistActionState.SwipeLoadMore
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistActionState.UpdateNowplayingPlaylistIndicator
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistViewState.LoadData
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistViewState.LoadingMode
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistViewState.OfflineMode
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistViewState.ServiceUnavailableMode
import com.lanretix.android.UtaPass.stream.category.CategoryPlaylistViewModel.CategoryPlaylistViewState.SystemMaintenanceMode
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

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
 * Tag for every use case run started here, so that cancelUseCase(UI) on ON_STOP can cancel them as
 * a group; it evaluates to "CategoryPlaylistViewModel_UI".
 */
private val UI = CategoryPlaylistViewModel::class.java.simpleName + "_UI"

class CategoryPlaylistViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val getCategoryUIDataUseCaseProvider: Provider<GetCategoryUIDataUseCase>,
    private val networkInteractor: NetworkInteractor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    favoriteChannelRepository: FavoriteChannelRepository,
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {
    /**
     * The use case result is read by position: [0] channel list, [1] sort order, [2] has-next
     * flag, [3] background image URL. If that order or a type changes, the casts throw at runtime.
     */
    private val onLoadDataSuccessListener = UseCase.OnSuccessListener { result ->
        val data = result[0] as ArrayList<Channel>
        val sortBy = result[1] as Int
        val hasNext = result[2] as Boolean
        val backgroundImageURL = result[3] as String
        _viewState.value = LoadData(data, sortBy, hasNext, backgroundImageURL)
    }
    /**
     * result[0] carries the load-more flag. Only an HTTP 500 during a load-more keeps the current
     * state and emits LoadMoreError. A 503 forces maintenance mode, and every other failure, API
     * or not, goes to the connectivity-based error view.
     */
    private val onLoadDataErrorListener = UseCase.OnErrorListener { err, result ->
        val isLoadMore = result[0] as Boolean

        when (err) {
            is APIException -> {
                when (err.errorCode) {
                    APIException.ErrorCodes.API_ERROR -> {
                        // The API status is converted to Int to match the HttpURLConnection
                        // constants. For example, status 503 matches HTTP_UNAVAILABLE and leads to
                        // showErrorView(true), which sets SystemMaintenanceMode.
                        when (err.getAPIError().status.toInt()) {
                            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                // During a load-more, the list already shown stays in place and
                                // the failure is only signalled as an action. A first load has no
                                // list to keep, so it gets the full error view.
                                if (isLoadMore) {
                                    emitAction(LoadMoreError)
                                } else {
                                    showErrorView(false)
                                }
                            }
                            HttpURLConnection.HTTP_UNAVAILABLE -> {
                                showErrorView(true)
                            }
                            else -> {
                                showErrorView(false)
                            }
                        }
                    }
                    else -> {
                        showErrorView(false)
                    }
                }
            }
            else -> {
                showErrorView(false)
            }
        }
    }

    /**
     * Screen modes; exactly one is held at a time in _viewState.
     */
    sealed class CategoryPlaylistViewState {
        data class LoadData(
            val list: java.util.ArrayList<com.lanretix.android.UtaPass.data.model.Channel>,
            val sortBy: Int,
            val hasNext: Boolean,
            val backgroundImageURL: String,
        ) : CategoryPlaylistViewState()
        data class SystemMaintenanceMode(
            val message: String,
        ) : CategoryPlaylistViewState()

        object OfflineMode : CategoryPlaylistViewState()
        object LoadingMode : CategoryPlaylistViewState()

        object ServiceUnavailableMode : CategoryPlaylistViewState()
    }

    /**
     * Starts in LoadingMode, so a collector sees loading before the first result. As a StateFlow
     * it skips a value equal to the current one, so two OfflineMode assignments in a row reach
     * collectors only once.
     */
    private val _viewState = MutableStateFlow<CategoryPlaylistViewState>(LoadingMode)
    val viewState: StateFlow<CategoryPlaylistViewState> = _viewState.asStateFlow()


    /**
     * One-shot commands for the view. They are sent through a SharedFlow without replay, so an
     * action emitted while nothing collects is dropped.
     */
    sealed class CategoryPlaylistActionState {
        data class StartEditorMadeDetailFragment(
            val playlistId: String,
            val folderId: Int,
            val moduleName: String,
        ) : CategoryPlaylistActionState()
        object LoadMoreError : CategoryPlaylistActionState()
        object SwipeLoadMore : CategoryPlaylistActionState()
        data class PlayChannel(
            val isNeedExpand: Boolean,
        ) : CategoryPlaylistActionState()
        data class UpdateNowplayingPlaylistIndicator(
            val playlistId: String,
            val playbackStatus: Int,
            val bufferStatus: Int,
        ) : CategoryPlaylistActionState()
        object ClickFilterMenu : CategoryPlaylistActionState()
        object ClickSortMenu : CategoryPlaylistActionState()

    }

    private val _actionState = MutableSharedFlow<CategoryPlaylistActionState>()
    val actionState: SharedFlow<CategoryPlaylistActionState> = _actionState.asSharedFlow()

    /**
     * Parameters of the last loadData call, reused by the reload triggers. A null folderId means
     * nothing has been requested yet, so every trigger skips its reload.
     */
    var folderId: String? = null
    var filters: List<Tag> = mutableListOf()
    var sortBy: Int = 0
    var source: String? = null
    var screenName: String? = null
    /**
     * Remembered so that ON_RESUME repeats the last request in the same mode.
     */
    var isLoadMore: Boolean = false

    init {
        // Skip the current status and react only to later changes
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) { onNetworkStatusChanged() }

        // Any favourite action reloads with isLoadMore = true. That skips the switch to
        // LoadingMode, so the current list stays on screen while it refreshes.
        viewModelScope.launch {
            favoriteChannelRepository.favoriteActionState.collect {
                folderId?.let {
                    loadData(it, filters, sortBy, true)
                }
            }
        }
    }
    /**
     * emit suspends, so it runs in its own coroutine on viewModelScope, and non-suspending callers
     * and listeners can send actions.
     */
    private fun emitAction(action: CategoryPlaylistActionState) = viewModelScope.launch {
        _actionState.emit(action)
    }
    /**
     * forceOffline selects maintenance mode with the login repository's message, whatever the
     * connectivity. Otherwise the current connection decides between ServiceUnavailableMode
     * (connected) and OfflineMode.
     */
    private fun showErrorView(forceOffline: Boolean) {
        when {
            // system maintenance
            forceOffline -> {
                _viewState.value = SystemMaintenanceMode(loginRepository.loginErrorMessage)
            }
            // online but service unavailable
            networkInteractor.isNetworkConnectedByFlow() -> {
                _viewState.value = ServiceUnavailableMode

            }
            // offline case
            else -> {
                _viewState.value = OfflineMode
            }
        }
    }

    fun clickEditorMadeDetail(
        playlistId: String,
        folderId: Int,
        moduleName: String,
    ) {
        // A folderId of 0 skips the analytics event, but the navigation action is still emitted.
        if (folderId != 0) {
            Analytics.getInstance().trackEvent(
                Events.checkPlaylistDetailOnStream()
            )
        }

        emitAction(
            StartEditorMadeDetailFragment(
                playlistId,
                folderId,
                moduleName,
            )
        )
    }

    fun clickFilter() {
        // While disconnected, the click is ignored and no menu action is emitted.
        if (networkInteractor.isNetworkConnectedByFlow()) {
            emitAction(ClickFilterMenu)
        }
    }

    fun clickSortMenu() {
        // Same connectivity gate as the filter menu.
        if (networkInteractor.isNetworkConnectedByFlow()) {
            emitAction(ClickSortMenu)
        }
    }
    fun loadData(folderId: String, filters: List<Tag>, sortBy: Int, isLoadMore: Boolean) {
        // Only a fresh load shows LoadingMode; a load-more keeps the current list visible.
        if (!isLoadMore)
            _viewState.value = LoadingMode
        // The saved parameters are assigned inside this callback, so folderId and the rest change
        // only when the callback runs.
        networkInteractor.delayRunIfNotConnected { isConnected ->
            this.folderId = folderId
            this.filters = filters
            this.sortBy = sortBy
            this.isLoadMore = isLoadMore

            if (isConnected) {
                // SwipeLoadMore is emitted before the request starts, and only for load-more
                // calls.
                if (isLoadMore) {
                    emitAction(SwipeLoadMore)
                }

                // A use case is taken from the provider on each call and fully configured,
                // including both listeners, before it is executed.
                val useCase = getCategoryUIDataUseCaseProvider.get().apply {
                    setFolderId(folderId)
                    this.setFilters(filters)
                    this.setSortBy(sortBy)
                    this.setLoadMore(isLoadMore)
                    this.setOnSuccessListener(onLoadDataSuccessListener)
                    this.setOnErrorListener(onLoadDataErrorListener)
                }
                // Running under the UI tag ties this request to the cancellation done on ON_STOP.
                executor.asyncExecute(useCase, useCase.TAG, UI)
            } else {
                // When the callback reports no connection, no request is made and the screen goes
                // to OfflineMode.
                _viewState.value = OfflineMode
            }
        }
    }

    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            MediaManager.PlaybackStatus.PAUSED,
            mediaManager.bufferStatus
        )
    }

    /**
     * Invoked for each network status change after the first. Reconnecting triggers a fresh load
     * (not a load-more), so the screen passes through LoadingMode; disconnecting sets OfflineMode
     * at once.
     */
    fun onNetworkStatusChanged() {
        if (networkInteractor.isNetworkConnectedByFlow()) {
            folderId?.let {
                loadData(it, filters, sortBy, false)
            }
        } else {
            _viewState.value = OfflineMode
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }

            Lifecycle.Event.ON_RESUME -> {
                // Repeats the last request with its saved isLoadMore flag. If the last call was a
                // load-more, the state is not reset to LoadingMode.
                folderId?.let { loadData(it, filters, sortBy, isLoadMore) }

                Analytics.getInstance()
                    .trackEvent(Events.Amplitude.openCategories(screenName, this.source))
            }

            Lifecycle.Event.ON_STOP -> {
                // Pending loads tagged UI are cancelled first, so their listeners do not update
                // state after the screen stops.
                cancelUseCase(UI)
                stopListenData()
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Emits an indicator update on every call. When NowplayingIndicatorUtil rejects the current
     * playback status, content mode and playlist, the action carries an empty playlist id instead
     * of the current one, along with the same statuses.
     */
    fun syncNowplayingPlaylistIndicatorStatus(playbackStatus: Int, bufferStatus: Int) {
        val playlist = mediaManager.playlist

        if (NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(
                playbackStatus,
                mediaManager.contentMode,
                mediaManager.playlist
            )
        ) {
            emitAction(
                UpdateNowplayingPlaylistIndicator(
                    playlist.playlistId,
                    playbackStatus,
                    bufferStatus
                )
            )
        } else {
            emitAction(UpdateNowplayingPlaylistIndicator("", playbackStatus, bufferStatus))
        }
    }

    /**
     * Reads both playback and buffer status live from mediaManager, unlike the event handlers,
     * which each fix one of the two.
     */
    fun syncPlayButtonStatus() {
        syncNowplayingPlaylistIndicatorStatus(
            mediaManager.playbackStatus,
            mediaManager.bufferStatus
        )
    }

    /**
     * Playback event handlers fix the playback status and read the buffer status live: start,
     * complete and pause map to PAUSED, playing maps to PLAYING, and stopped and error map to
     * STOPPED.
     */
    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            MediaManager.PlaybackStatus.PAUSED,
            mediaManager.bufferStatus
        )
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            MediaManager.PlaybackStatus.PLAYING,
            mediaManager.bufferStatus
        )
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            MediaManager.PlaybackStatus.PAUSED,
            mediaManager.bufferStatus
        )
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            MediaManager.PlaybackStatus.STOPPED,
            mediaManager.bufferStatus
        )
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowplayingPlaylistIndicatorStatus(
            MediaManager.PlaybackStatus.STOPPED,
            mediaManager.bufferStatus
        )
    }

    /**
     * Buffer event handlers do the reverse: they fix the buffer status from the event type and
     * read the playback status live from mediaManager.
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
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.LOADED)
    }
}
