/*
 * Loads every track of one artist into a state flow and sends one-off UI commands, such as menus,
 * dialogs, errors and now-playing updates, through a shared flow. Each operation takes a fresh
 * task from its Provider, sets its inputs and listeners, then hands it to the executor with tag,
 * and usually uiKey. ON_STOP passes uiKey to cancelTasks. The artist id stored by loadArtistTracks
 * is reused by the EventBus handlers that reload the list. Playback, login, channel and library
 * events only recompute the now-playing indicator.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.uidata.ArtistAllTracksDetailUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistAllTracksDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase

class ArtistAllTracksDetailViewModel @Inject constructor(
    eventBus: EventBus,
    executor: EventReporter,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val artistAllTracksDetailUseCaseProvider: Provider<ArtistAllTracksDetailUseCase>,
    private val getArtistDetailContextMenuUseCaseProvider: Provider<TrackListViewModel>,
    private val playArtistUseCaseProvider: Provider<PlayArtistUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<LoginStatusViewModel>,
    private val deleteLocalTrackUseCaseProvider: Provider<FavoriteToggleTask>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        private val tag = ArtistAllTracksDetailViewModel::class.java.simpleName
        /**
         * Derived from the class simple name, so it reads "ArtistAllTracksDetailViewModel_UI"; the
         * tasks submitted with it are the group named in cancelTasks on ON_STOP.
         */
        private val uiKey = "${tag}_UI"
    }

    sealed class UiState {
        object Idle : UiState()
        data class InitDetailList(val artistAllTracksDetailUIData: ArtistAllTracksDetailUIData) : UiState()
    }

    sealed class Action {
        data class CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>) : Action()
        object ShowError : Action()
        data class OnMyUtaInvalidClick(val authStatus: Int, val isInGracePeriod: Boolean, val trackProperty: ContentItem) : Action()
        object ShowGenericError : Action()
        data class ShowUnauthorizedSongRemoveDialog(val trackProperty: ContentItem) : Action()
        object PlayArtistStarted : Action()
        data class UpdateGracePeriodStatus(val isGracePeriod: Boolean) : Action()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: ContentItem?) : Action()
    }

    /**
     * Stays Idle until the first successful track load replaces it with the loaded list data.
     */
    private val uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * No replay or extra buffer is configured, so an action emitted while nothing collects is
     * dropped rather than delivered later.
     */
    private val actions = MutableSharedFlow<Action>()
    val actionFlow = actions.asSharedFlow()

    val loginStatus = loginRepository.loginStatus()

    /**
     * Null until loadArtistTracks gets a non-null id; until then the reload handlers pass null and
     * return without loading.
     */
    private var artistId: String? = null

    /**
     * A null id is ignored. A non-numeric id makes toLong throw NumberFormatException before any
     * task is submitted.
     */
    fun loadArtistTracks(artistId: String?) {
        if (artistId == null) return
        this.artistId = artistId

        val useCase = artistAllTracksDetailUseCaseProvider.get()
        useCase.artistId = artistId.toLong()
        useCase.addSuccessListener {
            // Only the first result element is read, cast to the UI data. The indicator is then
            // recomputed so the highlight matches the freshly loaded list.
            uiState.value = UiState.InitDetailList(it[0] as ArtistAllTracksDetailUIData)
            updateNowPlayingIndicator()
        }
        // Only a NullPointerException produces ShowError; any other error emits nothing.
        useCase.addErrorListener { error, _ ->
            if (error is NullPointerException) {
                emitAction(Action.ShowError)
            }
        }
        executor.reportStop(useCase, tag, uiKey)
    }

    fun loadContextMenu(trackProperty: ContentItem?) {
        if (trackProperty == null) return
        val useCase = getArtistDetailContextMenuUseCaseProvider.get()
        useCase.trackProperty = trackProperty
        useCase.addSuccessListener {
            // The first result element is cast unchecked to a ContextMenuInfo list and shown as a
            // bottom sheet.
            emitAction(Action.CreateBottomSheetMenu(it[0] as List<ContextMenuInfo>))
        }
        executor.reportStop(useCase, tag, uiKey)
    }

    fun playArtist(artistId: String, position: Long, amplitudeInfoCollection: AmplitudeInfoCollection, albumName: String?) {
        val useCase = playArtistUseCaseProvider.get()
        useCase.artistId = artistId.toLong()
        useCase.position = position
        useCase.moduleName = amplitudeInfoCollection.moduleName
        useCase.setAmplitudeValues("", amplitudeInfoCollection.fromSearch, "")
        useCase.setPlaylistNo(albumName)
        // Submitted without uiKey, unlike the other tasks, so it is outside the group whose key
        // ON_STOP passes to cancelTasks.
        executor.reportStop(useCase, tag)
        // Emitted right after submission, not when the task reports success.
        emitAction(Action.PlayArtistStarted)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Grace-period status is requested again on every start, because the task is created
            // fresh each time.
            Lifecycle.Event.ON_START -> {
                onStart()
                observeGracePeriod()
            }
            Lifecycle.Event.ON_STOP -> {
                onStop()
                cancelTasks(uiKey)
            }
            else -> {}
        }
    }

    /**
     * Every TrackPropertyAction reloads the list for the stored artist id, whatever the event
     * holds.
     */
    fun onEvent(event: TrackPropertyAction) {
        loadArtistTracks(artistId)
    }

    fun onEventMainThread(event: TrackInfoHolder) {
        updateNowPlayingIndicator()
    }

    /**
     * For cloud tracks, position is forwarded as authStatus. For local tracks, -1 opens the remove
     * dialog and any other value shows a generic error. A null track, or one of neither origin,
     * emits nothing.
     */
    fun handleTrackClick(position: Int, isInGracePeriod: Boolean, trackProperty: ContentItem?, amplitudeInfoCollection: AmplitudeInfoCollection) {
        if (trackProperty?.isCloudOrigin() == true) {
            emitAction(Action.OnMyUtaInvalidClick(position, isInGracePeriod, trackProperty))
        } else if (trackProperty?.isLocalOrigin() == true) {
            if (position == -1) {
                emitAction(Action.ShowUnauthorizedSongRemoveDialog(trackProperty))
            } else {
                emitAction(Action.ShowGenericError)
            }
        }
    }

    fun deleteLocalTrack(trackProperty: ContentItem?) {
        if (trackProperty == null) return
        val task = deleteLocalTrackUseCaseProvider.get()
        // The task gets favorite set to true and the track before it is submitted under uiKey.
        task.setFavorite(true)
        task.setTrack(trackProperty)
        executor.reportStop(task, tag, uiKey)
    }

    /**
     * Launching in viewModelScope lets non-suspending callbacks emit, and it ties each emission to
     * the ViewModel's lifetime.
     */
    private fun emitAction(action: Action) = viewModelScope.launch {
        actions.emit(action)
    }

    private fun observeGracePeriod() {
        val task = getIsGracePeriodUseCaseProvider.get()
        task.addSuccessListener { result ->
            emitAction(Action.UpdateGracePeriodStatus(result[0] as Boolean))
        }
        executor.reportStop(task, tag, uiKey)
    }

    private fun updateNowPlayingIndicator() {
        val playlistTrack = mediaManager.playlistTrack
        // Playing-from source code 2
        val isMyOffline = mediaManager.isPlayingFrom(2)

        // When the current playlist track counts as playing here, its track property is sent;
        // otherwise null is sent so the UI clears the indicator.
        if (MediaPlaylistUtils.isPlayingPlaylistTrack(playlistTrack, mediaManager.contentMode, mediaManager.isPlaylistType7, isMyOffline)) {
            emitAction(Action.UpdateNowPlayingTrackIndicator(playlistTrack?.trackProperty))
        } else {
            emitAction(Action.UpdateNowPlayingTrackIndicator(null))
        }
    }

    fun onEvent(event: PlaylistAction) {
        // Only action code 4 reloads the track list
        if (event.action == 4) {
            loadArtistTracks(artistId)
        }
    }

    /**
     * This handler and the ones below differ only in event type; each just recomputes the
     * now-playing indicator.
     */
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
}
