/*
 * Runs the launch screen's startup sequence and tells the UI what to show and where to go next.
 * Each ON_START calls prepareDatabase: on first open it shows content and a migration indicator
 * and runs the database use case in the background, otherwise it calls initialProcess directly.
 * checkIfNeedForceUpdate either stops at a force-update dialog or continues to fetchUserAgreement,
 * and any pending agreements must be confirmed before initialProcess runs. initialProcess posts a
 * scan event, waits for the notification permission result, fetches remote config on first open
 * only, and then picks the next activity. The app-opened flag is set only at the end of
 * startNextActivity, and both prepareDatabase and checkRemoteConfig branch on it.
 */
package com.lanretix.android.UtaPass.home

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.entity.UserAgreementInfo
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.UpdateInfo
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository
import com.lanretix.android.UtaPass.data.repository.user.UserAgreementRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.domain.usecase.notification.NotificationUseCase
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCaseKt
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity
import com.lanretix.android.UtaPass.main.MainActivity
import de.greenrobot.event.EventBus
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val appManager: AppManager,
    private val permissionManager: PermissionManager,
    private val updateUseCase: UpdateUseCaseKt,
    private val prepareDatabaseUseCase: PrepareDatabaseUseCase,
    private val notificationUseCaseProvider: Provider<NotificationUseCase>,
    internal val userAgreementRepository: UserAgreementRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val systemPreference: SystemPreference
): BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Navigation state for the UI; a StateFlow skips a value equal to the current one, so setting
     * the same object twice does not emit it again.
     */
    sealed class HomeViewState {
        object DefaultMode : HomeViewState()
        data class StartNextActivityDelay(val nextActivity: Class<out Activity>) : HomeViewState()
        object StartMainActivity : HomeViewState()
        object StartLoginGuidingActivity : HomeViewState()
    }

    /**
     * The use case result is ignored; success only hides the migration indicator and does not
     * start initialProcess.
     */
    private val prepareDatabaseSuccessListener = UseCase.OnSuccessListener { _ ->
        onFinishPrepareDatabase()
    }

    /**
     * Failure is handled exactly like success: the indicator is hidden and the error is dropped.
     */
    private val prepareDatabaseErrorListener = UseCase.OnErrorListener { _, _ ->
        onFinishPrepareDatabase()
    }

    private val _showContent = MutableStateFlow(false)
    val showContent: StateFlow<Boolean> = _showContent.asStateFlow()

    private val _showDataMigration = MutableStateFlow(false)
    val showDataMigration: StateFlow<Boolean> = _showDataMigration.asStateFlow()

    /**
     * A non-empty list means agreements are waiting for the user, and startup pauses until
     * setUserAgreementShowed is called.
     */
    internal val _showUserAgreement = MutableStateFlow(listOf<UserAgreementInfo>())
    val showUserAgreement: StateFlow<List<UserAgreementInfo>> = _showUserAgreement.asStateFlow()

    /**
     * The cast widens the flow's type to the sealed parent, so the other states can be assigned
     * later.
     */
    private val _viewState = MutableStateFlow(HomeViewState.DefaultMode as HomeViewState)
    val viewState: StateFlow<HomeViewState> = _viewState.asStateFlow()

    /**
     * With no replay or buffer, an emission made while nothing is collecting is lost.
     */
    private val _actionState = MutableSharedFlow<HomeActionState>()
    val actionState: SharedFlow<HomeActionState> = _actionState.asSharedFlow()

    private var isProcessInitialized = MutableStateFlow(false)


    /**
     * On first open this suspends until the fetch returns, so navigation waits for it; later opens
     * navigate at once.
     */
    private suspend fun checkRemoteConfig() {

        // Remote config is only fetched before the app has been opened
        if(appManager.isAppOpened()) {
            startNextActivity()
            return
        }

        remoteConfigRepository.fetchFirebaseRemoteConfig()
        startNextActivity()
    }

    internal fun emitActionState(state: HomeActionState): Job = viewModelScope.launch {
        _actionState.emit(state)
    }

    internal fun fetchUserAgreement() {
        viewModelScope.launch {
            // An error is logged and turned into an empty list, so a failed fetch behaves like "no
            // agreements" and startup continues.
            userAgreementRepository.fetchUserAgreement()
                .catch {
                    KKDebug.e(message = it.stackTraceToString())
                    emit(emptyList())
                }
                .collect {newList ->
                    if(newList.isEmpty()) {
                        // Each empty emission starts initialProcess, and each non-empty one
                        // replaces the list shown to the user.
                        initialProcess()
                    } else {
                        _showUserAgreement.value = newList
                    }
                }
        }
    }


    /**
     * The order is fixed: scan event, then the awaited permission result, then the flag, then
     * remote config and navigation.
     */
    internal fun initialProcess(): Job = viewModelScope.launch {
        syncLocalTrackWithCheckPermission()
        requestNotificationPermission()
        isProcessInitialized.value = true

        checkRemoteConfig()
    }

    private fun onFinishPrepareDatabase() {
        _showDataMigration.value = false
    }

    private suspend fun requestNotificationPermission() {
        // first() suspends until the use case emits once and ignores any later results.
        val isPermissionGranted = notificationUseCaseProvider.get().requestNotificationPermission().first()
        KKDebug.i(message = "Notification permission is ${ if(isPermissionGranted) "granted" else "denied"}")
    }

    /**
     * If streamAction equals FORCE_UPDATE, only the dialog is emitted and startup stops there; any
     * other value, or an error, continues to fetchUserAgreement.
     */
    fun checkIfNeedForceUpdate() {
        viewModelScope.launch {
            updateUseCase.getUpdateInfo()
                .catch{
                    KKDebug.e(it)
                    fetchUserAgreement()
                }
                .collect {
                    // Stream action 2 requires a forced update
                    if(it.streamAction == UpdateInfo.FORCE_UPDATE) {
                        emitActionState(HomeActionState.ShowForceUpdateDialog(it.forceUpdateMessage))
                    }
                    else {
                        fetchUserAgreement()
                    }
                }
        }
    }


    /**
     * This runs on every ON_START, so coming back to the screen repeats the startup path.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> {
                prepareDatabase()
            }

            else -> {}
        }
    }

    /**
     * The opened flag is not set here; it is set later by startNextActivity, so this branch still
     * counts as first open until navigation is decided.
     */
    fun prepareDatabase() {
        if(appManager.isAppOpened()) {
            initialProcess()
            return
        }

        _showContent.value = true
        _showDataMigration.value = true
        // Listeners are set before execution so the callbacks are attached when the use case
        // finishes.
        prepareDatabaseUseCase.setOnSuccessListener(prepareDatabaseSuccessListener)
        prepareDatabaseUseCase.setOnErrorListener(prepareDatabaseErrorListener)
        executor.asyncExecute(prepareDatabaseUseCase, prepareDatabaseUseCase.TAG)
    }

    fun setUserAgreementShowed(newList: List<UserAgreementInfo>?) {
        // The list is cleared before the save finishes, so the agreement UI hides at once.
        _showUserAgreement.value = emptyList()
        viewModelScope.launch {
            // The highest version in the list is stored; for versions 3 and 5 it stores 5, and a
            // null or empty list stores Long.MIN_VALUE.
            val currentVersion = newList?.maxOfOrNull { it.version } ?: Long.MIN_VALUE
            userAgreementRepository.setUserAgreementShowed(currentVersion)
                .catch {
                    KKDebug.e(message = it.stackTraceToString())
                    // A failed save still continues startup.
                    initialProcess()
                }
                .collect {
                    initialProcess()
                }
        }
    }


    /**
     * For example, on first launch the guiding page is not yet marked shown, so the state becomes
     * StartNextActivityDelay with LoginGuidingActivity, and the page is marked shown and showing.
     * Next launch, "showing" is still true, so StartLoginGuidingActivity is chosen again.
     */
    fun startNextActivity() {

        // App already opened: switch to the next activity immediately
        if(appManager.isAppOpened()) {

            // Login guiding page is still marked as showing, show it again
            if(appManager.isLoginGuidingPageShowing()) {
                _viewState.value = HomeViewState.StartLoginGuidingActivity
                return
            }

            // Login guiding page has not been shown yet
            if(!systemPreference.isLoginGuidingPageAlreadyShown()) {
                _viewState.value = HomeViewState.StartLoginGuidingActivity
                systemPreference.setLoginGuidingPageAlreadyShown(true)
                return
            }

            // In normal circumstances, just show main activity
            _viewState.value = HomeViewState.StartMainActivity
            return
        }

        // App not opened yet, start the next activity with a delay
        val nextActivity = if(systemPreference.isLoginGuidingPageAlreadyShown()) {
             MainActivity::class.java
        } else {
            LoginGuidingActivity::class.java
        }
        // The check below must read the preference before it is set; swapping the order would skip
        // marking the page as showing.
        _viewState.value = HomeViewState.StartNextActivityDelay(nextActivity)

        // First launch: mark the login guiding page as shown and showing
        if(!systemPreference.isLoginGuidingPageAlreadyShown()) {
            systemPreference.setLoginGuidingPageAlreadyShown(true)
            appManager.setLoginGuidingPageShowing(true)
        }

        // Mark the app as opened
        appManager.setAppOpened(true)
    }

    /**
     * Without the storage permission no scan is requested at all.
     */
    fun syncLocalTrackWithCheckPermission() {
        if(permissionManager.hasGrantedReadExternalStoragePermission()) {
            // A sticky post keeps the latest event, so a subscriber that registers later still
            // receives the initial scan.
            eventBus.postSticky(ScanActionEvent.initialScan())
        }
    }

    /**
     * One-time UI actions, sent through the shared flow instead of the state flow so they are not
     * kept or replayed.
     */
    sealed class HomeActionState {
        data class ShowForceUpdateDialog(val forceUpdateContent: String) : HomeActionState()
        data class StartMarketApp(val uri: String) : HomeActionState()
        object UserAgreeIntro : HomeActionState()
    }

    /**
     * Each update-info emission produces a StartMarketApp with its market URI; on error the
     * failure is only logged and no action is emitted.
     */
    fun toMarket() {
        viewModelScope.launch {
            updateUseCase.getUpdateInfo()
                .catch {
                    KKDebug.e(it)
                }
                .collect {
                    emitActionState(HomeActionState.StartMarketApp(it.marketUri))
                }
        }
    }

    fun userAgreeIntro() {
        // The emission runs in its own coroutine, so initialProcess starts without waiting for it
        // to be delivered.
        emitActionState(HomeActionState.UserAgreeIntro)
        initialProcess()
    }
}
