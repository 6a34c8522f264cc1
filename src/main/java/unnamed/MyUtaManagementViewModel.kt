/*
 * Drives the MyUta management screen by turning login state, connectivity changes, track events
 * and use-case results into one current ViewState plus one-shot ViewAction2 events. A refresh
 * stores the filter, may clear the repository and sets Loading. It then either posts a
 * manual-login event or builds a MyUta use case whose listeners call back into handleMyUtaSuccess
 * and handleRequestError. Those callbacks, login failures and network checks all write the same
 * state flow, so whichever runs last decides what the screen shows. The stored filter is reused by
 * every later reload and picks which empty state a blank result maps to.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.MyUtaSong
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.library.myutamanagement.download.SongDownloadService
import java.net.HttpURLConnection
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
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.library.MyUtaFilter
import kotlin.Unit
import com.lanretix.android.UtaPass.event.LoginEvent

/**
 * ViewModel for the MyUta management screen.
 */
class MyUtaManagementViewModel @Inject constructor(
    eventBus: EventBus,
    executor: EventReporter,
    private val networkInteractor: NetworkInteractor,
    private val systemPreference: AppPreferences,
    private val myUtaRepository: MyUtaRepository,
    private val loginRepository: LoginRepository,
    private val getMyUtaUIUseCaseProvider: Provider<MyUtaUiUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    // State
    sealed class ViewState {
        /**
         * Shown only when the fetch returns at least one song; the grace-period flag is the third
         * success argument.
         */
        data class InitList(
            val myUtaSongs: List<MyUtaSong>,
            val isInGracePeriod: Boolean
        ) : ViewState()

        object NotDownloaded : ViewState()
        object EmptyAllMyUta : ViewState()
        object EmptyQuotaRefund : ViewState()
        object Loading : ViewState()
        /**
         * Carries the login error code through; code -1 always arrives here with isManualLogin
         * false.
         */
        data class ShowLoginView(val isManualLogin: Boolean, val loginErrorCode: Int) : ViewState()
        object NetworkUnavailable : ViewState()
        object ServerError : ViewState()
        data class ShowSystemMaintenanceView(val message: String) : ViewState()
    }

    sealed class ViewAction2 {
        /**
         * Emitted on every successful fetch, before the list state is set.
         */
        data class ShowMyUtaQuota(val availableCount: Int) : ViewAction2()
        object OpenQuotaPurchase : ViewAction2()
        object OpenQuotaRefund : ViewAction2()
    }

    /**
     * True until the first refresh, so that refresh clears the repository even when forceReload is
     * false.
     */
    private var initialLoad: Boolean = true

    /**
     * Starts as Loading, so collectors see a loading screen before any fetch or login result
     * arrives.
     */
    private val mutableViewState = MutableStateFlow<ViewState>(
        value = ViewState.Loading
    )
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    /**
     * Created with no replay and no buffer, so an action emitted while nothing collects is lost
     * rather than delivered later.
     */
    private val mutableAction = MutableSharedFlow<ViewAction2>()
    val action: SharedFlow<ViewAction2> = mutableAction.asSharedFlow()

    private var filterType: MyUtaFilter = MyUtaFilter.ALL_MY_UTA  // Default to show all MyUta

    /**
     * Kept as fields so each fetch attaches these same listener objects to the use case it gets
     * from the provider.
     */
    private val successCallback = BaseUseCase.SuccessListener(
        fun(args: Array<out Any?>) {
            handleMyUtaSuccess(args)
        }
    )

    private val failureCallback = BaseUseCase.ErrorListener(
        fun(e: Exception, args: Array<out Any?>) {
            handleRequestError(e, args)
        }
    )

    /**
     * Login success forces a full reload with the stored filter, a failure maps its code through
     * setLoginErrorState, and other states are ignored. For connectivity, drop(1) skips the first
     * emission so only later changes call reloadIfOnline.
     */
    init {
        // Initially observe login state
        loginRepository.loginState.collectIn(viewModelScope) { state ->
            when (state) {
                is LoginState2.LoginSuccess -> refresh(
                    forceReload = true,
                    filterType = filterType,      // Reload MyUta with the current filter
                    manualLogin = false
                )
                is LoginState2.Failed -> setLoginErrorState(state.errorCode, state.isManualLogin)
                else -> Unit
            }
        }

        // When network state changes, if network is connected, reload MyUta
        networkInteractor.connectionState
            .drop(1)
            .collectIn(viewModelScope) { reloadIfOnline() }
    }

    /* ************************************
     * Network Request Callbacks - Start  *
     * **************************** ***** */

    private fun handleRequestError(e: Exception, args: Array<out Any?>) {
        // A LoginRequiredException with code -101 shows the login error for the repository's code.
        // Any other code leaves the state untouched, so it stays at the Loading set by refresh.
        when (e) {
            is LoginRequiredException -> {
                when (e.errorCode) {
                    -101 -> {
                        setLoginErrorState(loginRepository.errorCode, false)
                    }
                }
            }

            is APIException -> {
                // Only -102 looks at the HTTP status; -109, -101 and every other code fall back to
                // ServerError or NetworkUnavailable depending on connectivity.
                when (e.errorCode) {
                    -109,
                    -101 -> updateNetworkState(isUnderMaintenance = false)
                    -102 -> {
                        handleStatusCode(e.apiError.status.toInt())
                    }
                    else -> updateNetworkState(isUnderMaintenance = false)
                }
            }

            else -> updateNetworkState(isUnderMaintenance = false)
        }
    }

    /**
     * Expects the quota at index 0, the song list at 1 and the grace flag at 2; a different shape
     * throws at the casts.
     */
    private fun handleMyUtaSuccess(args: Array<out Any?>) {
        // Update available quota count
        val quota = args[0] as MyUtaQuotasInfo
        emitAction(ViewAction2.ShowMyUtaQuota(quota.availableCount))

        // Update list
        @Suppress("UNCHECKED_CAST")
        val myUtaSongs = args[1] as List<MyUtaSong>
        val isInGracePeriod = args[2] as Boolean
        // An empty list maps through the stored filter, e.g. NOT_DOWNLOADED with no songs gives
        // NotDownloaded instead of an empty InitList.
        if (myUtaSongs.isEmpty()) {
            when (filterType) {
                MyUtaFilter.ALL_MY_UTA -> {
                    mutableViewState.value = ViewState.EmptyAllMyUta
                }
                MyUtaFilter.NOT_DOWNLOADED -> {
                    mutableViewState.value = ViewState.NotDownloaded
                }
                MyUtaFilter.QUOTA_REFUND -> {
                    mutableViewState.value = ViewState.EmptyQuotaRefund
                }
            }
        } else {
            mutableViewState.value = ViewState.InitList(myUtaSongs, isInGracePeriod)
        }
    }

    /* ************************************
     * Network Request Callbacks - End    *
     * **************************** ***** */

    /**
     * Maps a login error code to the view state to show.
     */
    private fun setLoginErrorState(code: Int, isManualLogin: Boolean) {
        // For example, -15 gives NetworkUnavailable, -13 reads the maintenance message and 0 shows
        // Loading. Any unlisted code, such as -20, shows the login view with the caller's manual
        // flag.
        mutableViewState.value = when (code) {
            -15 -> ViewState.NetworkUnavailable
            -13 -> ViewState.ShowSystemMaintenanceView(loginRepository.getMaintenanceMessage())
            -1 -> ViewState.ShowLoginView(isManualLogin = false, loginErrorCode = -1)
            0 -> ViewState.Loading
            else -> ViewState.ShowLoginView(isManualLogin, code)
        }
    }

    /**
     * The filterType parameter shadows the field, so it is copied first; fetchMyUta and
     * handleMyUtaSuccess then read the new filter.
     */
    fun refresh(forceReload: Boolean, filterType: MyUtaFilter, manualLogin: Boolean) {
        this.filterType = filterType
        if (initialLoad || forceReload) {
            initialLoad = false
            myUtaRepository.clear()
        }

        // Set after any clear and before the request, so the request's result overwrites it.
        mutableViewState.value = ViewState.Loading
        loadOrLogin(manualLogin)
    }

    fun loadOrLogin(manualLogin: Boolean) {
        // No fetch happens on this path; the init collector reloads only when loginState later
        // reports LoginSuccess.
        if (manualLogin) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            fetchMyUta()
        }
    }

    fun fetchMyUta() {
        // The filter and download-service flag are set before the listeners are attached and the
        // use case is passed on with both tags.
        val useCase = getMyUtaUIUseCaseProvider.get()
        useCase.isServiceRunning = SongDownloadService.isServiceRunningFlag()
        useCase.filter = filterType
        useCase.addSuccessListener(successCallback)
        useCase.addErrorListener(failureCallback)
        executor.reportStop(useCase, TAG, UI_TAG)
    }

    fun enableSystemPreference() {
        // Once set, emitQuotaAction no longer emits OpenQuotaRefund for logged-out users.
        systemPreference.setNeverShowMyUtaMaxQuotaDialog(true)
    }

    /* ************************ *
     *    Handle Error Status   *
     **************************** */

    fun updateNetworkState(isUnderMaintenance: Boolean) {
        // Maintenance wins first, then connectivity decides between ServerError and
        // NetworkUnavailable.
        if (isUnderMaintenance) {
            // Under Maintenance
            val msg = loginRepository.getMaintenanceMessage()
            mutableViewState.value = ViewState.ShowSystemMaintenanceView(msg)
        } else if (networkInteractor.isConnectedState()) {
            mutableViewState.value = ViewState.ServerError
        } else {
            mutableViewState.value = ViewState.NetworkUnavailable
        }
    }

    /**
     * HTTP 503 is treated as the server being under maintenance.
     */
    fun handleStatusCode(statusCode: Int) {
        // For example, 503 shows the maintenance view with the repository message, while 500 while
        // connected gives ServerError.
        when (statusCode) {
            HttpURLConnection.HTTP_UNAVAILABLE -> updateNetworkState(isUnderMaintenance = true)
            else -> updateNetworkState(isUnderMaintenance = false)
        }
    }

    /* ************************ *
     *  Lifecycle and events    *
     **************************** */

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> start()
            // Resume does not force a reload, so only the first refresh clears the repository and
            // later resumes keep its contents.
            Lifecycle.Event.ON_RESUME -> refresh(false, filterType, false)
            Lifecycle.Event.ON_STOP -> stop()
            else -> Unit
        }
    }

    /**
     * Track property changes force a reload that clears the repository first.
     */
    fun onEventMainThread(event: TrackPropertyEvent) {
        refresh(true, filterType, false)
    }

    fun onEventMainThread(event: TrackPropertyAction.TrackStatusAction) {
        refresh(true, filterType, false)
    }

    fun onEventMainThread(event: TrackPropertyAction.AddTracksAction) {
        // Added or removed tracks refresh only when the list is non-empty, and without clearing
        // the repository.
        if (BoolUtils.isNotEmpty(event.tracks)) {
            refresh(false, filterType, false)
        }
    }

    fun onEventMainThread(event: TrackPropertyAction.RemoveTracksAction) {
        if (BoolUtils.isNotEmpty(event.removedTracks)) {
            refresh(false, filterType, false)
        }
    }

    fun emitQuotaAction() {
        // Logged-in users get OpenQuotaPurchase after their status is reported. Logged-out users
        // get OpenQuotaRefund unless the never-show preference is set, otherwise nothing.
        if (loginRepository.isLoggedIn()) {
            FirebaseTracker.setUserStatus(
                FirebaseTracker.toStatusCode(
                    loginRepository.isLoggedIn(),
                    loginRepository.isPremium(),
                    loginRepository.isGracePeriod()
                )
            )
            emitAction(ViewAction2.OpenQuotaPurchase)
        } else if (!systemPreference.isNeverShowMyUtaMaxQuotaDialog()) {
            emitAction(ViewAction2.OpenQuotaRefund)
        }
    }

    /**
     * Also runs on each connectivity change after the first. It refreshes without clearing when
     * connected and shows NetworkUnavailable otherwise.
     */
    fun reloadIfOnline() {
        if (networkInteractor.isConnectedState()) {
            refresh(
                forceReload = false,
                filterType = filterType,
                manualLogin = false
            )
        } else {
            mutableViewState.value = ViewState.NetworkUnavailable
        }
    }

    fun emitAction(action: ViewAction2) {
        // Launched in viewModelScope because emit suspends; actions requested after the scope is
        // cancelled are never emitted.
        viewModelScope.launch {
            mutableAction.emit(action)
        }
    }

    companion object {
        val TAG: String = MyUtaManagementViewModel::class.java.simpleName
        /**
         * Derived from TAG, e.g. "MyUtaManagementViewModel_UI".
         */
        val UI_TAG: String = "${TAG}_UI"
    }
}
