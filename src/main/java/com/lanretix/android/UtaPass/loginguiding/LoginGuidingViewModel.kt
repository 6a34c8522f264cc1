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
import unnamed.AppPreferences
import unnamed.BaseLoginViewModel
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import unnamed.LoginState
import com.lanretix.android.ast.client.login.logintype.LoginType
import unnamed.LoginUseCase2
import unnamed.NetworkDetector
import javax.inject.Provider
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

class LoginGuidingViewModel @Inject constructor(
    private val appManager: AppManager,
    private val networkDetector: NetworkDetector,
    private val loginRepository: LoginRepository,
    private val systemPreference: AppPreferences,
    loginUseCaseProvider: Provider<LoginUseCase2>,
) : BaseLoginViewModel(loginUseCaseProvider),
    LifecycleEventObserver {

    /**
     * Starts Idle so the loading layout stays hidden until a login begins.
     */
    private val mutableViewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    /**
     * There is no replay. An action emitted while nothing collects is dropped. emit suspends until
     * collectors take it, so emitAction launches a coroutine.
     */
    private val mutableActions = MutableSharedFlow<ViewModelAction>()
    val actions: SharedFlow<ViewModelAction> = mutableActions.asSharedFlow()

    init {
        loginRepository.loginState().launchAndCollect(viewModelScope) {
            when (it) {
                is LoginState.LoggingIn -> emitViewState(ViewState.Loading)
                is LoginState.LoginSuccess -> {
                    // Only AuId and AuShop logins leave this screen and mark the tutorial shown.
                    // Any other type just clears loading.
                    when (loginRepository.loginType().value) {
                        LoginType.AuId,
                        LoginType.AuShop,
                        -> {
                            emitAction(ViewModelAction.NavigateToMain)
                            systemPreference.setLoginTutorialShown(true)
                        }

                        else -> {
                            emitViewState(ViewState.Idle)
                        }
                    }
                }

                is LoginState.Failed -> {
                    // Toasts only for logins the user started. Codes -15, -13 and 0 are never
                    // toasted here. -15 is also the code checkLoginState sends directly when
                    // offline.
                    if (it.isManual &&
                        it.code != -15 &&
                        it.code != -13 &&
                        it.code != 0
                    ) {
                        emitAction(
                            ViewModelAction.ShowLoginFailedToast(
                                it.code,
                                loginRepository.loginErrorMessage
                            )
                        )
                    }
                    // Loading is cleared whether or not a toast was sent.
                    emitViewState(ViewState.Idle)
                }

                else -> {
                    // ignore
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The activity registers this observer in onCreate, so its destruction marks the app
        // inactive.
        if (event == Lifecycle.Event.ON_DESTROY) {
            appManager.setActive(false)
        }
    }

    fun checkLoginState() {
        if (appManager.isLoggedIn()) {
            emitAction(ViewModelAction.NavigateToMain)
            return
        }
        // Offline is caught before a login starts and reported with code -15.
        if (!networkDetector.isConnected) {
            emitAction(
                ViewModelAction.ShowLoginFailedToast(
                    -15,
                    loginRepository.loginErrorMessage
                )
            )
            return
        }
        login(isManual = true, isShowLoginPopup = true)
    }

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

    sealed class ViewModelAction {
        object NavigateToMain : ViewModelAction()
        data class ShowLoginFailedToast(
            val loginErrorCode: Int,
            val loginErrorMessage: String,
        ) : ViewModelAction()
    }
}
