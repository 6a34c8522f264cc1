/*
 * Drives the local-library search screen by running use cases through the shared executor and
 * turning their results into two streams the view collects. viewState is a StateFlow holding the
 * current list, empty mode or permission-denied mode, so a new collector always gets the latest
 * value. actionState is a SharedFlow of one-off navigation, menu and status signals, each emitted
 * from viewModelScope. The hosting lifecycle drives this class through onStateChanged. The onEvent
 * and onEventMainThread handlers, named in the greenrobot EventBus style, re-run the permission
 * check and reload on library, media and playlist changes, or refresh the now-playing indicator on
 * playback changes.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal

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
import com.lanretix.android.UtaPass.data.manager.event.PlaylistUpdateEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchLocalResultUseCase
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Use cases are not held as fields: each request gets one from its Provider, configures it with
 * setters and executes it immediately. Most requests are grouped under the UI tag, so ON_DESTROY
 * can cancel them together.
 */
class SearchLocalViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val searchLocalRepository: SearchLocalRepository,
    private val getSearchLocalResultUseCaseProvider: Provider<GetSearchLocalResultUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<GetLocalTrackContextMenuUseCase>,
    private val getLocalAlbumContextMenuUseCaseProvider: Provider<GetLocalAlbumContextMenuUseCase>,
    private val getLocalArtistContextMenuUseCaseProvider: Provider<GetLocalArtistContextMenuUseCase>,
    private val playSingleTrackUseCaseProvider: Provider<PlaySingleTrackUseCase>,
    private val artistDetailUseCaseProvider: Provider<ArtistDetailUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
    private val checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * UI is the group tag passed as the third argument to asyncExecute. It is built from the class
     * name, so it reads SearchLocalViewModel_UI.
     */
    companion object {
        private val TAG = SearchLocalViewModel::class.java.simpleName
        private val UI = TAG + "_UI"
    }

    /**
     * Starts in EmptyMode until a permission result or a search load replaces it. As a StateFlow
     * it keeps only the latest state and drops an update equal to the current one, which includes
     * a LoadData with an equal list.
     */
    private val _viewState = MutableStateFlow<SearchLocalViewState>(SearchLocalViewState.EmptyMode)
    val viewState = _viewState.asStateFlow()

    /**
     * Created with no replay, so an action emitted while nothing collects is lost, and a late
     * collector never sees earlier actions.
     */
    private val _actionState = MutableSharedFlow<SearchLocalActionState>()
    val actionState = _actionState.asSharedFlow()

    /**
     * Exposed directly from the login repository, so the view observes the account's package type
     * without this class keeping its own copy.
     */
    val packageTypeFlow: StateFlow<PackageType> = loginRepository.packageTypeFlow

    /**
     * The three states exclude each other; LoadData holds whatever list the search use case
     * returns in data[0].
     */
    sealed class SearchLocalViewState {
        data class LoadData(
            val list: List<Any>
        ) : SearchLocalViewState()

        object EmptyMode : SearchLocalViewState()

        object PermissionDeniedMode : SearchLocalViewState()
    }

    /**
     * One-off commands for the view; the ids they carry are forwarded as the strings this class
     * received.
     */
    sealed class SearchLocalActionState {
        data class OpenAlbumDetailFragment(
            val albumId: String
        ) : SearchLocalActionState()

        data class OpenArtistDetailFragment(
            val artistId: String
        ) : SearchLocalActionState()

        data class OpenArtistAlbumDetailFragment(
            val albumId: String
        ) : SearchLocalActionState()

        /**
         * A null trackProperty means no item in the list should be shown as playing;
         * syncNowPlayingTrackIndicatorStatus sends null whenever its check fails.
         */
        data class UpdateNowPlayingTrackIndicator(
            val trackProperty: TrackProperty?
        ) : SearchLocalActionState()

        data class OpenUserMadeDetailFragment(
            val playlistId: String
        ) : SearchLocalActionState()

        data class UpdateHighTierStatus(
            val isHighTierUser: Boolean
        ) : SearchLocalActionState()

        data class OpenNowPlayingFragment(
            val isNeedExpand: Boolean
        ) : SearchLocalActionState()

        data class UpdateGracePeriodStatus(
            val isInGracePeriod: Boolean
        ) : SearchLocalActionState()

        /**
         * isFromFavoriteOrHistory is always false when this class builds this action.
         */
        data class OnMyUtaInvalidClick(
            val authStatus: Int,
            val isInGracePeriod: Boolean,
            val trackProperty: TrackProperty,
            val isFromFavoriteOrHistory: Boolean
        ) : SearchLocalActionState()

        data class OnDemandInvalidClick(
            val authStatus: Int,
            val trackProperty: TrackProperty
        ) : SearchLocalActionState()

        data class CreateBottomSheetMenu(
            val menuList: List<ContextMenuInfo>
        ) : SearchLocalActionState()
    }

    /**
     * ON_START runs every time the screen becomes visible, so the grace-period and high-tier flags
     * are refreshed on each return. ON_STOP calls stopListenData as the counterpart of
     * startListenData.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
                checkGracePeriodStatus()
                checkHighTierStatus()
            }

            Lifecycle.Event.ON_STOP -> {
                stopListenData()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Cancels use cases registered under UI, so their results do not arrive after the
                // screen is destroyed. ON_START does not restart them, so this is not done on stop.
                cancelUseCase(UI)
            }

            else -> Unit
        }
    }

    /**
     * The result arrives through onCheckGracePeriodSuccessListener, which turns it into an
     * UpdateGracePeriodStatus action.
     */
    private fun checkGracePeriodStatus() {
        val useCase = getIsGracePeriodUseCaseProvider.get()
        useCase.setOnSuccessListener(onCheckGracePeriodSuccessListener)
        executor.asyncExecute(
            useCase,
            useCase.TAG,
            UI
        )
    }

    /**
     * The tier is read synchronously from the repository, so this action is emitted without
     * running any use case.
     */
    private fun checkHighTierStatus() {
        emitActionState(SearchLocalActionState.UpdateHighTierStatus(isHighTierUser = loginRepository.isHighTierUser()))
    }

    /**
     * forceUpdate only matters on the granted branch, where it is passed on to
     * loadSearchLocalList. A result type other than granted or denied leaves viewState unchanged.
     * This use case is executed without the UI tag, so the ON_DESTROY cancellation does not
     * include it.
     */
    fun checkUIPermission(forceUpdate: Boolean) {
        val checkStoragePermissionUseCase = checkStoragePermissionUseCaseProvider.get()
        checkStoragePermissionUseCase.setCheckedStoragePermission(true)
        // Scan and load the local results only once storage permission is granted
        checkStoragePermissionUseCase.setOnSuccessListener { data: Array<Any?> ->
            val checkResultState = data[0] as ViewPermissionResultType

            when (checkResultState) {
                ViewPermissionResultType.GRANTED_STORAGE_PERMISSION -> {
                    // Posts an initial-scan request on the bus and then starts the search load in
                    // the same step.
                    eventBus.post(ScanActionEvent.initialScan())
                    loadSearchLocalList(forceUpdate)
                }
                ViewPermissionResultType.DENIED_STORAGE_PERMISSION -> {
                    _viewState.value = SearchLocalViewState.PermissionDeniedMode
                }
                else -> Unit
            }
        }
        executor.asyncExecute(
            checkStoragePermissionUseCase,
            checkStoragePermissionUseCase.TAG
        )
    }

    /**
     * Only navigation happens here; no use case runs.
     */
    fun clickLocalAlbumItem(albumId: String, query: String) {
        emitActionState(SearchLocalActionState.OpenAlbumDetailFragment(albumId))
    }

    /**
     * High tier takes precedence: if the user or the track is high tier, OnDemandInvalidClick is
     * sent even when the track is also MyUta. For example, a user who is not high tier tapping a
     * track with isHighTier false and isMyUta true gets OnMyUtaInvalidClick. If neither flag
     * holds, nothing is emitted.
     */
    fun clickLocalTrackItemInvalid(
        authStatus: Int,
        isInGracePeriod: Boolean,
        trackProperty: TrackProperty,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        if (loginRepository.isHighTierUser() || trackProperty.isHighTier) {
            emitActionState(SearchLocalActionState.OnDemandInvalidClick(authStatus, trackProperty))
        } else if (trackProperty.isMyUta) {
            emitActionState(SearchLocalActionState.OnMyUtaInvalidClick(authStatus, isInGracePeriod, trackProperty, false))
        }
    }

    fun clickUserMadeDetail(playlistId: String, query: String) {
        emitActionState(SearchLocalActionState.OpenUserMadeDetailFragment(playlistId))
    }

    /**
     * No success listener is set, so this method never reloads the list itself. Any refresh has to
     * come from a MediaUpdateEvent with REMOVED_TRACK reaching onEventMainThread.
     */
    fun deleteUnauthorizedSong(trackProperty: TrackProperty) {
        val deleteUseCase = deleteLocalTrackUseCaseProvider.get()
        deleteUseCase.setDeleteDownloadStreamSong(true)
        deleteUseCase.setTrackProperty(trackProperty)
        executor.asyncExecute(
            deleteUseCase,
            deleteUseCase.TAG,
            UI
        )
    }

    /**
     * Requests results with a limit of 5. They reach viewState only through
     * onLoadSearchDataSuccessListener, which replaces the whole LoadData list.
     */
    fun loadSearchLocalList(forceUpdate: Boolean) {
        val useCase = getSearchLocalResultUseCaseProvider.get()
        useCase.setLimit(5)
        useCase.setForceUpdate(forceUpdate)
        useCase.setOnSuccessListener(onLoadSearchDataSuccessListener)
        executor.asyncExecute(
            useCase,
            useCase.TAG,
            UI
        )
    }

    /**
     * artistId must be numeric, because toLong throws NumberFormatException for a value such as
     * "abc" before anything is executed. Navigation waits for the use case to succeed, but the
     * loaded data is ignored and only the original string id is forwarded.
     */
    fun loadAlbumList(artistId: String, query: String) {
        val artistDetailUseCase = artistDetailUseCaseProvider.get()
        artistDetailUseCase.artistId = artistId.toLong()
        artistDetailUseCase.setOnSuccessListener { data: Array<Any?>? ->
            emitActionState(SearchLocalActionState.OpenArtistDetailFragment(artistId))
        }
        executor.asyncExecute(
            artistDetailUseCase,
            artistDetailUseCase.TAG,
            UI
        )
    }

    /**
     * The now-playing screen is requested right after playback is submitted, without waiting for
     * it to start. The track's isVideo flag becomes isNeedExpand. This playback use case is not
     * tagged UI, so destroying the screen does not cancel it.
     */
    fun playTrack(
        trackProperty: TrackProperty,
        amplitudeInfoCollection: AmplitudeInfoCollection,
        query: String
    ) {
        val playSingleTrackUseCase = playSingleTrackUseCaseProvider.get()
        playSingleTrackUseCase.setTrackId(trackProperty.id)
        playSingleTrackUseCase.setAmplitudeModuleData(amplitudeInfoCollection.moduleName)
        // Only the middle argument carries a value, the search origin from
        // amplitudeInfoCollection.
        playSingleTrackUseCase.setAmplitudePlayEventProperty(
            "",
            amplitudeInfoCollection.fromSearch,
            ""
        )
        executor.asyncExecute(
            playSingleTrackUseCase,
            playSingleTrackUseCase.TAG
        )
        emitActionState(SearchLocalActionState.OpenNowPlayingFragment(trackProperty.isVideo))
    }

    /**
     * A library change re-runs the permission check with forceUpdate true, so results reload only
     * if storage permission is still granted.
     */
    fun onEvent(event: LocalArtistUpdateEvent) {
        checkUIPermission(true)
    }

    fun onEvent(event: LocalAlbumUpdateEvent) {
        checkUIPermission(true)
    }

    /**
     * All three context-menu requests share onLoadLocalItemContextMenuSuccessListener, so each one
     * ends in a CreateBottomSheetMenu action.
     */
    fun startAlbumContextMenuIntent(albumId: String) {
        val getLocalAlbumContextMenuUseCase = getLocalAlbumContextMenuUseCaseProvider.get()
        getLocalAlbumContextMenuUseCase.albumId = albumId
        getLocalAlbumContextMenuUseCase.setOnSuccessListener(onLoadLocalItemContextMenuSuccessListener)
        executor.asyncExecute(
            getLocalAlbumContextMenuUseCase,
            getLocalAlbumContextMenuUseCase.TAG,
            UI
        )
    }

    fun startTrackContextMenuIntent(trackProperty: TrackProperty) {
        val localTrackContextMenuUseCase = getLocalTrackContextMenuUseCaseProvider.get()
        localTrackContextMenuUseCase.trackProperty = trackProperty
        localTrackContextMenuUseCase.setOnSuccessListener(onLoadLocalItemContextMenuSuccessListener)
        executor.asyncExecute(
            localTrackContextMenuUseCase,
            localTrackContextMenuUseCase.TAG,
            UI
        )
    }

    fun startArtistContextMenuIntent(artistId: String) {
        val getLocalArtistContextMenuUseCase = getLocalArtistContextMenuUseCaseProvider.get()
        getLocalArtistContextMenuUseCase.artistId = artistId
        getLocalArtistContextMenuUseCase.setOnSuccessListener(onLoadLocalItemContextMenuSuccessListener)
        executor.asyncExecute(
            getLocalArtistContextMenuUseCase,
            getLocalArtistContextMenuUseCase.TAG,
            UI
        )
    }

    /**
     * Every playback state change recomputes the indicator. The state is read from MediaManager,
     * not from the event.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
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

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowPlayingTrackIndicatorStatus()
    }

    /**
     * Only track removals trigger a reload; every other media update action is ignored.
     */
    fun onEventMainThread(event: MediaUpdateEvent) {
        if (event.action == MediaUpdateEvent.REMOVED_TRACK) {
            checkUIPermission(true)
        }
    }

    /**
     * Only playlist removals trigger a reload, because a removed playlist may still be shown among
     * the results.
     */
    fun onEventMainThread(event: PlaylistUpdateEvent) {
        if (event.action == PlaylistUpdateEvent.REMOVE_PLAYLIST) {
            checkUIPermission(true)
        }
    }

    /**
     * The track is reported only when the helper's check passes and a current playlist track
     * exists. Otherwise null is emitted, which clears the highlight.
     */
    fun syncNowPlayingTrackIndicatorStatus() {
        var nowPlayingTrackProperty: TrackProperty? = null
        val playlistTrack: PlaylistTrack? = mediaManager.getCurrentPlaylistTrack()

        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(
                mediaManager.playlist.playlistType,
                playlistTrack,
                mediaManager.playFrom,
                0
            ) && playlistTrack != null
        ) {
            nowPlayingTrackProperty = playlistTrack.trackProperty
        }
        emitActionState(SearchLocalActionState.UpdateNowPlayingTrackIndicator(nowPlayingTrackProperty))
    }

    /**
     * A coroutine is launched per action, so callers outside coroutines can emit and are never
     * blocked while emit suspends for collectors.
     */
    private fun emitActionState(actionState: SearchLocalActionState): Job = viewModelScope.launch {
        _actionState.emit(actionState)
    }

    /**
     * data[0] must be a list, or the cast throws; the new LoadData replaces any earlier state.
     */
    private val onLoadSearchDataSuccessListener = UseCase.OnSuccessListener { data: Array<Any?> ->
        _viewState.value = SearchLocalViewState.LoadData(data[0] as MutableList<Any>)
    }

    /**
     * data[0] must be a non-null Boolean, or the cast throws before any action is emitted.
     */
    private val onCheckGracePeriodSuccessListener = UseCase.OnSuccessListener { data: Array<Any?> ->
        emitActionState(SearchLocalActionState.UpdateGracePeriodStatus(data[0] as Boolean))
    }

    /**
     * data[0] must hold the menu entries as a list; the same handler serves album, track and
     * artist menus.
     */
    private val onLoadLocalItemContextMenuSuccessListener = UseCase.OnSuccessListener { data: Array<Any?> ->
        emitActionState(SearchLocalActionState.CreateBottomSheetMenu(data[0] as List<ContextMenuInfo>))
    }
}
