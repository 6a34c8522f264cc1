/*
 * Loads one category of local-music search results into a state flow and turns taps, lifecycle
 * changes and player events into one-shot actions for the screen. Results go from loadData through
 * a use case run by the executor, whose success listener replaces viewState. Navigation, dialogs,
 * menus and indicator updates go out through emitAction on a shared flow. The screen must register
 * this model as a lifecycle observer: ON_START starts listening and runs the grace-period and
 * high-tier checks, and ON_STOP cancels the UI-tagged work. EventBus handlers either reload the
 * last requested type or resync the now-playing highlight.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.LocalAlbumUpdateEvent
import com.lanretix.android.UtaPass.data.manager.event.LocalArtistUpdateEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.local.GetSearchLocalDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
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
import kotlinx.coroutines.flow.update

/**
 * Each request builds its work through the matching Provider's get() at call time, configures it
 * with setters and a success listener, then hands it to the executor from BaseViewModel.
 */
class SearchLocalDetailViewModel @Inject constructor(
        eventBus: EventBus,
        executor: UseCaseExecutor,
        private val mediaManager: MediaManager,
        private val loginRepository: LoginRepository,
        private val searchLocalRepository: SearchLocalRepository,
        private val getSearchLocalDetailUIDataUseCaseProvider: Provider<GetSearchLocalDetailUseCase>,
        private val getLocalAlbumContextMenuUseCaseProvider: Provider<GetLocalAlbumContextMenuUseCase>,
        private val getLocalArtistContextMenuUseCaseProvider: Provider<GetLocalArtistContextMenuUseCase>,
        private val getLocalTrackContextMenuUseCaseProvider: Provider<GetLocalTrackContextMenuUseCase>,
        private val playSingleTrackUseCaseProvider: Provider<PlaySingleTrackUseCase>,
        private val artistDetailUseCaseProvider: Provider<ArtistDetailUseCase>,
        private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
        private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,) :
        BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        /**
         * TAG is passed as the second argument to every asyncExecute call in this class.
         */
        private val TAG = SearchLocalDetailViewModel::class.java.simpleName
        /**
         * Screen-bound work is submitted with this extra tag, and ON_STOP passes the same value to
         * cancelUseCase.
         */
        private val UI = TAG + "_UI"
    }

    /**
     * Remembers the last type passed to loadData so event-driven reloads ask for the same
     * category; it stays 0 until loadData is first called.
     */
    private var seeAllType: Int = 0

    /**
     * Starts as Empty and is replaced with DataLoaded on each successful load; collectors always
     * get the latest value.
     */
    private val _viewState =
        MutableStateFlow<SearchLocalDetailViewState>(SearchLocalDetailViewState.Empty)
    val viewState: StateFlow<SearchLocalDetailViewState> = _viewState.asStateFlow()

    /**
     * Has no replay or buffer, so an action emitted while nothing collects is dropped rather than
     * queued for a later collector.
     */
    private val _actionState = MutableSharedFlow<SearchLocalDetailActionState>()
    val actionState: SharedFlow<SearchLocalDetailActionState> = _actionState.asSharedFlow()

    /**
     * Reads the tier flag synchronously and reports it as an action rather than as part of
     * viewState.
     */
    private fun checkHighTierStatus() {
        val isHighTier = loginRepository.isHighTierUser()
        emitAction(SearchLocalDetailActionState.UpdateHighTierStatus(isHighTier))
    }

    /**
     * Emission runs in a coroutine so that non-suspending callers and use-case listeners can send
     * actions; the returned Job is ignored by every caller here.
     */
    private fun emitAction(actionState: SearchLocalDetailActionState): Job {
        return viewModelScope.launch {
            _actionState.emit(actionState)
        }
    }

    /**
     * The use case reports its answer as the first element of the result array, which is cast to
     * Boolean.
     */
    private fun getIsInGracePeriod() {
        val useCase = getIsGracePeriodUseCaseProvider.get()
        useCase.setOnSuccessListener { objects ->
            val isInGracePeriod = objects[0] as Boolean
            emitAction(SearchLocalDetailActionState.UpdateGracePeriodStatus(isInGracePeriod))
        }
        executor.asyncExecute(useCase, TAG, UI)
    }

    private fun getTrackIndex(property: TrackProperty): String {
        return searchLocalRepository.getTrackIndex(property)
    }

    /**
     * Holds the persistent screen content, while one-off events such as navigation go through
     * SearchLocalDetailActionState.
     */
    sealed class SearchLocalDetailViewState {
        object Empty : SearchLocalDetailViewState()
        /**
         * Carries the result rows and the query string, both taken from the load use case's result
         * array.
         */
        data class DataLoaded(
            val list: List<Any>,
            val query: String,
        ) :
            SearchLocalDetailViewState()
    }

    /**
     * One-shot events for the screen; each is delivered at most once to the collectors present at
     * emission time.
     */
    sealed class SearchLocalDetailActionState {
        data class StartAlbumDetail(val albumId: String) : SearchLocalDetailActionState()
        data class StartArtistDetail(val artistId: String) : SearchLocalDetailActionState()
        data class StartUserMadeDetail(val playlistId: String) : SearchLocalDetailActionState()
        data class StartNowPlaying(val isNeedExpand: Boolean) : SearchLocalDetailActionState()
        data class CreateBottomSheetMenu(val menuList: List<ContextMenuInfo>) :
            SearchLocalDetailActionState()

        /**
         * Values come straight from clickLocalTrackItemInvalid, which always sets
         * isFromFavoriteOrHistory to false.
         */
        data class OnMyUtaInvalidClick(
            val authStatus: Int,
            val isInGracePeriod: Boolean,
            val trackProperty: TrackProperty?,
            val isFromFavoriteOrHistory: Boolean
        ) : SearchLocalDetailActionState()

        object ShowDownloadedSongLicenseExpiredOfflineDialog : SearchLocalDetailActionState()
        data class UpdateNowPlayingTrackIndicator(
            val trackProperty: TrackProperty?
        ) : SearchLocalDetailActionState()

        data class UpdateHighTierStatus(val isHighTierUser: Boolean) : SearchLocalDetailActionState()
        data class ShowUnauthorizedSongRemoveDialog(val trackProperty: TrackProperty) : SearchLocalDetailActionState()
        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) : SearchLocalDetailActionState()
    }

    /**
     * Chooses a dialog for an unplayable track. The MyUta check comes first, so a track flagged
     * both MyUta and high tier gets OnMyUtaInvalidClick. A null track, or one with neither flag,
     * emits nothing.
     */
    fun clickLocalTrackItemInvalid(
        authStatus: Int,
        isInGracePeriod: Boolean,
        trackItem: TrackProperty?,
        analyticEventHolder: AmplitudeInfoCollection
    ) {
        when {
            trackItem?.isMyUta == true -> {
                emitAction(
                    SearchLocalDetailActionState.OnMyUtaInvalidClick(
                        authStatus, isInGracePeriod, trackItem, false
                    )
                )
            }

            trackItem?.isHighTier == true -> {
                // An authStatus of -1 offers removal of the track; any other status shows the
                // offline license-expired dialog instead.
                if (authStatus == -1) {
                    emitAction(SearchLocalDetailActionState.ShowUnauthorizedSongRemoveDialog(trackItem))
                } else {
                    emitAction(SearchLocalDetailActionState.ShowDownloadedSongLicenseExpiredOfflineDialog)
                }
            }
        }
    }

    /**
     * A null track is ignored. Otherwise the delete use case is told to also delete the downloaded
     * stream song and is run under the UI tag, with no listener attached here.
     */
    fun deleteUnauthorizedSong(trackItem: TrackProperty?) {
        trackItem ?: return
        val deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get()
        deleteLocalTrackUseCase.setDeleteDownloadStreamSong(true)
        deleteLocalTrackUseCase.setTrackProperty(trackItem)
        executor.asyncExecute(deleteLocalTrackUseCase, TAG, UI)
    }

    /**
     * Example: loadData(2, false) stores 2 in seeAllType and asks the use case for type 3. A type
     * outside 0..5 still stores seeAllType and runs the use case, but calls no setType.
     */
    fun loadData(type: Int, forceUpdate: Boolean) {
        seeAllType = type
        val useCase = getSearchLocalDetailUIDataUseCaseProvider.get()
        useCase.setForceUpdate(forceUpdate)
        // Maps the see-all type to the use case's item type; 2 and 3 are swapped
        when (type) {
            0 -> {
                useCase.setType(0)
            }

            1 -> {
                useCase.setType(1)
            }

            2 -> {
                useCase.setType(3)
            }

            3 -> {
                useCase.setType(2)
            }

            4 -> {
                useCase.setType(4)
            }

            5 -> {
                useCase.setType(5)
            }

            else -> {}
        }
        // The use case returns the rows at index 0 and the query at index 1. Because DataLoaded is
        // a data class, a reload with an equal list and query does not notify collectors again.
        useCase.setOnSuccessListener { objects ->
            _viewState.update {
                SearchLocalDetailViewState.DataLoaded(objects[0] as List<Any>, objects[1] as String)
            }
        }
        executor.asyncExecute(useCase, TAG, UI)
    }

    /**
     * Delivered on the posting thread under EventBus naming. Reloads the current category with
     * forceUpdate true.
     */
    fun onEvent(event: LocalArtistUpdateEvent) {
        loadData(seeAllType, true)
    }

    /**
     * Only removal of a track triggers a forced reload. Other MediaUpdateEvent actions leave the
     * list as is.
     */
    fun onEventMainThread(event: MediaUpdateEvent) {
        if (event.action == MediaUpdateEvent.REMOVED_TRACK) {
            loadData(seeAllType, true)
        }
    }

    /**
     * Pairs setup with teardown across start and stop, so every return to the foreground refreshes
     * the grace-period and tier status.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
                getIsInGracePeriod()
                checkHighTierStatus()
            }

            Lifecycle.Event.ON_STOP -> {
                // UI-tagged work is cancelled before listening stops. Playback, submitted without
                // that tag, is not part of this call.
                cancelUseCase(UI)
                stopListenData()
            }

            else -> {}
        }
    }

    /**
     * A null item does nothing. The play request runs with only TAG and no success listener. The
     * empty strings fill the first and last play-event property slots.
     */
    fun playTrack(
        item: TrackProperty?,
        query: String,
        analyticEventHolder: AmplitudeInfoCollection
    ) {
        item ?: return
        val playSingleTrackUseCase = playSingleTrackUseCaseProvider.get()
        playSingleTrackUseCase.setTrackId(item.id)
        playSingleTrackUseCase.setAmplitudeModuleData(analyticEventHolder.moduleName)
        playSingleTrackUseCase.setAmplitudePlayEventProperty(
            "",
            analyticEventHolder.fromSearch, ""
        )
        executor.asyncExecute(playSingleTrackUseCase, TAG)
        // Navigation is emitted right after submission without waiting for playback, and the
        // item's isVideo flag becomes isNeedExpand.
        emitAction(SearchLocalDetailActionState.StartNowPlaying(item.isVideo))
    }

    /**
     * Album, artist and track menus share one pattern: skip on null, set the key on a fresh use
     * case, and turn the list at result index 0 into CreateBottomSheetMenu.
     */
    fun startAlbumContextMenuIntent(albumId: String?) {
        albumId ?: return
        val getLocalAlbumContextMenuUseCase = getLocalAlbumContextMenuUseCaseProvider.get()
        getLocalAlbumContextMenuUseCase.albumId = albumId
        getLocalAlbumContextMenuUseCase.setOnSuccessListener { objects ->
            val menuList = objects[0] as List<ContextMenuInfo>
            emitAction(SearchLocalDetailActionState.CreateBottomSheetMenu(menuList))
        }
        executor.asyncExecute(getLocalAlbumContextMenuUseCase, TAG, UI)
    }

    /**
     * Navigates directly with no lookup; the query argument is not used.
     */
    fun startAlbumDetail(albumId: String?, query: String) {
        albumId ?: return
        emitAction(SearchLocalDetailActionState.StartAlbumDetail(albumId))
    }

    fun startArtistContextMenuIntent(artist: String?) {
        artist ?: return
        val getLocalArtistContextMenuUseCase = getLocalArtistContextMenuUseCaseProvider.get()
        getLocalArtistContextMenuUseCase.artistId = artist
        getLocalArtistContextMenuUseCase.setOnSuccessListener { objects ->
            val menuList = objects[0] as List<ContextMenuInfo>
            emitAction(SearchLocalDetailActionState.CreateBottomSheetMenu(menuList))
        }
        executor.asyncExecute(getLocalArtistContextMenuUseCase, TAG, UI)
    }

    /**
     * Unlike album and playlist navigation, this one waits for ArtistDetailUseCase to succeed. No
     * failure listener is set, so no action follows a failure. The id is parsed with toLong, so it
     * must be a decimal integer string.
     */
    fun startArtistDetail(artistId: String?, query: String) {
        artistId ?: return
        val artistDetailUseCase = artistDetailUseCaseProvider.get()
        artistDetailUseCase.artistId = artistId.toLong()
        artistDetailUseCase.setOnSuccessListener {
            emitAction(SearchLocalDetailActionState.StartArtistDetail(artistId))
        }
        executor.asyncExecute(artistDetailUseCase, TAG, UI)
    }

    fun startLocalTrackContextMenuIntent(trackItem: TrackProperty?) {
        trackItem ?: return
        val getLocalTrackContextMenuUseCase = getLocalTrackContextMenuUseCaseProvider.get()
        getLocalTrackContextMenuUseCase.trackProperty = trackItem
        getLocalTrackContextMenuUseCase.setOnSuccessListener { objects ->
            val menuList = objects[0] as List<ContextMenuInfo>
            emitAction(SearchLocalDetailActionState.CreateBottomSheetMenu(menuList))
        }
        executor.asyncExecute(getLocalTrackContextMenuUseCase, TAG, UI)
    }

    /**
     * Emits navigation for a non-null playlist id without any lookup.
     */
    fun startUserMadeDetail(playlistId: String?, query: String) {
        playlistId ?: return
        emitAction(SearchLocalDetailActionState.StartUserMadeDetail(playlistId))
    }

    /**
     * Asks NowplayingIndicatorUtil whether the current track should be highlighted for the current
     * playlist type and play-from source.
     */
    fun syncNowPlayingTrackIndicatorStatus() {
        val playingTrack = mediaManager.currentPlaylistTrack
        val playlistType = mediaManager.playlist.playlistType
        val currentPlayFromId = mediaManager.playFrom
        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(
                playlistType,
                playingTrack,
                currentPlayFromId,
                0
            )
        ) {
            // When the helper says yes, the current track's property is sent, or null if there is
            // no current track. Otherwise null is sent so the screen can clear any highlight.
            emitAction(SearchLocalDetailActionState.UpdateNowPlayingTrackIndicator(playingTrack?.getTrackProperty()))
        } else {
            emitAction(SearchLocalDetailActionState.UpdateNowPlayingTrackIndicator(null))
        }
    }

    /**
     * Like the artist update, an album change forces a reload of the current category.
     */
    fun onEvent(event: LocalAlbumUpdateEvent) {
        loadData(seeAllType, true)
    }

    /**
     * This handler and the five below all resync the indicator, so start, play, pause, stop,
     * complete and error each push a fresh value on the main thread.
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

    /**
     * An error also resyncs, so the highlight follows whatever the media manager reports as
     * current afterwards.
     */
    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }
}
