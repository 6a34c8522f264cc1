/*
 * Backs the now-playing screen by turning MediaManager's playback, buffer and track flows into
 * state for the UI, and joining them with the current playlist that NowPlayingUseCase loads.
 * One-time UI events (toasts, dialogs, navigation, favorite changes) go out through shared flows
 * without replay. As a lifecycle observer it registers with EventBus in onStart and unregisters in
 * onStop, so bus events arrive only between those calls. onResume reloads the package type,
 * download state and playlist. Bus events trigger the same reloads or emit toasts.
 */
package com.lanretix.android.UtaPass.nowplaying

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.extensions.PlaylistExt
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate
import com.lanretix.android.UtaPass.data.manager.event.MediaContentChangedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.LikedPodcastEpisodeUpdateEvent
import com.lanretix.android.UtaPass.data.repository.track.TrackRepository
import com.lanretix.android.UtaPass.data.repository.track.TrackUpdateEvent
import com.lanretix.android.UtaPass.data.utils.getPodcastEpisodeInfo
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayingEvent
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadStateCheckerUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.AudioForwardUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.AudioRewindUseCase
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.NowPlayingUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class NowPlayingViewModel @Inject constructor(
    internal val eventBus: EventBus,
    internal val podcastPlayer: PodcastPlayer,
    internal val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val audioRewindUseCaseProvider: Provider<AudioRewindUseCase>,
    private val audioForwardUseCaseProvider: Provider<AudioForwardUseCase>,
    private val podcastChannelUseCaseProvider: Provider<PodcastChannelUseCase>,
    private val nowPlayingUseCaseProvider: Provider<NowPlayingUseCase>,
    private val getDownloadStateCheckerUseCaseProvider: Provider<GetDownloadStateCheckerUseCase>,
    internal val playlistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>,
    private val trackRepository: TrackRepository
) : ViewModel(),
    DefaultLifecycleObserver {

    /**
     * Get change state of song
     */
    val trackUpdateEventFlow: SharedFlow<TrackUpdateEvent> =
        trackRepository.trackUpdateEvent()

    /**
     * Show toast to user
     */
    sealed class Toast {
        object Dismiss : Toast()
        object Favorite : Toast()
        object Unfavorite : Toast()
        object FavoriteProcessing : Toast()
        object AdIsPlaying : Toast()
        object PlaybackError : Toast()
    }

    /**
     * Default MutableSharedFlow has no replay and no buffer, so an emit made while nothing
     * collects is dropped, and the UI only sees events raised while it is collecting.
     */
    internal val _toast = MutableSharedFlow<Toast>()
    val toast: SharedFlow<Toast> = _toast.asSharedFlow()

    /**
     * Show dialog to user
     */
    sealed class Dialog {
        object FavoriteError : Dialog()
    }

    internal val _dialog = MutableSharedFlow<Dialog>()
    val dialog: SharedFlow<Dialog> = _dialog.asSharedFlow()

    /**
     * Navigate to target screen
     */
    sealed class Navigation {
        object MyUta : Navigation()
        object PlaylistDetail : Navigation()
        object LikedStreamSong : Navigation()
        data class AlbumDetail(val albumId: String) : Navigation()
        data class StreamAlbumDetail(val albumId: String) : Navigation()
        data class SongInfo(val encryptedSongId: String) : Navigation()
        data class PodcastEpisode(val episodeId: String) : Navigation()
        object DownloadedSong : Navigation()
    }

    internal val _navigation = MutableSharedFlow<Navigation>()
    val navigation: SharedFlow<Navigation> = _navigation.asSharedFlow()

    /**
     * Favorite state of current playing track
     */
    internal val _favoriteState = MutableSharedFlow<Boolean>()
    val favoriteState: SharedFlow<Boolean> = _favoriteState.asSharedFlow()

    /**
     * Package type of user account
     */
    private val _packageType = MutableStateFlow(PackageType.NEVER_PAID)
    /**
     * Backed by a StateFlow, so a new collector gets the current value at once (NEVER_PAID until
     * loadPackageType runs), and repeats of an equal value are not re-emitted.
     */
    val packageType: SharedFlow<PackageType> = _packageType.asSharedFlow()

    /**
     * Download state of songs
     */
    internal val _downloadStateChecker = MutableSharedFlow<DownloadStateChecker>()
    val downloadStateChecker: SharedFlow<DownloadStateChecker> = _downloadStateChecker.asSharedFlow()

    /**
     * Now playing playlist
     */
    internal val _nowPlayingPlaylist = MutableStateFlow<Playlist?>(null)
    /**
     * Stays null until the first loadNowPlayingPlaylist collection delivers a playlist;
     * onClickTrack does nothing while it is null.
     */
    val nowPlayingPlaylist: StateFlow<Playlist?> = _nowPlayingPlaylist.asStateFlow()

    /**
     * The all-default instance is the starting value of playListWithCurrentTrack, before every
     * source has emitted.
     */
    data class NowPlayTrackInfo(
        val playlist: Playlist? = null,
        val nowPlayingTrack: PlaylistTrack? = null,
        val playbackStatus: Int = 0,
        val bufferStatus: Int = 0
    )

    /**
     * Only playback status and track changes trigger an emission. Buffer status is read as a
     * snapshot at that moment, so a buffer change alone emits nothing. Example: status 3 and the
     * same track, while the buffer moves from loading to ready, yields no new Triple.
     */
    val nowPlayingTrack: Flow<Triple<PlaylistTrack?, Int, Int>> = mediaManager.playbackStatusFlow
        .combine(mediaManager.currentPlaylistTrackFlow) { playbackStatus, playlistTrack ->
            playlistTrack to playbackStatus
        }
        .map { (playlistTrack, playbackStatus) ->
            Triple(playlistTrack, playbackStatus, mediaManager.bufferStatusFlow.value)
        }

    val currentPlayTrack: StateFlow<MediaManagerDelegate.PlayTrack> = mediaManager.currentPlayTrackFlow

    /**
     * Last position (ms) the player reported to MediaManager
     */
    fun getCurrentPosition(): Long = mediaManager.currentPosition.toLong()

    /**
     * Currently playing playlist track
     */
    private val currentPlaylistTrack: Flow<PlaylistTrack> = mediaManager.currentPlaylistTrackFlow

    /**
     * combine waits until all four sources have emitted once. catch swallows upstream errors and
     * ends the flow, keeping the last value. flowOn moves the upstream work to IO. Lazily starts
     * sharing on the first subscriber and keeps it alive for the whole viewModelScope.
     */
    val playListWithCurrentTrack: StateFlow<NowPlayTrackInfo> = combine(
        nowPlayingPlaylist,
        currentPlaylistTrack,
        mediaManager.playbackStatusFlow,
        mediaManager.bufferStatusFlow
    ) { playlist, playlistTrack, playbackStatus, bufferStatus ->
        NowPlayTrackInfo(playlist, playlistTrack, playbackStatus, bufferStatus)
    }
        .catch { }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, NowPlayTrackInfo())

    /**
     * Whether the media is loading
     */
    val isMediaLoading: StateFlow<Boolean> = combine(
        mediaManager.playerStatusFlow,
        mediaManager.bufferStatusFlow.debounce(100L)
    ) { playerStatus, bufferStatus ->
        playerStatus is MediaManagerDelegate.PlayerStatus.PlaybackStart && bufferStatus in MediaManager.BufferStatus.LOADING..MediaManager.BufferStatus.BUFFER_WAITING
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)


    /**
     * Reads the repository value once per resume; the StateFlow ignores it if unchanged.
     */
    private fun loadPackageType() = viewModelScope.launch(Dispatchers.Default) {
        _packageType.emit(loginRepository.packageType)
    }

    /**
     * Each call starts another coroutine that collects the checker flow and forwards every value;
     * errors end that collection silently.
     */
    private fun getDownloadState() = viewModelScope.launch(Dispatchers.Default) {
        getDownloadStateCheckerUseCaseProvider.get().getDownloadStateChecker()
            .catch { }
            .collect { _downloadStateChecker.emit(it) }
    }

    /**
     * The rewind flow is collected only for its side effects, and its failures are dropped.
     * forward below works the same way.
     */
    fun rewind() = viewModelScope.launch(Dispatchers.Default) {
        audioRewindUseCaseProvider.get()
            .rewind()
            .catch { }
            .collect()
    }

    fun forward() = viewModelScope.launch(Dispatchers.Default) {
        audioForwardUseCaseProvider.get()
            .forward()
            .catch { }
            .collect()
    }

    /**
     * Returns false, launching nothing, unless the data is an AudioUIData whose property is a
     * podcast with an encryptedSongId and whose trackInfo is an EpisodeSpoken that
     * getPodcastEpisodeInfo maps to a non-null value. true means the request was started, not that
     * it succeeded.
     */
    fun onClickLike(audioUIData: Any?, isLiked: Boolean): Boolean {
        val podcastId = (audioUIData as? AudioUIData)?.trackInfo
            ?.property
            ?.takeIf {
                it.isPodcast()
            }
            ?.encryptedSongId ?: return false
        val podcastEpisodeInfo = (audioUIData as? AudioUIData)?.trackInfo
            ?.takeIf { it is EpisodeSpoken }
            ?.let { trackInfo ->
                getPodcastEpisodeInfo(trackInfo)
            } ?: return false
        viewModelScope.launch(Dispatchers.Default) {
            // The processing toast goes out before the request, so the UI reacts even if the call
            // is slow. A failure shows the error dialog instead of a result toast.
            _toast.emit(Toast.FavoriteProcessing)
            podcastChannelUseCaseProvider.get()
                .clickEpisodeCollect(podcastId, isLiked)
                .catch { _dialog.emit(Dialog.FavoriteError) }
                .collect {
                    // Every item the use case emits yields a toast and a favorite state. Example:
                    // isLiked = true gives Toast.Favorite and then true on favoriteState.
                    _toast.emit(if (isLiked) Toast.Favorite else Toast.Unfavorite)
                    _favoriteState.emit(isLiked)
                }
        }
        return true
    }

    /**
     * Does nothing when the data is not AudioUIData or has no property or encryptedSongId.
     * Otherwise podcasts go to the episode screen and all other tracks to song info, both keyed by
     * encryptedSongId.
     */
    fun onClickIndicatorTitle(nowPlayingUiData: Any) =
        viewModelScope.launch(Dispatchers.Default) {
            val property = (nowPlayingUiData as? AudioUIData)?.trackInfo?.property ?: return@launch
            val encryptedSongId = property.encryptedSongId ?: return@launch
            if (property.isPodcast()) {
                _navigation.emit(Navigation.PodcastEpisode(encryptedSongId))
            } else {
                _navigation.emit(Navigation.SongInfo(encryptedSongId))
            }
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Reloads on every resume, so data changed while paused is picked up when the screen returns.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadPackageType()
        getDownloadState()
        loadNowPlayingPlaylist()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * The check prevents a second registration of the same subscriber when onStart runs again
     * without a matching onStop.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The check skips unregistering when this instance was never registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * With this EventBus, onEventMainThread handlers run on the main thread. A download status
     * change re-collects the download state.
     */
    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        getDownloadState()
    }

    /**
     * A change of media content reloads the now-playing playlist.
     */
    fun onEventMainThread(event: MediaContentChangedEvent) {
        loadNowPlayingPlaylist()
    }

    /**
     * onEvent runs on the posting thread. first() suspends until both playback status and current
     * track have emitted, then takes the track from that Triple. A null track ends the work.
     */
    fun onEvent(event: LikedPodcastEpisodeUpdateEvent) {
        viewModelScope.launch {
            val playlistTrack = nowPlayingTrack.first().first ?: return@launch
            // Favorite state is emitted only when the liked episode is the one now playing, so
            // updates for other episodes are ignored.
            if (playlistTrack.trackProperty.encryptedSongId == event.podcastEpisodeInfo.id) {
                _favoriteState.emit(event.isLiked)
            }
        }
    }

    fun onEventMainThread(event: AdPlayingEvent?) {
        viewModelScope.launch(Dispatchers.Default) {
            _toast.emit(Toast.AdIsPlaying)
        }
    }

    /**
     * A PlayerError on a stream ad playlist shows no toast. Every other error, and a null event,
     * shows the playback error toast.
     */
    fun onEventMainThread(event: MediaPlaybackErrorEvent?) {
        if (event is MediaPlaybackErrorEvent.PlayerError) {
            if (PlaylistExt.isStreamAdPlaylist(event.playlist)) return
        }
        viewModelScope.launch(Dispatchers.Default) {
            _toast.emit(Toast.PlaybackError)
        }
    }

    /**
     * Runs on resume and on MediaContentChangedEvent; errors end that collection and leave the
     * last playlist in place.
     */
    private fun loadNowPlayingPlaylist() = viewModelScope.launch(Dispatchers.Default) {
        nowPlayingUseCaseProvider.get()
            .getNowPlayingPlaylist()
            .catch { }
            .collect { _nowPlayingPlaylist.emit(it) }
    }

    /**
     * The playlist read is only a guard: taps before the first playlist load are ignored.
     * OnClickTrackAction gets the track and this view model and is invoked at once.
     */
    fun onClickTrack(playlistTrack: PlaylistTrack) = viewModelScope.launch(Dispatchers.Default) {
        val playlist = _nowPlayingPlaylist.value ?: return@launch
        OnClickTrackAction(playlistTrack, this@NowPlayingViewModel)()
    }

}
