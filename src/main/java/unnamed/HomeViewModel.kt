/*
 * Drives a startup screen through a force-update check, user agreements, notification permission,
 * remote config and navigation. The UI starts it with checkIfNeedForceUpdate: response code 2
 * emits a dialog action, while any other code or an error goes on to fetch user agreements. A
 * non-empty agreement list is published for display, and an empty one goes straight to
 * initialProcess. initialProcess checks and logs notification permission, fetches remote config
 * when needed, and lets navigateNext choose a UiState. StateFlows hold current values for the UI,
 * while actions carry one-shot commands.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity
import com.lanretix.android.UtaPass.main.MainActivity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository
import com.lanretix.android.UtaPass.data.repository.user.UserAgreementRepository
import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase
import com.lanretix.android.UtaPass.domain.usecase.notification.NotificationUseCase
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase
import kotlin.Unit
import com.lanretix.android.UtaPass.common.util.KKDebug

class HomeViewModel @Inject constructor(
    eventBus: EventBus,
    executor: EventReporter,
    private val appManager: AppManager,
    private val permissionManager: PermissionManager,
    private val updateUseCase: UpdateUseCase,
    private val prepareDatabaseUseCase: PrepareDatabaseUseCase,
    private val notificationUseCaseProvider: Provider<NotificationUseCase>,
    private val userAgreementRepository: UserAgreementRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val systemPreference: AppPreferences
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {
    /**
     * Both listeners only clear the progress flag; onStart registers them only on the
     * not-logged-in path.
     */
    private val prepareSuccessListener =
        BaseUseCase.SuccessListener {
            hideProgress()
        }

    private val prepareErrorListener =
        BaseUseCase.ErrorListener { _, _ ->
            hideProgress()
        }

    private val loadingMutable = MutableStateFlow(false)
    val loading = loadingMutable.asStateFlow()

    private val progressMutable = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean> = progressMutable.asStateFlow()

    /**
     * A non-empty value means agreements are waiting to be shown.
     */
    private val userAgreementsMutable = MutableStateFlow<List<UserAgreement>>(emptyList())
    val userAgreements = userAgreementsMutable.asStateFlow()

    /**
     * Only navigateNext writes this after the Initial value.
     */
    private val navigationMutable = MutableStateFlow<UiState>(UiState.Initial)
    val navigation = navigationMutable.asStateFlow()

    /**
     * Has no replay, so an action emitted while nothing collects is dropped.
     */
    private val actionMutable = MutableSharedFlow<Action>()
    val actions: SharedFlow<Action> = actionMutable.asSharedFlow()

    private var checkForceUpdateMutable = MutableStateFlow(false)

    fun checkIfNeedForceUpdate() {
        viewModelScope.launch {
            // The catch treats a failed check like "no force update" and carries on to the
            // agreement fetch.
            updateUseCase.checkForceUpdate()
                .catch { cause ->
                    KKDebug.e(cause)
                    fetchUserAgreement()
                }.collect { checkForceUpdate ->
                    // Response code 2 requires a force update
                    if (checkForceUpdate.code == 2) {
                        // Startup stops here; only dismissForceUpdate resumes it.
                        emitActionState(Action.ShowForceUpdateDialog(checkForceUpdate.forceUpdateMessage))
                    } else {
                        fetchUserAgreement()
                    }
                }
        }
    }

    /**
     * navigateNext runs in both branches, but a logged-out user first waits for fetchRemoteConfig
     * to return.
     */
    private suspend fun checkRemoteConfig() {
        if (appManager.isLoggedIn()) {
            navigateNext()
        } else {
            remoteConfigRepository.fetchRemoteConfig()
            navigateNext()
        }
    }

    @Suppress("SameParameterValue")
    private fun emitActionState(action: Action) = viewModelScope.launch {
        actionMutable.emit(action)
    }

    private fun fetchUserAgreement() {
        viewModelScope.launch {
            // A failed fetch emits an empty list, which follows the same path as having no
            // agreements and starts initialProcess.
            userAgreementRepository.fetchUserAgreements().catch { cause ->
                KKDebug.d(cause.getErrorMessage())
                emit(emptyList())
            }.collect { userAgreement ->
                if (userAgreement.isEmpty()) initialProcess()
                else userAgreementsMutable.value = userAgreement
            }
        }
    }

    /**
     * Runs its steps in order in one coroutine. Each caller (onStart, fetchUserAgreement,
     * setUserAgreementShowed, dismissForceUpdate) launches a new run.
     */
    private fun initialProcess() = viewModelScope.launch {
        checkNotificationPermission()
        requestNotificationPermission()
        checkForceUpdateMutable.value = true
        checkRemoteConfig()
    }


    fun hideProgress() {
        progressMutable.value = false
    }

    /**
     * A logged-in user goes straight to initialProcess. Otherwise both flags turn on, the
     * listeners that clear progress are registered, and the use case is handed to executor.
     */
    private fun onStart() {
        if (appManager.isLoggedIn()) {
            initialProcess()
            return
        }

        loadingMutable.value = true
        progressMutable.value = true

        prepareDatabaseUseCase.addSuccessListener(prepareSuccessListener)
        prepareDatabaseUseCase.addErrorListener(prepareErrorListener)

        executor.reportStop(prepareDatabaseUseCase, prepareDatabaseUseCase.tag)
    }

    private suspend fun requestNotificationPermission() {
        val useCase = notificationUseCaseProvider.get()
        // first() suspends until the permission flow emits once and takes only that value; the
        // status is only logged.
        val status: Boolean = useCase.permissionStatus().first()

        KKDebug.i("Notification permission is ${if (status) "granted" else "denied"}")
    }

    fun setUserAgreementShowed(userAgreement: List<UserAgreement>?) {
        // Cleared first so the UI stops showing agreements before the save completes.
        userAgreementsMutable.value = emptyList()
        viewModelScope.launch {
            // Example: timestamps 100 and 250 give 250; a null or empty list gives Long.MIN_VALUE.
            val timestamp = userAgreement?.maxOfOrNull { it.timestamp } ?: Long.MIN_VALUE
            // initialProcess runs both on failure and on each emitted value, so startup continues
            // either way.
            userAgreementRepository.setShowed(timestamp).catch { cause ->
                KKDebug.d(cause.getErrorMessage())
                initialProcess()
            }.collect { initialProcess() }
        }
    }

    /**
     * If logged in and subscribed, the result is Ready. If logged in, not subscribed and the
     * welcome page was already shown, it is Loading. If logged in, not subscribed and this is the
     * first time, it is Ready and the welcome page is marked shown. If logged out, the next
     * activity is started with a delay.
     */
    private fun navigateNext() {
        if (appManager.isLoggedIn()) {
            if (appManager.isSubscribed()) {
                navigationMutable.value = UiState.Ready
                return
            }

            if (systemPreference.isWelcomePageShown()) {
                navigationMutable.value = UiState.Loading
                return
            }

            navigationMutable.value = UiState.Ready
            systemPreference.setWelcomePageShown(true)
            return
        }

        // If the welcome page was already shown, the target is MainActivity; otherwise it is
        // LoginGuidingActivity.
        val nextActivity: Class<out Activity> = when {
            systemPreference.isWelcomePageShown() -> MainActivity::class.java
            else -> LoginGuidingActivity::class.java
        }

        navigationMutable.value = UiState.StartNextActivityDelay(nextActivity)

        // The flags are set after the target is chosen, so the first logged-out launch targets
        // LoginGuidingActivity and later ones target MainActivity.
        if (systemPreference.isWelcomePageShown().not()) {
            systemPreference.setWelcomePageShown(true)
            appManager.setLoginGuidingShown(true)
        }

        appManager.setNavigationDone(true)
    }

    /**
     * Posts the event only when permission is granted; a denied permission does nothing.
     */
    fun checkNotificationPermission() {
        when {
            permissionManager.isNotificationGranted() -> aBus.post(
                NotificationPermissionGrantedEvent.create()
            )
        }
    }

    /**
     * Runs the force-update check again to get the market URI; an error is only logged and emits
     * no action.
     */
    fun toMarket() {
        viewModelScope.launch {
            updateUseCase.checkForceUpdate().catch { cause ->
                KKDebug.e(cause)
            }.collect { forceUpdate: ForceUpdate ->
                emitActionState(Action.StartMarketApp(forceUpdate.marketUri))
            }
        }
    }

    /**
     * Idle replaces the dialog action, then startup resumes without fetching agreements again.
     */
    fun dismissForceUpdate() {
        emitActionState(Action.Idle)
        initialProcess()
    }

    /**
     * Only ON_START is handled, so onStart runs on every start of the observed owner.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            else -> Unit
        }
    }

    /**
     * Actions are one-shot commands for the UI to carry out.
     */
    sealed class Action {
        data class ShowForceUpdateDialog(val forceUpdateContent: String) : Action()
        data class StartMarketApp(val uri: String) : Action()
        object Idle : Action()
    }

    /**
     * UiState is the navigation result held in navigation.
     */
    sealed class UiState {
        object Initial : UiState()
        object Ready : UiState()
        object Loading : UiState()
        data class StartNextActivityDelay(val nextActivity: Class<out Activity>) : UiState()
    }
}
