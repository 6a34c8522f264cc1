/*
 * Drives the stream album detail screen: it loads album data through a use case, turns the result
 * or error into a view state, and sends one-shot UI actions through a separate flow. Reloads come
 * from login success, regained connectivity, favorite song changes and favorite album events, but
 * only after loadData has stored an album id. The EventBus playback handlers all re-check which
 * track should carry the now-playing indicator. Like, play and context-menu requests each take a
 * use case from its Provider, configure it, and hand it to the executor; their listeners write
 * back into the two flows.
 */
package com.lanretix.android.UtaPass.stream.album

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.stream.APIError
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.event.FavoriteAlbumUpdateEvent
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamAlbumUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.streamalbum.PlayStreamAlbumSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.domain.usecase.ui.albumpage.GetStreamAlbumUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadSongEvent
import com.lanretix.android.UtaPass.util.isNoContent
import com.lanretix.android.UtaPass.util.isUnauthorized
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSourceType

import de.greenrobot.event.EventBus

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
import java.net.HttpURLConnection

/**
 * Each user action calls get() on the matching Provider and sets that use case's fields before
 * passing it to the executor. It also observes its owner's lifecycle, so it must be added as an
 * observer for the start and stop hooks to run.
 */
class StreamAlbumViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val networkInteractor: NetworkInteractor,
    private val getStreamAlbumUIUseCaseProvider: Provider<GetStreamAlbumUIUseCase>,
    private val getStreamTrackItemContextMenuUseCaseProvider: Provider<GetStreamTrackItemContextMenuUseCase>,
    private val likeStreamAlbumUseCaseProvider: Provider<LikeStreamAlbumUseCase>,
    private val playStreamAlbumSongUseCaseProvider: Provider<PlayStreamAlbumSongUseCase>,
    private var likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    favoriteSongRepository: FavoriteSongRepository
) : BaseViewModel(
    eventBus, executor
), LifecycleEventObserver {

    /**
     * Stays null until loadData runs; while it is null, every internal reload trigger does
     * nothing.
     */
    private var albumId: String? = null
    /**
     * Set only by playPlaylist and read when an unauthorized-track event arrives, to tell whether
     * the failing song is the one the user tapped.
     */
    private var firstSongId: String? = null

    companion object {
        private val TAG = StreamAlbumViewModel::class.java.simpleName
        /**
         * Passed as an extra tag to asyncExecute only for the album load request, unlike the other
         * requests, which pass TAG alone.
         */
        private val UI = "${TAG}_UI"
    }

    /**
     * A StateFlow keeps only the latest state and gives it to new collectors. Assigning a value
     * equal to the current one emits nothing, so two ShowNoNetworkView writes in a row reach the
     * UI once.
     */
    private val _viewState = MutableStateFlow<StreamAlbumViewState>(StreamAlbumViewState.Empty)
    val viewState: StateFlow<StreamAlbumViewState> = _viewState.asStateFlow()

    /**
     * No replay and no buffer: when nothing is collecting, an emitted action is dropped rather
     * than queued, so actions fired while the screen is stopped are lost.
     */
    private val _actionState = MutableSharedFlow<StreamAlbumActionState>()
    val actionState: SharedFlow<StreamAlbumActionState> = _actionState.asSharedFlow()

    /**
     * These three collectors live as long as viewModelScope. Each one goes through
     * internalLoadData, so none of them load anything before loadData has set albumId.
     */
    init {
        loginRepository.loginActionState.launchAndCollect(
            viewModelScope
        ) {
            // A new login may change what the user can see, so the reload bypasses cached data.
            if (it is LoginActionState.LoginSuccess) {
                internalLoadData(isForceUpdate = true)
            }
        }

        // Losing the connection swaps the screen to the no-network view at once. Getting it back
        // triggers a normal, non-forced reload of the stored album.
        networkInteractor.getNetStatusByFlow().launchAndCollect(viewModelScope) { netStatus ->
            if (netStatus.isConnected) {
                internalLoadData(isForceUpdate = false)
            } else {
                _viewState.value = StreamAlbumViewState.ShowNoNetworkView
            }
        }

        // Keeping the view holders skips the loading state, so the current list stays on screen
        // while the like state refreshes.
        favoriteSongRepository.songFavoriteStateChangedFlow.launchAndCollect(viewModelScope) {
            internalLoadData(
                isForceUpdate = false,
                shouldKeepRecyclerViewHolder = true
            )
        }
    }

    /**
     * The screen shows one of these at a time; OnDataLoaded carries the mapped item list together
     * with the album info that came back from the same request.
     */
    sealed class StreamAlbumViewState {
        object Empty : StreamAlbumViewState()
        object ShowLoadingView : StreamAlbumViewState()
        data class OnDataLoaded(val list: List<Any>, val streamAlbumInfo: StreamAlbumInfo) : StreamAlbumViewState()
        object ShowNoNetworkView : StreamAlbumViewState()
        object ShowNoContentView : StreamAlbumViewState()
        object ShowNoAuthorizedView : StreamAlbumViewState()
        object ShowServiceUnavailableView : StreamAlbumViewState()
    }

    /**
     * One-shot UI commands that must not be replayed on resubscription, which is why they travel
     * on the SharedFlow and not in the view state.
     */
    sealed class StreamAlbumActionState {
        data class UpdateUnAuthorizeStatus(val encryptedSongId: String) : StreamAlbumActionState()
        object ShowUnAuthorizedSongRemoveDialog : StreamAlbumActionState()
        data class RemoveUnAuthorizedSong(val unauthorizedEncryptedSongId: String?) : StreamAlbumActionState()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) : StreamAlbumActionState()
        object ShowLikeAlbumErrorDialog : StreamAlbumActionState()
        data class UpdateLikeAlbumIcon(val isLike: Boolean) : StreamAlbumActionState()
        data class ShowLikeAlbumStatusToast(val isLike: Boolean) : StreamAlbumActionState()
        data class CreateBottomSheetMenu(val menuList: List<ContextMenuInfo>) : StreamAlbumActionState()
        data class UpdateDownloadStatus(val streamAudio: StreamAudio) : StreamAlbumActionState()
        object ShowFavoriteProcessing : StreamAlbumActionState()
        object HideFavoriteProcessing : StreamAlbumActionState()
    }

    /**
     * Each action gets its own coroutine, so listeners and event handlers can emit without
     * suspending. The returned Job is ignored by every caller here.
     */
    private fun emitAction(action: StreamAlbumActionState): Job {
        return viewModelScope.launch {
            _actionState.emit(action)
        }
    }

    /**
     * Reuses the last album id together with the given flags; it is a no-op when loadData has
     * never been called.
     */
    private fun internalLoadData(
        isForceUpdate: Boolean,
        isForceUpdateLikeState: Boolean = false,
        shouldKeepRecyclerViewHolder: Boolean = false
    ) {
        albumId?.let {
            loadData(it, isForceUpdate, isForceUpdateLikeState, shouldKeepRecyclerViewHolder)
        }
    }

    /**
     * Public entry point that also records albumId, so later reloads target this album.
     */
    fun loadData(
        albumId: String,
        isForceUpdate: Boolean,
        isForceUpdateLikeState: Boolean = false,
        shouldKeepRecyclerViewHolder: Boolean = false
    ) {
        this.albumId = albumId
        // Connectivity is checked before any loading state is set; with no connection the request
        // is never built.
        if (networkInteractor.isNetworkConnectedByFlow()) {
            // Silent refreshes skip the loading view, so the existing list is not replaced by a
            // spinner.
            if (!shouldKeepRecyclerViewHolder) {
                _viewState.value = StreamAlbumViewState.ShowLoadingView
            }
            val requestUseCase = getStreamAlbumUIUseCaseProvider.get()
                .apply {
                    // Copies the id stored in the line above, which is the id passed to this call.
                    this.albumId = this@StreamAlbumViewModel.albumId
                    this.isForceUpdate = isForceUpdate
                    this.isForceUpdateSongLikeState = isForceUpdateLikeState
                    // The use case returns its data positionally: index 0 is the item list and
                    // index 1 is the album info. A different order or type would throw a
                    // ClassCastException inside this listener.
                    setOnSuccessListener { result ->
                        @Suppress("UNCHECKED_CAST")
                        _viewState.value = StreamAlbumViewState.OnDataLoaded(
                            result[0] as MutableList<Any>,
                            result[1] as StreamAlbumInfo
                        )
                        // The freshly bound list has no indicator yet, so the current playing
                        // track is re-checked after every successful load.
                        syncNowPlayingTrackIndicatorStatus()
                    }
                    setOnErrorListener { exception, _ ->
                        if (exception is APIException) {
                            // Maps the error code to a view. For example, an API_ERROR whose
                            // payload reports no content shows the no-content view, while any code
                            // not listed here falls back to service unavailable.
                            when (exception.errorCode) {
                                APIException.ErrorCodes.NETWORK_ERROR -> {
                                    _viewState.value = StreamAlbumViewState.ShowNoNetworkView
                                }

                                APIException.ErrorCodes.API_ERROR -> {
                                    // Only API_ERROR carries a server payload; it is inspected for
                                    // no-content, then unauthorized, and anything else counts as a
                                    // service problem.
                                    val error: APIError = exception.getAPIError()
                                    when {
                                        error.isNoContent() -> {
                                            _viewState.value = StreamAlbumViewState.ShowNoContentView
                                        }

                                        error.isUnauthorized() -> {
                                            _viewState.value = StreamAlbumViewState.ShowNoAuthorizedView
                                        }

                                        else -> {
                                            _viewState.value = StreamAlbumViewState.ShowServiceUnavailableView
                                        }
                                    }
                                }

                                // Decide by the current connectivity which error view to show
                                APIException.ErrorCodes.TIMEOUT -> {
                                    if (networkInteractor.isNetworkConnectedByFlow()) {
                                        _viewState.value = StreamAlbumViewState.ShowServiceUnavailableView
                                    } else {
                                        _viewState.value = StreamAlbumViewState.ShowNoNetworkView
                                    }
                                }

                                else -> {
                                    _viewState.value = StreamAlbumViewState.ShowServiceUnavailableView
                                }
                            }
                        } else {
                            // Any failure that is not an APIException is treated as a service
                            // outage as well.
                            _viewState.value = StreamAlbumViewState.ShowServiceUnavailableView
                        }
                    }
                }
            // Runs asynchronously; the result arrives later through the listeners set above, not
            // as a return value.
            executor.asyncExecute(requestUseCase, TAG, UI)
        } else {
            _viewState.value = StreamAlbumViewState.ShowNoNetworkView
        }
    }

    fun goStream() {
        // Posts a page-switch request on the bus instead of navigating directly.
        eventBus.post(MainEvent(MainEvent.SELECT_STREAM_PAGE))
    }

    fun playPlaylist(
        streamAlbumInfo: StreamAlbumInfo,
        moduleName: String,
        firstSongId: String,
        playlistPlayBehaviorType: PlaylistPlayBehaviorType,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        // Stored before the request runs, so an unauthorized-track event raised during playback
        // can be matched against this song.
        this.firstSongId = firstSongId
        playStreamAlbumSongUseCaseProvider.get()
            .apply {
                this.streamAlbumInfo = streamAlbumInfo
                // The use case takes the enum's raw value, not the enum itself.
                this.playlistPlayBehaviorType = playlistPlayBehaviorType.value
                this.firstSongId = firstSongId
                setAmplitudeModuleData(moduleName)
                setAmplitudeExternalSourceProperty(amplitudeInfoCollection.externalSource)
                setAmplitudeComplexModuleProperty(amplitudeInfoCollection.complexModule)
                setAmplitudePlayEventProperty(
                    AmplitudeSourceType.ALBUMDETAIL.value,
                    amplitudeInfoCollection.fromSearch,
                    "na"
                )
                setAmplitudePlaylistNoProperty(amplitudeInfoCollection.playlistNo)
            }
            .let {
                // No listeners are set on this request, so success or failure is not reported back
                // to this ViewModel.
                executor.asyncExecute(it, TAG)
            }
    }

    fun startContextMenuIntent(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        getStreamTrackItemContextMenuUseCaseProvider.get()
            .apply {
                this.trackInfo = trackInfo
                this.playlistType = playlistType
                this.viewType = viewType
                // Marks the request as coming from a stream album, which the menu use case
                // receives together with the track, playlist type and view type.
                setFromStreamAlbum(true)
                setOnSuccessListener { result ->
                    @Suppress("UNCHECKED_CAST")
                    val menuList: List<ContextMenuInfo> = result[0] as List<ContextMenuInfo>
                    // The menu is sent as a one-shot action, so a UI that is not collecting at
                    // that moment will not show it.
                    emitAction(StreamAlbumActionState.CreateBottomSheetMenu(menuList))
                }
            }
            .let {
                executor.asyncExecute(it, TAG)
            }
    }

    /**
     * Optimistic update: the icon flips before the request runs. For example, with liked = true
     * the icon shows unliked (false) at once; on failure it is reset to true and an error dialog
     * is shown.
     */
    fun updateLikeAlbumStatus(liked: Boolean) {
        emitAction(StreamAlbumActionState.UpdateLikeAlbumIcon(!liked))
        emitAction(StreamAlbumActionState.ShowFavoriteProcessing)
        likeStreamAlbumUseCaseProvider.get()
            .apply {
                this.albumId = this@StreamAlbumViewModel.albumId
                this.isLiked = liked
                setOnSuccessListener {
                    emitAction(StreamAlbumActionState.HideFavoriteProcessing)
                }
                // The order matters: hide the progress first, then restore the old icon, then show
                // the dialog. Auth-related API errors may also post a forced login.
                setOnErrorListener { throwable, _ ->
                    if (throwable is APIException) handleFavoriteAlbumApiError(throwable)
                    emitAction(StreamAlbumActionState.HideFavoriteProcessing)
                    emitAction(StreamAlbumActionState.UpdateLikeAlbumIcon(liked))
                    emitAction(StreamAlbumActionState.ShowLikeAlbumErrorDialog)
                }
            }
            .let {
                executor.asyncExecute(it, TAG)
            }
    }

    /**
     * Only server-reported API errors are examined; network, timeout and other codes return here
     * with no side effect.
     */
    private fun handleFavoriteAlbumApiError(exception: APIException) {
        if (exception.errorCode != APIException.ErrorCodes.API_ERROR) {
            return
        }
        val errorCode: Int = exception.getAPIError().status.toInt()
        // Status 401 or 503 from the like request posts a forced-login event; other statuses only
        // produce the error dialog shown by the caller.
        if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED || errorCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            eventBus.post(LoginEvent("FORCE_LOGIN"))
        }
    }

    /**
     * Tracks that are not StreamAudio are ignored. The like request has no listeners here, so the
     * refreshed state reaches this screen through the favorite song flow collected in init.
     */
    fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        if (trackInfo is StreamAudio) {
            likeStreamSongUseCaseProvider.get().also {
                it.streamAudio = trackInfo
                executor.asyncExecute(it, TAG)
            }
        }
    }

    /**
     * Decides from the media manager's current track, content mode and whether the active playlist
     * is a stream album if a track title should be highlighted, then emits either that track's
     * property or null to clear it.
     */
    private fun syncNowPlayingTrackIndicatorStatus() {
        val shouldShowColorTrackTitle =
        NowplayingIndicatorUtil.isShowColorTrackTitleOnTempStreamPlaylistDetail(
            mediaManager.currentPlaylistTrack,
            mediaManager.contentMode,
            mediaManager.playlist.playlistType == PlaylistType.STREAM_ALBUM)
        if (shouldShowColorTrackTitle) {
            val playlistTrack = mediaManager.currentPlaylistTrack
            val trackProperty: TrackProperty? = playlistTrack?.trackProperty
            // If highlighting applies but the track has no property, nothing is emitted and the
            // previous indicator stays as it was.
            if (trackProperty != null) {
                emitAction(StreamAlbumActionState.UpdateNowPlayingTrackIndicator(trackProperty))
            }
        } else {
            emitAction(StreamAlbumActionState.UpdateNowPlayingTrackIndicator(null))
        }
    }

    /**
     * Every playback event below funnels into the same re-check, so start, pause, stop, completion
     * and error all keep the indicator in step.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    /**
     * Events for other albums are ignored. For this album the data is force-reloaded for any
     * action value, but only action 1 (liked) or 2 (unliked) shows a toast.
     */
    fun onEventMainThread(event: FavoriteAlbumUpdateEvent) {
        if (event.albumId == albumId) {
            internalLoadData(isForceUpdate = true)
            when (val likeAction: Int = event.action) {
                1 -> {
                    emitAction(StreamAlbumActionState.ShowLikeAlbumStatusToast(true))
                }
                2 -> {
                    emitAction(StreamAlbumActionState.ShowLikeAlbumStatusToast(false))
                }
            }
        }
    }

    /**
     * Forwarded to the UI as received, with no album id filter.
     */
    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        emitAction(StreamAlbumActionState.UpdateDownloadStatus(event.streamAudio))
    }

    /**
     * Only start and stop are handled; they turn listening on and off, and every other lifecycle
     * event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }

            Lifecycle.Event.ON_STOP -> {
                stopListenData()
            }

            else -> {
                // No-op for other lifecycle events
            }
        }
    }

    /**
     * The status update is sent whenever the id is non-null, but the removal dialog only when that
     * id matches the song the user started. For example, with firstSongId "a", an event for "a"
     * sends both actions, while one for "b" sends only the status update.
     */
    fun onEventMainThread(event: MediaPlaybackErrorEvent.UnauthorizedTrack) {
        event.unauthorizedEncryptedSongId?.let {
            emitAction(StreamAlbumActionState.UpdateUnAuthorizeStatus(it))
        }
        if (isTapUnauthorizedSong(event.unauthorizedEncryptedSongId) && firstSongId != null) {
            emitAction(StreamAlbumActionState.ShowUnAuthorizedSongRemoveDialog)
        }
    }

    private fun isTapUnauthorizedSong(unauthorizedEncryptedSongId: String?): Boolean {
        // A null firstSongId never matches, which also covers a null id in the event.
        return firstSongId != null && firstSongId.equals(unauthorizedEncryptedSongId)
    }

    fun onEventMainThread(event: DownloadSongEvent.UnauthorizedSongEvent) {
        // The id is forwarded even when null; the UI decides what to remove.
        emitAction(StreamAlbumActionState.RemoveUnAuthorizedSong(event.unauthorizedEncryptedSongId))
    }
}
