/*
 * Drives a local-search screen by running use cases through the shared executor and turning their
 * success callbacks into UI output. Loaded results and permission denial replace the single
 * uiState value, while menus, navigation and status updates go out as one-shot actions on
 * actionFlow. The class observes a lifecycle: on start it joins the event bus and fetches
 * grace-period and high-tier status; on stop it cancels use cases under TAG and leaves the bus.
 * Bus events for storage or permission changes re-run the storage permission check, which loads
 * results once permission is granted. Library, playlist, login and similar events refresh the
 * now-playing indicator.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.UseCase.SuccessListener
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

/**
 * Each operation fetches its use case from a Provider, configures it, adds a listener and submits
 * it. The class must be added to a lifecycle as an observer, or the bus registration and status
 * loads in onStateChanged never run.
 */
class SearchLocalViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val searchLocalRepository: SearchFilterState2,
    private val getSearchLocalResultUseCaseProvider: Provider<SearchResultsViewModel>,
    private val getIsGracePeriodUseCaseProvider: Provider<LoginStatusViewModel>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<TrackMenuProvider>,
    private val getLocalAlbumContextMenuUseCaseProvider: Provider<AlbumViewModel>,
    private val getLocalArtistContextMenuUseCaseProvider: Provider<ArtistDetailViewModel>,
    private val playSingleTrackUseCaseProvider: Provider<PlaySingleTrackUseCase>,
    private val artistDetailUseCaseProvider: Provider<ArtistDetailUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
    private val checkStoragePermissionUseCaseProvider: Provider<StoragePermissionChecker>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver  {

    companion object {
        private val TAG = SearchLocalViewModel::class.java.simpleName
        /**
         * Passed as the third reportStop argument by most calls here; playTrack and
         * checkStoragePermission pass only the use case's own tag.
         */
        private val UI_TAG = "${TAG}_UI"
    }

    /**
     * Kept as fields so one listener instance serves every request of its kind; each spreads the
     * vararg success payload into its handler.
     */
    private val loadDataCallback = SuccessListener { onLoadResult(*it) }
    private val gracePeriodCallback = SuccessListener { onGracePeriodResult(*it) }
    private val menuCallback = SuccessListener { onMenuResult(*it) }

    val userStateFlow = loginRepository.getUserStateFlow()

    /**
     * Starts Idle and holds only the latest value, so a later LoadData replaces PermissionDenied
     * and vice versa.
     */
    private val mutableUiState = MutableStateFlow<State>(State.Idle)
    val uiState: StateFlow<State> = mutableUiState.asStateFlow()

    sealed class State {
        object Idle : State()
        data class LoadData(val list: MutableList<Any>) : State()
        object PermissionDenied: State()
    }

    /**
     * Created with no replay or buffer, so an action emitted while nothing collects is lost, and a
     * slow collector suspends the emitter.
     */
    private val mutableActionFlow = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action> = mutableActionFlow.asSharedFlow()

    sealed class Action {
        data class CreateBottomSheetMenu(val menuList : List<MenuItem2>) : Action()
        data class OnDemandInvalidClick(val authStatus: Int, val trackProperty: TrackProperty) : Action()
        // Every emission from this class passes false for isFromFavoriteOrHistory.
        data class OnMyUtaInvalidClick(val authStatus: Int, val isInGracePeriod: Boolean, val trackProperty: TrackProperty, val isFromFavoriteOrHistory: Boolean)
            : Action()
        data class OpenUserMadeDetailFragment(val playlistId: String) : Action()
        data class OpenArtistAlbumDetailFragment(val albumId: String) : Action()
        data class OpenAlbumDetailFragment(val albumId: String) : Action()
        data class OpenArtistDetailFragment(val artistId: String) : Action()
        data class OpenNowPlayingFragment(val isNeedExpand: Boolean) : Action()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) : Action()
        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) : Action()
        data class UpdateHighTierStatus(val isHighTierUser: Boolean) : Action()
    }

    /**
     * The first payload element must be the result list; the cast is unchecked, so a different
     * type only fails when the list is used.
     */
    private fun onLoadResult(vararg objects: Any) {
        val list = objects[0] as MutableList<Any>
        mutableUiState.value = State.LoadData(list)
    }

    private fun onGracePeriodResult(vararg objects: Any) {
        emitActionState(Action.UpdateGracePeriodStatus(objects[0] as Boolean))
    }

    private fun onMenuResult(vararg objects: Any) {
        emitActionState(Action.CreateBottomSheetMenu(objects[0] as List<MenuItem2>))
    }

    /**
     * The payload is ignored: a successful lookup alone opens the artist screen, using the id
     * string from the click.
     */
    private fun onArtistDetailResult(artistId : String, vararg objects: Any) {
        emitActionState(Action.OpenArtistDetailFragment(artistId))
    }

    /**
     * Only the first payload element is read. Granted posts the bus event before reloading, and
     * other result types change nothing.
     */
    private fun onPermissionResult(keepLocal: Boolean, vararg objects: Any) {
        when (objects[0] as ViewPermissionResultType) {
            ViewPermissionResultType.GRANTED_STORAGE_PERMISSION -> {
                getEventBus().post(PermissionGrantedEvent.create())
                loadSearchResults(keepLocal)
            }
            ViewPermissionResultType.DENIED_STORAGE_PERMISSION -> {
                mutableUiState.value = State.PermissionDenied
            }
            else -> {
            }
        }
    }

    fun onArtistClicked(artistId: String, query: String) {
        val useCase = artistDetailUseCaseProvider.get().apply {
            // The id must parse as a Long, or toLong throws before anything is submitted.
            setArtistId(artistId.toLong())
            addSuccessListener(SuccessListener { onArtistDetailResult(artistId, *it) })
        }
        getExecutor().reportStop(useCase, useCase.tag, UI_TAG)
    }

    fun onAlbumClicked(albumId: String, query: String) {
            emitActionState(Action.OpenAlbumDetailFragment(albumId))
    }

    fun onPlaylistClicked(playlistId: String, query: String) {
        emitActionState(Action.OpenUserMadeDetailFragment(playlistId))
    }

    // Emits the invalid-click action that matches the user's tier and the track's origin
    fun onTrackClicked(
        authStatus: Int,
        isInGracePeriod: Boolean,
        trackProperty: TrackProperty,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        // Worked cases: a low-tier user with a cloud track gets OnMyUtaInvalidClick. A low-tier
        // user with a track that is neither local nor cloud gets nothing. A high-tier user, or any
        // local track, gets OnDemandInvalidClick.
        if (!loginRepository.isHighTierUser() && !trackProperty.isLocalOrigin() ) {
            if (trackProperty.isCloudOrigin()) {
                emitActionState(Action.OnMyUtaInvalidClick(authStatus, isInGracePeriod, trackProperty, false))
            }
            return
        }
        emitActionState(Action.OnDemandInvalidClick(authStatus, trackProperty))
    }

    fun playTrack(trackProperty: TrackProperty, amplitudeInfoCollection: AmplitudeInfoCollection, query: String) {
        playSingleTrackUseCaseProvider.get().apply {
            setTrackId(trackProperty.numericId)
            setModuleName(amplitudeInfoCollection.getModuleNameValue())
            // The outer source arguments are empty strings; only the search value comes from the
            // collection.
            setAmplitudeSource("", amplitudeInfoCollection.getFromSearchValue(), "")
            getExecutor().reportStop(this, this.tag)
        }
        // Emitted right after submission, without waiting for playback; the expand flag mirrors
        // isStreamable.
        emitActionState(Action.OpenNowPlayingFragment(trackProperty.isStreamable))
    }

    fun loadSearchResults(keepLocal: Boolean) {
        getSearchLocalResultUseCaseProvider.get().apply {
            // Limits each result group to five preview items, with keepLocal passed through from
            // the caller.
            setPreviewCount(5)
            setKeepLocal(keepLocal)
            addSuccessListener(loadDataCallback)
            getExecutor().reportStop(this, this.tag, UI_TAG)
        }
    }


    /**
     * The album, artist and track menu handlers share menuCallback, so each result becomes a
     * CreateBottomSheetMenu action.
     */
    fun onAlbumMenuClicked(albumId: String) {
        getLocalAlbumContextMenuUseCaseProvider.get().apply {
            setAlbumId(albumId)
            addSuccessListener(menuCallback)
            getExecutor().reportStop(this, this.tag, UI_TAG)
        }
    }

    fun onArtistMenuClicked(artistId: String) {
        getLocalArtistContextMenuUseCaseProvider.get().apply {
            setArtistId(artistId)
            addSuccessListener(menuCallback)
            getExecutor().reportStop(this, this.tag, UI_TAG)
        }
    }

    fun onTrackMenuClicked(trackProperty: TrackProperty) {
        getLocalTrackContextMenuUseCaseProvider.get().apply {
            setTrackProperty(trackProperty)
            addSuccessListener(menuCallback)
            getExecutor().reportStop(this, this.tag, UI_TAG)
        }
    }

    fun onDeleteTrack(trackProperty: TrackProperty) {
        deleteLocalTrackUseCaseProvider.get().apply {
            // The favorite flag is always true here, whatever the track's state.
            setFavorite(true)
            setTrack(trackProperty)
            getExecutor().reportStop(this, this.tag, UI_TAG)
        }
    }

    /**
     * Emits the current track's property only when NowPlayingUtil reports this playlist and source
     * as now playing and the track is not null; otherwise emits null so the view clears the
     * indicator.
     */
    fun emitNowPlayingIndicator() {
        val curTrack = mediaManager.playlistTrack
        val value = if (NowPlayingUtil.isNowPlaying(
                mediaManager.playlist.id,
                curTrack,
                mediaManager.playFrom, 0
            ) && curTrack != null
        ) {
            curTrack.getTrackProperty()
        } else {
            null
        }
        emitActionState(Action.UpdateNowPlayingTrackIndicator(value))
    }

    /**
     * Launching in viewModelScope lets non-suspending callers and callbacks emit. Each call is its
     * own coroutine, ending when the view model's scope is cancelled.
     */
    private fun emitActionState(action: Action) = viewModelScope.launch {
        mutableActionFlow.emit(action)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Registration comes first, so bus events sent during the status loads are already
            // received.
            Lifecycle.Event.ON_START -> {
                registerEventBus()
                loadGracePeriod()
                emitHighTierStatus()
            }
            Lifecycle.Event.ON_STOP -> {
                // Use cases are cancelled before the view model leaves the bus.
                cancelUseCases(TAG)
                unregisterEventBus()
            }
            else -> {}
        }
    }

    /**
     * Storage changes and permission events both re-check permission with keepLocal set to true.
     */
    fun onEvent(event: StorageChangedEvent) = checkStoragePermission(true)

    fun onEventMainThread(event: TrackListChangedEvent) = emitNowPlayingIndicator()
    fun loadGracePeriod() {
        getIsGracePeriodUseCaseProvider.get().apply {
            addSuccessListener(gracePeriodCallback)
            getExecutor().reportStop(this, this.tag, UI_TAG)
        }
    }
    fun emitHighTierStatus() {
        emitActionState(Action.UpdateHighTierStatus(loginRepository.isHighTierUser()))
    }
    fun checkStoragePermission(keepLocal: Boolean) {
        checkStoragePermissionUseCaseProvider.get().apply {
            // Marks the permission as requested before running, and the listener captures
            // keepLocal for the reload on grant.
            setPermissionRequested(true)
            addSuccessListener(SuccessListener { onPermissionResult(keepLocal, *it) })
            getExecutor().reportStop(this, this.tag)
        }
    }

    fun onEvent(event: StoragePermissionEvent) = checkStoragePermission(true)

    fun onEventMainThread(event: FavoriteChangedEvent) = emitNowPlayingIndicator()

    fun onEventMainThread(event: PlaylistChangedEvent) = emitNowPlayingIndicator()

    fun onEventMainThread(event: DownloadChangedEvent) = emitNowPlayingIndicator()

    fun onEventMainThread(event: LoginChangedEvent) = emitNowPlayingIndicator()

    fun onEventMainThread(event: LibraryChangedEvent) = emitNowPlayingIndicator()

    fun onEventMainThread(event: ConnectionChangedEvent) {
        // Only action type 2 triggers a re-check; every other connection change is ignored.
        if (event.actionType == 2) checkStoragePermission(true)
    }

    fun onEventMainThread(event: PlaylistChangeEvent) {
        // Only type 4 triggers a permission re-check; other playlist change types do nothing here.
        if (event.type == 4) checkStoragePermission(true)
    }
}
