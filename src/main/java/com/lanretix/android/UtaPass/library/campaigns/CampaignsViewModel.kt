/*
 * Drives a campaign playlist screen: it loads the playlist through a use case into a StateFlow of
 * screen modes and sends one-off UI actions (toasts, dialogs, like icons, the now-playing marker)
 * through a SharedFlow. Reloads come from ON_RESUME, from network changes and from direct calls.
 * Media and like events from EventBus re-sync the now-playing marker or the like icons. The
 * favorite, load and play use cases all run on the executor under TAG, which is also the tag
 * passed to cancelUseCase on ON_DESTROY. amplitudeInfoCollection is lateinit, so it must be set
 * before the screen resumes or the user favorites or plays a track.
 */
package com.lanretix.android.UtaPass.library.campaigns

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.campaigns.GetCampaignPlaylistUseCase
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayCampaignPlaylistUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Its lifecycle handling runs only once it is added as an observer to some lifecycle. The EventBus
 * and executor are passed on to BaseViewModel.
 */
class CampaignsViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val mediaManager: MediaManager,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository,
    private val getCampaignPlaylistUseCaseProvider: Provider<GetCampaignPlaylistUseCase>,
    private val playCampaignPlaylistUseCaseProvider: Provider<PlayCampaignPlaylistUseCase>,
    private val likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {
    companion object {
        private val TAG = CampaignsViewModel::class.java.simpleName
    }

    /**
     * Read on ON_RESUME, on favorite success and on play, so each of those throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    lateinit var amplitudeInfoCollection: AmplitudeInfoCollection

    /**
     * Empty until a load succeeds, then replaced by each successful load, even one whose track
     * list fails its cast; it is the default for playCampaignPlaylist.
     */
    private var playlistId: String = ""

    /**
     * Starts as LoadingMode and keeps only the latest mode, so a new collector gets the current
     * screen at once.
     */
    private val _viewState = MutableStateFlow<CampaignsViewState>(CampaignsViewState.LoadingMode)
    val viewState: StateFlow<CampaignsViewState> = _viewState.asStateFlow()

    /**
     * Made with no replay and no buffer, so an action emitted while nothing is collecting is
     * dropped and is not shown later.
     */
    private val _actionState = MutableSharedFlow<CampaignsActionState>()
    val actionState: SharedFlow<CampaignsActionState> = _actionState.asSharedFlow()

    init {
        // The first emitted status is skipped, so only later changes act here: reconnecting
        // reloads and disconnecting switches to NoNetworkMode.
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) {
            if (it.isConnected) {
                loadCampaignData()
            } else {
                _viewState.value = CampaignsViewState.NoNetworkMode
            }
        }
    }

    /**
     * The favorite toast is shown before the use case runs and hidden on both success and error.
     */
    fun clickFavoriteSong(streamAudio: StreamAudio) {
        // Show "Add favorite/Remove from favorites" toast
        emitActionState(CampaignsActionState.SetFavoriteToastVisibility(visibility = true))

        likeStreamSongUseCaseProvider.get().apply {
            this.streamAudio = streamAudio
            setPlaylistId("")
            setOnSuccessListener { os ->
                emitActionState(CampaignsActionState.SetFavoriteToastVisibility(visibility = false))

                // The first result element is cast to Boolean and read as the new like state: true
                // records FAVORITE and shows the like toast, false records UN_FAVORITE and shows
                // the remove toast.
                val o = os[0]
                val isLike = o as Boolean
                val amplitudeEventType =
                    if (isLike) AmplitudePreferenceActionType.FAVORITE else AmplitudePreferenceActionType.UN_FAVORITE
                Analytics.getInstance().trackEvent(
                    Events.Amplitude.preferenceSong(
                        amplitudeEventType,
                        streamAudio,
                        "na",
                        "na",
                        amplitudeInfoCollection.moduleName,
                        amplitudeInfoCollection.complexModule,
                        amplitudeInfoCollection.externalSource,
                        AmplitudeCommonKeyFromSearch.NO.value,
                        AmplitudePreferenceSource.PLAYLISTDETAIL.value
                    )
                )
                if (isLike) {
                    emitActionState(CampaignsActionState.ShowLikeStreamAudioToast)
                } else {
                    emitActionState(CampaignsActionState.ShowRemoveLikeStreamAudioToast)
                }
            }
            setOnErrorListener { e, _ ->
                if (e is APIException && e.errorCode == -102) {
                    val errorStatus = e.apiError.status.toInt()
                    if (errorStatus == 401 || errorStatus == 503) {
                        eventBus.post(LoginEvent("FORCE_LOGIN"))
                    }
                }
                emitActionState(CampaignsActionState.SetFavoriteToastVisibility(visibility = false))
                // The icon is set to the opposite of streamAudio.isLike as read now, for example
                // isLike true gives false.
                emitActionState(
                    CampaignsActionState.UpdateTrackLikeIcon(
                        streamAudio,
                        !streamAudio.isLike
                    )
                )
                emitActionState(CampaignsActionState.ShowLikeStreamSongErrorDialog)
            }
        }.apply {
            // Running it under TAG lets cancelUseCase(TAG) on ON_DESTROY reach it.
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * Every call shows LoadingMode first; when offline it goes straight to NoNetworkMode without
     * running the use case.
     */
    fun loadCampaignData() {
        _viewState.value = CampaignsViewState.LoadingMode
        if (networkInteractor.isNetworkConnectedByFlow()) {
            getCampaignPlaylistUseCaseProvider.get().apply {
                setOnSuccessListener {
                    // A null result leaves the screen in LoadingMode.
                    val result = it ?: return@setOnSuccessListener
                    // The result holds the list at index 0, the playlist id at 1 and the title at
                    // 2. A missing id or title becomes "", and a list that fails the cast leaves
                    // the state at LoadingMode.
                    val streamAudioList = result[0] as? List<StreamAudio>
                    val playlistId = result[1] as? String ?: ""
                    val playlistTitle = result[2] as? String ?: ""
                    this@CampaignsViewModel.playlistId = playlistId
                    if (streamAudioList != null) {
                        if (streamAudioList.isEmpty()) {
                            _viewState.value = CampaignsViewState.EmptyMode
                        } else {
                            _viewState.value =
                                CampaignsViewState.InitList(
                                    itemList = streamAudioList,
                                    playlistTitle = playlistTitle
                                )
                            // Runs after InitList is set, so a track that is already playing gets
                            // marked in the new list.
                            syncNowplayingTrackIndicatorStatus()
                        }
                    }
                }
                // Only errorCode -102 is mapped by HTTP status, for example 503 leads to
                // SystemMaintenanceMode. Any other failure, non-API ones included, goes to
                // showApiErrorView(false).
                setOnErrorListener { e, _ ->
                    when ((e as? APIException)?.errorCode) {
                        -102 -> showHttpErrorView((e as APIException).apiError.status.toInt())
                        else -> showApiErrorView(false)
                    }
                }
            }.apply {
                executor.asyncExecute(this, TAG)
            }
        } else {
            _viewState.value = CampaignsViewState.NoNetworkMode
        }
    }

    /**
     * Greenrobot EventBus calls onEventMainThread methods on the main thread; every media event
     * here only re-syncs the marker.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }

            // Each resume logs the campaign open and reloads, so coming back to the screen
            // refreshes the list.
            Lifecycle.Event.ON_RESUME -> {
                Analytics.getInstance().trackEvent(
                    Events.Amplitude.openCampaign(amplitudeInfoCollection.externalSource)
                )
                loadCampaignData()
            }

            Lifecycle.Event.ON_STOP -> {
                stopListenData()
            }

            Lifecycle.Event.ON_DESTROY -> {
                cancelUseCase(TAG)
            }

            else -> {}
        }
    }

    /**
     * playlistId defaults to the last loaded id and trackId to "". playlistPlayBehavior has no
     * default, so callers that skip the earlier arguments must pass it by name.
     */
    fun playCampaignPlaylist(
        playlistId: String = this.playlistId,
        trackId: String = "",
        playlistPlayBehavior: String
    ) {
        playCampaignPlaylistUseCaseProvider.get().apply {
            setAmplitudeModuleData(amplitudeInfoCollection.moduleName)
            setAmplitudeExternalSourceProperty(amplitudeInfoCollection.externalSource)
            setAmplitudePlaylistNoProperty(amplitudeInfoCollection.playlistNo)
            setAmplitudePlayEventProperty("na", AmplitudeCommonKeyFromSearch.NO.value, "na")
            setAmplitudeComplexModuleProperty(amplitudeInfoCollection.complexModule)
            this.playlistId = playlistId
            this.firstSongId = trackId
            this.playlistPlayBehaviorType = playlistPlayBehavior
        }.apply {
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * The marker is set to the current track's property only when NowplayingIndicatorUtil approves
     * and a track exists. If the util approves but the track is null, nothing is emitted; if it
     * does not approve, null clears the marker.
     */
    fun syncNowplayingTrackIndicatorStatus() {
        val currentPlaylistTrack = mediaManager.currentPlaylistTrack
        val currentPlaylist = mediaManager.playlist

        if (NowplayingIndicatorUtil.isShowColorAnimatorOnStreamPlaylistDetail(
                currentPlaylistTrack,
                mediaManager.isPlayingStream,
                currentPlaylist
            )
        ) {
            if (currentPlaylistTrack != null) {
                emitActionState(
                    CampaignsActionState.UpdateNowplayingTrackIndicator(
                        currentPlaylistTrack.trackProperty
                    )
                )
            }
        } else {
            emitActionState(CampaignsActionState.UpdateNowplayingTrackIndicator(null))
        }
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
     * Like changes made elsewhere update the icon here; an event that is neither liked nor unliked
     * is ignored.
     */
    fun onEventMainThread(event: LikedTrackUpdateEvent) {
        if (event.isLikedEvent) {
            emitActionState(
                CampaignsActionState.UpdateTrackLikeIcon(
                    trackInfo = event.trackProperty.toStreamAudio(), true
                )
            )
        } else if (event.isUnlikedEvent) {
            emitActionState(
                CampaignsActionState.UpdateTrackLikeIcon(
                    trackInfo = event.trackProperty.toStreamAudio(), false
                )
            )
        }
    }

    /**
     * Each action is emitted in its own coroutine, so the caller never suspends.
     */
    private fun emitActionState(action: CampaignsActionState) = viewModelScope.launch {
        _actionState.emit(action)
    }

    /**
     * true shows SystemMaintenanceMode with the login error message. Otherwise connectivity
     * decides between ServiceUnavailableMode and NoNetworkMode.
     */
    private fun showApiErrorView(isSystemUnavailable: Boolean) {
        if (isSystemUnavailable) {
            _viewState.value =
                CampaignsViewState.SystemMaintenanceMode(msg = loginRepository.loginErrorMessage)
        } else if (networkInteractor.isNetworkConnectedByFlow()) {
            _viewState.value = CampaignsViewState.ServiceUnavailableMode
        } else {
            _viewState.value = CampaignsViewState.NoNetworkMode
        }
    }

    /**
     * Only 503 leads to maintenance mode; 500 and every other status take the general error path.
     */
    private fun showHttpErrorView(httpErrorCode: Int) {
        when (httpErrorCode) {
            503 ->
                showApiErrorView(true)

            500 ->
                showApiErrorView(false)

            else -> showApiErrorView(false)
        }
    }

    /**
     * Full-screen modes, one at a time, held in viewState.
     */
    sealed class CampaignsViewState {
        object LoadingMode : CampaignsViewState()
        object EmptyMode : CampaignsViewState()
        object NoNetworkMode : CampaignsViewState()
        object ServiceUnavailableMode : CampaignsViewState()
        data class SystemMaintenanceMode(val msg: String) : CampaignsViewState()
        data class InitList(val itemList: List<StreamAudio>, val playlistTitle: String) :
            CampaignsViewState()
    }

    /**
     * One-shot UI actions sent through actionState; they are not replayed to later collectors.
     */
    sealed class CampaignsActionState {
        object ShowLikeStreamSongErrorDialog : CampaignsActionState()
        object ShowLikeStreamAudioToast : CampaignsActionState()
        object ShowRemoveLikeStreamAudioToast : CampaignsActionState()
        data class SetFavoriteToastVisibility(val visibility: Boolean) : CampaignsActionState()
        data class UpdateNowplayingTrackIndicator(val trackProperty: TrackProperty?) :
            CampaignsActionState()

        data class UpdateTrackLikeIcon(val trackInfo: TrackInfo, val likeStatus: Boolean) :
            CampaignsActionState()
    }
}
