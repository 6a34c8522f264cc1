/*
 * A view model that loads the user's My Uta song list and turns the outcome into screen states.
 * Each load goes through loadData, which stores the filter, may clear the repository, shows the
 * loading view and then either starts a login or runs a fresh GetMyUtaUIUseCase; that use case's
 * success and error listeners then set the final view state. Persistent screen content goes out
 * through viewState, and one-off prompts such as quota information go out through actionState.
 * Loads are started by login results, network changes, lifecycle resume and event bus events, and
 * all of them reuse the last filter stored in filterType.
 */
package com.lanretix.android.UtaPass.library.myutamanagement

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.common.util.TrackUtil
import com.lanretix.android.UtaPass.data.model.MyUtaSong
import com.lanretix.android.UtaPass.data.model.library.MyUtaFilter
import com.lanretix.android.UtaPass.data.model.library.MyUtaFilter.ALL_MY_UTA
import com.lanretix.android.UtaPass.data.model.library.MyUtaFilter.NOT_DOWNLOADED
import com.lanretix.android.UtaPass.data.model.library.MyUtaFilter.QUOTA_REFUND
import com.lanretix.android.UtaPass.data.model.login.LoginActionState.Failed
import com.lanretix.android.UtaPass.data.model.login.LoginActionState.LoginSuccess
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.myuta.GetMyUtaUIUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementActionState.ShowGracePeriodSellingTrigger
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementActionState.ShowMyUtaMaxQuotaDialog
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementActionState.ShowMyUtaQuota
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.InitList
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.ShowEmptyMyDownload
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.ShowEmptyMyUta
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.ShowEmptyQuotaRefund
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.ShowLoadingView
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.ShowLoginView
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.ShowNoNetworkView
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.ShowServiceUnavailableView
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementViewModel.MyUtaManagementViewState.ShowSystemMaintenanceView
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService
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
import java.net.HttpURLConnection

/**
 * It implements LifecycleEventObserver, so a lifecycle owner that registers it drives reloading
 * and listening through onStateChanged.
 */
class MyUtaManagementViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val networkInteractor: NetworkInteractor,
    private val systemPreference: SystemPreference,
    private val myUtaRepository: MyUtaRepository,
    private val loginRepository: LoginRepository,
    private val getMyUtaUIUseCaseProvider: Provider<GetMyUtaUIUseCase>,
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        private val TAG = MyUtaManagementViewModel::class.java.simpleName
        /**
         * Both tags go to executor.asyncExecute, and UI is TAG with a suffix, for example
         * "MyUtaManagementViewModel_UI".
         */
        private val UI = "${TAG}_UI"
    }

    /**
     * This makes the very first loadData clear the repository even when forceReload is false, and
     * it stays false after that.
     */
    private var isFirstLoad = true
    /**
     * The last filter given to loadData; every internally triggered reload reuses it, and the
     * success listener reads it to pick the empty view.
     */
    private var filterType: MyUtaFilter = MyUtaFilter.ALL_MY_UTA

    /**
     * As a StateFlow it keeps only the latest state and ignores a set of an equal value, so an
     * InitList equal to the current one is not re-emitted.
     */
    private val _viewState = MutableStateFlow<MyUtaManagementViewState>(MyUtaManagementViewState.ShowLoadingView)
    val viewState: StateFlow<MyUtaManagementViewState> = _viewState.asStateFlow()

    /**
     * This flow has no replay and no buffer, so an action emitted while nothing is collecting is
     * lost rather than delivered later.
     */
    private val _actionState = MutableSharedFlow<MyUtaManagementActionState>()
    val actionState: SharedFlow<MyUtaManagementActionState> = _actionState.asSharedFlow()

    sealed class MyUtaManagementViewState {
        object ShowLoadingView : MyUtaManagementViewState()
        object ShowServiceUnavailableView : MyUtaManagementViewState()
        data class ShowSystemMaintenanceView(val message: String) : MyUtaManagementViewState()
        object ShowNoNetworkView : MyUtaManagementViewState()
        data class ShowLoginView(val isManualLogin: Boolean, val loginErrorCode: Int) : MyUtaManagementViewState()
        object ShowEmptyMyUta : MyUtaManagementViewState()
        object ShowEmptyMyDownload : MyUtaManagementViewState()
        object ShowEmptyQuotaRefund : MyUtaManagementViewState()
        data class InitList(val myUtaSongs: List<MyUtaSong>, val isInGracePeriod: Boolean) :
            MyUtaManagementViewState()
    }

    sealed class MyUtaManagementActionState {
        data class ShowMyUtaQuota(val availableCount: Int) :
            MyUtaManagementActionState()
        object ShowMyUtaMaxQuotaDialog : MyUtaManagementActionState()
        object ShowGracePeriodSellingTrigger : MyUtaManagementActionState()
    }

    // Results: [0] quota info, [1] songs, [2] grace period flag
    private val onSuccessListener = UseCase.OnSuccessListener { results: Array<out Any> ->
        val quotasInfo = results[0] as MyUtaQuotasInfo
        emitAction(ShowMyUtaQuota(quotasInfo.availableCount))

        @Suppress("UNCHECKED_CAST")
        val myUtaSongs = results[1] as List<MyUtaSong>
        val isInGracePeriod = results[2] as Boolean

        // With an empty list the grace-period flag is unused, and the empty view depends only on
        // the filter of the most recent loadData call.
        if (myUtaSongs.isEmpty()) {
            when (filterType) {
                ALL_MY_UTA -> _viewState.value = ShowEmptyMyUta
                NOT_DOWNLOADED -> _viewState.value = ShowEmptyMyDownload
                QUOTA_REFUND -> _viewState.value = ShowEmptyQuotaRefund
            }

            return@OnSuccessListener
        }

        _viewState.value = InitList(myUtaSongs, isInGracePeriod)
    }

    private val onErrorListener = UseCase.OnErrorListener { exceptions: Exception, _: Array<out Any>? ->
        when (exceptions) {
            is LoginRequiredException -> {
                // Only DEFAULT_ERROR_CODE changes the view here. Any other LoginRequiredException
                // returns and leaves viewState as it was.
                if (exceptions.errorCode == LoginRequiredException.DEFAULT_ERROR_CODE) {
                    // The error code comes from loginRepository, and isManualLogin is always false
                    // on this path.
                    setLoginErrorView(loginRepository.loginErrorCode, false)
                }
                return@OnErrorListener
            }

            is APIException -> {
                // Timeouts, network errors and unknown codes all end up in
                // showApiErrorView(false), which picks between service-unavailable and no-network
                // by the connectivity at that moment.
                when (exceptions.errorCode) {
                    APIException.ErrorCodes.TIMEOUT -> showApiErrorView(false)
                    APIException.ErrorCodes.NETWORK_ERROR -> showApiErrorView(false)
                    // HTTP error: the status holds the HTTP status code
                    APIException.ErrorCodes.API_ERROR -> {
                        val httpErrorCode = exceptions.apiError.status
                        // A 503 status becomes the system maintenance view, and any other status
                        // is handled as a plain API error.
                        showHttpErrorView(httpErrorCode.toInt())
                    }

                    else -> showApiErrorView(false)
                }
                return@OnErrorListener
            }

            else -> showApiErrorView(false)
        }
    }

    init {
        loginRepository.loginActionState.launchAndCollect(
            viewModelScope,
            action = { loginActionState ->
                when (loginActionState) {
                    is LoginSuccess -> {
                        // A successful login forces a reload with the current filter, which clears
                        // the repository first; a Failed state maps its code through
                        // setLoginErrorView, and other states are ignored.
                        loadData(true, filterType, false)
                    }

                    is Failed -> {
                        setLoginErrorView(loginActionState.errorCode, loginActionState.isManualLogin)
                    }

                    else -> {}
                }
            }
        )

        // The first emitted network status is dropped, so only later emissions call
        // checkNetworkStatusChanged.
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(
            viewModelScope,
            action = { checkNetworkStatusChanged() }
        )
    }

    /**
     * emit is a suspending call and the listeners are not, so each action is sent from its own
     * coroutine in viewModelScope.
     */
    private fun emitAction(actionState: MyUtaManagementActionState) {
        viewModelScope.launch {
            _actionState.emit(actionState)
        }
    }

    private fun setLoginErrorView(errorCode: Int, isManualLogin: Boolean) {
        // A code of -1 always gives ShowLoginView(false, -1) whatever isManualLogin is, and 0
        // returns to the loading view; for example, Failed with code 5 and isManualLogin true
        // gives ShowLoginView(true, 5).
        when (errorCode) {
            -15 -> _viewState.value = ShowNoNetworkView
            -13 -> _viewState.value = ShowSystemMaintenanceView(loginRepository.loginErrorMessage)
            -1 -> _viewState.value = ShowLoginView(false, errorCode)
            0 -> _viewState.value = ShowLoadingView
            else -> _viewState.value = ShowLoginView(isManualLogin, errorCode)
        }
    }

    private fun showApiErrorView(isSystemMaintenance: Boolean) {
        when {
            // The maintenance message is taken from loginRepository, even when the trigger was an
            // API response.
            isSystemMaintenance -> _viewState.value = ShowSystemMaintenanceView(loginRepository.loginErrorMessage)

            networkInteractor.isNetworkConnectedByFlow() -> _viewState.value = ShowServiceUnavailableView

            else -> _viewState.value = ShowNoNetworkView
        }
    }

    private fun showHttpErrorView(statusCode: Int) {
        // For example, a 500 status shows ShowServiceUnavailableView if the network is connected
        // and ShowNoNetworkView if it is not.
        if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            showApiErrorView(true)
        } else {
            showApiErrorView(false)
        }
    }

    fun checkAndShowMyUtaMaxQuotaDialogOrGracePeriodSellingTrigger() {
        // Grace period takes precedence: the tracker's user status is refreshed and the selling
        // trigger is emitted. Otherwise the max-quota dialog is emitted only if the user has not
        // opted out, and if neither holds nothing is emitted.
        when {
            loginRepository.isInGracePeriod() -> {
                FATracker.user = (
                    FATracker.getUserStatusString(
                        loginRepository.isInGracePeriod(),
                        loginRepository.isBasicUser(),
                        loginRepository.isNormalMemberShip()
                    )
                )
                emitAction(ShowGracePeriodSellingTrigger)
            }

            !systemPreference.isNeverShowMyUtaMaxQuotaDialogAgain() -> emitAction(ShowMyUtaMaxQuotaDialog)
        }
    }

    fun checkNetworkStatusChanged() {
        // A reconnect reloads without clearing the repository, and a disconnect only switches the
        // view, with no load.
        if (networkInteractor.isNetworkConnectedByFlow()) {
            loadData(false, filterType, false)
        } else {
            _viewState.value = ShowNoNetworkView
        }
    }

    fun loadData(forceReload: Boolean, filterType: MyUtaFilter, isManualLogin: Boolean) {
        // The parameter shadows the field, so this assignment is what makes later reloads and the
        // success listener use the new filter.
        this.filterType = filterType

        // For example, a first call of loadData(false, ALL_MY_UTA, false) still clears the
        // repository, but a second identical call does not.
        if (isFirstLoad || forceReload) {
            isFirstLoad = false
            myUtaRepository.clear()
        }

        // The loading view is set before the use case runs, and stays until a listener replaces
        // it.
        _viewState.value = ShowLoadingView

        loadMyUtaIfLogin(isManualLogin)
    }

    fun loadMyUtaIfLogin(isManualLogin: Boolean) {
        if (isManualLogin) {
            // A manual login posts a LoginEvent and loads nothing itself; the load is left to the
            // LoginSuccess branch of the loginActionState collector in init.
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            loadMyUtaInfo()
        }
    }

    fun loadMyUtaInfo() {
        // Each call gets a new use case from the Provider, configured with the list of IDs being
        // downloaded at that moment, the current filter and the shared listeners.
        val getMyUtaUIUseCase = getMyUtaUIUseCaseProvider.get().apply {
            setDownloadingEncryptedIdList(UtaPassDownloadService.downloadingEncryptedIdList)
            setFilterType(this@MyUtaManagementViewModel.filterType)
            setOnSuccessListener(this@MyUtaManagementViewModel.onSuccessListener)
            setOnErrorListener(this@MyUtaManagementViewModel.onErrorListener)
        }

        executor.asyncExecute(getMyUtaUIUseCase, TAG, UI)
    }

    fun onEventMainThread(event: MediaUpdateEvent.NewTracks) {
        // Reloads without clearing the repository, and only when TrackUtil reports that the new
        // tracks include My Uta ones.
        if (TrackUtil.includeMyUta(event.newTrackProperties)) {
            loadData(false, filterType, false)
        }
    }

    fun onEventMainThread(event: MediaUpdateEvent.RemoveTracks) {
        // Follows the same rule as new tracks: only removals that include My Uta tracks trigger a
        // reload.
        if (TrackUtil.includeMyUta(event.removedTrackProperties)) {
            loadData(false, filterType, false)
        }
    }

    fun onEventMainThread(event: MyUtaEvent) {
        // A My Uta event forces a reload, so the repository is cleared before the use case runs.
        loadData(true, filterType, false)
    }

    fun onEventMainThread(event: MediaUpdateEvent.AuthStatusChanged) {
        // An auth status change also forces a clearing reload, because cached results may no
        // longer apply.
        loadData(true, filterType, false)
    }

    fun setNeverShowMyUtaMaxQuotaDialogAgain() {
        // Once this is set, checkAndShowMyUtaMaxQuotaDialogOrGracePeriodSellingTrigger stops
        // emitting the max-quota dialog, though the grace-period trigger is unaffected.
        systemPreference.setNeverShowMyUtaMaxQuotaDialogAgain(true)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each resume reloads with the stored filter without clearing the repository, while
            // start and stop call the BaseViewModel listen methods.
            Lifecycle.Event.ON_RESUME -> loadData(false, filterType, false)
            Lifecycle.Event.ON_START -> startListenData()
            Lifecycle.Event.ON_STOP -> stopListenData()
            else -> Unit
        }
    }
}
