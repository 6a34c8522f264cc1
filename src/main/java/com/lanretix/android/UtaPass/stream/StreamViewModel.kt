/*
 * Builds the stream screen's state from login state, network state and event-bus events, and
 * exposes it as a ViewState, one-shot ActionState events, tooltip maps and flags for the
 * onboarding banner and the favorite guide button. Login results from loginActionState and the
 * refresh events all lead to loadStreamList, which checks the network and the login error code
 * before it starts getStreamUIData. Each list that loads then updates, in this order, the view
 * state, the tooltips, the onboarding and favorite-guide check and the now-playing indicator.
 * Long-running collections are kept in Job fields and cancelled before they are relaunched, so at
 * most one of each runs. The owner must forward lifecycle callbacks: onStart registers on the
 * event bus and starts login observation, and onStop unregisters.
 */
package com.lanretix.android.UtaPass.stream

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.idlingresource.EspressoIdlingResource
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.PrivilegedSongsInfo
import com.lanretix.android.UtaPass.data.model.UserProfileEvent
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.stream.ArtistMixPlayListInfo
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixInfo
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoEvent
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.onboard.SkipOnBoardArtistUseCase
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.ResumePlayUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.TellUsWhatYouLikeUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.stream.adapter.StreamTooltipInfo
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import dagger.Lazy
import de.greenrobot.event.EventBus
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion

/**
 * The resume-play use case is built only on its first get through dagger.Lazy and then reused. The
 * two onboarding use cases are fetched from their Providers at each call site.
 */
class StreamViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val userProfileRepository: UserProfileRepository,
    private val getStreamUIDataUseCase: GetStreamUIDataUseCase,
    private val skipOnBoardArtistUseCaseProvider: Provider<SkipOnBoardArtistUseCase>,
    private val tellUsWhatYouLikeUseCaseProvider: Provider<TellUsWhatYouLikeUseCase>,
    private val resumePlayLocalTrackUseCaseLazy : Lazy<ResumePlayUseCase>,
    private val appManager: AppManager,
    private val mediaManager: MediaManager,
    private val networkInteractor: NetworkInteractor,
    private val espressoIdlingResource: EspressoIdlingResource,
    private val systemPreference: SystemPreference,
    executor: UseCaseExecutor,
    eventBus: EventBus,
) : DefaultLifecycleObserver, BaseViewModel(eventBus, executor) {

    companion object {
        private const val TAG = "StreamViewModel"
    }

    /**
     * With no replay, a tooltip map emitted while nothing collects is dropped, and a new collector
     * gets only maps from later loads.
     */
    private val _tooltipInfoMap = MutableSharedFlow<Map<Int, StreamTooltipInfo>>()
    val tooltipInfoMap: SharedFlow<Map<Int, StreamTooltipInfo>> = _tooltipInfoMap.asSharedFlow()

    /**
     * Kept so that each new onboarding check can cancel the one still running.
     */
    private var checkShowOnBoardingStateJob: Job? = null

    /**
     * Replaced on every onStart. onStop does not cancel it, so the collection keeps running until
     * the next start replaces it or viewModelScope ends.
     */
    private var loginStateJob: Job? = null

    /**
     * Cancelling this job also runs its onCompletion, which balances the idling-resource count
     * taken for it.
     */
    private var streamUIDataJob: Job? = null

    private val _isShowOnBoardingTutorial = MutableStateFlow(false)
    val isShowOnBoardingTutorial: StateFlow<Boolean> = _isShowOnBoardingTutorial.asStateFlow()

    /**
     * Starts hidden. When shown, text holds the title of the mix item the guide points to.
     */
    private val _favoriteGuideButtonStatus = MutableStateFlow(FavoriteGuideButtonStatus(false, ""))
    val favoriteGuideButtonStatus: StateFlow<FavoriteGuideButtonStatus> =
        _favoriteGuideButtonStatus.asStateFlow()

    /**
     * Stays Empty until the first load, login state or error sets it.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Empty)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * With no replay or buffer, each emit waits until current collectors take the event, and
     * events sent while no one collects are lost.
     */
    private val _actionState = MutableSharedFlow<ActionState>()
    val actionState: SharedFlow<ActionState> = _actionState.asSharedFlow()

    /**
     * Records which item type the favorite guide refers to. It is written only by
     * checkShowFavoriteGuideButton and read by the hide and scroll helpers. It keeps its previous
     * value when a list has neither mix type.
     */
    private var hasArtistMix = false

    /**
     * Read only when handleLoginProcess tracks the open event, where it is sent as the source; it
     * defaults to "na".
     */
    var sourceFrom = "na"

    data class FavoriteGuideButtonStatus(
        val isShow: Boolean,
        val text: String
    )

    sealed class ViewState {
        object Empty : ViewState()
        data class Loaded(val streamList: List<Any>) : ViewState()
        object Loading : ViewState()
        object Login : ViewState()
        data class SystemMaintenance(val message: String) : ViewState()
        object Offline : ViewState()
        object ServiceUnavailable : ViewState()
    }

    sealed class ActionState {
        data class StartNowPlayingFragment(val isNeedExpand: Boolean) : ActionState()
        data class ShowLoginToast(val loginErrorCode: Int, val loginErrorMessage: String) : ActionState()
        data class ScrollToPosition(val position: Int) : ActionState()
        data class UpdateNowplayingPlaylistIndicator(val playlistId: String, val playbackStatus: Int, val bufferStatus: Int, val params: Any?) : ActionState()
        object ShowTUWYLPage : ActionState()
    }

    fun isHomePageNeedBackToTop() = appManager.isHomePageNeedBackToTop()

    fun setHomePageNeedBackToTop(isNeedBack: Boolean) {
        appManager.setHomePageNeedBackToTop(isNeedBack)
    }

    /**
     * position must be a valid index into the loaded list, or the lookup throws. Before any list
     * has loaded, the method returns false.
     */
    fun isNeedHideFavoriteGuideButton(position: Int): Boolean {
        val viewState = this.viewState.value
        if (viewState is ViewState.Loaded) {
            val itemSelected = viewState.streamList[position]
            return if (hasArtistMix) {
                itemSelected is ArtistMixPlayListInfo
            } else {
                itemSelected is FavoriteMixInfo
            }
        }
        return false
    }

    /**
     * Closes and persists the guide first, then emits one ScrollToPosition for each item in the
     * loaded list that matches the tracked mix type.
     */
    fun onClickFavoriteGuideButton() {
        setCloseFavoriteGuideButton()
        viewModelScope.launch {
            val viewState = viewState.value
            if (viewState is ViewState.Loaded) {
                viewState.streamList.forEachIndexed { index, item: Any ->
                    if (hasArtistMix) {
                        if (item is ArtistMixPlayListInfo) {
                            emitActionState(ActionState.ScrollToPosition(index))
                        }
                    } else {
                        if (item is FavoriteMixInfo) {
                            emitActionState(ActionState.ScrollToPosition(index))
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the button now, and also stores the choice in AppManager, so
     * checkShowFavoriteGuideButton reports hidden on later loads.
     */
    fun setCloseFavoriteGuideButton() {
        hideFavoriteGuideButton()
        appManager.setShowFavoriteGuideButton(false)
    }
    fun showOnBoardingBanner() {
        setIsShowOnBoardingTutorial(true)
    }

    fun hideOnBoardingBanner() {
        setIsShowOnBoardingTutorial(false)
    }

    fun hideFavoriteGuideButton() {
        _favoriteGuideButtonStatus.value = FavoriteGuideButtonStatus(
            false, ""
        )
    }

    /**
     * Example: for [FavoriteMixInfo "A", ArtistMixPlayListInfo "B"], hasArtistMix becomes true and
     * the text is "B". For [FavoriteMixInfo "A"] alone, hasArtistMix is false and the text is "A".
     * With neither type present, the status stays as it was.
     */
    private fun checkShowFavoriteGuideButton(streamList: List<Any>) {
        if (appManager.isShowFavoriteGuideButton()) {
            var favoriteMixInfo: FavoriteMixInfo? = null
            streamList.forEach {
                if (it is ArtistMixPlayListInfo) {
                    hasArtistMix = true
                    _favoriteGuideButtonStatus.value = FavoriteGuideButtonStatus(
                        true, it.title
                    )
                    // The first artist mix wins, and the items after it are not inspected.
                    return
                } else if (it is FavoriteMixInfo) {
                    hasArtistMix = false
                    favoriteMixInfo = it
                }
            }
            favoriteMixInfo?.let {
                _favoriteGuideButtonStatus.value = FavoriteGuideButtonStatus(
                    true, it.title
                )
            }
        } else {
            _favoriteGuideButtonStatus.value = FavoriteGuideButtonStatus(false, "")
        }
    }

    /**
     * Synchronized so that cancelling the old job and storing the new one happen as a single step
     * when calls overlap.
     */
    @Synchronized
    private fun checkShowOnBoardingState(streamList: List<Any>) {
        checkShowOnBoardingStateJob?.cancel()
        checkShowOnBoardingStateJob = viewModelScope.launch {
            // Any error in the fetch is turned into None, so a failed check falls back to hiding
            // the banner and checking the favorite guide.
            tellUsWhatYouLikeUseCaseProvider.get().fetchShowOnBoardingState().catch { e ->
                KKDebug.d(TAG, "fetchShowOnBoardingState error: $e")
                emit(TellUsWhatYouLikeUseCase.OnBoardingType.None)
            }.collect { onBoardingType ->
                KKDebug.d(TAG, "fetchShowOnBoardingState: $onBoardingType")
                when(onBoardingType) {
                    // This is the only place the favorite guide is checked, so it is never
                    // evaluated while the banner or the page is requested.
                    TellUsWhatYouLikeUseCase.OnBoardingType.None -> {
                        setIsShowOnBoardingTutorial(false)
                        checkShowFavoriteGuideButton(streamList)
                    }
                    TellUsWhatYouLikeUseCase.OnBoardingType.Banner -> {
                        setIsShowOnBoardingTutorial(true)
                    }
                    TellUsWhatYouLikeUseCase.OnBoardingType.Page -> {
                        setIsShowOnBoardingTutorial(false)
                        // The banner is hidden before the page event is sent, so the two are not
                        // shown together.
                        emitActionState(ActionState.ShowTUWYLPage)
                    }
                }
            }
        }
    }

    private fun setIsShowOnBoardingTutorial(isShow: Boolean) {
        _isShowOnBoardingTutorial.value = isShow
    }

    fun onOnBoardPageStart() {
        // Clears the stored page flag as the page opens.
        tellUsWhatYouLikeUseCaseProvider.get().setIsShowTUWYLPage(false)
        setIsShowOnBoardingTutorial(false)
    }

    /**
     * Each event gets its own coroutine because emit on the shared flow suspends until collectors
     * receive it.
     */
    private fun emitActionState(state: ActionState) = viewModelScope.launch {
        _actionState.emit(state)
    }

    fun onClickOnBoardStart() {
        setIsShowOnBoardingTutorial(false)
    }

    /**
     * Runs the skip use case in the background, clears the stored banner flag and hides the banner
     * at once.
     */
    fun onClickOnBoardClose() {
        skipOnBoarding()
        setShowTUWYLBanner(false)
        setIsShowOnBoardingTutorial(false)
    }

    private fun setShowTUWYLBanner(isShow: Boolean) {
        tellUsWhatYouLikeUseCaseProvider.get().setIsShowTUWYLBanner(isShow)
    }

    fun onNetworkStatusChanged() {
        // Passes false, so this path skips the stream-open analytics.
        login(false)
    }

    fun onConfigurationChanged() {
        // A non-forced reload: getStreamUIDataUseCase is told not to force a module update.
        loadStreamList(false)
    }

    fun onClickRetry() {
        // Retry forces a module update.
        loadStreamList(true)
    }

    /**
     * Example: doLogin(false) calls login(true), so once connected the analytics are tracked.
     * doLogin(true) only posts a manual-login event on the default EventBus and waits for
     * loginActionState to report the result.
     */
    fun doLogin(isManual: Boolean) {
        emitViewState(ViewState.Loading)
        if (isManual) {
            EventBus.getDefault().post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            login(true)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        // Guarded because greenrobot EventBus throws if the same subscriber is registered twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        // Restarts login observation on each start, so a return to the screen re-applies the
        // current login state.
        initObserver()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * greenrobot EventBus delivers events by parameter type to methods named onEventMainThread, on
     * the main thread.
     */
    fun onEventMainThread(event: EntranceRepositoryImpl.EntranceUpdateEvent) {
        loadStreamList(false)
    }

    fun onEventMainThread(event: RecentlyPlayInfoEvent.Update) {
        loadStreamList(false)
    }

    /**
     * The only bus event that forces a module update.
     */
    fun onEventMainThread(event: MyUtaEvent.Register) {
        loadStreamList(true)
    }

    fun onEventMainThread(event: YouMayLikeRepository.YouMayLikePlaylistUpdateEvent) {
        loadStreamList(false)
    }

    /**
     * A profile change re-runs only the onboarding check against the list already loaded; it does
     * nothing before a list has loaded.
     */
    fun onEventMainThread(event: UserProfileEvent) {
        val viewState = _viewState.value
        if (viewState is ViewState.Loaded) {
            checkShowOnBoardingState(viewState.streamList)
        }
    }

    private fun initObserver() {
        loginStateJob?.cancel()
        // LoginSuccess loads the list and LoggingIn shows Loading. All other login states leave
        // the view as it is.
        loginStateJob = loginRepository.loginActionState.launchAndCollect(viewModelScope) {
            KKDebug.i(TAG, "LoginActionState changed: $it")
            if (it is LoginActionState.LoginSuccess) {
                loadStreamList(false)
            } else if (it is LoginActionState.LoggingIn) {
                emitViewState(ViewState.Loading)
            }
        }
    }

    /**
     * The launch makes the update asynchronous; a direct _viewState.emit in the same coroutine can
     * run before a pending one from here.
     */
    private fun emitViewState(state: ViewState) = viewModelScope.launch {
        _viewState.emit(state)
    }

    /**
     * Order matters: the network is checked first, then the login error code, and the idling
     * counter is incremented only right before a fetch, so every increment has a job to balance
     * it.
     */
    private fun loadStreamList(isForceUpdate: Boolean) {
        if (networkInteractor.isNetworkConnected()) {
            val loginErrorMode = loginRepository.loginErrorCode
            if (loginErrorMode == 0) {
                appManager.setDefaultTabSetAlready(true)
                espressoIdlingResource.increment()
                getStreamUIData(isForceUpdate)
            } else {
                // Passing false means no toast is sent; only the view switches.
                setLoginErrorView(loginRepository.loginErrorCode, false)
            }
        } else {
            emitViewState(ViewState.Offline)
        }
    }

    private fun login(isManual: Boolean) {
        // Resume runs before the connectivity check, so a saved track resumes even when the login
        // itself waits or fails offline.
        resumePlay()
        // The callback receives whether the network became available. If it did not, the offline
        // view is shown.
        networkInteractor.delayRunIfNotConnected {
            if (it) {
                handleLoginProcess(isManual)
            } else {
                emitViewState(ViewState.Offline)
            }
        }
    }

    /**
     * isLogin only controls the analytics tracking. A logged-in user reloads without forcing, and
     * anyone else triggers a login request on the bus.
     */
    private fun handleLoginProcess(isLogin: Boolean) {
        if (loginRepository.isLogin()) {
            loadStreamList(false)
        } else {
            eventBus.post(LoginEvent("LOGIN"))
        }

        if (isLogin) {
            Analytics.getInstance().trackEvent(Events.openStream())
            Analytics.getInstance().trackEvent(Events.Amplitude.openStream(sourceFrom))
        }
    }

    private fun resumePlay() {
        try {
            // Nothing is resumed unless a resume record is saved.
            if (systemPreference.getResumePlayInfo() != null) {
                executor.asyncExecute(resumePlayLocalTrackUseCaseLazy.get(), TAG)
                emitActionState(ActionState.StartNowPlayingFragment(false))
            }
        } catch (e: Exception) {
            // Any failure clears the saved record, so the same resume is not tried again.
            systemPreference.clearResumePlayInfo()
        }
    }

    private fun setLoginErrorView(errorMode: Int, isTrackAny: Boolean) {
        // Both calls in this class pass isTrackAny false, so they only switch the view and never
        // send a toast.
        KKDebug.i("Stream.loginErrorMode: $errorMode")
        when (errorMode) {
            -333, -100, -8, -2, 6, -14, -12, -11 -> {
                if (isTrackAny) {
                    emitActionState(ActionState.ShowLoginToast(errorMode, loginRepository.loginErrorMessage))
                }
                emitViewState(ViewState.Login)
            }
            // Code 0 is the no-error value checked in loadStreamList, and here it shows Loading.
            0 -> emitViewState(ViewState.Loading)
            -13 -> {
                emitViewState(ViewState.SystemMaintenance(loginRepository.loginErrorMessage))
            }
            -15 -> emitViewState(ViewState.Offline)
            else -> {
                if (isTrackAny) {
                    emitActionState(ActionState.ShowLoginToast(errorMode, loginRepository.loginErrorMessage))
                }
                emitViewState(ViewState.Login)
            }
        }
    }

    /**
     * Maps list index to tooltip for each unshown favorite-mix or privileged-songs item. Example:
     * [X, FavoriteMixInfo, PrivilegedSongsInfo] with neither tooltip shown gives {1: favorite, 2:
     * privileged}. Once either shown flag is set, later lists leave that index out.
     */
    private fun getTooltipInfo(
        streamList: List<*>
    ) : Map<Int, StreamTooltipInfo> {
        val result = ConcurrentHashMap<Int, StreamTooltipInfo>()

        streamList.forEachIndexed { index, s ->

            when (s) {
                is FavoriteMixInfo -> {
                    if (!appManager.isHomeFavoriteMixTooltipShown()) {
                        result[index] = StreamTooltipInfo(
                            R.string.favorite_mix_tooltip_title,
                            R.string.favorite_mix_tooltip_text,
                        ) {
                            // The lambda passed to StreamTooltipInfo records the tooltip as shown
                            // in AppManager when it runs.
                            appManager.setHomeFavoriteMixTooltipShown(true)
                        }
                    }
                }

                is PrivilegedSongsInfo -> {
                    if (!appManager.isHomeSppPrivilegedTooltipShown()) {
                        result[index] = StreamTooltipInfo(
                            R.string.spp_privileged_tooltip_title,
                            R.string.spp_privileged_tooltip_text,
                        ) {
                            appManager.setHomeSppPrivilegedTooltipShown(true)
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * Example: when NowplayingIndicatorUtil allows the animator, the event carries the playlist
     * id, both statuses and the current track's property. Otherwise it carries an empty id,
     * playback status 0, the same buffer status and null, which the receiver gets as the cleared
     * case.
     */
    fun syncNowplayingPlaylistIndicatorStatus(playbackStatus: Int, bufferStatus: Int) {
        val mediaPlaylist = mediaManager.playlist
        val currentTrack = mediaManager.currentPlaylistTrack
        val trackProperty = currentTrack?.trackProperty
        val contentMode = mediaManager.contentMode
        if (NowplayingIndicatorUtil.isShowAnimatorOnStreamFragment(playbackStatus, contentMode, mediaPlaylist)) {
            emitActionState(
                ActionState.UpdateNowplayingPlaylistIndicator(
                    mediaPlaylist.id,
                    playbackStatus,
                    bufferStatus,
                    trackProperty
                )
            )
        } else {
            emitActionState(
                ActionState.UpdateNowplayingPlaylistIndicator(
                    "",
                    0,
                    bufferStatus,
                    null
                )
            )
        }
    }

    private fun skipOnBoarding() {
        // A use case is fetched from the Provider for each skip and run in the background under
        // TAG.
        val skipOnBoardArtistUseCase = skipOnBoardArtistUseCaseProvider.get()
        executor.asyncExecute(skipOnBoardArtistUseCase, TAG)
    }

    /**
     * One fetch at a time. A new call cancels the old job, whose onCompletion still balances its
     * own idling increment, so two loads give two increments and two decrements.
     */
    private fun getStreamUIData(isForceUpdateModules: Boolean) {
        streamUIDataJob?.cancel()
        streamUIDataJob = viewModelScope.launch {
            // True until this fetch has balanced the increment made in loadStreamList.
            var isBusy = true
            fun balanceBusy() {
                if (isBusy) {
                    isBusy = false
                    espressoIdlingResource.decrement()
                }
            }
            getStreamUIDataUseCase.setForceUpdateModules(isForceUpdateModules)
            // combine starts emitting once both flows have sent a value, then re-emits the latest
            // list whenever either side emits. A connected-status update therefore delivers the
            // same list to collect again.
            getStreamUIDataUseCase.getStreamUIData()
                // Fail the stream when the network is lost
                .combine(networkInteractor.getNetStatusByFlow()) { streamList, netStatus ->
                    if (!netStatus.isConnected) {
                        // Throwing ends the whole flow. catch turns the error into an error view,
                        // and no more lists arrive until the next load.
                        throw APIException(APIException.ErrorCodes.NETWORK_ERROR)
                    }

                    return@combine streamList
                }.catch { e ->
                    onErrorHandle(e)
                }.onCompletion {
                    // A failed, finished or replaced fetch still balances its increment.
                    balanceBusy()
                }.collect { streamList ->
                    _viewState.emit(ViewState.Loaded(streamList))
                    // The tooltips are recomputed from the new list on every delivery, including
                    // repeated ones.
                    _tooltipInfoMap.emit(getTooltipInfo(streamList))
                    // Any onboarding check still running for an earlier list is cancelled here.
                    checkShowOnBoardingState(streamList)
                    // Uses the current media statuses, so the indicator matches the list that just
                    // loaded.
                    syncNowplayingPlaylistIndicatorStatus(
                        mediaManager.playbackStatus,
                        mediaManager.bufferStatus
                    )
                    // Balances the increment made in loadStreamList before this fetch began. It
                    // runs only for the first list that reaches collect.
                    balanceBusy()
                }
        }
    }

    /**
     * A LoginRequiredException with a code other than DEFAULT_ERROR_CODE leaves the current view
     * unchanged.
     */
    private fun onErrorHandle(e: Throwable) {
        when (e) {
            is LoginRequiredException -> {
                if (e.errorCode == LoginRequiredException.DEFAULT_ERROR_CODE) {
                    setLoginErrorView(loginRepository.loginErrorCode, false)
                }
            }
            is APIException -> {
                when (e.errorCode) {
                    APIException.ErrorCodes.NETWORK_ERROR -> showErrorView(false)
                    APIException.ErrorCodes.API_ERROR -> {
                        // Example: an API status of "503" parses to 503, which equals
                        // HTTP_UNAVAILABLE, so the maintenance view is shown. Any other status
                        // goes through the connectivity check in showErrorView.
                        showErrorView(e.getAPIError().status.toInt() == HttpURLConnection.HTTP_UNAVAILABLE)
                    }
                    APIException.ErrorCodes.TIMEOUT -> showErrorView(false)
                    else -> showErrorView(false)
                }
            }
            else -> showErrorView(false)
        }
    }

    /**
     * Maintenance takes priority. Otherwise, a device that still has a network shows
     * ServiceUnavailable, and one without shows Offline.
     */
    private fun showErrorView(isServiceUnavailable: Boolean) {
        if (isServiceUnavailable) {
            emitViewState(ViewState.SystemMaintenance(loginRepository.loginErrorMessage))
        } else if (networkInteractor.isNetworkConnected()) {
            emitViewState(ViewState.ServiceUnavailable)
        } else {
            emitViewState(ViewState.Offline)
        }
    }
}
