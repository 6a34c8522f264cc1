/*
 * Backs an album detail screen. It loads album data through a use case into a StateFlow of UiState
 * and sends one-off UiAction events through a SharedFlow. loadAlbum stores the album id and runs
 * the first load. Login success, reconnection, favorite changes and a matching AlbumEvent later
 * reload through refreshAlbum, which does nothing until an id is stored. Liking, playing and
 * context menus each take a fresh use case from a Provider, set it up and hand it to
 * executor.reportStop. The onEventMainThread handlers turn playback and library events into
 * now-playing indicator updates and song-status actions.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.event.LoginEvent
import de.greenrobot.event.EventBus

/**
 * Each Provider.get() yields the use case that a single call sets parameters and listeners on.
 * eventBus and executor go to BaseViewModel and are used here through it.
 */
class StreamAlbumViewModel @Inject constructor(
    eventBus: EventBus,
    executor: EventReporter,
    loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val networkInteractor: NetworkInteractor,
    private val getStreamAlbumUIUseCaseProvider: Provider<StreamAlbumUIUseCase>,
    private val getStreamTrackItemContextMenuUseCaseProvider: Provider<TrackMenuViewModel2>,
    private val likeStreamAlbumUseCaseProvider: Provider<FavoriteViewModel>,
    private val playStreamAlbumSongUseCaseProvider: Provider<PlaylistPlayer>,
    private var likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    favoriteSongRepository: FavoriteSongRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {

        private val TAG = StreamAlbumViewModel::class.java.simpleName
        /**
         * Passed as the extra tag only when album loads are reported, so those can be told apart
         * from the other use cases, which pass TAG alone.
         */
        private val TAG_UI = "${TAG}_UI"
    }

    /**
     * Starts as Idle until the first load or connectivity change. UiState objects are singletons,
     * so setting the same object twice does not emit a second time.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = mutableUiState
        .asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an action emitted while nothing collects is
     * dropped rather than kept for a later collector.
     */
    private val mutableActions: MutableSharedFlow<UiAction> = MutableSharedFlow()
    val actions: SharedFlow<UiAction> = mutableActions.asSharedFlow()

    /**
     * Stays null until loadAlbum runs. Every refresh path goes through refreshAlbum, which skips
     * while this is null.
     */
    private var albumId: String? = null

    /**
     * Set only by playAlbumSong. It is read by isCurrentSong to tell whether an offline change
     * concerns the song started from this screen.
     */
    private var songId: String? = null

    init {
        loginRepository.loginState.collectIn(viewModelScope) { state ->
            if (state is LoginState2.LoginSuccess) {
                // A successful login forces a full refresh, so content tied to the account is
                // fetched again.
                refreshAlbum(true, loadFromCacheOnly = false, isSilentRefresh = false)
            }
        }
        networkInteractor.connectionState.collectIn(viewModelScope) { state ->
            if (state.isConnected) {
                // On reconnect the album reloads without forcing. On disconnect the state switches
                // straight to NoNetwork.
                refreshAlbum(false, loadFromCacheOnly = false, isSilentRefresh = false)
            } else {
                mutableUiState.value = UiState.NoNetwork
            }
        }
        favoriteSongRepository.favoriteChanged.collectIn(viewModelScope) {
            // The refresh is silent, so the current content stays on screen instead of switching
            // to Loading.
            refreshAlbum(false, loadFromCacheOnly = false, isSilentRefresh = true)
        }
    }

    fun trackScreenView() {
        eventBus.post(ScreenViewEvent(21))
    }

    fun handleApiError(e: APIException) {
        // Only errorCode -102 is acted on. Integer.parseInt throws NumberFormatException if the
        // status is not numeric. Any other status or code does nothing.
        when (e.errorCode) {
            -102 -> {
                val status = Integer.parseInt(e.apiError.status)
                // unauthorized or service unavailable
                if (status == 401 || status == 503) {
                    eventBus.post(LoginEvent("FORCE_LOGIN"))
                }
            }
            else -> {}
        }
    }

    fun refreshAlbum(forceRefresh: Boolean, loadFromCacheOnly: Boolean = false, isSilentRefresh: Boolean = false) {
        albumId?.let {
            loadAlbum(it, forceRefresh, loadFromCacheOnly, isSilentRefresh)
        }
    }

    private fun isCurrentSong(encryptedSongId: String?): Boolean {
        // The test is containment, not equality. With songId "abc123", an id of "abc" matches. A
        // null argument or a null songId gives false.
        return songId?.contains(encryptedSongId ?: return false) ?: false
    }

    fun loadAlbum(albumId: String, forceRefresh: Boolean, loadFromCacheOnly: Boolean = false, isSilentRefresh: Boolean = false) {
        // The id is stored before the connectivity check, so an offline attempt can still be
        // retried later by refreshAlbum.
        this.albumId = albumId
        if (networkInteractor.isConnectedState) {
            if (!isSilentRefresh) {
                // A silent refresh skips Loading, so existing data or error states stay visible
                // while the new data is fetched.
                mutableUiState.value = UiState.Loading
            }
            val useCase = getStreamAlbumUIUseCaseProvider.get()
            useCase.albumId = albumId
            useCase.isForceRefresh = forceRefresh
            useCase.isCacheOnly = loadFromCacheOnly
            // The result array must hold the track list at index 0 and the album info at index 1.
            // The unchecked casts throw if either does not match.
            useCase.addSuccessListener { os: Array<Any> ->
                mutableUiState.value = UiState.OnDataLoaded(
                    os[0] as MutableList<Any>,
                    os[1] as StreamAlbumInfo
                )
                // Runs after the new list is published, so the indicator refers to the rows just
                // loaded.
                updateNowPlayingIndicator()
            }
            useCase.addErrorListener { throwable: Exception, os: Array<Any>? ->
                if (throwable is APIException) {
                    // Codes map to states as follows: -102 is split by the apiError checks, with
                    // the code 7 or 8 check tried first, then code 13. -109 depends on
                    // connectivity at the moment of failure. -101 always means NoNetwork. Anything
                    // else is ErrorGeneric.
                    when (throwable.errorCode) {
                        -102 -> {
                            // The non-null assertion throws if a -102 error carries no apiError.
                            val apiError = throwable.apiError!!
                            if (isNotFoundWithCode7Or8(apiError)) {
                                mutableUiState.value = UiState.ErrorNotAvailable
                            } else if (isNotFoundWithCode13(apiError)){
                                mutableUiState.value = UiState.ErrorNetworkRetry
                            } else {
                                mutableUiState.value = UiState.ErrorGeneric
                            }
                        }
                        -109 -> if (networkInteractor.isConnectedState) {
                            mutableUiState.value = UiState.ErrorGeneric
                        } else {
                            mutableUiState.value = UiState.NoNetwork
                        }
                        -101 -> {
                            mutableUiState.value = UiState.NoNetwork
                        }
                        else -> {
                            mutableUiState.value = UiState.ErrorGeneric
                        }
                    }
                } else {
                    mutableUiState.value = UiState.ErrorGeneric
                }
            }
            // All parameters and listeners are set before the use case is handed over here.
            executor.reportStop(useCase, TAG, TAG_UI)
        } else {
            // When offline, no use case is created at all.
            mutableUiState.value = UiState.NoNetwork
        }
    }

    fun likeTrack(trackInfo: TrackInfo) {
        // Track types other than StreamAudio are ignored without any action. No listeners are
        // attached, so this screen gets no result back.
        if (trackInfo is StreamAudio) {
            val useCase = likeStreamSongUseCaseProvider.get()
            useCase.setPendingSong(trackInfo)
            executor.reportStop(useCase, TAG)
        }
    }

    fun playAlbumSong(
        streamAlbumInfo: StreamAlbumInfo,
        moduleName: String,
        firstSongId: String,
        playlistPlayBehaviorType: AmplitudePlaylistPlayBehaviorType,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        // Stored before playback is requested, so isCurrentSong can match auto-offline events
        // against this song.
        this.songId = firstSongId
        val playStreamAlbumSongUseCase = playStreamAlbumSongUseCaseProvider.get()
        playStreamAlbumSongUseCase.setPlaylist(streamAlbumInfo)
        playStreamAlbumSongUseCase.setSortType(playlistPlayBehaviorType.value)
        playStreamAlbumSongUseCase.setTitle(firstSongId)
        playStreamAlbumSongUseCase.setModuleName(moduleName)
        playStreamAlbumSongUseCase.setExternalSource(amplitudeInfoCollection.externalSourceValue)
        playStreamAlbumSongUseCase.setComplexType(amplitudeInfoCollection.complexModuleValue)
        playStreamAlbumSongUseCase.setSearchSource(
            AmplitudeSource.ALBUMDETAIL.value,
            amplitudeInfoCollection.fromSearchValue,
            "na"
        )
        playStreamAlbumSongUseCase.setPlaylistNo(amplitudeInfoCollection.playlistNoValue)
        executor.reportStop(playStreamAlbumSongUseCase, TAG)
    }

    fun showTrackContextMenu(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        val useCase = getStreamTrackItemContextMenuUseCaseProvider.get()
        useCase.setTrackInfo(trackInfo)
        useCase.setPlaylistType(playlistType)
        useCase.setViewType(viewType)
        // Lyrics are always hidden in menus opened from this screen.
        useCase.setLyricsHidden(true)
        useCase.addSuccessListener { os: Array<Any?> ->
            emitAction(UiAction.CreateBottomSheetMenu(os[0] as List<ContextMenuInfo>))
        }
        executor.reportStop(useCase, TAG)
    }

    fun likeAlbum(isLike: Boolean) {
        // The icon is flipped right away to !isLike, before the request finishes. The error
        // listener below restores it to isLike.
        emitAction(UiAction.UpdateLikeAlbumIcon(!isLike))
        emitAction(UiAction.ShowLoading)
        val useCase = likeStreamAlbumUseCaseProvider.get()
        // albumId is passed as is and can be null if loadAlbum was never called.
        useCase.setAlbumId(albumId)
        useCase.setLike(isLike)
        useCase.addSuccessListener {
            emitAction(UiAction.ShowContextMenuDismissed)
            emitAction(UiAction.HideLoading)
        }
        useCase.addErrorListener { throwable, _ ->
            if (throwable is APIException) {
                // An APIException may trigger a forced login through handleApiError. Other
                // failures go straight to dismissing the menu and restoring the icon.
                handleApiError(throwable)
            }
            emitAction(UiAction.ShowContextMenuDismissed)
            emitAction(UiAction.UpdateLikeAlbumIcon(isLike)) // revert like
            emitAction(UiAction.HideLoading)
        }
        executor.reportStop(useCase, TAG)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only start and stop are forwarded. Every other lifecycle event is ignored.
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> {}
        }
    }

    /**
     * This handler and the five after it only recompute the now-playing indicator. Which event
     * arrived does not matter.
     */
    fun onEventMainThread(event: TrackInfoHolder) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: PlayLogEntry) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: PlaybackEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: LoginStatusEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: ChannelEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: LibraryEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: AlbumEvent) {
        // Events for other albums are ignored. For the shown album, a forced refresh runs and
        // event type 1 or 2 also shows a toast with true or false.
        if (event.albumId == albumId) {
            refreshAlbum(true, loadFromCacheOnly = false, isSilentRefresh = false)
            when (event.type) {
                1 -> emitAction(UiAction.ShowLikeAlbumStatusToast(true))
                2 -> emitAction(UiAction.ShowLikeAlbumStatusToast(false))
                else -> {}
            }
        }
    }

    fun onEventMainThread(event: StreamAudioEvent.SongStatusChanged) {
        // The changed audio goes to the screen unchanged so it can update that row's download
        // status.
        emitAction(UiAction.UpdateDownloadStatus(event.streamAudio))
    }

    fun onEventMainThread(event: LibraryEvent.AutoOfflineSongChangedEvent) {
        val encryptedSongId = event.encryptedSongId
        // Each of these two checks runs on its own. The status update needs only a non-null id,
        // while the login prompt also needs that id to be found within songId.
        if (encryptedSongId != null) {
            emitAction(UiAction.UpdateUnAuthorizeStatus(encryptedSongId))
        }
        if (isCurrentSong(event.encryptedSongId) && songId != null) {
            emitAction(UiAction.ShowLoginRequired)
        }
    }

    fun onEventMainThread(event: DownloadEvent.SongUnauthorized) {
        // The id is passed on even when null. What a null id means is left to the collector.
        emitAction(UiAction.RemoveUnAuthorizedSong(event.encryptedSongId))
    }

    private fun updateNowPlayingIndicator() {
        // The playlist type check feeds a flag to MediaPlaylistUtils.isNowPlaying.
        if (MediaPlaylistUtils.isNowPlaying(
                mediaManager.playlistTrack,
                mediaManager.currentTrack,
                mediaManager.playlist.type == 22
            )
        ) {
            // If playlistTrack or its contentItem is null here, nothing is emitted, so the
            // previous indicator stays in place instead of being cleared.
            mediaManager.playlistTrack?.run {
                contentItem?.run {
                    emitAction(UiAction.UpdateNowPlayingTrackIndicator(this))
                }
            }
        } else {
            // A null item tells the screen to clear any now-playing mark.
            emitAction(UiAction.UpdateNowPlayingTrackIndicator(null))
        }
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading: UiState()
        object NoNetwork: UiState()
        object ErrorGeneric: UiState()
        object ErrorNotAvailable: UiState()
        object ErrorNetworkRetry: UiState()
        /**
         * A data class. If a reload produces a list and album info equal to the current value, the
         * StateFlow does not emit again.
         */
        data class OnDataLoaded(val list: MutableList<Any>, val streamAlbumInfo: StreamAlbumInfo) : UiState()
    }

    sealed class UiAction {
        data class CreateBottomSheetMenu(val menuList: List<ContextMenuInfo>) : UiAction()
        object ShowContextMenuDismissed : UiAction()
        data class RemoveUnAuthorizedSong(val unauthorizedEncryptedSongId: String?) : UiAction()
        object ShowLoading: UiAction()
        object HideLoading: UiAction()
        object ShowLoginRequired: UiAction()
        data class ShowLikeAlbumStatusToast(val isLike: Boolean) : UiAction()
        data class UpdateDownloadStatus(val streamAudio: StreamAudio) : UiAction()
        data class UpdateUnAuthorizeStatus(val encryptedSongId: String) : UiAction()
        data class UpdateLikeAlbumIcon(val isLike: Boolean) : UiAction()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: ContentItem?) : UiAction()
    }

    /**
     * Each action runs emit in its own coroutine in viewModelScope and returns that Job. This lets
     * callers emit from listeners without suspending.
     */
    fun emitAction(action: UiAction) = viewModelScope.launch {
        mutableActions.emit(action)
    }
}
