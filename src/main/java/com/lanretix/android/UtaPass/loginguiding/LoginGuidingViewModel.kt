/*
 * Turns the shared login repository's progress into screen state and one-shot actions for the
 * login-guiding screen. The init block collects loginRepository.loginActionState for the whole
 * viewModelScope. It maps logging-in to Loading, and maps success in AuId or AuShop mode to
 * NavigateToMain. Failures may raise a toast and always return to Idle. checkLoginState is the
 * button's entry point: it navigates at once, reports offline, or starts the inherited login as a
 * manual, forced attempt. State uses a StateFlow that holds the latest value, while actions use a
 * SharedFlow with no replay, so only current collectors receive them.
 */
package com.lanretix.android.UtaPass.loginguiding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.common.behavior.login.LoginBaseViewModel
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.login.LoginMode
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import javax.inject.Provider
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

class LoginGuidingViewModel @Inject constructor(
    private val appManager: AppManager,
    private val networkDetector: NetworkDetector,
    private val loginRepository: LoginRepository,
    private val systemPreference: SystemPreference,
    loginUseCaseProvider: Provider<LoginUseCase>,
) : LoginBaseViewModel(loginUseCaseProvider),
    LifecycleEventObserver {

    /**
     * Starts as Idle; a StateFlow ignores a value equal to its current one, so repeated Idle
     * emissions change nothing.
     */
    private val mutableViewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    private val mutableActions = MutableSharedFlow<ViewModelAction>()
    val actions: SharedFlow<ViewModelAction> = mutableActions.asSharedFlow()

    init {
        loginRepository.loginActionState.launchAndCollect(viewModelScope) {
            when (it) {
                is LoginActionState.LoggingIn -> emitViewState(ViewState.Loading)
                is LoginActionState.LoginSuccess -> {
                    // The mode is read at the moment success arrives.
                    when (loginRepository.loginMode.value) {
                        LoginMode.AuId,
                        LoginMode.AuShop,
                        -> {
                            emitAction(ViewModelAction.NavigateToMain)
                            // emitAction only launches a coroutine, so this flag is set without
                            // waiting for the navigation to be delivered.
                            systemPreference.setLoginTutorialShowed(true)
                        }

                        else -> {
                            // Success in any other mode just clears the loading state, with no
                            // navigation.
                            emitViewState(ViewState.Idle)
                        }
                    }
                }

                is LoginActionState.Failed -> {
                    // The toast is shown only for manual logins whose code is not one of these
                    // three; a manual failure with ERROR_NETWORK_UNAVAILABLE, for example, only
                    // resets to Idle.
                    if (it.isManualLogin &&
                        it.errorCode != LoginErrorEvent.ERROR_NETWORK_UNAVAILABLE &&
                        it.errorCode != LoginErrorEvent.ERROR_SERVER_MAINTENANCE &&
                        it.errorCode != LoginErrorEvent.ERROR_EMPTY
                    ) {
                        emitAction(
                            ViewModelAction.ShowLoginFailedToast(
                                it.errorCode,
                                loginRepository.loginErrorMessage
                            )
                        )
                    }
                    // Runs for every failure, whether or not a toast was emitted.
                    emitViewState(ViewState.Idle)
                }

                else -> {
                    // ignore
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The activity registers this observer in onCreate, so the flag is cleared when that
            // activity is destroyed.
            appManager.setLoginGuidingPageShowing(false)
        }
    }

    fun checkLoginState() {
        // An existing login skips the network check and the login call.
        if (loginRepository.isLogin()) {
            emitAction(ViewModelAction.NavigateToMain)
            return
        }
        // When offline, no login is attempted; the fixed code and the repository's current message
        // go to the toast.
        if (!networkDetector.isConnected()) {
            emitAction(
                ViewModelAction.ShowLoginFailedToast(
                    -15,
                    loginRepository.loginErrorMessage
                )
            )
            return
        }
        // isManualLogin marks failures from this attempt as eligible for the toast in the init
        // collector.
        login(isForceUpdate = true, isManualLogin = true)
    }

    /**
     * Each call launches its own coroutine and returns its Job, which callers here ignore.
     */
    private fun emitAction(action: ViewModelAction) = viewModelScope.launch {
        mutableActions.emit(action)
    }

    private fun emitViewState(viewState: ViewState) = viewModelScope.launch {
        mutableViewState.emit(viewState)
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
    }

    /**
     * Single-use events for the screen, kept apart from ViewState so that navigation and toasts
     * are not stored as state.
     */
    sealed class ViewModelAction {
        object NavigateToMain : ViewModelAction()
        data class ShowLoginFailedToast(
            val loginErrorCode: Int,
            val loginErrorMessage: String,
        ) : ViewModelAction()
    }
}
