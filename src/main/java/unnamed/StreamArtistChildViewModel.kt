/*
 * Backs one tab (songs, playlists or albums) of a streaming artist page: it loads that tab's
 * content through use cases and publishes it as a ViewState flow, plus one-off ArtistAction events
 * for the view. loadArtist records artistId and viewType, then picks a use case by tab, and the
 * shared songsLoadedCallback and errorCallback turn the result into LoadData, EmptyMode, or leave
 * the current data in place. The play methods configure a use case taken from its provider and
 * hand it to the executor; playTrackList chooses between a mix play, a single-track play or
 * opening song info. EventBus handlers and the favorite-song flow refresh the now-playing
 * indicator, reload songs or emit actions, relying on the artistId, viewType and playlistId fields
 * that earlier calls set.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.domain.exception.AlreadyInShuffleException
import com.lanretix.android.UtaPass.library.myutamanagement.download.Status2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.ArtistBestPlaylistItem
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistPlaylistUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

/**
 * Each load or play call asks its Provider through get() and configures whatever instance it
 * returns before passing it to the executor. executor and eventBus go to BaseViewModel, and
 * onStateChanged ends the registration with unregister.
 */
class StreamArtistChildViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val updateStreamArtistSongUseCaseProvider: Provider<UpdateArtistSongUseCase>,
    private val getStreamArtistPlaylistUIUseCaseProvider: Provider<GetStreamArtistPlaylistUIUseCase>,
    private val getStreamArtistSongsUIUseCaseProvider: Provider<GetStreamArtistSongsUIUseCase>,
    private val getStreamTrackItemContextMenuUseCase: Provider<TrackMenuViewModel2>,
    private val getStreamArtistAlbumUIUseCaseCaseProvider: Provider<ArtistAlbumViewModel>,
    private val playStreamArtistSongsUseCase: Provider<PlayArtistSongsUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<SingleStreamAudioPlayer>,
    private val playlistBehaviorUseCase: Provider<PlaylistBehaviorUseCase>,
    private val playChannelUseCase: Provider<PlayChannelUseCase>,
    private var likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    favoriteSongRepository: FavoriteSongRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * LoadingMode is the initial state and is also set before loads that are not show-more
     * refreshes. LoadData carries the list and the three user-tier flags from the use case result.
     * EmptyMode covers an empty list, or a failure while no data is shown.
     */
    sealed class ViewState {
        data object LoadingMode: ViewState()

        data class LoadData(
            val list: List<Any>,
            val isHighTierUser: Boolean,
            val isPremiumUser: Boolean,
            val isSmartPassUser: Boolean
        ): ViewState()

        data object EmptyMode: ViewState()
    }

    /**
     * Starts in LoadingMode, so collectors see the loading state before any loadArtist call.
     */
    private val mutableViewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.LoadingMode)
    val viewState = mutableViewState.asStateFlow()

    /**
     * One-shot events for the view, sent through emitAction rather than kept in the view state.
     */
    sealed class ArtistAction {
        data class UpdateUnAuthorizeStatus(val encryptedSongId: String): ArtistAction()
        data class ShowUnauthorizedSongRemoveDialog(val encryptedSongId: String):
            ArtistAction()
        data class OpenStreamSongInfo(
            val trackInfo: TrackInfo?,
            val playlistId: String?,
            val playlistTitle: String,
            val playlistType: String,
            val trackOrder: Int
        ): ArtistAction()
        data object ShowAlreadyShuffleToast : ArtistAction()
        data class RemoveUnauthorizedSong(val unauthorizedEncryptedSongId: String?): ArtistAction()
        data class UpdateDownloadStatus(val streamAudio: StreamAudio.DownloadStatus): ArtistAction()
        data class UpdateMyUtaRegister(val trackProperty: TrackProperty): ArtistAction()
        data class CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>):
            ArtistAction()
        data class UpdateNowplayingTrackIndicator(val trackProperty: TrackProperty?, val params: Int? = null): ArtistAction()
    }

    /**
     * Built with default settings, so there is no replay: an action emitted while nothing collects
     * is never delivered later.
     */
    private val actionChannel = MutableSharedFlow<ArtistAction>()
    val actions: SharedFlow<ArtistAction> = actionChannel.asSharedFlow()
    /**
     * Stays null until the first loadArtist call; the favorite-song reload and the
     * TrackPropertyEvent handler both check it before acting.
     */
    private var viewType: Int? = null

    /**
     * Empty until loadArtist sets it, and the TrackPropertyEvent handler skips song updates while
     * it is empty.
     */
    private var artistId: String = ""

    /**
     * Forwarded to the playlists use case and to playChannel through playBestPlaylist.
     */
    var sourceScreen: String = ""
    var sourceLocation: String = ""
    /**
     * Set by playSongMix from the tapped track; read by isCurrentPlaylist and the
     * LibraryChangedEvent.Item handler.
     */
    private var playlistId: String? = null


    init {
        // Reload the songs tab whenever the favorite songs change
        collectIn(favoriteSongRepository.favoriteSongChanges(), viewModelScope) {
            val currentViewType = viewType
            // Passes showMoreClicked = true, so the state does not drop back to LoadingMode and
            // the current list stays visible while the songs reload.
            if (currentViewType != null && currentViewType == StreamArtistTabs.ArtistTab.SONGS.id) {
                loadArtist(currentViewType, artistId, true, false)
            }
        }
    }

    private fun isCurrentPlaylist(encryptedSongId: String): Boolean {
        // Uses a substring test, not equality. For example, a stored playlistId of "abc123"
        // matches an encryptedSongId of "c12".
        return playlistId != null && playlistId!!.contains(encryptedSongId)
    }

    private fun loadAlbums(artistId: String) {
        val useCase = getStreamArtistAlbumUIUseCaseCaseProvider.get()
        useCase.setArtistId(artistId)
        // Shares the same success and error listeners as the songs and playlists loads, so every
        // tab reaches onSongsLoaded and onSongsLoadError.
        useCase.setSongsLoaded(songsLoadedCallback)
        useCase.setErrorCallback(errorCallback)
        executor.asyncExecute(useCase, TAG)
    }

    fun loadPlaylists(artistId: String) {
        val useCase = getStreamArtistPlaylistUIUseCaseProvider.get()
        useCase.artistId = artistId
        // Only the playlists load receives the source screen and location.
        useCase.sourceScreen = sourceScreen
        useCase.sourceLocation = sourceLocation
        useCase.setSongsLoaded(songsLoadedCallback)
        useCase.setErrorCallback(errorCallback)
        executor.asyncExecute(useCase, TAG)
    }


    fun loadSongs(artistId: String, isTabReselected: Boolean) {
        val useCase = getStreamArtistSongsUIUseCaseProvider.get()
        // The reselection flag comes from reloadForTab; the favorite-song reload always passes
        // false.
        useCase.setTabReselected(isTabReselected)
        useCase.setArtistId(artistId)
        useCase.setSongsLoaded(songsLoadedCallback)
        useCase.setErrorCallback(errorCallback)
        executor.asyncExecute(useCase, TAG)
    }

    fun likeTrack(trackInfo: TrackInfo) {
        // Only DownloadStatus tracks are liked; anything else is ignored. No listener is attached,
        // so the result does not change the view state here.
        if(trackInfo is StreamAudio.DownloadStatus) {
            val useCase = likeStreamSongUseCaseProvider.get()
            useCase.setPendingSong(trackInfo)
            executor.asyncExecute(useCase, TAG)
        }
    }

    fun reloadForTab(selectedTab: Int, artistId: String) {
        // A full reload only when both the artist and the tab differ; otherwise keep the shown data
        val isArtistAndTabChanged = artistId != this.artistId && viewType != selectedTab
        loadArtist(selectedTab, artistId, !isArtistAndTabChanged, isArtistAndTabChanged)
    }

    fun loadArtist(selectedTab: Int, artistId: String, showMoreClicked: Boolean = false,
                   isTabReselected: Boolean = false) {
        // Both fields are written before the dispatch, so callbacks and event handlers see the new
        // tab. A tab id that matches none of the three branches starts no load, and any
        // LoadingMode just set then stays.
        this.artistId = artistId
        this.viewType = selectedTab

        if(!showMoreClicked) {
            mutableViewState.value = ViewState.LoadingMode
        }
        if (viewType == StreamArtistTabs.ArtistTab.SONGS.id) {
            loadSongs(artistId, isTabReselected)
        } else if (viewType == StreamArtistTabs.ArtistTab.PLAYLISTS.id) {
            loadPlaylists(artistId)
        } else if (viewType == StreamArtistTabs.ArtistTab.ALBUMS.id) {
            loadAlbums(artistId)
        }
    }

    fun playBestPlaylist(moduleName: String,
                         amplitudeInfoCollection: AmplitudeInfoCollection) {
        val bestItem = viewState.value
        if (bestItem is ViewState.LoadData) {
            // Expects the best-playlist item to be the last element of the loaded list. If the
            // state is not LoadData, or that element is not an ArtistBestPlaylistItem, nothing is
            // tracked or played.
            val playlistItem = bestItem.list.lastOrNull()
            if(playlistItem is ArtistBestPlaylistItem) {
                // On-demand playlists log an extra event keyed by channel.id, ahead of the general
                // play event keyed by channel.playlistId.
                if(playlistItem.channel.playlistType == PlaylistMode.OnDemand.value) {
                    TrackerRegistry.getInstance().trackEvent(
                        AmplitudeEventFactory.playOnDemandPlaylistOnStreamWithPlaylistId(playlistItem.channel.id)
                    )
                }

                TrackerRegistry.getInstance().trackEvent(
                    AmplitudeEventFactory.playPlaylistOnStreamWithPlaylistId(
                        playlistItem.channel.playlistId
                    )
                )

                // Passes the sourceScreen and sourceLocation fields, so these must be set before
                // this call.
                playChannel(playlistItem.channel, playlistItem.channel.channelId,
                    sourceScreen, sourceLocation, moduleName,
                    playlistItem.channel.index, amplitudeInfoCollection)
            }
        }
    }

    fun updateNowPlayingIndicator() {
        // When this page's source is playing, it emits the current track property. If
        // currentPlaylist or currentTrackProperty is null, nothing is emitted. Otherwise it sends
        // null with -1 to clear the indicator.
        if (NowPlayingUtil.isNowPlaying(mediaManager.currentPlaylist, mediaManager.currentSource, mediaManager.currentSourceType)) {
            mediaManager.currentPlaylist?.let {
                it.currentTrackProperty?.let { it1 ->
                    emitAction(ArtistAction.UpdateNowplayingTrackIndicator(it1, null))
                }
            }
        } else {
            emitAction(ArtistAction.UpdateNowplayingTrackIndicator(null, -1))
        }
    }

    companion object {
        const val TAG = "StreamArtistChildViewModel"
    }

    /**
     * A single listener instance shared by the songs, playlists and albums loads.
     */
    private val songsLoadedCallback = BaseUseCase.SuccessListener { songs ->
        onSongsLoaded(songs)
    }

    private val errorCallback = BaseUseCase.ErrorListener { exception, params ->
        onSongsLoadError(exception, params)
    }

    /**
     * Expects at least four entries in this order: the list, the high-tier flag, the premium flag
     * and the SmartPass flag. The unchecked casts fail if the use case sends another shape. The
     * indicator is recomputed after the new state, so the fresh list can mark the playing track.
     */
    private fun onSongsLoaded(params: Array<out Any?>) {
        val list = params[0] as MutableList<Any>
        val isHighTierUser = params[1] as Boolean
        val isPremiumUser = params[2] as Boolean
        val isSmartPassUser = params[3] as Boolean
        if (list.isNotEmpty()) {
            mutableViewState.value = ViewState.LoadData(list, isHighTierUser, isPremiumUser, isSmartPassUser)
        } else {
            mutableViewState.value = ViewState.EmptyMode
        }
        updateNowPlayingIndicator()
    }

    /**
     * The exception and params are ignored. A failure from LoadingMode or EmptyMode ends in
     * EmptyMode, so the loading state never stays after an error.
     */
    private fun onSongsLoadError(e: Exception?, params: Array<out Any?>) {
        // Keep already loaded data when a reload fails
        if (viewState.value !is ViewState.LoadData) {
            mutableViewState.value = ViewState.EmptyMode
        }
    }


    fun playSongMix(
        originalList: List<Any>, artistId: String,
        w: TrackInfo?,
        position: Int, moduleName: String,
        playlistPlayBehaviorType: String,
        amplitudeInfoColletion: AmplitudeInfoCollection) {
        // Holds null when the track or its tag is null; otherwise later library events are matched
        // against this id.
        playlistId = w?.tag?.encryptedSongId
        // Uses the MIX type, and fills the search fields with "na" around the fromSearch flag.
        executor.asyncExecute(
            playStreamArtistSongsUseCase.get().apply {
                setType(PlayArtistSongsUseCase.Type.MIX)
                setArtistId(artistId)
                setTrackInfo(w)
                setOriginalList(originalList)
                setIndex(position)
                setPlayBehaviorType(playlistPlayBehaviorType)
                setModuleName(moduleName)
                setSource(amplitudeInfoColletion.source)
                setPlaylistNo(amplitudeInfoColletion.playlistNo)
                setExternalSource(amplitudeInfoColletion.externalSource)
                setSearchInfo("na",
                    amplitudeInfoColletion.fromSearch,
                    "na")
            }, TAG)
    }

    private fun playSingleStreamAudio(
        trackInfo: TrackInfo,
        playlistId: String?,
        moduleName: String?,
        playlistTitle: String,
        playlistType: String,
        trackOrder: Int
    ) {
        val useCase = playSingleStreamAudioUseCaseProvider.get()
        useCase.setEncryptedSongId(trackInfo.tag.encryptedSongId)
        useCase.setPlayType(StreamPlayTypes.defaultType())
        // A null moduleName becomes "na" for both the module name and the external source.
        useCase.setModuleName(moduleName ?: "na")
        useCase.setExternalSource(moduleName ?: "na")
        useCase.setSearchInfo("na", SearchFlag.NO.value, "na")
        useCase.setPlaylistId(playlistId)
        useCase.setPlaylistTitle(playlistTitle)
        useCase.setPlaylistType(playlistType)
        useCase.setTrackOrder(trackOrder)
        executor.asyncExecute(useCase, TAG)
    }


    /**
     * The String viewType parameter shadows the Int field and goes only to the menu use case.
     * Downloads are always hidden, and only a success listener is set, which emits the menu list
     * from params[0].
     */
    fun showTrackContextMenu(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        executor.asyncExecute(
            getStreamTrackItemContextMenuUseCase.get().apply {
                this.trackInfo = trackInfo
                this.playlistType = playlistType
                this.viewType = viewType
                this.isDownloadHidden = true
                setSongsLoaded(BaseUseCase.SuccessListener { params ->
                    val contextMenuInfoList = params[0] as List<ContextMenuInfo>
                    emitAction(ArtistAction.CreateBottomSheetMenu(contextMenuInfoList))
                })
            }, TAG)
    }

    fun playChannel(
        channel: Channel,
        channelId: String, sourceScreen: String, sourceLocation: String,
        moduleName: String, index: Int,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        val useCase = playChannelUseCase.get()
        useCase.setChannelId(channelId)
        useCase.setSourceScreen(sourceScreen)
        useCase.setSourceLocation(sourceLocation)
        useCase.setLikeEnabled(false)
        useCase.setChannel(channel)
        useCase.setModuleName(moduleName)
        useCase.setSource(amplitudeInfoCollection.source)
        useCase.setReferrerId("")
        useCase.setIndex(index)
        useCase.setPlaylistNo(amplitudeInfoCollection.playlistNo)
        useCase.setSearchInfo("na", amplitudeInfoCollection.fromSearch, "na")
        // Called after the earlier setModuleName with the complexModule from the collection.
        useCase.setModuleName(amplitudeInfoCollection.complexModule)
        useCase.setExternalSource(ExternalSource.ARTIST_PAGE_ARTIST_BEST.value)
        useCase.setPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY.value)
        // The only error reaction is the shuffle toast for AlreadyInShuffleException; other errors
        // pass with no action.
        useCase.setErrorCallback(BaseUseCase.ErrorListener { e, _ ->
            if (e is AlreadyInShuffleException) {
                emitAction(ArtistAction.ShowAlreadyShuffleToast)
            }
        })
        executor.asyncExecute(useCase, TAG)
    }

    fun playTrackList(
        originalList: List<Any>,
        artistId: String,
        trackInfo: TrackInfo?,
        position: Int,
        playlistId: String?,
        moduleName: String,
        playlistTitle: String,
        playlistType: String,
        trackOrder: Int,
        amplitudeInfoColletion: AmplitudeInfoCollection
    ) {
        // When on-demand play is available, it plays a mix with ON_DEMAND behavior, and
        // playlistId, title, type and order are not used. Otherwise a single-playable track plays
        // alone (a null trackInfo does nothing), and any other track opens song info.
        if(loginRepository.isOnDemandAvailable()) {
            playSongMix(originalList, artistId, trackInfo, position, moduleName,
                AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value, amplitudeInfoColletion)
        } else {
            if(playlistBehaviorUseCase.get().isSinglePlayable(trackInfo)) {
                trackInfo?.let {
                    playSingleStreamAudio(it, playlistId, moduleName, playlistTitle,
                        playlistType, trackOrder)
                }
            } else {
                emitAction(
                    ArtistAction.OpenStreamSongInfo(
                        trackInfo, playlistId, playlistTitle,
                        playlistType, trackOrder
                    )
                )
            }
        }
    }

    /**
     * Acts only once the owner adds this as an observer; on ON_DESTROY it unregisters under TAG,
     * and other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                unregister(TAG)
            }
            else -> {}
        }
    }

    /**
     * Emits inside viewModelScope, so a suspending emit does not block the EventBus thread; it
     * returns the launched Job.
     */
    fun emitAction(action: ArtistAction) = viewModelScope.launch {
        actionChannel.emit(action)
    }

    /**
     * Favorite, playlist, download, login, now-playing and library changes each only recompute the
     * now-playing indicator.
     */
    fun onEventMainThread(event: FavoriteChangedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: PlaylistChangedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: DownloadChangedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: LoginChangedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: NowPlayingChangedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: LibraryChangedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: SongEvents.SongStatusChanged) {
        // Forwards the changed track so the view can redraw its download status.
        emitAction(ArtistAction.UpdateDownloadStatus(event.trackInfo))
    }

    fun onEventMainThread(event: TrackPropertyEvent.Changed) {
        val trackProperty = event.trackProperty
        // Always emitted. The song update below runs on the IO dispatcher, and only for a known
        // artist on the songs tab.
        emitAction(ArtistAction.UpdateMyUtaRegister(trackProperty))
        if((artistId.isNotEmpty()) && (viewType != null) && (viewType == StreamArtistTabs.ArtistTab.SONGS.id)) {
            viewModelScope.launch(Dispatchers.IO) {
                updateStreamArtistSongUseCaseProvider.get()
                    .updateSongUseCase(
                        trackProperty.numericId,
                        artistId
                    )
            }
        }
    }

    fun onEventMainThread(event: LibraryChangedEvent.Item) {
        val playlistId = event.playlistId
        if(playlistId != null) {
            // Emits the event's playlistId first. If the stored playlistId contains it, the
            // removal dialog then uses the stored id, not the event's id.
            emitAction(ArtistAction.UpdateUnAuthorizeStatus(playlistId))
        }
        if(isCurrentPlaylist(event.playlistId)) {
            if(this.playlistId != null) {
                emitAction(
                    ArtistAction.ShowUnauthorizedSongRemoveDialog(
                        this.playlistId!!
                    )
                )
            }
        }
    }

    fun onEventMainThread(event: Status2.Message2) {
        // The event message is forwarded as the encrypted id of the song to remove.
        emitAction(ArtistAction.RemoveUnauthorizedSong(event.message))
    }
}
