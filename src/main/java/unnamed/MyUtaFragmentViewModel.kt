/*
 * Drives the My Uta song list screen by turning login, network, lifecycle and event-bus signals
 * into screen state and one-shot actions. Persistent screen state lives in a StateFlow of UiState,
 * while transient commands go out through a SharedFlow of UiAction. Each operation gets a fresh
 * use case from its Provider, attaches listeners that cast entries of the result array by
 * position, and then hands the use case to eventReporter. The last requested sort order is kept in
 * one field, so every reload started by login, resume or bus events repeats the user's sort.
 */
package unnamed

import android.util.Pair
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
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.usecase.myuta.GetMyUtaQuotaUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.GetMyUtaUseCase
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleTooltipPreferenceUseCase
import kotlin.Unit
import com.lanretix.android.UtaPass.event.LoginEvent

class MyUtaFragmentViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    networkInteractor: NetworkInteractor,
    private val appManager: AppManager,
    val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val getIsGracePeriodUseCaseProvider: Provider<GetPackageTypeAndGracePeriodUseCase>,
    private val getMyUtaQuotaUseCaseProvider: Provider<GetMyUtaQuotaUseCase>,
    private val getMyUtaUseCaseProvider: Provider<GetMyUtaUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<GetOfflineCacheTrackContextMenuUseCase>,
    private val isMyUtaManagementAvailableUseCaseProvider: Provider<GetMyUtaManagementAvailableUseCase>,
    private val getTooltipPreferenceUseCaseProvider: Provider<GetTooltipPreferenceUseCase>,
    private val toggleTooltipPreferenceUseCaseProvider: Provider<ToggleTooltipPreferenceUseCase>,
    private val playAllLocalTracksUseCaseProvider: Provider<GetTracksPlaylistUseCase>) :
    BaseViewModel(
        eventBus,
        executor
    ), LifecycleEventObserver {
    /**
     * Sort order from the last loadMyUtaList call. Login success, resume and track bus events all
     * reload with it, so a user's choice survives those refreshes.
     */
    private var sortOrder = 1
    /**
     * Starts as Loading, so the screen shows progress until a list or login result arrives.
     * StateFlow skips a value equal to the current one, so setting the same data-class state twice
     * does not notify collectors again.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Has no replay and no buffer, so an action emitted while nothing is collecting is lost rather
     * than queued for a later subscriber.
     */
    private val _action = MutableSharedFlow<UiAction>()
    val action: SharedFlow<UiAction> = _action.asSharedFlow()

    init {
        // Only LoginSuccess loads data, refreshing availability, tooltip and quota and then the
        // list with the stored sort. Failed goes to updateLoginView, and any other login state is
        // ignored.
        loginRepository.loginState.collectIn(
            viewModelScope
        ) { loginState ->
            when (loginState) {
                is LoginState.LoginSuccess -> {
                    observeMyUtaAvailability()
                    observeTooltipPreference()
                    observeMyUtaQuota()
                    loadMyUtaList(sortOrder, false)
                }
                is LoginState.Failed -> updateLoginView(
                    loginState.code,
                    loginState.isManual
                )
                // Do nothing
                else -> Unit
            }
        }
        // drop(1) skips the first value the flow delivers on collection. Only later connectivity
        // changes refresh availability, tooltip and quota, and the list itself is not reloaded
        // here.
        networkInteractor.connectionState
            .drop(1)
            .collectIn(viewModelScope) {
                observeMyUtaAvailability()
                observeTooltipPreference()
                observeMyUtaQuota()
            }
    }

    /**
     * Listener results are read by position: index 0 must be the grace-period Boolean and index 1
     * the PackageType. Any other shape fails the casts.
     */
    fun observeGracePeriod() {
        getIsGracePeriodUseCaseProvider.get()
            .apply {
                addSuccessListener {
                    emitAction(
                        UiAction.UpdateGracePeriodStatus(
                            it[0] as Boolean,
                            it[1] as PackageType
                        )
                    )
                }
                eventReporter.reportStop(this, TAG, UI_TAG)
            }
    }

    /**
     * A non-manual request goes through updateLoginView with -2, which reaches its else branch and
     * sets ShowLoginView(false, -2).
     */
    fun handleLoginRequest(isManualLogin: Boolean) {
        if (isManualLogin) {
            eventBus.post(
                LoginEvent("AST_MANUAL_LOGIN")
            )
        } else {
            updateLoginView(-2, false)
        }
    }

    fun observeMyUtaAvailability() {
        isMyUtaManagementAvailableUseCaseProvider.get()
            .apply {
                addSuccessListener { emitAction(UiAction.MyUtaManagementAvailable(it[0] as Boolean)) }
                eventReporter.reportPause(this, TAG, UI_TAG)
            }
    }

    /**
     * emit can suspend until the collectors take the value, so it runs in viewModelScope and
     * callers on any path stay non-suspending.
     */
    fun emitAction(action: UiAction) {
        viewModelScope.launch {
            _action.emit(action)
        }
    }

    /**
     * State switches to Loading before the request, and sortOrder is updated before the listener
     * is attached. A result code other than -4, -3, -2, -1 or 0 changes nothing, so the screen
     * stays on Loading.
     */
    fun loadMyUtaList(sortBy: Int, isManualLogin: Boolean) {
        _state.value = UiState.Loading
        getMyUtaUseCaseProvider.get()
            .also { getMyUtaUseCase ->
                sortOrder = sortBy
                getMyUtaUseCase.setSortOrder(sortBy)
                getMyUtaUseCase.addSuccessListener {
                    // Result layout is [code, items, sort]. For example, [0, items, 2] yields
                    // InitList(items, 2), where the sort comes from the result rather than from
                    // the sortBy argument.
                    val resultCode = it[0] as Int
                    val itemList = it[1] as List<Pair<String, LazyItem<*>>>
                    val listSortBy = it[2] as Int
                    when (resultCode) {
                        -4, -3 -> {
                            // Before showing the expired-session state, the tracker's user status
                            // is refreshed from the repository's login, premium and trial flags.
                            FirebaseTracker.setUserStatus(
                                FirebaseTracker.toStatusCode(
                                    loginRepository.isLoggedIn(),
                                    loginRepository.isPremium(),
                                    loginRepository.isTrialUser()
                                )
                            )
                            _state.value = UiState.ShowSessionExpired
                        }
                        -2 -> _state.value = UiState.ShowError
                        -1 -> handleLoginRequest(isManualLogin)
                        0 -> {
                            _state.value = UiState.InitList(itemList, listSortBy)
                            // Runs after InitList is set, so the indicator action targets a list
                            // the screen already holds.
                            updateNowPlayingIndicator()
                        }
                    }
                }
            }
            .also { eventReporter.reportStop(it, TAG, UI_TAG) }
    }

    /**
     * -15 returns without any change. -1 always shows a non-manual login view, whatever
     * isManualLogin says. For example, code -7 with a manual login gives ShowLoginView(true, -7).
     */
    private fun updateLoginView(loginErrorCode: Int, isManualLogin: Boolean) {
        if (loginErrorCode == -15) return
        when (loginErrorCode) {
            0 -> {
                _state.value = UiState.Loading
            }
            -1 -> {
                _state.value = UiState.ShowLoginView(
                    isManualLogin = false,
                    loginErrorCode = loginErrorCode
                )
            }
            else -> {
                _state.value = UiState.ShowLoginView(isManualLogin, loginErrorCode)
            }
        }
    }

    private fun updateNowPlayingIndicator() {
        // With no playlist track nothing is emitted, and the indicator keeps whatever it last
        // showed.
        val trackInfo = mediaManager.playlistTrack ?: return
        val nowPlayingModeIsMyUta = mediaManager.isPlayingFrom(9)
        if (MediaPlaylistUtils.isNowPlayingSource(
                trackInfo,
                mediaManager.contentMode,
                mediaManager.playlist.type == 24,
                nowPlayingModeIsMyUta
            )
        ) {
            // When the current track counts as playing from this source, its item is sent;
            // otherwise null is sent so the indicator is cleared.
            emitAction(UiAction.UpdateNowPlayingTrackIndicator(trackProperty = trackInfo.contentItem))
        } else {
            emitAction(UiAction.UpdateNowPlayingTrackIndicator(trackProperty = null))
        }
    }

    /**
     * register and unregister are paired on start and stop. Resume re-runs every data refresh with
     * the stored sort and logs the screen view each time the screen returns.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                register()
                observeGracePeriod()
            }
            Lifecycle.Event.ON_RESUME -> {
                TrackerRegistry.getInstance()
                    .trackEvent(AmplitudeEventFactory.screen.myUtaSongListScreen())
                observeMyUtaAvailability()
                observeTooltipPreference()
                loadMyUtaList(sortOrder, false)
                observeMyUtaQuota()
            }
            Lifecycle.Event.ON_STOP -> unregister()
            else -> Unit
        }
    }

    /**
     * The break ends the loop after the first pass, so the list reloads at most once, and only if
     * at least one removed track is cloud-origin.
     */
    fun onEventMainThread(event: TrackPropertyAction.RemoveTracksAction) {
        for (track in event.removedTrackProperties.filter { it.isCloudOrigin }) {
            loadMyUtaList(sortOrder, false)
            break
        }
    }

    fun onEventMainThread(event: TrackPropertyAction) {
        // Action type 2 is the only type that does not trigger a reload.
        if (event.actionType != 2) {
            loadMyUtaList(sortOrder, false)
        }
    }

    /**
     * This handler and those below only refresh the now-playing indicator; none of them reloads
     * the list.
     */
    fun onEventMainThread(event: TrackInfoHolder) {
        updateNowPlayingIndicator()
    }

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

    /**
     * Load context menu for local track
     */
    fun loadTrackContextMenu(trackProperty: ContentItem) {
        // The menu list is read from index 0 of the result and is delivered as a bottom-sheet
        // action.
        getLocalTrackContextMenuUseCaseProvider.get()
            .also { getMenuUseCase ->
                getMenuUseCase.setTrackProperty(trackProperty)
                getMenuUseCase.addSuccessListener { emitAction(UiAction.CreateBottomSheetMenu(it[0] as List<ContextMenuInfo>)) }
            }
            .also { eventReporter.reportStop(it, TAG, UI_TAG) }
    }

    fun playAllLocalTracks(
        sortMode: Int,
        startItem: ContentItem?,
        position: Int,
        playlistType: String?,
        playMode: String?,
        amplitudeInfoCollection: AmplitudeInfoCollection) {
        // The grace-period use case runs first. A true value at index 0 shows the play limit and
        // starts no playback.
        getIsGracePeriodUseCaseProvider.get()
            .apply {
                addSuccessListener {
                    if (it[0] as Boolean) {
                        emitAction(UiAction.ShowPlayLimit)
                    } else {
                        playAllLocalTracksUseCaseProvider.get()
                            .also { useCase ->
                                useCase.setSortMode(65536)
                                useCase.setPlayOrder(PlaybackAction.skip())
                                useCase.setMode(1)
                                useCase.setPlaylistType("my_uta_playlist")
                                useCase.reloadWithSort(sortMode)
                                useCase.setPlayMode(playMode)
                                // A null playlistType falls back to "na" as the title.
                                useCase.setTitle(playlistType ?: "na")
                                useCase.setComposer(amplitudeInfoCollection.playlistNoValue)
                                useCase.setAlbum(amplitudeInfoCollection.complexModuleValue)
                                useCase.setSortFields(
                                    "na",
                                    SortOrder.NO.toSortString(),
                                    "na"
                                )

                                useCase.setIgnoreModeDirect(DataPlaylistType.MyUta)

                                // The start position is set only when a start item is given;
                                // otherwise the use case keeps its own default.
                                startItem?.let { item ->
                                    useCase.setStartPosition(item.numericId)
                                }

                                // This use case is reported with TAG alone, without UI_TAG, unlike
                                // the other calls in this class.
                                eventReporter.reportStop(useCase, TAG)
                            }
                        // Emitted right after the playlist use case is handed over, without
                        // waiting for its result.
                        emitAction(UiAction.StartNowPlaying(isNeedExpand = false))
                    }
                }
            }
            .also { eventReporter.reportStop(it, TAG, UI_TAG) }
    }

    fun observeTooltipPreference() {
        getTooltipPreferenceUseCaseProvider.get()
            .apply {
                addSuccessListener {
                    // Only a true preference shows the tooltip and then runs the toggle use case.
                    // That toggle has no listeners, so its outcome is not observed here.
                    if (it[0] as Boolean) {
                        emitAction(UiAction.ShowTooltipPreference)
                        eventReporter.reportStop(toggleTooltipPreferenceUseCaseProvider.get(), TAG)
                    }
                }
            }
            .also { eventReporter.reportPause(it, TAG, UI_TAG) }
    }

    fun openMyUta() {
        // All three checks must pass to open My Uta: a login session, no pending login and quota
        // not exceeded. Failing any one of them posts a manual login event instead.
        if (loginRepository.hasLoginSession && !loginRepository.isLoginPending && !appManager.isQuotaExceeded) {
            emitAction(UiAction.OpenMyUta)
        } else eventBus.post(
            LoginEvent("AST_MANUAL_LOGIN")
        )
    }

    fun observeMyUtaQuota() {
        getMyUtaQuotaUseCaseProvider.get()
            .apply {
                // Success sends the usage count from the MyUtaQuotasInfo at index 0. Any error,
                // whatever its arguments, sends LoadFailed.
                addSuccessListener { emitAction(UiAction.ShowQuota((it[0] as MyUtaQuotasInfo).usageCount)) }
                addErrorListener { _, _ ->
                    emitAction(UiAction.LoadFailed)
                }
                eventReporter.reportStop(this, TAG, UI_TAG)
            }
    }

    /**
     * Persistent screen states. A new collector receives the latest one straight away from the
     * StateFlow.
     */
    sealed class UiState {
        object Loading : UiState()
        data class InitList(val itemList: List<Pair<String, LazyItem<*>>>, val sortBy: Int) : UiState()
        object ShowError : UiState()
        object ShowSessionExpired : UiState()
        data class ShowLoginView(val isManualLogin: Boolean, val loginErrorCode: Int) : UiState()
    }

    /**
     * One-shot commands sent through the SharedFlow. Unlike UiState, they are not replayed to a
     * collector that subscribes later.
     */
    sealed class UiAction {
        data class UpdateNowPlayingTrackIndicator(val trackProperty: ContentItem?) : UiAction()
        object ShowTooltipPreference : UiAction()
        data class UpdateGracePeriodStatus(
            val isGracePeriod: Boolean,
            val packageType: PackageType
        ) : UiAction()
        object ShowPlayLimit : UiAction()
        data class StartNowPlaying(val isNeedExpand: Boolean) : UiAction()
        object LoadFailed : UiAction()
        data class CreateBottomSheetMenu(val menuList: List<ContextMenuInfo>) : UiAction()
        data class MyUtaManagementAvailable(val isAvailable: Boolean) : UiAction()
        object OpenMyUta : UiAction()
        data class ShowQuota(val quota: Int) : UiAction()
    }

    companion object {
        val TAG: String = MyUtaFragmentViewModel::class.java.simpleName
        /**
         * Derived from TAG, so it evaluates to "MyUtaFragmentViewModel_UI".
         */
        val UI_TAG: String = "${TAG}_UI"
    }
}
