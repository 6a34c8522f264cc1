/*
 * Turns screen lifecycle changes, EventBus events and user taps into reloads of a result list and
 * into one-shot UI actions. Each request follows one pattern: take a use case from its Provider,
 * configure it, attach a success listener, and pass it to executor.reportStop, mostly tagged with
 * uiTag. Success listeners receive an untyped Array and cast its entries. List results go into the
 * uiState StateFlow; everything else goes out through emitAction on the actions SharedFlow. The
 * EventBus handlers only receive events after ON_START calls registerEventBus, and ON_STOP cancels
 * uiTag requests before unregistering.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase

/**
 * ViewModel for SearchLocalDetail screen
 *
 * Handles loading and displaying local tracks, playlists, albums, and artists
 * in the search detail view
 */
class SearchLocalDetailViewModel @Inject constructor(
    eventBus: EventBus,
    executor: EventReporter,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val searchLocalRepository: SearchFilterState2,
    private val getSearchLocalDetailUIDataUseCaseProvider: Provider<GetSearchLocalDetailUIDataUseCase>,
    private val getLocalAlbumContextMenuUseCaseProvider: Provider<AlbumViewModel>,
    private val getLocalArtistContextMenuUseCaseProvider: Provider<ArtistDetailViewModel>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<TrackMenuProvider>,
    private val playSingleTrackUseCaseProvider: Provider<PlaySingleTrackUseCase>,
    private val artistDetailUseCaseProvider: Provider<ArtistDetailUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        private val TAG = SearchLocalDetailViewModel::class.java.simpleName
        /**
         * uiTag appends "_UI" to the class's simple name, giving "SearchLocalDetailViewModel_UI".
         * It labels the requests that ON_STOP cancels as a group.
         */
        private val uiTag = "${TAG}_UI"
    }

    // Sort mode state
    private var sortMode: Int = 0

    // UI State
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Stays Loading until onContextMenuStateUpdated first runs, since nothing else replaces the
     * value. As a StateFlow, it hands the latest state to every new collector.
     */
    val uiState = _uiState.asStateFlow()

    // One-time actions emitted to the UI
    private val _actions = MutableSharedFlow<Action>()
    /**
     * A MutableSharedFlow built with defaults has no replay, so an action emitted while nothing
     * collects is lost rather than delivered later.
     */
    val actions = _actions.asSharedFlow()

    // ========== Initialization Methods ========== //

    private fun registerGracePeriodListener() {
        // Called on every ON_START, so the grace-period status is read again each time the screen
        // becomes visible. The result arrives in onGracePeriodChanged.
        val getIsGracePeriod = getIsGracePeriodUseCaseProvider.get()
        getIsGracePeriod.addSuccessListener(::onGracePeriodChanged)
        executor.reportStop(getIsGracePeriod, TAG, uiTag)
    }

    // ========== Event Handling Methods ========== //

    private fun onGracePeriodChanged(o: Array<out Any?>) {
        // Entry 0 of the result must be a non-null Boolean, otherwise the cast throws.
        val isInGracePeriod = o[0] as Boolean
        emitAction(Action.UpdateGracePeriodStatus(isInGracePeriod))
    }

    private fun onContextMenuStateUpdated(o: Array<out Any?>) {
        // The lambda ignores the previous state and builds DataLoaded from the result, with entry
        // 0 as the list and entry 1 as the query string. The list cast is unchecked, so wrong
        // element types only show up where the list is read.
        _uiState.update {
            val list = o[0] as List<Any>
            val query = o[1] as String
            UiState.DataLoaded(list, query)
        }
    }

    /**
     * The album, artist and track menus all emit the same CreateBottomSheetMenu action, so the
     * action alone does not say which kind of item opened it.
     */
    private fun onAlbumContextMenuLoaded(o: Array<out Any?>) {
        val menuList = o[0] as List<ContextMenuInfo>
        emitAction(Action.CreateBottomSheetMenu(menuList))
    }

    private fun onArtistContextMenuLoaded(o: Array<out Any?>) {
        val menuList = o[0] as List<ContextMenuInfo>
        emitAction(Action.CreateBottomSheetMenu(menuList))
    }

    /**
     * artistId is bound by the lambda in openArtistDetail. The result array o is not read, so this
     * callback only signals that the lookup succeeded.
     */
    private fun onArtistSelected(artistId: String, o: Array<out Any?>) {
        emitAction(Action.StartArtistDetail(artistId))
    }

    private fun onTrackContextMenuLoaded(o: Array<out Any?>) {
        val menuList = o[0] as List<ContextMenuInfo>
        emitAction(Action.CreateBottomSheetMenu(menuList))
    }

    // ========== Public API Methods ========== //

    private fun refreshHighTierStatus() {
        // Read synchronously on each ON_START, so a tier change made while the screen was stopped
        // is picked up when it returns.
        val isHighTierUser = loginRepository.isHighTierUser()
        emitAction(Action.UpdateHighTierStatus(isHighTierUser))
    }

    /**
     * Emit an action to the UI
     */
    fun emitAction(action: Action) = viewModelScope.launch {
        // Each action runs in its own coroutine in viewModelScope, so no emission happens after
        // the ViewModel is cleared.
        _actions.emit(action)
    }

    /**
     * Get track index for display
     */
    fun getTrackIndex(trackItem: TrackItem): String {
        return searchLocalRepository.getTrackIndex(trackItem)
    }

    /**
     * Apply sort mode and reload data
     */
    fun applySortMode(mode: Int, force: Boolean) {
        // Stored before the load so the EventBus refresh handlers can repeat the same mode with
        // force = true.
        sortMode = mode
        val getData = getSearchLocalDetailUIDataUseCaseProvider.get()
        getData.setReload(force)
        // Maps the screen mode to the use case's sort order. Modes 0, 1, 4 and 5 pass through
        // unchanged, while 2 and 3 swap; for example, applySortMode(2, false) calls
        // setSortOrder(3). A mode outside 0 to 5 skips setSortOrder but is still stored, and the
        // load still runs.
        when (mode) {
            0 -> {
                getData.setSortOrder(0)
            }
            1 -> {
                getData.setSortOrder(1)
            }
            2 -> {
                getData.setSortOrder(3)
            }
            3 -> {
                getData.setSortOrder(2)
            }
            4 -> {
                getData.setSortOrder(4)
            }
            5 -> {
                getData.setSortOrder(5)
            }
        }
        getData.addSuccessListener(::onContextMenuStateUpdated)
        executor.reportStop(getData, TAG, uiTag)
    }

    /**
     * Play a track
     */
    fun playTrack(trackProperty: TrackItem?, query: String, amplitudeInfoCollection: AmplitudeInfoCollection) {
        // A null track returns without playing and without emitting StartNowPlaying.
        if (trackProperty == null) return
        val playSingleTrack = playSingleTrackUseCaseProvider.get()
        playSingleTrack.setNumericId(trackProperty.numericId)
        playSingleTrack.setModuleName(amplitudeInfoCollection.moduleNameValue)
        playSingleTrack.play("", amplitudeInfoCollection.fromSearchValue, "")
        // Only TAG is passed, not uiTag, so cancelRequests(uiTag) on ON_STOP does not name this
        // request.
        executor.reportStop(playSingleTrack, TAG)
        // Emitted right after the request is handed off, without waiting for the request's
        // outcome. The flag comes from the track's isStreamable.
        emitAction(Action.StartNowPlaying(trackProperty.isStreamable))
    }

    /**
     * Open album context menu
     */
    fun openAlbumContextMenu(albumId: String?) {
        // A null id returns silently, with no menu and no action.
        if (albumId == null) return
        val getAlbumBottomSheetMenu = getLocalAlbumContextMenuUseCaseProvider.get()
        getAlbumBottomSheetMenu.setAlbumId(albumId)
        getAlbumBottomSheetMenu.addSuccessListener(::onAlbumContextMenuLoaded)
        executor.reportStop(getAlbumBottomSheetMenu, TAG, uiTag)
    }

    /**
     * Open album detail screen
     */
    fun openAlbumDetail(albumId: String?, query: String) {
        if (albumId == null) return
        // Navigates directly, with no lookup, unlike openArtistDetail.
        emitAction(Action.StartAlbumDetail(albumId))
    }

    /**
     * Open artist context menu
     */
    fun openArtistContextMenu(artistId: String?) {
        if (artistId == null) return
        val getArtistBottomSheetMenu = getLocalArtistContextMenuUseCaseProvider.get()
        getArtistBottomSheetMenu.setArtistId(artistId)
        getArtistBottomSheetMenu.addSuccessListener(::onArtistContextMenuLoaded)
        executor.reportStop(getArtistBottomSheetMenu, TAG, uiTag)
    }

    /**
     * Open artist detail screen
     */
    fun openArtistDetail(artistId: String?, query: String) {
        if (artistId == null) return
        val getArtistDetail = artistDetailUseCaseProvider.get()
        // toLong throws NumberFormatException when artistId is not a decimal integer, and does so
        // before any request is made.
        getArtistDetail.setArtistId(artistId.toLong())
        getArtistDetail.addSuccessListener { o -> onArtistSelected(artistId, o) }
        executor.reportStop(getArtistDetail, TAG, uiTag)
    }

    /**
     * Open track context menu
     */
    fun openTrackContextMenu(trackProperty: TrackItem?) {
        // A null track returns silently, and no menu request is made.
        if (trackProperty == null) return
        val trackPropertyBottomSheetMenu = getLocalTrackContextMenuUseCaseProvider.get()
        trackPropertyBottomSheetMenu.setTrackProperty(trackProperty)
        trackPropertyBottomSheetMenu.addSuccessListener(::onTrackContextMenuLoaded)
        executor.reportStop(trackPropertyBottomSheetMenu, TAG, uiTag)
    }

    /**
     * Open user-made playlist detail
     */
    fun openUserMadeDetail(id: String?, query: String) {
        // Emits navigation straight away when the id is non-null.
        if (id == null) return
        emitAction(Action.StartUserMadeDetail(id))
    }

    /**
     * Update now-playing indicator
     */
    fun updateNowPlayingIndicator() {
        val currentTrack = mediaManager.playlistTrack
        // Passes the playlist source, current track, playFrom and 0 to isNowPlaying. When it
        // returns true, the UI gets the current track's contentItem (null if there is no current
        // track). Otherwise the UI gets null and clears the indicator.
        if (MediaPlaylistUtils.isNowPlaying(mediaManager.playlist.source, currentTrack, mediaManager.playFrom, 0)) {
            emitAction(Action.UpdateNowPlayingTrackIndicator(currentTrack?.contentItem))
        } else {
            emitAction(Action.UpdateNowPlayingTrackIndicator(null))
        }
    }

    // ========== Lifecycle ========== //

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // EventBus is registered first, so refresh and player events that follow ON_START
                // reach the onEvent handlers below.
                registerEventBus()
                registerGracePeriodListener()
                refreshHighTierStatus()
            }
            Lifecycle.Event.ON_STOP -> {
                // Cancels requests tagged uiTag before unregistering. Lifecycle events other than
                // ON_START and ON_STOP change nothing.
                cancelRequests(uiTag)
                unregisterEventBus()
            }
            else -> {}
        }
    }

    // ========== EventBus Handlers ========== //

    fun onEvent(event: EBRefreshUI) {
        // Reloads with the stored sortMode and force = true, keeping the user's current sort.
        applySortMode(sortMode, true)
    }

    /**
     * Only actionType 2 triggers a reload; every other TrackPropertyAction is ignored.
     */
    fun onEventMainThread(event: TrackPropertyAction) {
        if (event.actionType == 2) {
            applySortMode(sortMode, true)
        }
    }

    /**
     * Reloads the same way as EBRefreshUI.
     */
    fun onEvent(event: EBUpdatePlaylist) {
        applySortMode(sortMode, true)
    }

    /**
     * In the onEventMainThread naming used by this EventBus, delivery happens on the main thread,
     * while the plain onEvent handlers run on the posting thread. All six player and download
     * events lead to updateNowPlayingIndicator.
     */
    fun onEventMainThread(event: EBProgressDraw) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: EBPlayCount) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: EBPrepareMedia) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: EBDownloadUI) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: EBPlayerStatusChanged) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: EBMediaStateChanged) {
        updateNowPlayingIndicator()
    }

    // ========== Action Handling ========== //

    /**
     * Handle track click based on track origin
     */
    fun handleTrackClick(authStatus: Int, isInGracePeriod: Boolean, trackProperty: TrackItem?, amplitudeInfoCollection: AmplitudeInfoCollection) {
        // Branches are checked in order, so a track flagged as both cloud and local origin takes
        // the cloud branch. A null track, or one with neither flag set, emits nothing.
        when {
            // cloud-origin track: report an invalid click
            trackProperty?.isCloudOrigin == true -> {
                // The final false fills isFromFavoriteOrHistory.
                emitAction(Action.OnMyUtaInvalidClick(
                    authStatus,
                    isInGracePeriod,
                    trackProperty,
                    false
                ))
            }
            trackProperty?.isLocalOrigin == true -> {
                // -1 is the only authStatus that leads to the dialog; any other value emits Idle.
                if (authStatus == -1) {
                    // Unauthorized local track - offer to remove it
                    emitAction(Action.ShowUnauthorizedSongRemoveDialog(trackProperty))
                } else {
                    emitAction(Action.Idle)
                }
            }
        }
    }

    /**
     * Delete a local track
     */
    fun openRemoveTrackDialog(trackProperty: TrackItem?) {
        if (trackProperty == null) return
        // Sets favorite to true and then the track before handing off the request. No success
        // listener is attached, so this method does not reload the list itself.
        val deleteLocalTrack = deleteLocalTrackUseCaseProvider.get()
        deleteLocalTrack.setFavorite(true)
        deleteLocalTrack.setTrack(trackProperty)
        executor.reportStop(deleteLocalTrack, TAG, uiTag)
    }

    // ========== Sealed Classes for State and Actions ========== //

    /**
     * UI State for the SearchLocalDetail screen
     */
    sealed class UiState {
        /**
         * The initial state only; nothing here switches back to it after data has loaded.
         */
        object Loading : UiState()
        /**
         * list is typed List<Any>, so the types of its elements are not checked here.
         */
        data class DataLoaded(
            val list: List<Any>,
            val query: String
        ) : UiState()
    }

    /**
     * One-time actions emitted to the UI
     */
    sealed class Action {
        /**
         * Shared by all three context-menu loaders.
         */
        data class CreateBottomSheetMenu(val menuList: List<ContextMenuInfo>) : Action()
        data class StartAlbumDetail(val albumId: String) : Action()
        data class StartArtistDetail(val artistId: String) : Action()
        data class StartUserMadeDetail(val playlistId: String) : Action()
        /**
         * isNeedExpand carries the track's isStreamable value from playTrack.
         */
        data class StartNowPlaying(val isNeedExpand: Boolean) : Action()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackItem?) : Action()
        data class UpdateHighTierStatus(val isHighTierUser: Boolean) : Action()
        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) : Action()
        data class ShowUnauthorizedSongRemoveDialog(val trackProperty: TrackItem) : Action()
        /**
         * trackProperty is nullable here, although handleTrackClick only builds this action with a
         * non-null track.
         */
        data class OnMyUtaInvalidClick(val authStatus: Int, val isInGracePeriod: Boolean, val trackProperty: TrackItem?, val isFromFavoriteOrHistory: Boolean) : Action()
        /**
         * Carries no data. handleTrackClick emits it for local-origin tracks whose authStatus is
         * not -1.
         */
        object Idle : Action()
    }
}
