/*
 * Drives a stream screen by reacting to login state, checking the network and the login
 * repository's last error code, then fetching stream items from a use case combined with
 * connection state. Results reach the UI through flows: persistent screen states such as loading,
 * loaded, login required and the error kinds sit in a StateFlow, while one-shot actions such as
 * scroll targets, toasts and now-playing indicator updates go through a SharedFlow. Each loaded
 * list also yields a tooltip map, an on-boarding check and a favorite guide button state. While
 * building that button, isFavoriteMode is set, and it later decides which item type counts as the
 * favorite target. onStart registers with the EventBus and starts the login observer, onStop
 * unregisters, and bus events trigger reloads.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import dagger.Lazy
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.idlingresource.EspressoIdlingResource
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.usecase.onboard.SkipOnBoardArtistUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.TellUsWhatYouLikeUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * Use cases behind Provider are fetched through get() at each use, while the one behind dagger
 * Lazy is created on its first get(), which happens only when resume info is stored.
 */
class StreamViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val userProfileRepository: UserProfileRepository,
    private val getStreamUIDataUseCase: GetStreamUIDataUseCase,
    private val skipOnBoardArtistUseCaseProvider: Provider<SkipOnBoardArtistUseCase>,
    private val tellUsWhatYouLikeUseCaseProvider: Provider<TellUsWhatYouLikeUseCase>,
    private val resumePlayLocalTrackUseCaseLazy: Lazy<ResumePlayLocalTrackUseCase>,
    private  val appManager: AppManager,
    private val mediaManager: MediaManager,
    private val networkInteractor: NetworkInteractor,
    private val espressoIdlingResource: EspressoIdlingResource,
    private val systemPreference: SystemPreference,
    executor: Executor,
    eventBus: EventBus,
) : BaseViewModel(eventBus, executor), ActivityLifecycleObserver {

    // ----------------------------
    // Dependencies and constants
    // ----------------------------
    companion object {
        const val TAG = "StreamViewModel"
    }

    // ----------------------------
    // Tooltips
    // ----------------------------
    private val tooltipChannel = MutableSharedFlow<Map<Int, StreamTooltipInfo>>()
    /**
     * Keys are positions in the list just published as Loaded. The flow has no replay, so a map
     * emitted while nobody collects is dropped.
     */
    val tooltips: SharedFlow<Map<Int, StreamTooltipInfo>> = tooltipChannel.asSharedFlow()

    // ----------------------------
    // State flows for UI
    // ----------------------------
    private val favoriteGuideVisibleState = MutableStateFlow(false)
    val favoriteGuideVisible: StateFlow<Boolean> = favoriteGuideVisibleState.asStateFlow()

    private val favoriteGuideButtonState = MutableStateFlow(
        FavoriteGuideButtonStatus(
            isShow = false,
            text = ""
        )
    )

    val favoriteGuideButtonStatus : StateFlow<FavoriteGuideButtonStatus> = favoriteGuideButtonState.asStateFlow()

    /**
     * Starts as Loading. Because StateFlow skips a value equal to the current one, a Loaded list
     * equal to the previous one does not reach collectors again.
     */
    private val viewStateFlow = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = viewStateFlow.asStateFlow()
    /**
     * Has no replay, like the tooltip flow, so an action is seen only by collectors active when it
     * is emitted.
     */
    private val actionChannel = MutableSharedFlow<ActionState>()
    val actions: SharedFlow<ActionState> = actionChannel.asSharedFlow()


    /**
     * The pair of isShow false and empty text is used everywhere as the hidden button state.
     */
    data class FavoriteGuideButtonStatus(val isShow: Boolean, val text: String)
    // ----------------------------
    // Job handles
    // ----------------------------
    private var showOnBoardingJob: Job? = null
    /**
     * Passed to the second openStream tracking event in handleLoginSuccess when tracking is
     * requested.
     */
    var streamSource: String = "na"
    /**
     * Set to true once an ArtistMixSection is found and to false by a FavoriteMixInfo seen before
     * it. If a scan finds neither, or artist mix mode is off, it keeps its previous value.
     */
    private var isFavoriteMode : Boolean = false

    // ----------------------------
    // UI state types
    // ----------------------------
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(val streamList: List<Any>) : ViewState()
        object LoginRequired : ViewState()
        object Error : ViewState()
        object NoNetwork : ViewState()
        object ServerError : ViewState()
        data class SystemMaintenance(val message: String) : ViewState()
    }

    sealed class ActionState {
        data class ScrollToPosition(val position: Int) : ActionState()
        data class ShowLoginToast(val loginErrorCode: Int, val loginErrorMessage: String) : ActionState()
        object ClearState : ActionState()
        data class StartNowPlayingFragment(val isNeedExpand: Boolean) : ActionState()
        data class UpdateNowplayingPlaylistIndicator(
            val playlistId: String,
            val playbackStatus: Int,
            val bufferStatus: Int,
            val params: Any?
        ) : ActionState()
    }

    /**
     * Launched in viewModelScope so that non-suspending callers and event handlers can emit. The
     * returned Job is ignored by every caller here.
     */
    fun emitActionState(action: ActionState) = viewModelScope.launch {
        actionChannel.emit(action)
    }

    fun emitViewState(state: ViewState) = viewModelScope.launch {
        viewStateFlow.emit(state)
    }

    // ----------------------------
    // Initialization / observers
    // ----------------------------
    private fun initObserver() {
        // LoginSuccess loads the stream without the network-changed flag, and LoggingIn shows the
        // login-required screen. Any other login state leaves the screen as it is.
        loginRepository.loginStateFlow().collectIn(viewModelScope) { loginActionState ->
            KKDebug.d(TAG, "LoginActionState changed: $loginActionState")

            when (loginActionState) {
                is LoginState.LoginSuccess -> {
                    loadStreamIfLoggedIn(false)
                }

                is LoginState.LoggingIn -> {
                    emitViewState(ViewState.LoginRequired)
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    private fun loadWithNetworkCheck(trackEvent: Boolean) {
        // Runs before the connectivity check, so a stored local track resume is attempted even
        // when offline.
        resumeLocalTrackPlayback()

        networkInteractor.delayRunIfNotConnected { isConnected ->
            if (isConnected) {
                handleLoginSuccess(trackEvent)
            } else {
                emitViewState(ViewState.NoNetwork)
            }
        }
    }

    /**
     * Maps a login error code to a screen state. For example, -13 gives SystemMaintenance carrying
     * the repository's error message, 0 gives LoginRequired and -15 gives NoNetwork. The listed
     * codes take the same path as any unlisted code: a toast only when trackEvent is true, then
     * the Error screen.
     */
    private fun handleLoginError(errorCode: Int, trackEvent: Boolean) {
        KKDebug.d("Stream.loginErrorMode: $errorCode")

        when (errorCode) {
            -333, -100, -8, -2, 6, -14, -12, -11 -> {
                if (trackEvent) {
                    emitActionState(ActionState.ShowLoginToast(errorCode, loginRepository.errorMessage()))
                }
                emitViewState(ViewState.Error)
            }

            0 -> {
                emitViewState(ViewState.LoginRequired)
            }

            -13 -> {
                emitViewState(ViewState.SystemMaintenance(loginRepository.errorMessage()))
            }

            -15 -> {
                emitViewState(ViewState.NoNetwork)
            }

            else -> {
                if (trackEvent) {
                    emitActionState(ActionState.ShowLoginToast(errorCode, loginRepository.errorMessage()))
                }
                emitViewState(ViewState.Error)
            }
        }
    }

    // ----------------------------
    // Business logic (fetch, helpers)
    // ----------------------------
    fun emitNowPlayingIndicator(playbackStatus: Int, bufferStatus: Int) {
        val playlist = mediaManager.playlist
        val playlistTrack = mediaManager.playlistTrack
        val contentItem = playlistTrack?.contentItem
        val contentMode = mediaManager.contentMode

        // When isSamePlaylist accepts the status, mode and playlist, the real playlist id, both
        // statuses and the current content item are sent. Otherwise an empty id with status 0 and
        // no item is sent, so the UI gets a neutral indicator.
        if (MediaPlaylistUtils.isSamePlaylist(playbackStatus, contentMode, playlist)) {
            val truePlaylistId = playlist.id
            emitActionState(ActionState.UpdateNowplayingPlaylistIndicator(truePlaylistId, playbackStatus, bufferStatus, contentItem))
        } else {
            emitActionState(ActionState.UpdateNowplayingPlaylistIndicator("", 0, bufferStatus, null))
        }
    }

    /**
     * Outside artist mix mode the button is hidden and isFavoriteMode is untouched. Trace for the
     * list [FavoriteMixInfo "X", ArtistMixSection "Y"]: the first item sets the mode to false,
     * then the second sets it to true, shows "Y" and returns. A list holding only FavoriteMixInfo
     * items shows the last one's titleValue, and a list with neither leaves the button state
     * unchanged.
     */
    fun updateFavoriteGuideState(currentList : List<Any>) {

        if (!appManager.isArtistMixMode()) {
            favoriteGuideButtonState.value = FavoriteGuideButtonStatus(
                isShow = false,
                text = ""
            )
            return
        }

        var favoriteMixInfo: FavoriteMixInfo? = null

        for (item in currentList) {
            when (item) {
                is ArtistMixSection -> {
                    isFavoriteMode = true
                    favoriteGuideButtonState.value = FavoriteGuideButtonStatus(
                        isShow = true,
                        text = item.title
                    )
                    return
                }
                is FavoriteMixInfo -> {
                    isFavoriteMode = false
                    favoriteMixInfo = item
                }
                else -> {
                }
            }
        }

        if (favoriteMixInfo != null) {
            favoriteGuideButtonState.value = FavoriteGuideButtonStatus(
                isShow = true,
                text = favoriteMixInfo.titleValue
            )
        }
    }

    /**
     * The lock makes cancelling and replacing the job atomic across threads, so only the newest
     * check stays active. The coroutine body itself runs outside the lock.
     */
    @Synchronized
    fun checkShowOnBoardingState(currentList: List<Any>) {
        // Cancel any existing job to ensure “latest wins”
        showOnBoardingJob?.cancel()

        showOnBoardingJob = viewModelScope.launch {
            // A new use case instance is taken from the provider for each check. Any upstream
            // error becomes Ready, which falls back to a hidden guide and a refreshed button. The
            // collection keeps running for later state changes, always using the currentList
            // captured by this call.
            val flow = tellUsWhatYouLikeUseCaseProvider.get().stateFlow()
                .catch { error ->
                    KKDebug.e(TAG, "fetchShowOnBoardingState error: $error")
                    emit(TellUsWhatYouLikeUseCase.State.Ready)
                }

            flow.collect { state ->
                KKDebug.e(TAG, "fetchShowOnBoardingState: $state")

                // Ready hides the guide and recomputes the button from the captured list, Pending
                // shows the guide, and Skipped hides it and tells the UI to clear its state.
                when (state) {
                    TellUsWhatYouLikeUseCase.State.Ready -> {
                        setFavoriteGuideVisible(false)
                        updateFavoriteGuideState(currentList)
                    }
                    TellUsWhatYouLikeUseCase.State.Pending -> {
                        setFavoriteGuideVisible(true)
                    }
                    TellUsWhatYouLikeUseCase.State.Skipped -> {
                        setFavoriteGuideVisible(false)
                        emitActionState(ActionState.ClearState)
                    }
                }
            }
        }
    }

    // ----------------------------
    // Public intents / handlers
    // ----------------------------
    fun onLoginRequested(fromMainThread: Boolean) {
        // The login-required screen is shown first in both branches. The main-thread path posts to
        // the default EventBus, not the injected one, and the other path reloads with tracking
        // enabled.
        emitViewState(ViewState.LoginRequired)

        if (fromMainThread) {
            EventBus.getDefault().post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            loadWithNetworkCheck(true)
        }
    }

    /**
     * Fetch stream data from the use case and combine with network connection
     */
    fun fetchStreamUIData(isNetworkChanged : Boolean) {
        // combine re-emits whenever either the songs or the connection state changes, pairing the
        // latest of each. A disconnected state throws APIException(-101), which handleStreamError
        // turns into NoNetwork or ServerError depending on isConnected(). After catch handles an
        // error the flow completes, so this collection stops updating until the next fetch.
        viewModelScope.launch {
            getStreamUIDataUseCase.setLoading(isNetworkChanged)
            getStreamUIDataUseCase.getSongs()
                .combine(networkInteractor.getConnectionState()) { songList, streamInfoValue ->
                    if (streamInfoValue.isConnected) {
                        songList
                    } else {
                        throw APIException(-101)
                    }
                }
                .catch { e ->
                    handleStreamError(e)
                }
                .collect { stream ->
                    viewStateFlow.emit(ViewState.Loaded(stream))
                    // Tooltips are built only after Loaded is published, so their position keys
                    // match the list the UI now shows.
                    tooltipChannel.emit(buildTooltipMapFor(stream))

                    checkShowOnBoardingState(stream)

                    emitNowPlayingIndicator(mediaManager.playbackStatus, mediaManager.bufferStatus)

                    // Balances the increment made in loadStreamIfLoggedIn before this fetch
                    // started.
                    espressoIdlingResource.decrement()
                }
        }
    }

    /**
     * Trace for [PromotionSection, other, FavoriteMixInfo] with neither tooltip yet shown: entries
     * are made at keys 0 and 2. Each entry's callback sets the shown flag, so the flag changes
     * only when the UI invokes the callback, not when the map is built.
     */
    private fun buildTooltipMapFor(items: List<Any>): Map<Int, StreamTooltipInfo> {
        val map = ConcurrentHashMap<Int, StreamTooltipInfo>()
        items.forEachIndexed { index, item ->
            when (item) {
                is FavoriteMixInfo -> {
                    if (!appManager.isFavoriteMixTooltipShown()) {
                        map[index] = StreamTooltipInfo(
                            R.string.favorite_mix_tooltip_title,
                            R.string.favorite_mix_tooltip_text,
                            { appManager.setFavoriteMixTooltipShown(true) }
                        )
                    }
                }
                is PromotionSection -> {
                    if (!appManager.isSppTooltipShown()) {
                        map[index] = StreamTooltipInfo(
                            R.string.spp_privileged_tooltip_title,
                            R.string.spp_privileged_tooltip_text,
                            { appManager.setSppTooltipShown(true) }
                        )
                    }
                }
            }
        }
        return map
    }

    /**
     * Loads when the repository reports a login, and otherwise posts a LOGIN event on the injected
     * bus. The two openStream events are tracked whenever trackEvent is true, whichever branch
     * ran.
     */
    fun handleLoginSuccess(trackEvent: Boolean) {
        if (loginRepository.isLoggedIn()) {
            loadStreamIfLoggedIn(false)
        } else {
            getEventBus().post(LoginEvent("LOGIN"))
        }
        if (trackEvent) {
            TrackerRegistry.getInstance().trackEvent(ScreenEvents.openStream())
            TrackerRegistry.getInstance().trackEvent(ScreenEvents.openStream(streamSource))
        }
    }

    fun clearFavoriteGuideButton() {
        favoriteGuideButtonState.value = FavoriteGuideButtonStatus(
            isShow = false,
            text = ""
        )
    }

    fun dismissFavoriteGuide() {
        setFavoriteGuideVisible(false)
    }

    /**
     * Returns false unless a list is loaded. The position must lie within the loaded list, because
     * streamList[position] throws otherwise. Which item type counts depends on the last
     * isFavoriteMode result.
     */
    fun isFavoriteItemAt(position: Int): Boolean {
        val state = viewState.value
        if (state is ViewState.Loaded) {
            val item = state.streamList[position]
            return if (isFavoriteMode) item is ArtistMixSection else item is FavoriteMixInfo
        }
        return false
    }

    fun canShowFavoriteTooltip() : Boolean {
        return appManager.isFavoriteGuideAvailable()
    }

    /**
     * Checks run in a fixed order: offline goes straight to NoNetwork, a last error code of 0
     * starts a fetch after flagging loading and incrementing the idling resource, and any other
     * code is mapped by handleLoginError without a toast.
     */
    fun loadStreamIfLoggedIn(isNetworkChanged : Boolean) {
        when {
            !networkInteractor.isConnected() -> {
                emitViewState(ViewState.NoNetwork)
            }
            loginRepository.lastErrorCode() == 0 -> {
                appManager.setStreamLoading(true)
                espressoIdlingResource.increment()
                fetchStreamUIData(isNetworkChanged)
            }
            else -> {
                handleLoginError(loginRepository.lastErrorCode(), false)
            }
        }
    }

    /**
     * The button and the app-level guide flag are reset first. Then one ScrollToPosition is
     * emitted for every matching item, so a list with two matches produces two scroll actions.
     */
    fun onClickFavoriteGuideButton() {
        resetFavoriteGuide()

        viewModelScope.launch {
            val state = viewState.value
            if (state is ViewState.Loaded) {
                state.streamList.forEachIndexed { index, item ->
                    val shouldScroll = if (isFavoriteMode)
                        item is ArtistMixSection
                    else
                        item is FavoriteMixInfo;
                    if (shouldScroll) {
                        emitActionState(ActionState.ScrollToPosition(index))
                    }
                }
            }
        }
    }

    /**
     * Marks the artist on-boarding as skipped, then hides both the tell-us-what-you-like prompt
     * and the favorite guide.
     */
    fun onOnBoardingSkipped() {
        skipOnBoardArtist()
        setTellUsWhatYouLikeVisible(false)
        setFavoriteGuideVisible(false)
    }

    fun onDismissFavoriteGuide() {
        setFavoriteGuideVisible(false)
    }

    /**
     * Passes true as the network-changed flag, which reaches setLoading on the stream use case,
     * unlike onDataLoadRetry.
     */
    fun retryLoad() {
        loadStreamIfLoggedIn(true)
    }

    fun onDataLoadRetry() {
        loadStreamIfLoggedIn(false)
    }

    /**
     * A LoginRequiredException acts only on code -101 and falls back to the repository's last
     * login error, while other codes are ignored. For an APIException with code -102, an API
     * status converting to 503 (HTTP_UNAVAILABLE) gives the maintenance screen. Every other
     * failure goes to emitErrorState(false).
     */
    fun handleStreamError(e: Throwable) {
        when (e) {
            is LoginRequiredException -> {
                if (e.errorCode == -101) {
                    handleLoginError(loginRepository.lastErrorCode(), false)
                }
            }
            is APIException -> {
                when (e.errorCode) {
                    -102 -> {
                        val status = e.apiError.status
                        emitErrorState(status.toInt() == HttpURLConnection.HTTP_UNAVAILABLE)
                    }
                    -109,
                    -101 -> emitErrorState(false)
                    else -> emitErrorState(false)
                }
            }
            else -> emitErrorState(false)
        }
    }

    fun reloadStreamData() {
        loadWithNetworkCheck(false)
    }

    /**
     * EventBus delivers methods named onEventMainThread on the main thread, and each of these
     * handlers reloads the stream.
     */
    fun onEventMainThread(event: LikeEvent.Changed) {
        loadStreamIfLoggedIn(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The check stops a second registration when onStart runs again without a matching onStop.
        if (!getEventBus().isRegistered(
                this
            )
        ) {
            getEventBus().register(this)
        }
        // Runs on every onStart, so each start begins a new collection of the login state flow.
        initObserver()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (getEventBus().isRegistered(
                this
            )
        ) {
            getEventBus().unregister(this)
        }
    }

    fun onSkipTellUsWhatYouLike() {
        // Passes false to setSkipped on a fresh use case instance, then hides the favorite guide.
        tellUsWhatYouLikeUseCaseProvider.get().setSkipped(false)
        setFavoriteGuideVisible(false);
    }

    /**
     * Runs only when resume info is stored. Any exception, including one from the use case or the
     * executor, clears that info, so later calls do not try the same resume again.
     */
    fun resumeLocalTrackPlayback() {
        try {
            if (systemPreference.getResumePlayInfo() != null) {
                val useCase = resumePlayLocalTrackUseCaseLazy.get()
                getExecutor().reportStop(useCase, TAG)
                emitActionState(ActionState.StartNowPlayingFragment(false))
            }
        } catch (e: Exception) {
            systemPreference.clearResumePlayInfo()
        }
    }

    /**
     * Clears the local button state and the app-level guide flag. The favoriteGuideVisible flow is
     * left unchanged.
     */
    fun resetFavoriteGuide() {
        clearFavoriteGuideButton()
        appManager.setFavoriteGuideVisible(false)
    }

    fun setAppFavoriteMode(isFavoriteMode: Boolean) {
        appManager.setFavoriteMode(isFavoriteMode)
    }

    fun setFavoriteGuideVisible(isVisible: Boolean) {
        favoriteGuideVisibleState.value = isVisible
    }

    fun setTellUsWhatYouLikeVisible(isVisible: Boolean) {
        tellUsWhatYouLikeUseCaseProvider.get().setVisible(isVisible);
    }

    /**
     * Maintenance takes priority over everything else. Otherwise the current connectivity decides:
     * ServerError when connected, and NoNetwork when not.
     */
    fun emitErrorState(isServerMaintenance: Boolean) {
        when {
            isServerMaintenance -> emitViewState(ViewState.SystemMaintenance(loginRepository.errorMessage()))
            networkInteractor.isConnected() -> emitViewState(ViewState.ServerError)
            else -> emitViewState(ViewState.NoNetwork)
        }
    }

    fun showFavoriteGuide() {
        setFavoriteGuideVisible(true)
    }

    fun skipOnBoardArtist() {
        val useCase = skipOnBoardArtistUseCaseProvider.get()
        getExecutor().reportStop(useCase, TAG)
    }

    // ----------------------------
    // Event handlers
    // ----------------------------
    fun onEventMainThread(event: ContentEvent.Changed) {
        loadStreamIfLoggedIn(false)
    }

    fun onEventMainThread(event: TrackPropertyEvent.Updated) {
        loadStreamIfLoggedIn(true)
    }

    fun onEventMainThread(event: PlayerEvents.Changed) {
        loadStreamIfLoggedIn(false)
    }

    /**
     * Re-runs the on-boarding check against the list currently loaded. When no list is loaded, the
     * event is ignored.
     */
    fun onEventMainThread(event: UpdateSkipOnboardingEvent) {
        val state = viewStateFlow.value
        if (state is ViewState.Loaded) {
            checkShowOnBoardingState(state.streamList)
        }
    }
}
