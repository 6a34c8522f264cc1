/*
 * Backs a local album detail screen by loading the album's tracks through use cases and publishing
 * the outcome as a StateFlow view state, while one-off commands for the UI go out on a separate
 * SharedFlow of action states. Loads are triggered explicitly and re-run from the stored album id
 * on login success, media updates and scans that reach IDLE. As a lifecycle observer it starts
 * listening and asks for the grace-period status on ON_START, and on ON_STOP cancels the use cases
 * tagged UI before it stops listening. Playback events from the media layer all re-sync the
 * now-playing track highlight.
 */
package com.lanretix.android.UtaPass.detail.album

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
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.LocalAlbumDetailInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.AlbumDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase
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
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType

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
) : BaseViewModel(eventBus, executor),
    LifecycleEventObserver {

    companion object {
        private val TAG = AlbumDetailViewModel::class.java.simpleName
        /**
         * Tag for use cases that ON_STOP cancels through cancelUseCase(UI); work submitted only
         * with TAG is outside this group.
         */
        private val UI = "${TAG}_UI"
    }

    /**
     * Set by loadDetailList so later reload triggers can reuse it; while it is null those reloads
     * return at once.
     */
    internal var albumId: String? = null

    /**
     * Starts as Empty until the first successful load replaces it with InitTrackList.
     */
    private val _viewState: MutableStateFlow<AlbumDetailViewState> =
        MutableStateFlow(value = AlbumDetailViewState.Empty)
    val viewState: StateFlow<AlbumDetailViewState> = _viewState.asStateFlow()

    /**
     * Has no replay or buffer, so an action emitted while nothing collects is dropped, and with
     * collectors emit suspends until they take it.
     */
    private val _actionState: MutableSharedFlow<AlbumDetailActionState> = MutableSharedFlow()
    val actionState: SharedFlow<AlbumDetailActionState> = _actionState.asSharedFlow()

    val packageTypeFlow: StateFlow<PackageType> = loginRepository.packageTypeFlow

    init {
        // Reloads on LoginSuccess with whatever album id was last loaded; before any load this
        // does nothing.
        loginRepository.loginActionState.launchAndCollect(viewModelScope) { actionState ->
            if (actionState is LoginActionState.LoginSuccess) {
                loadDetailList(albumId)
            }
        }
    }

    private fun emitAction(action: AlbumDetailActionState) {
        // Emitting inside a coroutine keeps callers from suspending while collectors process the
        // action.
        viewModelScope.launch {
            _actionState.emit(action)
        }
    }

    /**
     * Works out whether the current track should be highlighted from the playing track, the
     * content mode, whether the playlist is a LOCAL_ALBUM one and whether playback came from the
     * album page; the UI gets the track's property, or null to clear the highlight.
     */
    private fun syncNowPlayingTrackIndicatorStatus() {
        val nowPlayingTrack = mediaManager.currentPlaylistTrack
        val isPlayFromDetailPage =
            mediaManager.isPlayFrom(PlayFrom.PAGE_ALBUM)
        val shouldShowNowPlaying = NowplayingIndicatorUtil.isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(
            nowPlayingTrack,
            mediaManager.contentMode,
            mediaManager.playlist.playlistType == PlaylistType.LOCAL_ALBUM,
            isPlayFromDetailPage
        )

        if (shouldShowNowPlaying) {
            emitAction(
                AlbumDetailActionState.UpdateNowPlayingTrackIndicator(nowPlayingTrack?.trackProperty)
            )
        } else {
            emitAction(
                AlbumDetailActionState.UpdateNowPlayingTrackIndicator(null)
            )
        }
    }

    /**
     * Routes a tap on an unplayable local track: MyUta tracks pass all details to the UI,
     * high-tier tracks get one of two dialogs, and any other track emits nothing; a null track is
     * ignored.
     */
    fun clickLocalTrackInvalid(
        authStatus: Int,
        isInGracePeriod: Boolean,
        trackProperty: TrackProperty?,
        ampInfoCollection: AmplitudeInfoCollection
    ) {
        if (trackProperty == null) {
            return
        }

        if (trackProperty.isMyUta) {
            emitAction(
                AlbumDetailActionState.OnMyUtaInvalidClick(
                    authStatus, isInGracePeriod, trackProperty
                )
            )
        } else {
            if (trackProperty.isHighTier) {
                // -1: the track is unauthorized
                if (authStatus == -1) {
                    emitAction(AlbumDetailActionState.ShowUnauthorizedSongRemoveDialog(trackProperty))
                } else {
                    emitAction(AlbumDetailActionState.ShowDownloadedSongLicenseExpiredOfflineDialog)
                }
            }
        }
    }

    /**
     * Deletes the track together with its downloaded stream copy; it runs under the UI tag, so an
     * ON_STOP before it finishes cancels it.
     */
    fun deleteUnauthorizedSong(trackProperty: TrackProperty?) {
        if (trackProperty == null) {
            return
        }

        deleteLocalTrackUseCaseProvider.get().let { deleteLocalTrackUseCase ->
            deleteLocalTrackUseCase.setDeleteDownloadStreamSong(true)
            deleteLocalTrackUseCase.setTrackProperty(trackProperty)
            executor.asyncExecute(deleteLocalTrackUseCase, TAG, UI)
        }
    }

    fun getIsInGracePeriod() {
        getIsGracePeriodUseCaseProvider.get().let { useCase ->
            useCase.setOnSuccessListener { objects ->
                val isInGracePeriod = objects[0] as Boolean
                emitAction(AlbumDetailActionState.UpdateGracePeriodStatus(isInGracePeriod))
            }

            executor.asyncExecute(useCase, TAG, UI)
        }
    }

    /**
     * The id must parse as a decimal number, for example "123" becomes 123L; a null id leaves both
     * the stored id and the state unchanged.
     */
    fun loadDetailList(albumId: String?) {
        albumId ?: return

        this.albumId = albumId
        albumDetailUseCaseProvider.get().let { useCase ->
            useCase.albumId = albumId.toLong()
            useCase.setOnSuccessListener { objects ->
                val localAlbumDetailInfo = objects[0] as LocalAlbumDetailInfo
                // The list is published before the highlight sync so the indicator update applies
                // to the new track list.
                _viewState.value = AlbumDetailViewState.InitTrackList(localAlbumDetailInfo)
                syncNowPlayingTrackIndicatorStatus()
            }
            // Only a NullPointerException sends the user back; other errors emit no action.
            useCase.setOnErrorListener { exp, _ ->
                if (exp is NullPointerException) {
                    emitAction(AlbumDetailActionState.BackToPreviousPage)
                }
            }

            executor.asyncExecute(useCase, TAG, UI)
        }
    }

    /**
     * Reloads on every media update; the greenrobot EventBus delivers onEvent on the posting
     * thread.
     */
    fun onEvent(event: MediaUpdateEvent) {
        loadDetailList(albumId)
    }

    fun onEventMainThread(event: ScanEvent) {
        // Reloads only once a scan reaches IDLE, not on intermediate scan actions.
        if (event.action == ScanEvent.IDLE) {
            loadDetailList(albumId)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Refreshes the grace-period status on each start, since it may change while the
            // screen is hidden.
            Lifecycle.Event.ON_START -> {
                startListenData()
                getIsInGracePeriod()
            }

            Lifecycle.Event.ON_STOP -> {
                // Cancels pending UI-tagged loads before listening stops, so their results do not
                // arrive while the screen is stopped.
                cancelUseCase(UI)
                stopListenData()
            }

            else -> {}
        }
    }

    /**
     * Builds the bottom-sheet menu items for one track; a null track does nothing.
     */
    fun startContextMenuIntent(trackProperty: TrackProperty?) {
        trackProperty ?: return

        getAlbumDetailContextMenuUseCaseProvider.get().let { useCase ->
            useCase.trackProperty = trackProperty
            useCase.setOnSuccessListener { objects ->
                val menuInfoList = objects[0] as List<ContextMenuInfo>
                emitAction(AlbumDetailActionState.CreateBottomSheetMenu(menuInfoList))
            }
            executor.asyncExecute(useCase, TAG, UI)
        }
    }

    /**
     * Uses the albumId argument rather than the stored field, so it must also parse as a number.
     */
    fun startPlayback(
        albumId: String,
        startTrackId: Long,
        ampInfoCollection: AmplitudeInfoCollection,
        playlistPlayBehaviorType: String?
    ) {
        playAlbumUseCaseProvider.get().let { useCase ->
            useCase.setAlbumId(albumId.toLong())
            useCase.setStartWithTrackId(startTrackId)
            useCase.setAmplitudeModuleData(ampInfoCollection.moduleName)
            useCase.setAmplitudeExternalSourceProperty(ampInfoCollection.externalSource)
            useCase.setAmplitudePlayEventProperty(
                "",
                ampInfoCollection.fromSearch,
                ""
            )
            useCase.setPlaylistPlayBehaviorType(playlistPlayBehaviorType)
            // Submitted without the UI tag, so ON_STOP's cancel does not stop playback from
            // starting.
            executor.asyncExecute(useCase, TAG)

            // Emitted right after submitting, without waiting for the playback use case to finish
            // or succeed.
            emitAction(AlbumDetailActionState.StartNowPlaying)
        }
    }

    /**
     * Each playback state change below re-runs the same highlight sync, so start, play, pause,
     * stop, completion and error all refresh the indicator.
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

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    /**
     * Lasting screen content held in the StateFlow, so a new collector receives the latest value.
     */
    sealed class AlbumDetailViewState {
        object Empty : AlbumDetailViewState()

        data class InitTrackList(val localAlbumDetailInfo: LocalAlbumDetailInfo) :
            AlbumDetailViewState()
    }

    /**
     * One-off UI commands sent through the SharedFlow; with no replay, a collector that subscribes
     * later does not see earlier actions.
     */
    sealed class AlbumDetailActionState {
        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) :
            AlbumDetailActionState()

        object ShowDownloadedSongLicenseExpiredOfflineDialog : AlbumDetailActionState()

        data class CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>) :
            AlbumDetailActionState()

        /**
         * Carries the auth status and grace-period flag so the UI can choose the MyUta message
         * itself.
         */
        data class OnMyUtaInvalidClick(
            val authStatus: Int,
            val isInGracePeriod: Boolean,
            val trackProperty: TrackProperty
        ) : AlbumDetailActionState()

        data class ShowUnauthorizedSongRemoveDialog(val trackProperty: TrackProperty) :
            AlbumDetailActionState()

        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) :
            AlbumDetailActionState()

        object BackToPreviousPage : AlbumDetailActionState()

        /**
         * Tells the UI to open the now-playing screen once playback has been requested.
         */
        object StartNowPlaying : AlbumDetailActionState()
    }
}
