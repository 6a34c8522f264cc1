/*
 * Backs an album detail screen by running use cases on a shared executor, storing the loaded album
 * as a StateFlow and sending one-off UI commands through a SharedFlow of actions. Each request
 * takes a use case from its Provider, attaches listeners that turn the result array into a state
 * update or an action, and executes it under tag and usually tagUi. The last requested album id is
 * kept so that a login success, a connection change or one kind of playback event can reload the
 * same album. A lifecycle owner must forward its events so that event-bus registration and the
 * grace-period query follow ON_START and ON_STOP.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.LocalAlbumDetailInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.AlbumDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase
import com.lanretix.android.UtaPass.data.model.login.PackageType

/**
 * Implements LifecycleEventObserver, so it must be added as an observer of the screen's lifecycle,
 * or onStateChanged never registers the event bus or queries the grace period.
 */
class AlbumDetailViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val albumDetailUseCaseProvider: Provider<AlbumDetailUseCase>,
    private val getAlbumDetailContextMenuUseCaseProvider: Provider<GetAlbumDetailContextMenuUseCase>,
    private val playAlbumUseCaseProvider: Provider<PlayAlbumUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Every use case here runs under tag, and all but the one in playAlbum also get tagUi. ON_STOP
     * cancels only by tagUi, so album playback is not cancelled when the screen stops.
     */
    companion object {
        @JvmField
        val tag: String = AlbumDetailViewModel::class.java.simpleName

        @JvmField
        val tagUi = tag + "_UI"
    }

    /**
     * Stays null until loadAlbum receives a non-null id. Until then, login, connection and
     * playback reloads pass null and return at once.
     */
    private var albumId: String? = null

    // --- UI State ---
    sealed class UiState {
        object Initial : UiState()
        data class InitTrackList(val localAlbumDetailInfo: LocalAlbumDetailInfo) : UiState()
    }

    /**
     * Starts as Initial and is replaced by InitTrackList after each successful load. Collectors
     * see only the latest value.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // --- Actions/Events Management ---
    sealed class AlbumAction {
        object ShowNullError : AlbumAction()
        data class CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>) : AlbumAction()
        data class OnMyUtaInvalidClick(val authStatus: Int, val isInGracePeriod: Boolean, val trackProperty: TrackProperty) : AlbumAction()
        object DismissDialog : AlbumAction()
        data class ShowUnauthorizedSongRemoveDialog(val trackProperty: TrackProperty) : AlbumAction()
        object PlayAlbumStarted : AlbumAction()
        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) : AlbumAction()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) : AlbumAction()
    }

    /**
     * Created with no replay and no buffer. An action emitted while nothing collects is lost, and
     * emit suspends until the current collectors take it.
     */
    private val _actions = MutableSharedFlow<AlbumAction>()
    val actions: SharedFlow<AlbumAction> = _actions.asSharedFlow()

    val userState: StateFlow<PackageType> = loginRepository.getPaidTierState()

    init {
        // Reload the album once the user has logged in
        collectIn(loginRepository.getLoginStateFlow(), viewModelScope) { loginState ->
            if (loginState is LoginState.LoginSuccess) {
                // The init block runs before any loadAlbum call, so a login success at that point
                // reaches loadAlbum(null) and is ignored.
                loadAlbum(albumId)
            }
        }
    }

    // --- State Updates ---

    fun observeGracePeriod() {
        val useCase = getIsGracePeriodUseCaseProvider.get()
        useCase.addSuccessListener(::onGracePeriodChanged)
        getUseCaseExecutor().execute(useCase, tag, tagUi)
    }

    private fun onGracePeriodChanged(result: Array<Any>) {
        // The use case reports its flag as the first element of the result array.
        val isInGracePeriod = result[0] as Boolean
        emitAction(AlbumAction.UpdateGracePeriodStatus(isInGracePeriod))
    }

    /**
     * A null id is ignored. Otherwise the id must be decimal text, because toLong turns "42" into
     * 42L and throws on anything else. The id is stored before parsing so later reloads reuse it.
     */
    fun loadAlbum(albumId: String?) {
        if (albumId == null) return

        this.albumId = albumId

        val useCase = albumDetailUseCaseProvider.get()
        useCase.setAlbumId(albumId.toLong())
        useCase.addSuccessListener(::onAlbumLoaded)
        useCase.addErrorListener(::onAlbumLoadError)
        getUseCaseExecutor().execute(useCase, tag, tagUi)
    }

    /**
     * The state is set before the indicator is recomputed. As a result, the now-playing action
     * always refers to the list that was just published.
     */
    private fun onAlbumLoaded(result: Array<Any>) {
        val localAlbumDetailInfo = result[0] as LocalAlbumDetailInfo
        _uiState.value = UiState.InitTrackList(localAlbumDetailInfo)

        updateNowPlayingIndicator()
    }

    /**
     * Only a NullPointerException produces a visible action. Any other failure leaves the state
     * unchanged and emits nothing.
     */
    private fun onAlbumLoadError(throwable: Exception, param: Array<Any>) {
        if (throwable is NullPointerException) {
            emitAction(AlbumAction.ShowNullError)
        }
    }

    fun loadContextMenu(track: TrackProperty?) {
        if (track == null) return

        val useCase = getAlbumDetailContextMenuUseCaseProvider.get()
        useCase.setTrackProperty(track)
        useCase.addSuccessListener(::onContextMenuLoaded)
        getUseCaseExecutor().execute(useCase, tag, tagUi)
    }

    private fun onContextMenuLoaded(result: Array<Any>) {
        // The menu entries arrive as a list in the first element of the result.
        val infos = result[0] as List<ContextMenuInfo>
        emitAction(AlbumAction.CreateBottomSheetMenu(infos))
    }

    /**
     * PlayAlbumStarted is emitted right after the use case is handed to the executor, not when
     * playback begins. Search keyword fields are passed as empty strings, and only the from-search
     * value comes from the collection.
     */
    fun playAlbum(albumId: String, sortIndex: Long, amplitudeInfoCollection: AmplitudeInfoCollection, sourceName: String?) {
        val useCase = playAlbumUseCaseProvider.get()
        useCase.setAlbumId(albumId.toLong())
        useCase.setSortIndex(sortIndex)
        useCase.setModuleName(amplitudeInfoCollection.moduleNameValue)
        useCase.setExternalSource(amplitudeInfoCollection.externalSourceValue)
        useCase.setSearchInfo("", amplitudeInfoCollection.fromSearchValue, "")
        useCase.setSourceName(sourceName)
        getUseCaseExecutor().execute(useCase, tag)

        emitAction(AlbumAction.PlayAlbumStarted)
    }

    // --- Lifecycle ---
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START registers the bus and starts the grace-period query. ON_STOP cancels the
        // UI-tagged use cases and unregisters, so bus events are expected only between these two
        // events.
        when (event) {
            Lifecycle.Event.ON_START -> {
                registerEventBus()
                observeGracePeriod()
            }
            Lifecycle.Event.ON_STOP -> {
                cancelUseCases(tagUi)
                unregisterEventBus()
            }
            else -> {}
        }
    }

    // --- Events ---
    fun onEvent(event: ConnectionChangedEvent) {
        // Any connection change reloads the current album, or does nothing if no id has been
        // loaded yet.
        loadAlbum(albumId)
    }

    fun onEventMainThread(event: PlaybackStateEvent2) {
        // Only action value 4 triggers a reload. Other playback actions are ignored here.
        if (event.action == 4) {
            loadAlbum(albumId)
        }
    }

    /**
     * Cloud origin is checked first, so a track flagged as both cloud and local gets the cloud
     * action. A local track with authStatus -1 gets the remove dialog, and any other local status
     * dismisses the dialog. A track with neither flag emits nothing.
     */
    fun handleTrackClick(
        authStatus: Int,
        isInGracePeriod: Boolean,
        trackProperty: TrackProperty?,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {

        if (trackProperty == null) {
            return
        }

        if (trackProperty.isCloudOrigin) {
            emitAction(AlbumAction.OnMyUtaInvalidClick(authStatus, isInGracePeriod, trackProperty))
            return
        }

        if (trackProperty.isLocalOrigin) {
            if (authStatus == -1) {
                emitAction(AlbumAction.ShowUnauthorizedSongRemoveDialog(trackProperty))
                return
            }
            emitAction(AlbumAction.DismissDialog)
        }
    }

    fun removeLocalTrack(trackProperty: TrackProperty?) {
        if (trackProperty == null) return

        // No listener is attached, so nothing in this class reacts to the outcome of the deletion.
        val useCase = deleteLocalTrackUseCaseProvider.get().apply {
            isFavorite = true
            track = trackProperty
        }
        getUseCaseExecutor().execute(useCase, tag, tagUi)
    }

    fun emitAction(action: AlbumAction) {
        // Each action gets its own coroutine, which lets non-suspending listeners and event
        // handlers emit without blocking.
        viewModelScope.launch {
            _actions.emit(action)
        }
    }

    // --- eventbus ---
    fun onEventMainThread(event: TrackListChangedEvent) {
        // These bus handlers only recompute the now-playing mark from the media manager. They do
        // not reload the album.
        updateNowPlayingIndicator()
    }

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

    fun onEventMainThread(event: LibraryChangedEvent) {
        updateNowPlayingIndicator()
    }

    /**
     * Collects the current playlist track, whether playback comes from source 3, the content mode
     * and whether the playlist type is 21, then lets NowPlayingUtil decide. When it decides yes,
     * the track's property is sent, which is null if there is no playlist track. Otherwise null is
     * sent so the UI clears the mark.
     */
    private fun updateNowPlayingIndicator() {
        val nowPlayingTrackProperty: TrackProperty?
        val playlistTrack = mediaManager.playlistTrack
        val isAlbum =  mediaManager.isPlayingFrom(3)
        val contentMode = mediaManager.contentMode

        val isAddRadioRunning: Boolean =
            mediaManager.playlist.type == 21

        val nowPlaying: Boolean = NowPlayingUtil.isNowPlaying(
            playlistTrack,
            contentMode,
            isAddRadioRunning,
            isAlbum
        )

        if (nowPlaying) {
            nowPlayingTrackProperty = playlistTrack?.trackProperty
            emitAction(AlbumAction.UpdateNowPlayingTrackIndicator(nowPlayingTrackProperty))
        } else {
            emitAction(AlbumAction.UpdateNowPlayingTrackIndicator(null))
        }

    }
}
