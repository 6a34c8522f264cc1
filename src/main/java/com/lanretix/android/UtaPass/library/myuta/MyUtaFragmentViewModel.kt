/*
 * Runs the MyUta screen by reacting to login results, network changes, lifecycle events of the
 * owner it observes, and media events from the EventBus. Each reaction runs a use case through the
 * executor, reads its success values from fixed positions in a result array, and turns them into
 * either a lasting view state (a StateFlow) or a one-shot action (a SharedFlow). The sort order
 * from the last loadMyUta call is kept in sortBy and reused by every reload the view model starts
 * itself. The owner must register this object as a lifecycle observer, because data listening is
 * started on ON_START and stopped on ON_STOP.
 */
package com.lanretix.android.UtaPass.library.myuta

import android.util.Pair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAllLocalTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.GetMyUtaQuotaUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.GetMyUtaUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.IsMyUtaManagementAvailableUseCase
import com.lanretix.android.UtaPass.domain.usecase.preference.GetMyUtaManagementTooltipPreferenceUseCase
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleTooltipPreferenceUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.tracker.FATracker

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
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType

/**
 * View Model of MyUta fragment
 */
class MyUtaFragmentViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    networkInteractor: NetworkInteractor,
    private val appManager: AppManager,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val getMyUtaQuotaUseCaseProvider: Provider<GetMyUtaQuotaUseCase>,
    private val getMyUtaUseCaseProvider: Provider<GetMyUtaUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<GetLocalTrackContextMenuUseCase>,
    private val isMyUtaManagementAvailableUseCaseProvider: Provider<IsMyUtaManagementAvailableUseCase>,
    private val getTooltipPreferenceUseCaseProvider: Provider<GetMyUtaManagementTooltipPreferenceUseCase>,
    private val toggleTooltipPreferenceUseCaseProvider: Provider<ToggleTooltipPreferenceUseCase>,
    private val playAllLocalTracksUseCaseProvider: Provider<PlayAllLocalTracksUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Every use case run here is tagged with TAG, and most also carry UI, which is TAG followed by
     * "_UI".
     */
    companion object {
        private val TAG: String = MyUtaFragmentViewModel::class.java.simpleName
        private val UI: String = "${TAG}_UI"
    }

    /**
     * Starts at Loading so that a collector always gets a value at once; a new collector receives
     * only the latest state.
     */
    private val _viewState: MutableStateFlow<MyUtaViewState> = MutableStateFlow(MyUtaViewState.Loading)
    val viewState: StateFlow<MyUtaViewState> = _viewState.asStateFlow()

    /**
     * Has no replay and no buffer, so an action emitted while nothing collects is dropped, and
     * emit suspends until the current collectors have taken it.
     */
    private val _actionState: MutableSharedFlow<MyUtaActionState> = MutableSharedFlow()
    val actionState: SharedFlow<MyUtaActionState> = _actionState.asSharedFlow()

    /**
     * Starts at 1 and is overwritten by each loadMyUta call; login success, ON_RESUME and media
     * updates reload with it so the user's choice is kept.
     */
    private var sortBy: Int = 1

    /**
     * Wraps the suspending emit in a coroutine so plain callbacks and event handlers can send
     * actions; the coroutine is cancelled when viewModelScope ends.
     */
    private fun emitAction(actionState: MyUtaActionState) {
        viewModelScope.launch {
            _actionState.emit(actionState)
        }
    }

    /**
     * A successful login refreshes availability, tooltip, quota and the list with the stored
     * sortBy and isManualLogin false; a failed login sends its error code to setLoginErrorView.
     */
    init {
        loginRepository.loginActionState.launchAndCollect(viewModelScope) { state ->
            if (state is LoginActionState.LoginSuccess) {
                checkMyUtaManagementAvailable()
                shouldShowMyUtaManagementTooltip()
                loadQuota()
                loadMyUta(sortBy, false)
            } else if (state is LoginActionState.Failed) {
                setLoginErrorView(state.errorCode, state.isManualLogin)
            }
        }

        // Skip the current network state and refresh on later changes only
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) { _ ->
            checkMyUtaManagementAvailable()
            shouldShowMyUtaManagementTooltip()
            // Network changes refresh availability, tooltip and quota but do not reload the list.
            loadQuota()
        }
    }

    /**
     * Maps a login error code to a view state: -15 leaves the state unchanged, -1 shows the login
     * view with isManualLogin forced to false, 0 shows Loading, and any other code shows the login
     * view with the given flag, e.g. code 5 with a manual login gives ShowLoginView(true, 5).
     */
    private fun setLoginErrorView(loginErrorCode: Int, isManualLogin: Boolean) {
        when (loginErrorCode) {
            -15 -> return

            -1 -> {
                _viewState.value = MyUtaViewState.ShowLoginView(
                    isManualLogin = false,
                    loginErrorCode = loginErrorCode
                )
                return
            }

            0 -> {
                _viewState.value = MyUtaViewState.Loading
                return
            }

            else -> {
                _viewState.value = MyUtaViewState.ShowLoginView(
                    isManualLogin = isManualLogin,
                    loginErrorCode = loginErrorCode
                )
                return
            }
        }
    }

    /**
     * Does nothing when the media manager has no current playlist track, so an earlier indicator
     * stays as it was. Otherwise it emits the playing track's property when
     * NowplayingIndicatorUtil accepts it for this MyUta view, or null to clear the highlight.
     */
    private fun syncNowPlayingTrackIndicatorStatus() {
        val playingPlaylistTrack = mediaManager.currentPlaylistTrack ?: return
        val isPlayFromMyUta = mediaManager.isPlayFrom(PlayFrom.PAGE_MY_UTA)

        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(
                playingPlaylistTrack,
                mediaManager.contentMode,
                mediaManager.playlist.playlistType == PlaylistType.MY_UTA,
                isPlayFromMyUta
            )) {
            emitAction(MyUtaActionState.UpdateNowPlayingTrackIndicator(playingPlaylistTrack.trackProperty))
        } else {
            emitAction(MyUtaActionState.UpdateNowPlayingTrackIndicator(null))
        }
    }

    /**
     * Reads the grace-period flag from index 0 and the package type from index 1 of the result,
     * and forwards both as one action.
     */
    fun checkIsInGracePeriod() {
        val useCase = getIsGracePeriodUseCaseProvider.get() as GetIsGracePeriodUseCase
        useCase.setOnSuccessListener { returnValues ->
            val isGracePeriod = returnValues[0] as Boolean
            val packageType = returnValues[1] as PackageType
            emitAction(
                MyUtaActionState.UpdateGracePeriodStatus(isGracePeriod, packageType)
            )
        }
        executor.asyncExecute(useCase, TAG, UI)
    }

    /**
     * A manual login posts a LoginEvent on the bus. Otherwise code -2 goes to the else branch of
     * setLoginErrorView and shows ShowLoginView(false, -2).
     */
    fun checkLoginState(isManualLogin: Boolean) {
        if (isManualLogin) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            setLoginErrorView(
                loginErrorCode = -2,
                isManualLogin = false
            )
        }
    }

    /**
     * Unlike most loaders here it uses executor.execute rather than asyncExecute; the availability
     * flag is read from index 0.
     */
    fun checkMyUtaManagementAvailable() {
        val useCase = isMyUtaManagementAvailableUseCaseProvider.get() as IsMyUtaManagementAvailableUseCase
        useCase.setOnSuccessListener { returnValues ->
            val isAvailable = returnValues[0] as Boolean
            emitAction(MyUtaActionState.MyUtaManagementAvailable(isAvailable))
        }

        executor.execute(useCase, TAG, UI)
    }

    /**
     * Shows Loading first and stores sortBy before the use case runs. The result holds a status
     * code, the item list and the sort order actually applied, at indexes 0, 1 and 2. Any code not
     * handled below leaves the screen at Loading.
     */
    fun loadMyUta(sortBy: Int, isManualLogin: Boolean) {
        _viewState.value = MyUtaViewState.Loading
        val useCase = getMyUtaUseCaseProvider.get()
        this.sortBy = sortBy
        useCase.setSortBy(sortBy)

        useCase.setOnSuccessListener { returnValues ->
            val loadResultCode = returnValues[0] as Int
            val resultList = returnValues[1] as List<Pair<String, LazyItem<*>>>
            val resultSortBy = returnValues[2] as Int

            when (loadResultCode) {
                -1 -> {
                    // Code -1 goes through checkLoginState with the flag the caller passed in, so
                    // a manual load can trigger a login event.
                    checkLoginState(isManualLogin)
                }

                0 -> {
                    _viewState.value = MyUtaViewState.InitList(resultList, resultSortBy)
                    // The indicator is synced after the list state is set, so the new list can
                    // highlight the playing track.
                    syncNowPlayingTrackIndicatorStatus()
                }

                -2 -> {
                    _viewState.value = MyUtaViewState.ShowMyUtaEmpty
                }

                -3 -> {
                    // Codes -3 and -4 are handled the same way: the tracker's user status is
                    // recomputed from the grace-period, basic-user and membership flags, then the
                    // selling trigger is shown.
                    FATracker.user = (
                        FATracker.getUserStatusString(
                            loginRepository.isInGracePeriod(),
                            loginRepository.isBasicUser(),
                            loginRepository.isNormalMemberShip()
                        )
                    )

                    _viewState.value = MyUtaViewState.ShowMyUtaSellingTrigger
                }

                -4 -> {
                    FATracker.user = (
                        FATracker.getUserStatusString(
                            loginRepository.isInGracePeriod(),
                            loginRepository.isBasicUser(),
                            loginRepository.isNormalMemberShip()
                        )
                    )

                    _viewState.value = MyUtaViewState.ShowMyUtaSellingTrigger
                }

                else -> {}
            }
        }

        executor.asyncExecute(useCase, TAG, UI)
    }

    /**
     * On success only availableCount from the quota info is sent to the view; any error, whatever
     * its arguments, emits ShowGetQuotaError.
     */
    fun loadQuota() {
        val useCase = getMyUtaQuotaUseCaseProvider.get() as GetMyUtaQuotaUseCase
        useCase.setOnSuccessListener { returnValues ->
            val myUtaQuotasInfo = returnValues[0] as MyUtaQuotasInfo
            emitAction(MyUtaActionState.ShowQuota(myUtaQuotasInfo.availableCount))
        }

        useCase.setOnErrorListener { _, _ ->
            emitAction(MyUtaActionState.ShowGetQuotaError)
        }
        executor.asyncExecute(useCase, TAG, UI)
    }

    /**
     * Only removed tracks marked isMyUta count. The break makes the list reload at most once,
     * however many of them were removed, and not at all if there are none.
     */
    fun onEventMainThread(event: MediaUpdateEvent.RemoveTracks) {
        val trackProperties = event.removedTrackProperties.filter { it.isMyUta }

        for (trackProperty in trackProperties) {
            // Reload once if any removed track is a MyUta track
            loadMyUta(sortBy, false)
            break
        }
    }

    /**
     * ON_START starts listening and then checks the grace period. ON_RESUME logs the open event,
     * then refreshes availability, tooltip, list (with the stored sortBy) and quota. ON_STOP stops
     * listening, and all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
                checkIsInGracePeriod()
            }

            Lifecycle.Event.ON_RESUME -> {
                Analytics.getInstance().trackEvent(Events.Amplitude.openMyUtaSongList())

                checkMyUtaManagementAvailable()
                shouldShowMyUtaManagementTooltip()
                loadMyUta(sortBy, false)
                loadQuota()
            }

            Lifecycle.Event.ON_STOP -> {
                stopListenData()
            }

            else -> {}
        }
    }

    // Handle media update event, except action 2
    fun onEventMainThread(event: MediaUpdateEvent) {
        // Every action except REMOVED_TRACK reloads the list with the stored sort order; track
        // removals are handled by the RemoveTracks handler above, which reloads only for MyUta
        // tracks.
        if (event.action != MediaUpdateEvent.REMOVED_TRACK) {
            loadMyUta(sortBy, false)
        }
    }

    /**
     * Each of the six playback events below resyncs the now-playing indicator in the same way.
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
     * Playback is gated on a grace-period check: in grace, StartSelling is emitted and nothing
     * plays. Otherwise the play-all use case is set up with a fixed content authority, mime type
     * 1, playlist id "my_uta_playlist" and the given sort order. The sortBy passed here is not
     * stored in this.sortBy.
     */
    fun playMyUta(
        sortBy: Int,
        startWithTrackProperty: TrackProperty?,
        count: Int,
        amplitudeConfigModuleName: String?,
        amplitudePlaylistPlayBehaviorType: String?,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        val gracePeriodUseCase = getIsGracePeriodUseCaseProvider.get() as GetIsGracePeriodUseCase

        gracePeriodUseCase.setOnSuccessListener { returnValue ->
            val isGracePeriod = returnValue[0] as Boolean
            if (isGracePeriod) {
                emitAction(MyUtaActionState.StartSelling)
            } else {
                val playAllLocalTracksUseCase = playAllLocalTracksUseCaseProvider.get() as PlayAllLocalTracksUseCase
                playAllLocalTracksUseCase.setContentAuthority(65536)
                playAllLocalTracksUseCase.setPlayFrom(PlayFrom.myUtaPage())
                playAllLocalTracksUseCase.setMimeType(1)
                playAllLocalTracksUseCase.setPlaylistId("my_uta_playlist")
                playAllLocalTracksUseCase.setSortBy(sortBy)
                playAllLocalTracksUseCase.setPlaylistPlayBehaviorType(amplitudePlaylistPlayBehaviorType)
                // A null module name is sent as "na", as are the fixed play-event values below.
                playAllLocalTracksUseCase.setAmplitudeModuleData(amplitudeConfigModuleName ?: "na")
                playAllLocalTracksUseCase.setAmplitudePlaylistNoProperty(amplitudeInfoCollection.playlistNo)
                playAllLocalTracksUseCase.setAmplitudeComplexModuleProperty(amplitudeInfoCollection.complexModule)
                playAllLocalTracksUseCase.setAmplitudePlayEventProperty(
                    "na",
                    AmplitudeCommonKeyFromSearch.NO.value,
                    "na"
                )
                playAllLocalTracksUseCase.setRecentlyPlayInfoType(RecentlyPlayInfoType.MyUta)

                // With no start track, no start track id is set on the use case.
                if (startWithTrackProperty != null) {
                    playAllLocalTracksUseCase.setStartWithTrackId(startWithTrackProperty.id)
                }
                // The play request is queued without the UI tag.
                executor.asyncExecute(playAllLocalTracksUseCase, TAG)

                // StartNowPlaying is emitted right after the play use case is queued, not after
                // playback begins.
                emitAction(MyUtaActionState.StartNowPlaying(isNeedExpand = false))
            }
        }
        executor.asyncExecute(gracePeriodUseCase, TAG, UI)
    }

    /**
     * When the stored preference says to show the tooltip, the tooltip action is emitted and the
     * toggle use case is run to flip that preference; when it says not to, nothing happens.
     */
    fun shouldShowMyUtaManagementTooltip() {
        val useCase = getTooltipPreferenceUseCaseProvider.get()
        useCase.setOnSuccessListener { returnValue ->
            val isShowTooltip = returnValue[0] as Boolean
            if (isShowTooltip) {
                emitAction(MyUtaActionState.ShowMyUtaManagementTooltip)

                val toggleTooltipPreferenceUseCase = toggleTooltipPreferenceUseCaseProvider.get()
                executor.asyncExecute(toggleTooltipPreferenceUseCase, TAG)
            }
        }
        executor.execute(useCase, TAG, UI)
    }

    /**
     * The chosen track is set on the use case before it runs; the menu entries come back at index
     * 0 and are sent as a bottom-sheet action.
     */
    fun startContextMenuIntent(trackProperty: TrackProperty) {
        val useCase = getLocalTrackContextMenuUseCaseProvider.get()
        useCase.trackProperty = trackProperty
        useCase.setOnSuccessListener { returnValue ->
            val contextMenuInfoList = returnValue[0] as List<ContextMenuInfo>
            emitAction(MyUtaActionState.CreateBottomSheetMenu(contextMenuInfoList))
        }
        executor.asyncExecute(useCase, TAG, UI)
    }

    fun startSubscribe() {
        // Subscribing needs a logged-in user who is not on a free-trial login and not in the demo
        // mode of the app manager; any other case posts a manual LoginEvent instead.
        if (loginRepository.isLogin() && !loginRepository.isFreeTrialLogin() && !appManager.isAuShopDemo) {
            emitAction(MyUtaActionState.StartSubscribe)
        } else {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        }
    }

    /* definition of view and action states */
    sealed class MyUtaViewState {
        /**
         * View states are lasting screen content held in viewState; the newest one replaces the
         * one before.
         */
        object Loading : MyUtaViewState()
        data class ShowLoginView(val isManualLogin: Boolean, val loginErrorCode: Int) : MyUtaViewState()
        object ShowMyUtaSellingTrigger : MyUtaViewState()
        object ShowMyUtaEmpty : MyUtaViewState()
        /**
         * The sortBy here is the order returned by the use case, not the order that was requested.
         */
        data class InitList(val itemList: List<Pair<String, LazyItem<*>>>, val sortBy: Int) : MyUtaViewState()
    }

    /**
     * Action states are one-shot commands sent through actionState and are not kept for later
     * collectors.
     */
    sealed class MyUtaActionState {
        data class ShowQuota(val quota: Int) : MyUtaActionState()
        object ShowGetQuotaError : MyUtaActionState()
        data class MyUtaManagementAvailable(val isAvailable: Boolean) : MyUtaActionState()
        object ShowMyUtaManagementTooltip : MyUtaActionState()
        object StartSubscribe : MyUtaActionState()
        object StartSelling : MyUtaActionState()
        data class StartNowPlaying(val isNeedExpand: Boolean) : MyUtaActionState()
        data class CreateBottomSheetMenu(val menuList: List<ContextMenuInfo>) : MyUtaActionState()
        data class UpdateGracePeriodStatus(val isGracePeriod: Boolean, val packageType: PackageType) : MyUtaActionState()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) : MyUtaActionState()
    }

}
