/*
 * Drives a search results detail screen. A category code picks which search use case to run, and
 * that use case's result array becomes a ViewState.DataLoaded published on uiState. One-shot UI
 * commands such as menus, progress, errors and navigation go out as Action values on actionFlow.
 * The host must register the model as a lifecycle observer, because ON_START attaches the event
 * bus and the favorite observer and ON_STOP cancels pending search loads. Media events from the
 * bus refresh the now-playing indicator, and favorite changes reload the results for category code
 * 2.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchArtistSongsByPopularityUseCase
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchChannelUseCase
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.model.StreamAudio
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamArtistsUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamAudiosUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamPodcastEpisodesUseCase
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectStreamMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamPodcastChannelsUseCase
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamAlbumsUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetSelectStreamMusicUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

/**
 * Extends BaseViewModel, which receives the event bus and executor used throughout, and implements
 * LifecycleEventObserver so that a lifecycle it is added to drives onStateChanged. Use cases
 * arrive as providers and are fetched with get() only when an operation starts.
 */
class SearchStreamDetailViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val searchStreamRepository: SearchStreamRepository,
    getSearchStreamArtistsUseCaseProvider: Provider<GetSearchStreamArtistsUseCase>,
    getSearchStreamAudiosUseCaseProvider: Provider<GetSearchStreamAudiosUseCase>,
    getSearchChannelUseCaseProvider: Provider<GetSearchChannelUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<PlaySingleStreamAudioUseCase>,
    getSearchStreamAlbumsUseCaseProvider: Provider<GetSearchStreamAlbumsUseCase>,
    getSearchStreamPodcastChannelsUseCaseProvider: Provider<GetSearchStreamPodcastChannelsUseCase>,
    getSearchStreamPodcastEpisodesUseCaseProvider: Provider<GetSearchStreamPodcastEpisodesUseCase>,
    getSearchArtistSongsByPopularityUseCaseProvider: Provider<GetSearchArtistSongsByPopularityUseCase>,
    getStreamTrackItemContextMenuUseCaseProvider: Provider<GetStreamTrackItemContextMenuUseCase>,
    private val updateSelectStreamMusicUseCaseProvider: Provider<UpdateSelectStreamMusicUseCase>,
    getSelectStreamMusicUIUseCaseProvider: Provider<GetSelectStreamMusicUIUseCase>,
    getPlaylistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>,
    private val likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    private val favoriteSongRepository: FavoriteSongRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        /**
         * TAG goes on every tagged executor call. TAG_UI is added only to the search loads in
         * loadSearchCategory, which lets ON_STOP cancel those loads and nothing else.
         */
        val TAG: String = SearchStreamDetailViewModel::class.java.simpleName
        val TAG_UI = "${TAG}_UI"
    }

    /**
     * Stored copies of the constructor providers. Each method calls get() and configures the
     * returned use case just before handing it to the executor.
     */
    private val artistsUseCaseProvider: Provider<GetSearchStreamArtistsUseCase> =
        getSearchStreamArtistsUseCaseProvider
    private val audiosUseCaseProvider: Provider<GetSearchStreamAudiosUseCase> =
        getSearchStreamAudiosUseCaseProvider
    private val channelUseCaseProvider: Provider<GetSearchChannelUseCase> =
        getSearchChannelUseCaseProvider
    private val albumsUseCaseProvider: Provider<GetSearchStreamAlbumsUseCase> =
        getSearchStreamAlbumsUseCaseProvider
    private val podcastChannelsUseCaseProvider: Provider<GetSearchStreamPodcastChannelsUseCase> =
        getSearchStreamPodcastChannelsUseCaseProvider
    private val podcastEpisodesUseCaseProvider: Provider<GetSearchStreamPodcastEpisodesUseCase> =
        getSearchStreamPodcastEpisodesUseCaseProvider
    private val artistSongsUseCaseProvider: Provider<GetSearchArtistSongsByPopularityUseCase> =
        getSearchArtistSongsByPopularityUseCaseProvider
    private val contextMenuUseCaseProvider: Provider<GetStreamTrackItemContextMenuUseCase> =
        getStreamTrackItemContextMenuUseCaseProvider
    private val selectStreamMusicUIUseCaseProvider: Provider<GetSelectStreamMusicUIUseCase> =
        getSelectStreamMusicUIUseCaseProvider
    private val playlistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase> =
        getPlaylistBehaviorUseCaseProvider

    /**
     * Screen state. It starts as Loading and is replaced, never merged, by the success callbacks
     * and the code 7 error handler; each update ignores the previous value.
     */
    private val stateMutable = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState: StateFlow<ViewState> = stateMutable.asStateFlow()

    /**
     * Carries one-shot commands. It has no replay and no buffer, so emit waits until the current
     * collectors take the value, and an action emitted while nothing collects is dropped and never
     * redelivered.
     */
    private val actionMutable = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action> = actionMutable.asSharedFlow()

    /**
     * Derived from searchCategory and true for codes 5, 6 and 7. It starts false, which matches
     * the default code 2.
     */
    var isPremiumSearch = false
        private set
    /**
     * Setting the category also recomputes isPremiumSearch: 6 gives true and 2 gives false. Set it
     * before calling loadSearchCategory, which reads both values at call time.
     */
    var searchCategory: Int = 2
        set(value) {
            field = value
            isPremiumSearch = isTrackListSearchType(value)
        }
    /**
     * Used as the artist id for code 7 loads.
     */
    var searchQuery: String = ""
    var queryFrom: String = ""

    /**
     * Keeps the favorite flow collected only once per view model, even though ON_START may arrive
     * many times.
     */
    private var isFavoriteObserverStarted = false

    /**
     * Starts a collector of favorite-state changes that reloads the current results. The flag
     * makes every call after the first a no-op.
     */
    private fun initObserver() {
        if (isFavoriteObserverStarted) {
            return
        }
        isFavoriteObserverStarted = true
        // The collector runs in viewModelScope, so it lasts until the view model is cleared, not
        // only while the screen is started.
        favoriteSongRepository.songFavoriteStateChangedFlow.launchAndCollect(viewModelScope) {
            // Reloads only when results are already shown and the code is 2. A change that arrives
            // during Loading, Failed, Unauthorized or under another code is ignored.
            if (uiState.value is ViewState.DataLoaded && searchCategory == 2) {
                loadSearchCategory()
            }
        }
    }

    // Each search category code loads its results with its own use case
    fun loadSearchCategory() {
        // Every branch passes TAG and TAG_UI so that ON_STOP can cancel it. A code with no branch,
        // such as 1, starts nothing and leaves uiState as it is.
        when (searchCategory) {
            // Codes 2 and 6 share the audio use case. Add-music mode follows isPremiumSearch, so
            // it is on for 6 and off for 2.
            2, 6 -> {
                executor.asyncExecute(
                    audiosUseCaseProvider.get().apply {
                        setAddMusicMode(isPremiumSearch)
                        setOnSuccessListener { onSuccessAudios(it) }
                    },
                    TAG,
                    TAG_UI
                )
            }
            4 -> {
                executor.asyncExecute(
                    albumsUseCaseProvider.get().apply {
                        setOnSuccessListener { onSuccessAlbums(it) }
                    },
                    TAG,
                    TAG_UI
                )
            }
            0 -> {
                executor.asyncExecute(
                    channelUseCaseProvider.get().apply {
                        setOnSuccessListener { onSuccessChannels(it) }
                    },
                    TAG,
                    TAG_UI
                )
            }
            9 -> {
                executor.asyncExecute(
                    podcastEpisodesUseCaseProvider.get().apply {
                        setOnSuccessListener { onSuccessPodcastEpisodes(it) }
                    },
                    TAG,
                    TAG_UI
                )
            }
            // Codes 3 and 5 both use the artist search. Code 5 also sets isPremiumSearch, but this
            // branch does not read it.
            3, 5 -> {
                executor.asyncExecute(
                    artistsUseCaseProvider.get().apply {
                        setOnSuccessListener { onSuccessArtists(it) }
                    },
                    TAG,
                    TAG_UI
                )
            }
            7 -> {
                executor.asyncExecute(
                    artistSongsUseCaseProvider.get().apply {
                        // This is the only branch that takes input from the model: searchQuery
                        // becomes the artist id.
                        artistId = searchQuery
                        setOnSuccessListener { onSuccessArtistSong(it) }
                        // This is the only branch with an error listener. The timeout and network
                        // error codes switch the state to Unauthorized; any other API error code
                        // switches it to Failed.
                        setOnErrorListener { throwable, _ ->
                            if (throwable is APIException) {
                                val apiCode = throwable.errorCode
                                if (apiCode == APIException.ErrorCodes.TIMEOUT ||
                                    apiCode == APIException.ErrorCodes.NETWORK_ERROR) {
                                    stateMutable.update { ViewState.Unauthorized }
                                } else {
                                    stateMutable.update { ViewState.Failed }
                                }
                            }
                        }
                    },
                    TAG,
                    TAG_UI
                )
            }
            // Codes 0 and 8 run different use cases but both finish in onSuccessChannels, so both
            // payloads must share its layout.
            8 -> {
                executor.asyncExecute(
                    podcastChannelsUseCaseProvider.get().apply {
                        setOnSuccessListener { onSuccessChannels(it) }
                    },
                    TAG,
                    TAG_UI
                )
            }
            else -> {}
        }
    }

    /**
     * Payload layout shared with albums, channels, artists and episodes: index 0 is the result
     * list, indexes 1 to 3 are the high-tier, premium and SmartPass flags, and index 4 is the
     * analytics map. A payload in another order or shorter than five items fails at runtime with a
     * cast or index exception. The query is always blank here.
     */
    private fun onSuccessAudios(data: Array<out Any?>) {
        stateMutable.update {
            ViewState.DataLoaded(
                list = data[0] as List<Any>,
                query = "",
                isHighTierUser = data[1] as Boolean,
                isPremiumUser = data[2] as Boolean,
                isSmartPassUser = data[3] as Boolean,
                mapSearchResultToCategoryContent = data[4] as Map<Any, AmplitudeSearchCategoryContent>
            )
        }
    }

    /**
     * This layout differs from the others. Index 1 carries the query string, so the flags move to
     * indexes 2 to 4. No analytics map is sent, so an empty one is used.
     */
    private fun onSuccessArtistSong(dataList: Array<out Any?>) {
        stateMutable.update {
            ViewState.DataLoaded(
                list = dataList[0] as List<Any>,
                query = dataList[1] as String,
                isHighTierUser = dataList[2] as Boolean,
                isPremiumUser = dataList[3] as Boolean,
                isSmartPassUser = dataList[4] as Boolean,
                mapSearchResultToCategoryContent = HashMap<Any, AmplitudeSearchCategoryContent>()
            )
        }
    }

    /**
     * Uses the same payload layout as onSuccessAudios.
     */
    private fun onSuccessAlbums(data: Array<out Any?>) {
        stateMutable.update {
            ViewState.DataLoaded(
                list = data[0] as List<Any>,
                query = "",
                isHighTierUser = data[1] as Boolean,
                isPremiumUser = data[2] as Boolean,
                isSmartPassUser = data[3] as Boolean,
                mapSearchResultToCategoryContent = data[4] as Map<Any, AmplitudeSearchCategoryContent>
            )
        }
    }

    /**
     * Reached from both code 0 and code 8 loads and uses the onSuccessAudios layout.
     */
    private fun onSuccessChannels(data: Array<out Any?>) {
        stateMutable.update {
            ViewState.DataLoaded(
                list = data[0] as List<Any>,
                query = "",
                isHighTierUser = data[1] as Boolean,
                isPremiumUser = data[2] as Boolean,
                isSmartPassUser = data[3] as Boolean,
                mapSearchResultToCategoryContent = data[4] as Map<Any, AmplitudeSearchCategoryContent>
            )
        }
    }

    /**
     * Uses the same payload layout as onSuccessAudios.
     */
    private fun onSuccessArtists(data: Array<out Any?>) {
        stateMutable.update {
            ViewState.DataLoaded(
                list = data[0] as List<Any>,
                query = "",
                isHighTierUser = data[1] as Boolean,
                isPremiumUser = data[2] as Boolean,
                isSmartPassUser = data[3] as Boolean,
                mapSearchResultToCategoryContent = data[4] as Map<Any, AmplitudeSearchCategoryContent>
            )
        }
    }

    /**
     * Uses the same payload layout as onSuccessAudios.
     */
    private fun onSuccessPodcastEpisodes(data: Array<out Any?>) {
        stateMutable.update {
            ViewState.DataLoaded(
                list = data[0] as List<Any>,
                query = "",
                isHighTierUser = data[1] as Boolean,
                isPremiumUser = data[2] as Boolean,
                isSmartPassUser = data[3] as Boolean,
                mapSearchResultToCategoryContent = data[4] as Map<Any, AmplitudeSearchCategoryContent>
            )
        }
    }

    /**
     * Ignores anything that is not a StreamAudio. It shows progress, then runs the like use case
     * tagged only with TAG, so ON_STOP does not cancel it. Success hides the progress; failure
     * hides it and then reports an error.
     */
    fun addToFavorites(trackInfo: TrackInfo) {
        if (trackInfo !is StreamAudio) {
            return
        }
        emitAction(Action.ShowProgress)
        likeStreamSongUseCaseProvider.get().apply {
            streamAudio = trackInfo
            setOnSuccessListener { emitAction(Action.ShowHideProgress) }
            setOnErrorListener { _, _ ->
                emitAction(Action.ShowHideProgress)
                emitAction(Action.ShowError)
            }
            executor.asyncExecute(this, TAG)
        }

        // Analytics is sent right after dispatch, before the use case reports back and whatever
        // its outcome. The type comes from isLike as read at this point: true records UN_FAVORITE
        // and false records FAVORITE.
        val type = if (trackInfo.isLike) AmplitudePreferenceActionType.UN_FAVORITE else AmplitudePreferenceActionType.FAVORITE
        Analytics.getInstance()
            .trackEvent(
                Events.Amplitude.preferenceSong(
                    type,
                    trackInfo,
                    "na",
                    "na",
                    AmplitudeModuleType.SEARCH_RESULT.value,
                    "na",
                    AmplitudePreferenceSource.FAVORITE_ICON_SONG_LIST.value
                )
            )
    }

    /**
     * Each ON_START registers the bus; the first one also starts the favorite observer. ON_STOP cancels the TAG_UI
     * loads before unregistering.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
                initObserver()
            }
            Lifecycle.Event.ON_STOP -> {
                cancelUseCase(TAG_UI)
                stopListenData()
            }
            else -> {}
        }
    }

    /**
     * A null playlist id does nothing. The keyword and search id come from searchStreamRepository,
     * not from this model's searchQuery and queryFrom. A null module name becomes "na", and the
     * plan flag is always YES.
     */
    fun openEditorMadeDetail(playlistId: String?, moduleName: String?, query: String) {
        if (playlistId == null) {
            return
        }
        val keyword = searchStreamRepository.query
        val searchId = searchStreamRepository.queryFrom
        val frompage = moduleName ?: "na"
        val hasPlan = AmplitudeCommonKeyFromSearch.YES

        emitAction(
            Action.StartEditorMadeDetail(
                playlistId,
                keyword,
                searchId,
                frompage,
                hasPlan
            )
        )
    }

    /**
     * Does nothing when the candidate has no stream audio. Otherwise it sends that one item with
     * its selection flag; index 0 of the success payload is the resulting count, which goes to
     * addToPlaylistAndRefreshCandidates.
     */
    fun addCandidateToPlaylist(candidateTrackInfo: CandidateTrackInfo) {
        if (candidateTrackInfo.streamAudio == null) {
            return
        }

        executor.asyncExecute(
            updateSelectStreamMusicUseCaseProvider.get().apply {
                isItemSelected = candidateTrackInfo.isSelected
                selectStreamItems = listOf(candidateTrackInfo.streamAudio)
                setOnSuccessListener { addToPlaylistAndRefreshCandidates(it[0] as Int) }
            },
            TAG
        )
    }

    /**
     * Index 0 of each success payload is the selected count. Both the next-menu update and the
     * show-next-menu action are emitted with that same number, for example 3 for both.
     */
    fun observeSelectStreamMusic() {
        executor.asyncExecute(
            selectStreamMusicUIUseCaseProvider.get().apply {
                setOnSuccessListener { data ->
                    val count = data[0] as Int
                    emitAction(Action.UpdateAddStreamMusicNextMenu(count))
                    emitAction(Action.ShowSelectNextMenu(count))
                }
            },
            TAG
        )
    }

    /**
     * Only refreshes the next-menu count shown by the screen.
     */
    private fun addToPlaylistAndRefreshCandidates(count: Int) {
        emitAction(Action.UpdateAddStreamMusicNextMenu(count))
    }

    /**
     * Codes 5, 6 and 7 count as track-list searches. Every other code, including the default 2,
     * returns false.
     */
    private fun isTrackListSearchType(searchType: Int): Boolean {
        return searchType == 5
                || searchType == 7
                || searchType == 6
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so the caller never suspends while
     * delivery waits on collectors. After the scope is cancelled, a launch does not run.
     */
    fun emitAction(action: Action) = viewModelScope.launch {
        actionMutable.emit(action)
    }

    // Event Bus

    fun onEventMainThread(event: MediaPlaybackErrorEvent.UnauthorizedTrack) {
        // Playback is stopped through the bus before the screen is told which song id failed. Both
        // actions carry the same id, which may be null.
        eventBus.post(AudioActionEvent.stop())
        emitAction(Action.UpdateUnAuthorizeStatus(event.unauthorizedEncryptedSongId))
        emitAction(Action.ShowUnauthorizedSongRemoveDialog(event.unauthorizedEncryptedSongId))
    }

    /**
     * This and the media handlers below only recompute the now-playing indicator. EventBus calls
     * onEventMainThread methods on the main thread while the model is registered.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        // Forwards the changed stream audio so the list can redraw its download state.
        emitAction(Action.UpdateDownloadStatus(event.streamAudio))
    }

    fun onEventMainThread(event: MyUtaEvent.Register) {
        // Forwards the track property whose registration changed.
        emitAction(Action.UpdateMyUtaRegisterStatus(event.trackProperty))
    }

    /**
     * A null song does nothing. Index 0 of the success payload is taken as the menu entries for
     * the bottom sheet.
     */
    fun loadContextMenu(song: TrackInfo?, playlistType: String, viewType: String) {
        if (song == null) {
            return
        }
        executor.asyncExecute(
            contextMenuUseCaseProvider.get().apply {
                trackInfo = song
                this.playlistType = playlistType
                this.viewType = viewType
                setOnSuccessListener { emitAction(Action.CreateBottomSheetMenu(it[0] as List<ContextMenuInfo>)) }
            },
            TAG
        )
    }

    /**
     * A null song does nothing. Tracks that the playlist behavior use case reports as on-demand
     * play at once; any other track opens the stream song info screen instead.
     */
    fun playStreamTrack(
        song: TrackInfo?, playlistTitle: String?, type: String?, sourcePage: String?,
        moduleName: String?, id: Int
    ) {
        if (song == null) {
            return
        }

        if (playlistBehaviorUseCaseProvider.get().isOnDemandTrack(song)) {
            dispatchPlayStreamAudio(playlistTitle, type, sourcePage, moduleName, id, song)
        } else {
            emitStreamSongInfo(song, playlistTitle, sourcePage, moduleName, id, song)
        }
    }

    /**
     * Null strings become empty. The argument roles shift exactly as in playSingleStreamAudio:
     * playlistTitle fills playlistId, sourcePage fills playlistTitle and moduleName fills
     * playlistType, so both paths must be changed together.
     */
    private fun emitStreamSongInfo(
        song: TrackInfo, playlistTitle: String?, sourcePage: String?, moduleName: String?, id: Int,
        selectedSong: TrackInfo
    ) {
        emitAction(
            Action.StartStreamSongInfo(song, playlistTitle ?: "", sourcePage ?: "", moduleName ?: "", id)
        )
    }

    private fun dispatchPlayStreamAudio(
        playlistTitle: String?, type: String?, sourcePage: String?, moduleName: String?, id: Int, selectedSong: TrackInfo
    ) {
        // The selected song is the track that gets played.
        playSingleStreamAudio(selectedSong, playlistTitle, type, sourcePage, moduleName, id)
    }
    private fun playSingleStreamAudio(
        w: TrackInfo, playlistTitle: String?, type: String?, sourcePage: String?, moduleName: String?, id: Int
    ) {
        // Plays one track by its encrypted song id, marked as a single track from the search page.
        // It runs with no tag, so the ON_STOP cancellation of TAG_UI does not reach it.
        playSingleStreamAudioUseCaseProvider.get().apply {
            setEncryptedSongId(w.property.encryptedSongId)
            setPlayFrom(PlayFrom.singleTrackBySearchPage())
            // A null type is recorded as "na".
            setAmplitudeModuleData(type ?: "na")
            setAmplitudeFromSearch(AmplitudeCommonKeyFromSearch.YES.value)
            // Same role shift as the song info path: the title argument becomes the playlist id,
            // sourcePage becomes the title and moduleName becomes the type. The id is kept as the
            // track's original order.
            setPlaylistId(playlistTitle)
            setPlaylistTitle(sourcePage)
            setPlaylistType(moduleName)
            setOriginalTrackOrder(id)
            executor.asyncExecute(this)
        }
    }

    private fun updateNowPlayingIndicator() {
        // Asks NowplayingIndicatorUtil whether the current track was started from the same
        // play-from view as this list. If so, the list gets that track's property to highlight;
        // otherwise null clears any highlight. A null current track also yields a null property.
        val currentInfo = mediaManager.currentPlaylistTrack
        val isNowPlaying = NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(mediaManager.playlist.playlistType, currentInfo, mediaManager.playFrom, mediaManager.playFrom.page)
        if (isNowPlaying) {
            emitAction(Action.UpdateNowPlayingTrackIndicator(currentInfo?.trackProperty))
        } else {
            emitAction(Action.UpdateNowPlayingTrackIndicator(null))
        }
    }

    /**
     * One-shot commands carried on actionFlow. Each is handed to the collectors present at
     * emission and is not kept afterwards.
     */
    sealed class Action {
        data class CreateBottomSheetMenu(val menuList: List<ContextMenuInfo>) : Action()

        /**
         * Hides the progress shown by ShowProgress, on both success and failure of the like.
         */
        object ShowHideProgress : Action()

        object ShowError : Action()

        object ShowProgress : Action()

        data class ShowSelectNextMenu(val trackCount: Int) : Action()

        data class ShowUnauthorizedSongRemoveDialog(val unauthorizedEncryptedSongId: String?) : Action()

        /**
         * Built by openEditorMadeDetail from the repository's query values.
         */
        data class StartEditorMadeDetail(
            val playlistId: String,
            val query: String,
            val queryFrom: String,
            val moduleName: String,
            val amplitudeCommonKeyFromSearch: AmplitudeCommonKeyFromSearch
        ) : Action()

        object StartLogin : Action()

        /**
         * Filled by emitStreamSongInfo with empty strings in place of nulls.
         */
        data class StartStreamSongInfo(
            val trackInfo: TrackInfo,
            val playlistId: String,
            val playlistTitle: String,
            val playlistType: String,
            val trackOrder: Int
        ) : Action()

        data class UpdateAddStreamMusicNextMenu(val trackCount: Int) : Action()

        data class UpdateDownloadStatus(val streamAudio: StreamAudio) : Action()

        data class UpdateMyUtaRegisterStatus(val trackProperty: TrackProperty) : Action()

        /**
         * A null property clears the indicator.
         */
        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) : Action()

        data class UpdateUnAuthorizeStatus(val unauthorizedEncryptedSongId: String?) : Action()
    }

    /**
     * Persistent screen state on uiState. Loading is the initial value, and Unauthorized and
     * Failed come only from the code 7 error handler.
     */
    sealed class ViewState {
        /**
         * Built by the success callbacks. The query is filled only by the code 7 load, and the map
         * is empty in that case.
         */
        data class DataLoaded(
            val list: List<Any>,
            val query: String,
            val isHighTierUser: Boolean,
            val isPremiumUser: Boolean,
            val isSmartPassUser: Boolean,
            val mapSearchResultToCategoryContent: Map<Any, AmplitudeSearchCategoryContent>
        ) : ViewState()

        object Loading : ViewState()

        object Unauthorized : ViewState()

        object Failed : ViewState()
    }

}
