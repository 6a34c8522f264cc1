/*
 * Drives the liked local songs screen, holding its persistent screen mode in a StateFlow and
 * sending one-shot UI actions through a SharedFlow. Every reload runs the storage permission check
 * first. When permission is granted it posts an initial scan event and then queries the liked
 * songs. Otherwise it either publishes the permissions to request or switches to the denied mode.
 * Lifecycle callbacks set the order of work: start begins listening and asks for grace-period
 * status, resume reloads, pause clears the permission-checked flag, stop stops listening, and
 * destroy cancels use cases tagged with UI. Playback and media events recompute the now-playing
 * highlight or trigger reloads.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs

import android.util.Pair
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedLocalSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLikedLocalSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.likedsongs.GetLikedSongContextMenuUseCase
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsActionState.CreateBottomSheetMenu
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsActionState.DislikedTrack
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsActionState.StartNowplayingFragment
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsActionState.UpdateGracePeriodStatus
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsActionState.UpdateNowplayingTrackIndicator
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsViewState.EmptyMode
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsViewState.InitLikedSongsList
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsViewState.LoadingMode
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsViewModel.LikedLocalSongsViewState.PermissionDeniedMode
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

/**
 * Tag passed to most use cases so that cancelUseCase(UI) on destroy cancels them together; the
 * permission check and playback use cases are started without it.
 */
private val UI = LikedLocalSongsViewModel::class.java.simpleName + "_UI"

@ChildFragmentScope
class LikedLocalSongsViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val getLikedSongsUseCaseProvider: Provider<GetLikedLocalSongsUseCase>,
    private val getLikedSongContextMenuUseCaseProvider:
    Provider<GetLikedSongContextMenuUseCase>,
    private val playLikedLocalSongUseCaseProvider: Provider<PlayLikedLocalSongUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
    private val mediaManager: MediaManager,
    private val permissionManager: PermissionManager,
    private val loginRepository: LoginRepository,
    private val checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Passed to the permission use case on each check. It becomes true once the user has answered
     * a permission request and goes back to false on every pause.
     */
    private var isCheckedReadPermission = false

    /**
     * Permissions the view should request; an empty list means nothing is pending. Because a
     * StateFlow replays its latest value, it must be cleared after the result arrives or a new
     * collector would see the old request again.
     */
    private val _requestPermissionStateState: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())
    val requestPermissionState: StateFlow<List<String>> =
        _requestPermissionStateState.asStateFlow()

    /**
     * Starts in LoadingMode so the screen shows loading before the first check completes.
     */
    private val _viewState: MutableStateFlow<LikedLocalSongsViewState> =
        MutableStateFlow(LoadingMode)
    val viewState: StateFlow<LikedLocalSongsViewState> = _viewState.asStateFlow()

    /**
     * No replay and no buffer, so an action emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _actionState: MutableSharedFlow<LikedLocalSongsActionState> = MutableSharedFlow()
    val actionState: SharedFlow<LikedLocalSongsActionState> = _actionState.asSharedFlow()

    val packageTypeFlow: StateFlow<PackageType> = loginRepository.packageTypeFlow

    /**
     * Only a count of 0 changes state; any other count leaves the current view state untouched.
     */
    private fun checkEmptyMode(count: Int) {
        if (count == 0) {
            _viewState.value = EmptyMode
        }
    }

    /**
     * Each action is emitted from its own coroutine in viewModelScope, so callers never suspend;
     * the returned Job is ignored by every caller here.
     */
    private fun emitActionState(actionState: LikedLocalSongsActionState): Job {
        return viewModelScope.launch {
            _actionState.emit(actionState)
        }
    }

    private fun resetCheckPermission() {
        isCheckedReadPermission = false
    }

    /**
     * Has no success listener, so this method itself does not change the view state.
     */
    fun deleteUnauthorizedSong(trackProperty: TrackProperty?) {
        val deleteLocalTrackUseCase = deleteLocalTrackUseCaseProvider.get().apply {
            setDeleteDownloadStreamSong(true)
            setTrackProperty(trackProperty)
        }
        executor.asyncExecute(deleteLocalTrackUseCase, deleteLocalTrackUseCase.TAG, UI)
    }

    /**
     * Output slot 0 is cast directly to Boolean; a value of another type would throw inside the
     * listener instead of emitting.
     */
    fun getIsInGracePeriod() {
        val getIsGracePeriodUseCase = getIsGracePeriodUseCaseProvider.get().apply {
            setOnSuccessListener { outputValues ->
                val isInGracePeriod = outputValues[0] as Boolean
                emitActionState(UpdateGracePeriodStatus(isInGracePeriod))
            }
        }

        executor.asyncExecute(getIsGracePeriodUseCase, getIsGracePeriodUseCase.TAG, UI)
    }

    fun isHighTier(): Boolean {
        return loginRepository.isHighTierUser()
    }

    /**
     * Always goes through the permission check rather than straight to the song query.
     */
    fun loadData() {
        loadLikedSongsListAndCheckPermission()
    }

    @VisibleForTesting
    fun loadLikedSongsList() {
        // Set before the async query so the view shows loading while results are pending.
        _viewState.value = LoadingMode
        val getLikedSongsUseCase = getLikedSongsUseCaseProvider.get().apply {
            // Output slot 0 is the liked-song list of track and lazy-item pairs, and slot 1 is the
            // download checker. For example, an empty list gives EmptyMode, while two songs give
            // InitLikedSongsList with both pairs and the tier read at delivery time.
            setOnSuccessListener { outputValues ->
                @Suppress("UNCHECKED_CAST")
                val likedSongs =
                    outputValues[0] as List<Pair<TrackProperty, LazyItem<out TrackInfo>>>

                val downloadStateChecker = outputValues[1] as DownloadStateChecker
                if (likedSongs.isEmpty()) {
                    _viewState.value = EmptyMode
                } else {
                    _viewState.value = InitLikedSongsList(
                        likedSongs,
                        downloadStateChecker,
                        loginRepository.isHighTierUser()
                    )
                }
            }
        }

        executor.asyncExecute(getLikedSongsUseCase, getLikedSongsUseCase.TAG, UI)
    }

    @VisibleForTesting
    fun loadLikedSongsListAndCheckPermission() {
        // The current flag is passed in before execution, so the result depends on whether the
        // user has already answered a request since the last pause.
        val checkStoragePermissionUseCase = checkStoragePermissionUseCaseProvider.get().apply {
            setCheckedStoragePermission(isCheckedReadPermission)
            setOnSuccessListener { outputValues ->
                when (outputValues[0]) {
                    // The scan event is posted before the song query starts.
                    ViewPermissionResultType.GRANTED_STORAGE_PERMISSION -> {
                        this@LikedLocalSongsViewModel.eventBus.post(ScanActionEvent.initialScan())
                        loadLikedSongsList()
                    }
                    // The safe cast means a null or non-ArrayList value leaves every state
                    // unchanged, including any LoadingMode already shown.
                    ViewPermissionResultType.REQUEST_STORAGE_PERMISSION -> {
                        @Suppress("UNCHECKED_CAST")
                        val permissionList = outputValues[1] as? ArrayList<String>
                        permissionList?.let {
                            _requestPermissionStateState.value = it
                        }
                    }
                    // A result value matching none of the three branches falls through the when
                    // and changes nothing.
                    ViewPermissionResultType.DENIED_STORAGE_PERMISSION -> {
                        _viewState.value = PermissionDeniedMode
                    }
                }
            }
        }
        // Untagged, so destroying the view does not cancel a permission check that is still
        // running.
        executor.asyncExecute(checkStoragePermissionUseCase, checkStoragePermissionUseCase.TAG)
    }

    /**
     * A like needs the full reload to pick up the new song, whereas an unlike only sends actions.
     * The view removes the row, then is asked for the remaining count, which setLikedSongsCount
     * turns into EmptyMode at 0.
     */
    fun onEventMainThread(event: LikedTrackUpdateEvent) {
        if (event.action == LikedTrackUpdateEvent.LIKED) {
            loadData()
        } else if (event.action == LikedTrackUpdateEvent.UNLIKED) {
            emitActionState(DislikedTrack(event.trackProperty, isHighTier()))
            emitActionState(LikedLocalSongsActionState.GetLikedSongsCount)
        }
    }

    /**
     * Order matters: the flag is marked before reloading so the next check knows the user
     * answered, and the pending request is cleared so it is not shown again.
     */
    fun onRequestPermissionResult(permission: Array<out String>, grantResults: IntArray?) {
        isCheckedReadPermission = true
        _requestPermissionStateState.value = emptyList()
        permissionManager.updateNeverAskStatus(permission, grantResults)
        loadData()
    }

    /**
     * ON_START and ON_RESUME both fire when the screen appears, so listening and the grace-period
     * query run before the reload.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                loadData()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Clearing the flag here means a later resume checks permission as if no request
                // had been answered.
                resetCheckPermission()
            }
            Lifecycle.Event.ON_START -> {
                startListenData()
                getIsInGracePeriod()
            }
            Lifecycle.Event.ON_STOP -> {
                stopListenData()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Cancels only use cases started with the UI tag.
                cancelUseCase(UI)
            }
            else -> {}
        }
    }

    fun playSong(
        trackId: Long,
        moduleData: String?,
        behaviorType: String?
    ) {
        // Uses a fixed playlist id. Module data is applied only when non-null, while the behavior
        // type is passed through even when it is null.
        val useCase = playLikedLocalSongUseCaseProvider.get().apply {
            playlistId = "favorite_local_music"
            setStartWithTrackId(trackId)
            if (moduleData != null) {
                setAmplitudeModuleData(moduleData)
            }
            setPlaylistPlayBehaviorType(behaviorType)
        }
        executor.asyncExecute(useCase, useCase.TAG)

        // Emitted right after the playback use case starts, without waiting for it to succeed.
        emitActionState(StartNowplayingFragment(false))
    }

    fun setLikedSongsCount(count: Int) {
        checkEmptyMode(count)
    }

    fun startContextMenuIntent(trackProperty: TrackProperty) {
        val getLikedSongContextMenuUseCase = getLikedSongContextMenuUseCaseProvider.get().apply {
            this.trackProperty = trackProperty
            setOnSuccessListener { outputValues ->
                @Suppress("UNCHECKED_CAST")
                val menuList = outputValues[0] as List<ContextMenuInfo>
                emitActionState(CreateBottomSheetMenu(menuList))
            }
        }
        executor.asyncExecute(
            getLikedSongContextMenuUseCase,
            getLikedSongContextMenuUseCase.TAG,
            UI
        )
    }

    /**
     * The helper decides whether the current track should be highlighted for this view. If so, its
     * track property is sent, which is null when no track is current; otherwise null is sent to
     * clear any highlight.
     */
    fun syncNowplayingTrackIndicatorStatus() {
        val currentPlaylistTrack = mediaManager.currentPlaylistTrack
        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(
                mediaManager.playlist.playlistType,
                currentPlaylistTrack,
                mediaManager.playFrom,
                6
            )
        ) {
            emitActionState(
                UpdateNowplayingTrackIndicator(
                    currentPlaylistTrack?.trackProperty
                )
            )
        } else {
            emitActionState(UpdateNowplayingTrackIndicator(null))
        }
    }

    /**
     * All six playback events share the same recomputation, so the highlight follows play, pause,
     * stop, completion and errors alike.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    /**
     * Authorization changes and track removals both need the full permission-checked reload.
     */
    fun onEventMainThread(event: MediaUpdateEvent.AuthStatusChanged) {
        loadData()
    }

    fun onEventMainThread(event: MediaUpdateEvent.RemoveTracks) {
        loadData()
    }

    /**
     * Asks the view to refresh later instead of reloading here. With EventBus's default event
     * inheritance, subtypes of MediaUpdateEvent would also reach this handler alongside their own
     * handlers.
     */
    fun onEventMainThread(event: MediaUpdateEvent?) {
        emitActionState(LikedLocalSongsActionState.DelayUpdateLikedSongsList)
    }

    /**
     * Exactly one mode is current at a time and is replayed to each new collector of viewState.
     */
    sealed class LikedLocalSongsViewState {
        object LoadingMode : LikedLocalSongsViewState()
        object EmptyMode : LikedLocalSongsViewState()
        object PermissionDeniedMode : LikedLocalSongsViewState()
        /**
         * The checker is nullable here, although loadLikedSongsList always passes the value cast
         * from its results.
         */
        data class InitLikedSongsList(
            val likedSongs: List<Pair<TrackProperty, LazyItem<out TrackInfo>>>,
            val downloadStateChecker: DownloadStateChecker?,
            val isHighTierUser: Boolean
        ) : LikedLocalSongsViewState()
    }

    /**
     * One-shot commands for the view; unlike the view state, nothing is kept for late collectors.
     */
    sealed class LikedLocalSongsActionState {
        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) : LikedLocalSongsActionState()
        data class CreateBottomSheetMenu(val menuList: List<ContextMenuInfo>) : LikedLocalSongsActionState()
        data class UpdateNowplayingTrackIndicator(val trackProperty: TrackProperty?) : LikedLocalSongsActionState()
        data class StartNowplayingFragment(val isNeedExpand: Boolean) : LikedLocalSongsActionState()
        /**
         * Asks the view for its current row count, which it reports back through
         * setLikedSongsCount.
         */
        object GetLikedSongsCount : LikedLocalSongsActionState()
        object DelayUpdateLikedSongsList : LikedLocalSongsActionState()
        data class DislikedTrack(
            val trackProperty: TrackProperty?,
            val isHighTierUser: Boolean
        ) : LikedLocalSongsActionState()
    }
}
