/*
 * Backs one tab of a streaming artist page, showing either the artist's songs, playlists or albums
 * depending on the list type passed to loadData. Each load runs a use case through the executor,
 * and all three loaders share one success listener and one error listener that turn the result
 * into viewState. Taps, likes, context menus and best-playlist playback also run use cases, and
 * one-off UI effects are pushed to the fragment through actionState. The artistId, listType and
 * firstSongId fields are written by loadData and playArtistSongList. The favorite-state collector
 * and the EventBus handlers read them later, so loadData must run before those paths do anything.
 */
package com.lanretix.android.UtaPass.stream.artist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ArtistBestPlaylistItem
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType
import com.lanretix.android.UtaPass.domain.exception.AlreadyInShuffleException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistAlbumUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistPlaylistUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistSongsUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.PlayStreamArtistSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.UpdateStreamArtistSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadSongEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Use cases come from Providers, so each call site asks for an instance with get() and configures
 * it just before running it. onStateChanged is called only if a lifecycle owner adds this object
 * as an observer.
 */
class StreamArtistChildViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val updateStreamArtistSongUseCaseProvider: Provider<UpdateStreamArtistSongUseCase>,
    private val getStreamArtistPlaylistUIUseCaseProvider: Provider<GetStreamArtistPlaylistUIUseCase>,
    private val getStreamArtistSongsUIUseCaseProvider: Provider<GetStreamArtistSongsUIUseCase>,
    private val getStreamTrackItemContextMenuUseCase: Provider<GetStreamTrackItemContextMenuUseCase>,
    private val getStreamArtistAlbumUIUseCaseCaseProvider: Provider<GetStreamArtistAlbumUIUseCase>,
    private val playStreamArtistSongsUseCase: Provider<PlayStreamArtistSongsUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<PlaySingleStreamAudioUseCase>,
    private val playlistBehaviorUseCase: Provider<PlaylistBehaviorUseCase>,
    private val playChannelUseCase: Provider<PlayChannelUseCase>,
    private var likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    favoriteSongRepository: FavoriteSongRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    // <editor-fold desc="Variables">

    companion object {
        /**
         * Every use case sent to the executor here is submitted under this key, and the ON_DESTROY
         * handler cancels by the same key.
         */
        const val TAG = "StreamArtistChildViewModel"
    }

    /**
     * Starts in LoadingMode. Becomes EmptyMode when a load returns an empty list, or when a load
     * fails while no data is shown. Becomes LoadData when a load returns a non-empty list.
     */
    sealed class StreamArtistChildViewState {
        data object LoadingMode : StreamArtistChildViewState()
        data object EmptyMode : StreamArtistChildViewState()
        /**
         * The list is taken from the use case result by an unchecked cast, so its element types
         * are whatever the chosen loader produced.
         */
        data class LoadData(
            val list: MutableList<Any>,
            val isHighTierUser: Boolean,
            val isPremiumUser: Boolean,
            val isSmartPassUser: Boolean
        ) : StreamArtistChildViewState()
    }

    /**
     * One-shot effects for the fragment to act on. They are emitted, not stored, so a new
     * collector does not see earlier ones.
     */
    sealed class StreamArtistChildActionState {
        data class OpenStreamSongInfo(
            val trackInfo: TrackInfo?,
            val playlistId: String?,
            val playlistTitle: String,
            val playlistType: String,
            val trackOrder: Int
        ) : StreamArtistChildActionState()

        data class CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>) : StreamArtistChildActionState()
        data object ShowAlreadyShuffleToast : StreamArtistChildActionState()
        data class ShowUnauthorizedSongRemoveDialog(val encryptedSongId: String) : StreamArtistChildActionState()
        data class RemoveUnauthorizedSong(val unauthorizedEncryptedSongId: String?) : StreamArtistChildActionState()
        data class UpdateUnAuthorizeStatus(val encryptedSongId: String) : StreamArtistChildActionState()
        data class UpdateDownloadStatus(val streamAudio: StreamAudio) : StreamArtistChildActionState()
        data class UpdateMyUtaRegister(val trackProperty: TrackProperty) : StreamArtistChildActionState()
        /**
         * When no track should be highlighted, syncNowplayingTrackIndicatorStatus sends this with
         * a null trackProperty and params -1.
         */
        data class UpdateNowplayingTrackIndicator(
            val trackProperty: TrackProperty?,
            val params: Int? = null
        ) : StreamArtistChildActionState()
    }

    private val _viewState = MutableStateFlow<StreamArtistChildViewState>(StreamArtistChildViewState.LoadingMode)
    val viewState = _viewState.asStateFlow()
    /**
     * No replay or buffer is configured, so an emit with no active collector is dropped rather
     * than queued.
     */
    private val _actionState = MutableSharedFlow<StreamArtistChildActionState>()
    val actionState = _actionState.asSharedFlow()
    /**
     * Encrypted id of the track the user last started through playArtistSongList. It is compared
     * with unauthorized-track events to decide whether to offer the remove dialog.
     */
    private var firstSongId: String? = null
    /**
     * Stays null until the first loadData. While it is null, the favorite-state collector does
     * nothing, and onTabSelected treats any artist change as needing a forced like-state refresh.
     */
    private var listType: Int? = null
    /**
     * Stays empty until loadData. The MyUta register handler skips its refresh while it is empty.
     */
    private var artistId: String = ""
    /**
     * Set from outside. The playlist loader and best-playlist playback read these values at call
     * time.
     */
    var query = ""
    var queryFrom = ""

    // </editor-fold>

    // <editor-fold desc="Init">

    init {
        // Reload the song list when a song's favorite state changes
        favoriteSongRepository.songFavoriteStateChangedFlow.launchAndCollect(viewModelScope) {
            // Runs only when the current tab is SONGS. It reloads with isKeepCurrentViewMode true,
            // so the visible list stays up instead of flashing LoadingMode, and
            // forceUpdateLikeState stays false.
            listType?.takeIf { it == StreamArtistChildFragment.ListType.SONGS.value }
                ?.let { loadData(it, artistId, true, false) }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Listeners">

    private val onLoadDataSuccessListener =
        UseCase.OnSuccessListener {
            // The result is positional and shared by all three loaders: index 0 is the list, and
            // indexes 1 to 3 are the high-tier, premium and SmartPass flags. Every loader must
            // return this order.
            val list = it[0] as MutableList<Any>
            val isHighTierUser = it[1] as Boolean
            val isPremiumUser = it[2] as Boolean
            val isSmartPassUser = it[3] as Boolean
            // An empty list gives EmptyMode. A list of, say, 5 items gives LoadData with those 5
            // items, so LoadData never holds an empty list.
            if (list.isNotEmpty()) {
                _viewState.value = StreamArtistChildViewState.LoadData(
                    list,
                    isHighTierUser,
                    isPremiumUser,
                    isSmartPassUser
                )
            } else {
                _viewState.value = StreamArtistChildViewState.EmptyMode
            }
            // Runs after every successful load, so newly shown rows can highlight the track that
            // is already playing.
            syncNowplayingTrackIndicatorStatus()
        }

    /**
     * A failed reload keeps a list that is already shown, for example after a silent
     * favorite-triggered reload fails. From LoadingMode or EmptyMode, the state becomes EmptyMode.
     */
    private val onLoadDataErrorListener =
        UseCase.OnErrorListener { _, _ ->
            if (viewState.value !is StreamArtistChildViewState.LoadData) {
                _viewState.value = StreamArtistChildViewState.EmptyMode
            }
        }

    // </editor-fold>

    // <editor-fold desc="Private Interface">
    private fun emitActionState(actionState: StreamArtistChildActionState) =
        viewModelScope.launch { _actionState.emit(actionState) }

    /**
     * Returns true only when firstSongId is set and equals the given id. If firstSongId is null,
     * it returns false for any input, including null.
     */
    private fun isTapUnauthorizedSong(encryptedSongId: String?): Boolean {
        return firstSongId?.equals(encryptedSongId) == true
    }

    private fun loadAlbumList(artistId: String) {
        executor.apply {
            getStreamArtistAlbumUIUseCaseCaseProvider.get().run {
                this.setArtistId(artistId)
                setOnSuccessListener(onLoadDataSuccessListener)
                setOnErrorListener(onLoadDataErrorListener)
                asyncExecute(this, TAG)
            }
        }
    }

    /**
     * forceUpdateLikeState is passed through unchanged to the song use case. The success and error
     * listeners are the same ones the album and playlist loaders use.
     */
    private fun loadSongList(artistId: String, forceUpdateLikeState: Boolean) {
        executor.apply {
            getStreamArtistSongsUIUseCaseProvider.get().run {
                this.forceUpdateLikeState = forceUpdateLikeState
                this.artistId = artistId
                setOnSuccessListener(onLoadDataSuccessListener)
                setOnErrorListener(onLoadDataErrorListener)
                asyncExecute(this, TAG)
            }
        }
    }

    private fun loadPlaylistList(artistId: String) {
        executor.apply {
            getStreamArtistPlaylistUIUseCaseProvider.get().run {
                this.setArtistId(artistId)
                // These are qualified with the view model's name so the view model's query fields
                // are read, not same-named members of the use case.
                this.setQuery(this@StreamArtistChildViewModel.query)
                this.setQueryFrom(this@StreamArtistChildViewModel.queryFrom)
                setOnSuccessListener(onLoadDataSuccessListener)
                setOnErrorListener(onLoadDataErrorListener)
                asyncExecute(this, TAG)
            }
        }
    }

    /**
     * Plays one track with no success or error listener attached. A null moduleName is sent as
     * "na" for both module properties.
     */
    private fun playStreamSong(
        trackInfo: TrackInfo,
        playlistId: String?,
        moduleName: String?,
        playlistTitle: String?,
        playlistType: String?,
        trackOrder: Int
    ) {
        playSingleStreamAudioUseCaseProvider.get().apply {
            setEncryptedSongId(trackInfo.property.encryptedSongId)
            this.setPlayFrom(PlayFrom.singleTrackBySearchPage())
            setAmplitudeModuleData(moduleName ?: "na")
            setAmplitudeComplexModuleProperty(moduleName ?: "na")
            setAmplitudePlayEventProperty(
                "na",
                AmplitudeCommonKeyFromSearch.NO.value,
                "na"
            )
            this.setPlaylistId(playlistId)
            this.setPlaylistTitle(playlistTitle)
            this.setPlaylistType(playlistType)
            this.setOriginalTrackOrder(trackOrder)
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * Plays a whole channel in shuffle mode, with isForceToNormalOrder false and an empty
     * firstSongId, so no starting track is chosen here. channelOrAlbumTrackSize is passed on as
     * the UI track count.
     */
    private fun startPlayback(
        channel: Channel,
        playlistId: String,
        query: String,
        queryFrom: String,
        moduleName: String,
        channelOrAlbumTrackSize: Int,
        amplitudeInfoColletion: AmplitudeInfoCollection
    ) {
        playChannelUseCase.get().apply {
            this.playlistId = playlistId
            this.setQuery(query)
            this.queryFrom = queryFrom
            isForceToNormalOrder = false
            this.channel = channel
            setAmplitudeModuleData(moduleName)

            setAmplitudeExternalSourceProperty(amplitudeInfoColletion.externalSource)
            this.firstSongId = ""
            uiPlaylistTrackSize = channelOrAlbumTrackSize
            setAmplitudePlaylistNoProperty(amplitudeInfoColletion.playlistNo)
            setAmplitudePlayEventProperty(
                "na",
                amplitudeInfoColletion.fromSearch,
                "na"
            )
            setAmplitudeModuleData(amplitudeInfoColletion.moduleName)
            setAmplitudeComplexModuleProperty(AmplitudeModuleType.ARTIST_PAGE_ARTIST_BEST.value)
            playlistPlayBehaviorType = PlaylistPlayBehaviorType.SHUFFLE_PLAY.value
            // Only AlreadyInShuffleException produces feedback, the toast action. Any other error
            // is silently ignored.
            setOnErrorListener { exception, _ ->
                when (exception) {
                    is AlreadyInShuffleException -> emitActionState(StreamArtistChildActionState.ShowAlreadyShuffleToast)
                }
            }
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * If the util says the current track should be highlighted and that track has a trackProperty,
     * that property is sent. If the util says yes but the property is null, nothing is sent and
     * the method returns early. In every other case, the null and -1 reset is sent.
     */
    fun syncNowplayingTrackIndicatorStatus() {
        if (
            NowplayingIndicatorUtil.isShowColorTrackTitleOnTempStreamPlaylistDetail(
                mediaManager.currentPlaylistTrack,
                mediaManager.contentMode,
                mediaManager.isPlayingTempStreamPlaylist
            )
        ) {
            mediaManager.currentPlaylistTrack?.trackProperty?.let {
                emitActionState(StreamArtistChildActionState.UpdateNowplayingTrackIndicator(it))
            }
            return
        }

        emitActionState(StreamArtistChildActionState.UpdateNowplayingTrackIndicator(null, -1))
    }

    // </editor-fold>

    // <editor-fold desc="Public Interface">

    fun loadData(
        type: Int,
        artistId: String,
        isKeepCurrentViewMode: Boolean = false,
        forceUpdateLikeState: Boolean = false
    ) {
        // These are stored before the load starts, so the favorite collector, onTabSelected and
        // the EventBus handlers see the new tab and artist even while the load is still running.
        this.artistId = artistId
        this.listType = type
        if (!isKeepCurrentViewMode) {
            // If the type matches none of the three branches below, nothing loads. Unless the
            // current view mode is kept, the state is then left at LoadingMode.
            _viewState.value = StreamArtistChildViewState.LoadingMode
        }
        if (type == StreamArtistChildFragment.ListType.SONGS.value) {
            loadSongList(artistId, forceUpdateLikeState)
        } else if (type == StreamArtistChildFragment.ListType.PLAYLISTS.value) {
            loadPlaylistList(artistId)
        } else if (type == StreamArtistChildFragment.ListType.ALBUMS.value) {
            loadAlbumList(artistId)
        }
    }

    /**
     * Worked cases. Same artist: false, so the tab loads while keeping its view. New artist with
     * listType null: true. New artist with the same type as before: false. New artist with a
     * different type: true.
     */
    fun onTabSelected(type: Int, artistId: String) {
        val isForceUpdateLikeState = if (artistId != this.artistId) {
            listType?.let { type != it } ?: true
        } else {
            false
        }
        // The same flag drives both arguments in opposite directions. A forced like-state refresh
        // always shows LoadingMode, and a non-forced load keeps the current view.
        loadData(type, artistId, !isForceUpdateLikeState, isForceUpdateLikeState)
    }

    fun playArtistBestPlaylist(moduleName: String, amplitudeInfoCollection: AmplitudeInfoCollection) {
        val dataList = viewState.value
        // Runs only when a list is shown. LoadData is never set with an empty list, so first()
        // cannot throw here.
        if (dataList is StreamArtistChildViewState.LoadData) {
            if (dataList.list.first() is ArtistBestPlaylistItem) {
                val playlist = dataList.list.first() as ArtistBestPlaylistItem
                // On-demand playlists log an extra event keyed by id. Every playlist then logs the
                // general event keyed by playlistId.
                if (playlist.artistBestPlaylist.licenseType == PlaylistLicenseType.OnDemand.licenseType) {
                    Analytics.getInstance()
                        .trackEvent(Events.playOnDemandPlaylistOnStreamWithPlaylistId(playlist.artistBestPlaylist.id))
                }
                Analytics.getInstance()
                    .trackEvent(Events.playPlaylistOnStreamWithPlaylistId(playlist.artistBestPlaylist.playlistId))
                // The channel's channelId is sent as the playlist id, and its trackCount as the UI
                // track size.
                startPlayback(
                    playlist.artistBestPlaylist,
                    playlist.artistBestPlaylist.channelId,
                    query,
                    queryFrom,
                    moduleName,
                    playlist.artistBestPlaylist.trackCount,
                    amplitudeInfoCollection
                )
            }
        }
    }

    fun clickStreamTrackItem(
        originalList: List<Any>,
        artistId: String,
        trackInfo: TrackInfo?,
        trackItemPosition: Int,
        playlistId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        trackOrder: Int,
        amplitudeInfoColletion: AmplitudeInfoCollection
    ) {
        // High-tier users play the whole tapped list in ON_DEMAND mode, starting at the tapped
        // position.
        if (loginRepository.isHighTierUser()) { // play song list
            playArtistSongList(
                originalList,
                artistId,
                trackInfo,
                trackItemPosition,
                moduleName,
                PlaylistPlayBehaviorType.ON_DEMAND.value,
                amplitudeInfoColletion
            )
            return
        }
        // Other users can play an on-demand track alone. If trackInfo is null here, nothing plays
        // and nothing opens.
        if (playlistBehaviorUseCase.get().isOnDemandTrack(trackInfo)) { // play song
            trackInfo?.let { playStreamSong(it, playlistId, moduleName, playlistTitle, playlistType, trackOrder) }
            return
        }
        // open info
        emitActionState(
            StreamArtistChildActionState.OpenStreamSongInfo(
                trackInfo, playlistId, playlistTitle,
                playlistType, trackOrder
            )
        )
    }

    /**
     * Only StreamAudio instances can be liked. Any other TrackInfo is ignored without feedback.
     */
    fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        if (trackInfo is StreamAudio) {
            likeStreamSongUseCaseProvider.get().run {
                streamAudio = trackInfo
                executor.asyncExecute(this, TAG)
            }
        }
    }

    fun playArtistSongList(
        originalList: List<Any>,
        artistId: String,
        trackInfo: TrackInfo?,
        trackItemPosition: Int,
        moduleName: String,
        playlistPlayBehaviorType: String,
        amplitudeInfoColletion: AmplitudeInfoCollection
    ) {
        // Recorded before the use case runs, so an UnauthorizedTrack event for this song that
        // arrives during playback can be matched. A null trackInfo clears the match.
        firstSongId = trackInfo?.property?.encryptedSongId
        executor.apply {
            playStreamArtistSongsUseCase.get().run {
                detailType = PlayStreamArtistSongsUseCase.DetailType.MIX
                this.artistId = artistId
                this.trackInfo = trackInfo
                this.originalList = originalList
                this.trackItemPosition = trackItemPosition
                this.playlistPlayBehaviorType = playlistPlayBehaviorType
                setAmplitudeModuleData(moduleName)
                setAmplitudeExternalSourceProperty(amplitudeInfoColletion.externalSource)
                setAmplitudePlaylistNoProperty(amplitudeInfoColletion.playlistNo)
                setAmplitudeComplexModuleProperty(amplitudeInfoColletion.complexModule)
                setAmplitudePlayEventProperty(
                    "na",
                    amplitudeInfoColletion.fromSearch,
                    "na"
                )
                asyncExecute(this, TAG)
            }
        }
    }

    fun startContextMenuIntent(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        executor.apply {
            getStreamTrackItemContextMenuUseCase.get().apply {
                this.trackInfo = trackInfo
                this.playlistType = playlistType
                this.viewType = viewType
                setFromStreamArtist(true)
                setOnSuccessListener {
                    // The result's first element is cast to the menu list. No error listener is
                    // set, so a failure emits no action.
                    val contextMenuInfoList = it[0] as List<ContextMenuInfo>
                    emitActionState(StreamArtistChildActionState.CreateBottomSheetMenu(contextMenuInfoList))
                }
                asyncExecute(this, TAG)
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="EventBus">

    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        // The six playback events all route here, so the highlight follows starts, pauses, stops,
        // completions and errors. By EventBus naming, onEventMainThread handlers are delivered on
        // the main thread.
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        // Forwarded as-is for the fragment to refresh that track's download state.
        emitActionState(StreamArtistChildActionState.UpdateDownloadStatus(event.streamAudio))
    }

    fun onEventMainThread(event: MyUtaEvent.Register) {
        // The register state is always forwarded. The song data refresh happens only once an
        // artist is loaded and the SONGS tab is active.
        emitActionState(StreamArtistChildActionState.UpdateMyUtaRegister(event.trackProperty))
        if (artistId.isNotEmpty() && listType == StreamArtistChildFragment.ListType.SONGS.value) {
            // The refresh runs on the IO dispatcher in viewModelScope, outside the executor, so
            // cancelUseCase does not stop it.
            viewModelScope.launch(Dispatchers.IO) {
                updateStreamArtistSongUseCaseProvider.get().refreshIfNeed(event.trackProperty.id, artistId)
            }
        }
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent.UnauthorizedTrack) {
        // The status update is sent for any unauthorized id. The remove dialog is offered only
        // when the id matches the song the user started here.
        event.unauthorizedEncryptedSongId?.let {
            emitActionState(StreamArtistChildActionState.UpdateUnAuthorizeStatus(it))
        }
        if (isTapUnauthorizedSong(event.unauthorizedEncryptedSongId)) {
            firstSongId?.let { emitActionState(StreamArtistChildActionState.ShowUnauthorizedSongRemoveDialog(it)) }
        }
    }

    fun onEventMainThread(event: DownloadSongEvent.UnauthorizedSongEvent) {
        // The id may be null and is forwarded unchanged.
        emitActionState(StreamArtistChildActionState.RemoveUnauthorizedSong(event.unauthorizedEncryptedSongId))
    }

    // </editor-fold>

    // <editor-fold desc="Lifecycle">
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Cancels every use case submitted under TAG when the owner is destroyed. All other
            // lifecycle events are ignored.
            Lifecycle.Event.ON_DESTROY -> cancelUseCase(TAG)
            else -> {} // noop
        }
    }
    // </editor-fold>
}
