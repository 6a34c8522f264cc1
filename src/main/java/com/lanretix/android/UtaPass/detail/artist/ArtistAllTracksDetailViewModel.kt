/*
 * Backs an artist's all-tracks screen. It loads the artist's track list through a use case into a
 * state flow and sends one-off UI commands through a shared flow. It keeps the now-playing
 * highlight in step with playback events from the EventBus. Each operation takes a fresh use case
 * from its Provider, configures it, and hands it to the executor with the TAG and, for
 * screen-bound work, the UI tag. As a lifecycle observer, ON_START begins listening and asks for
 * the grace-period status, and ON_STOP stops listening and cancels UI-tagged work. The artist id
 * kept by loadDetailList lets media-update and scan-idle events reload the same artist.
 */
package com.lanretix.android.UtaPass.detail.artist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.uidata.ArtistAllTracksDetailUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistAllTracksDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.GetArtistDetailContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ArtistAllTracksDetailViewModel @Inject constructor(
    bus: EventBus,
    executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val artistAllTracksDetailUseCaseProvider: Provider<ArtistAllTracksDetailUseCase>,
    private val getArtistDetailContextMenuUseCaseProvider: Provider<GetArtistDetailContextMenuUseCase>,
    private val playArtistUseCaseProvider: Provider<PlayArtistUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
) : BaseViewModel(bus, executor), LifecycleEventObserver {

    companion object {
        private val TAG: String = ArtistAllTracksDetailViewModel::class.java.simpleName
        /**
         * Extra tag passed to asyncExecute for screen-bound work. ON_STOP passes the same tag to
         * cancelUseCase, and startPlayback's call leaves it out.
         */
        private val UI = "${TAG}_UI"
    }

    /**
     * Holds Empty until the first successful load. After that, each later load replaces it with a
     * new InitDetailList.
     */
    sealed class ArtistAllTracksDetailViewState {
        object Empty : ArtistAllTracksDetailViewState()
        data class InitDetailList(
            val artistAllTracksDetailUIData: ArtistAllTracksDetailUIData
        ) : ArtistAllTracksDetailViewState()
    }

    /**
     * One-shot commands for the UI, such as dialogs, navigation, menus and the highlight update,
     * as opposed to the persistent list state.
     */
    sealed class ArtistAllTracksDetailActionState {
        data class  CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>) : ArtistAllTracksDetailActionState()
        object StartNowPlaying : ArtistAllTracksDetailActionState()
        data class  UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) : ArtistAllTracksDetailActionState()
        object OnBack : ArtistAllTracksDetailActionState()
        data class  ShowUnauthorizedSongRemoveDialog(val trackProperty: TrackProperty) : ArtistAllTracksDetailActionState()
        data class  UpdateGracePeriodStatus(val isGracePeriod: Boolean) : ArtistAllTracksDetailActionState()
        data class  OnMyUtaInvalidClick(
            val authStatus: Int,
            val isInGracePeriod: Boolean,
            val trackProperty: TrackProperty
        ) : ArtistAllTracksDetailActionState()
        object ShowDownloadedSongLicenseExpiredOfflineDialog : ArtistAllTracksDetailActionState()
    }

    /**
     * A StateFlow always holds the latest value, so a collector that starts late, for example
     * after a configuration change, still receives the current list at once.
     */
    private val _viewState: MutableStateFlow<ArtistAllTracksDetailViewState> = MutableStateFlow(ArtistAllTracksDetailViewState.Empty)
    val viewState: StateFlow<ArtistAllTracksDetailViewState> = _viewState.asStateFlow()

    /**
     * Has no replay and no buffer. With no active collector, an emitted action is not kept, so
     * commands sent while the UI is not collecting are lost.
     */
    private val _actionState: MutableSharedFlow<ArtistAllTracksDetailActionState> = MutableSharedFlow<ArtistAllTracksDetailActionState>()
    val actionState: SharedFlow<ArtistAllTracksDetailActionState> = _actionState.asSharedFlow()

    val packageTypeFlow: StateFlow<PackageType> = loginRepository.packageTypeFlow


    /**
     * Stays null until loadDetailList receives a non-null id. Until then, reload events call
     * loadDetailList(null), which returns at once.
     */
    private var artistId: String? = null

    /**
     * Launching in viewModelScope lets plain use-case listeners emit into the suspending flow.
     * Pending launches end when the ViewModel is cleared.
     */
    private fun emitAction(actionState: ArtistAllTracksDetailActionState) = viewModelScope.launch {
        _actionState.emit(actionState)
    }

    /**
     * The use case reports its answer as the first element of its result array, read here as a
     * Boolean and forwarded as UpdateGracePeriodStatus.
     */
    private fun getIsInGracePeriod() {
        getIsGracePeriodUseCaseProvider.get()
            .apply {
                setOnSuccessListener { result ->
                    emitAction(
                        ArtistAllTracksDetailActionState.UpdateGracePeriodStatus(isGracePeriod = result[0] as Boolean)
                    )
                }
            }
            .let {
                executor.asyncExecute(it, TAG, UI)
            }
    }

    /**
     * Emits the current track's property when NowplayingIndicatorUtil says the playing track
     * should be colored on this artist page, and otherwise emits null so the UI clears any
     * highlight. Runs after every successful load and on each playback event.
     */
    private fun syncNowPlayingTrackIndicatorStatus() {
        val currentPlaylistTrack = mediaManager.getCurrentPlaylistTrack()
        // Whether the current playback was started from an artist page. This is one of the inputs
        // the util uses to decide whether the highlight applies here.
        val isPlayFromLibraryBrowseDetail =
            mediaManager.isPlayFrom(PlayFrom.PAGE_ARTIST)

        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(
                currentPlaylistTrack,
                mediaManager.getContentMode(),
                mediaManager.isPlayingTempLocalPlaylist,
                isPlayFromLibraryBrowseDetail,
            )
        ) {
            emitAction(
                ArtistAllTracksDetailActionState.UpdateNowPlayingTrackIndicator(
                    trackProperty = currentPlaylistTrack?.trackProperty
                )
            )
        } else {
            emitAction(
                ArtistAllTracksDetailActionState.UpdateNowPlayingTrackIndicator(
                    trackProperty = null
                )
            )
        }
    }

    /**
     * A null id returns without touching the stored id, so an earlier artist stays loaded. A
     * non-null id must be numeric text, because toLong throws on anything else before the use case
     * is queued.
     */
    fun loadDetailList(artistId: String?) {
        artistId ?: return

        this.artistId = artistId

        artistAllTracksDetailUseCaseProvider.get()
            .apply {
                this.artistId = artistId.toLong()
                setOnSuccessListener {
                    // The use case returns the UI data as element 0 of its result array.
                    _viewState.value = ArtistAllTracksDetailViewState.InitDetailList(
                        artistAllTracksDetailUIData = it[0] as ArtistAllTracksDetailUIData
                    )
                    // Called only after the new list is set, so the highlight is applied to the
                    // freshly loaded rows instead of stale ones.
                    syncNowPlayingTrackIndicatorStatus()
                }
                // Only a NullPointerException closes the screen through OnBack. Any other error is
                // ignored, and the previous view state stays.
                setOnErrorListener { t, _ ->
                    when (t) {
                        is NullPointerException -> {
                            emitAction(ArtistAllTracksDetailActionState.OnBack)
                        }
                    }
                }
            }
            .let {
                executor.asyncExecute(it, TAG, UI)
            }
    }

    /**
     * By EventBus convention, onEvent runs on the posting thread. Any media update reloads the
     * whole list for the stored artist.
     */
    fun onEvent(mediaUpdateEvent: MediaUpdateEvent) {
        loadDetailList(artistId)
    }

    /**
     * Methods named onEventMainThread are delivered by EventBus on the main thread. Every playback
     * state change re-runs the same highlight sync.
     */
    fun onEventMainThread(mediaPlaybackStartEvent: MediaPlaybackStartEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    /**
     * ON_START and ON_STOP form a pair, so listening and UI-tagged work run only while the screen
     * is started. Other lifecycle events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
                getIsInGracePeriod()
            }
            Lifecycle.Event.ON_STOP -> {
                stopListenData()
                // Cancels use cases queued with the UI tag, so their listeners do not emit while
                // the screen is stopped.
                cancelUseCase(UI)
            }
            else -> {}
        }
    }

    /**
     * A null track means no menu. The menu items come back as element 0 of the result array, cast
     * to a list of ContextMenuInfo.
     */
    fun startContextMenuIntent(trackProperty: TrackProperty?) {
        trackProperty ?: return

        getArtistDetailContextMenuUseCaseProvider.get()
            .apply {
                this.trackProperty = trackProperty
                setOnSuccessListener {
                    emitAction(
                        ArtistAllTracksDetailActionState.CreateBottomSheetMenu(
                            contextMenuInfoList = it[0] as List<ContextMenuInfo>
                        )
                    )
                }
            }
            .let {
                executor.asyncExecute(it, TAG, UI)
            }
    }

    /**
     * The use case is queued without the UI tag. StartNowPlaying is emitted straight after
     * queuing, without waiting for playback to begin, and artistId must be numeric text for
     * toLong.
     */
    fun startPlayback(
        artistId: String,
        trackId: Long,
        amplitudeInfoCollection: AmplitudeInfoCollection,
        startedBehaviorType: String?
    ) {
        playArtistUseCaseProvider.get()
            .apply {
                setArtistId(artistId.toLong())
                setStartWithTrackId(trackId)
                setAmplitudeModuleData(amplitudeInfoCollection.moduleName)
                setAmplitudePlayEventProperty(
                    "",
                    amplitudeInfoCollection.fromSearch,
                    ""
                )
                setPlaylistPlayBehaviorType(startedBehaviorType)
            }
            .let {
                executor.asyncExecute(it, TAG)
            }

        emitAction(ArtistAllTracksDetailActionState.StartNowPlaying)
    }

    /**
     * Chooses a reaction for a local track the user cannot play. A MyUta track forwards the auth
     * status and grace flag to the UI. A high-tier track with authStatus -1 offers removal, and
     * any other authStatus shows the license-expired dialog. Tracks that are neither get no
     * reaction.
     */
    fun clickLocalTrackItemInvalid(
        authStatus: Int,
        isInGracePeriod: Boolean,
        trackProperty: TrackProperty?,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        var inGracePeriod = isInGracePeriod
        trackProperty ?: return

        if (trackProperty.isMyUta) {
            emitAction(
                ArtistAllTracksDetailActionState.OnMyUtaInvalidClick(
                    authStatus = authStatus,
                    isInGracePeriod = inGracePeriod,
                    trackProperty = trackProperty
                )
            )
        } else if (trackProperty.isHighTier) {
            if (authStatus == -1) {
                emitAction(ArtistAllTracksDetailActionState.ShowUnauthorizedSongRemoveDialog(trackProperty = trackProperty))
            } else{
                emitAction(ArtistAllTracksDetailActionState.ShowDownloadedSongLicenseExpiredOfflineDialog)
            }
        }
    }

    /**
     * Deletes the track with the download-stream flag set. No success or error listener is
     * attached, so this method emits no action.
     */
    fun deleteUnauthorizedSong(trackProperty: TrackProperty?) {
        trackProperty ?: return

        deleteLocalTrackUseCaseProvider.get()
            .apply {
                setDeleteDownloadStreamSong(true)
                setTrackProperty(trackProperty)
            }
            .let {
                executor.asyncExecute(it, TAG, UI)
            }
    }

    /**
     * The completion, playing, paused, stopped and error events below all share the same highlight
     * sync as the playback start event.
     */
    fun onEventMainThread(mediaPlaybackCompleteEvent: MediaPlaybackCompleteEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(mediaPlayingEvent: MediaPlayingEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(mediaPausedEvent: MediaPausedEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(mediaStoppedEvent: MediaStoppedEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(mediaPlaybackErrorEvent: MediaPlaybackErrorEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    /**
     * Scan events with any action other than IDLE are ignored, so the list reloads only once
     * scanning is idle.
     */
    fun onEvent(scanEvent: ScanEvent) {
        if (scanEvent.action == ScanEvent.IDLE) {
            loadDetailList(artistId)
        }
    }
}
