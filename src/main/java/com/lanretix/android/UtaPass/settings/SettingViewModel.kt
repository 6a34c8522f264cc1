/*
 * Drives a settings screen: it turns UI intents into browser or stream-page actions, derives plan
 * flags from the login and profile repositories, and runs a receipt resend pipeline. A UI calls
 * dispatch, the intent is collected in viewModelScope and routed to one handler, and handlers
 * publish results through the actions flow. The resend pipeline chains billing repository calls,
 * then a forced login, and reports progress through resendState. Every resendState change is
 * mirrored to AppManager, and onStateChanged clears that mirror when the observed owner is
 * destroyed.
 */
package com.lanretix.android.UtaPass.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.domain.usecase.iab.InAppBillingFinishedException
import com.lanretix.android.UtaPass.domain.usecase.iab.InAppBillingInterruptException
import com.lanretix.android.UtaPass.domain.usecase.iab.IabRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.data.manager.AppManager
import kotlinx.coroutines.DelicateCoroutinesApi
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import kotlinx.coroutines.flow.map
import com.lanretix.android.UtaPass.common.behavior.login.LoginBaseViewModel
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.domain.usecase.ui.settings.GetPrivacyPolicyUrlUseCase
import unnamed.SubscriptionProductDetail
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import javax.inject.Provider
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.launchAndCollectWithDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Must be registered as a lifecycle observer for the ON_DESTROY cleanup in onStateChanged to run.
 */
@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
class SettingViewModel @Inject constructor(
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val userProfileRepository: UserProfileRepository,
    private val executor: UseCaseExecutor,
    private val getPrivacyPolicyUrlUseCaseProvider: Provider<GetPrivacyPolicyUrlUseCase>,
    private val inAppBillingUseCaseProvider: Provider<IabRepository>,
    loginUseCaseProvider: Provider<LoginUseCase>,
) : LoginBaseViewModel(loginUseCaseProvider), LifecycleEventObserver {

    companion object {
        const val TAG = "SettingViewModel"

        /**
         * Lower bound for how long each resend status stays visible. For example, a step that
         * finished 1200 ms after its start waits another 3800 ms.
         */
        const val MINIMUM_SHOW_TIME_MS: Long = 5000
    }

    /**
     * Each object maps to exactly one handler in the first init block, so adding a subclass
     * requires a new branch there.
     */
    sealed class Intent2 {
        object ShowSubscriptionManagementIntent : Intent2()

        object ShowHelpIntent : Intent2()

        object ShowPrivacyPolicyIntent : Intent2()

        object ResendIabReceiptIntent : Intent2()

        object ShowIdDeletionIntent : Intent2()
    }

    /**
     * One-shot events for the UI. They are emitted through a flow without replay, so an action
     * emitted while no collector is subscribed is lost.
     */
    sealed class Action {
        data class OpenBrowser(val url: String) : Action()

        data object OpenStreamPage : Action()
    }

    /**
     * Starts as ResendSucceeded. isPaidResendState splits these states into {InProgress,
     * Completed, Idle} and {Failed, Succeeded}.
     */
    sealed class State {
        object ResendIdle : State()
        object ResendFailed : State()
        object ResendInProgress : State()
        object ResendSucceeded : State()
        object ResendCompleted : State()
    }

    /**
     * Holds the running resend collection so that resendIabReceipt can refuse to start a second
     * one while it is active.
     */
    private var resendReceiptJob: Job? = null

    private val actionFlow: MutableSharedFlow<Action> = MutableSharedFlow()
    val actions: SharedFlow<Action> = actionFlow.asSharedFlow()

    //region Intent
    private val intentFlow: MutableSharedFlow<Intent2> = MutableSharedFlow()

    /**
     * Routes every dispatched intent to its handler. The routing runs in viewModelScope, so it
     * stops when the view model is cleared.
     */
    init {
        intentFlow.launchAndCollect(viewModelScope) {
            when (it) {
                Intent2.ShowSubscriptionManagementIntent -> openGooglePlaySubscriptionManagementPage()
                Intent2.ShowIdDeletionIntent -> openIdDeletionPage()
                Intent2.ShowHelpIntent -> openHelpPage()
                Intent2.ShowPrivacyPolicyIntent -> openPrivacyPolicyPage()
                Intent2.ResendIabReceiptIntent -> resendIabReceipt()
            }
        }
    }

    /**
     * Emits on the main dispatcher, so handlers are triggered in dispatch order.
     */
    fun dispatch(intent: Intent2) = viewModelScope.launch(Dispatchers.Main) {
        intentFlow.emit(intent)
    }
    //endregion

    //region State
    private val isHighTierStateFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isHighTierState: StateFlow<Boolean> = isHighTierStateFlag.asStateFlow()

    private val isBasicPlanFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isBasicPlanState: StateFlow<Boolean> = isBasicPlanFlag.asStateFlow()

    private val isSubscribedFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSubscribedState: StateFlow<Boolean> = isSubscribedFlag.asStateFlow()

    /**
     * Callers observe the resend progress here. The second init block forwards each value to
     * AppManager.
     */
    private val resendStateFlag: MutableStateFlow<State> = MutableStateFlow(State.ResendSucceeded)
    val resendState: StateFlow<State> = resendStateFlag.asStateFlow()

    init {
        resendState.launchAndCollect(viewModelScope) { state ->
            appManager.setResendingIabReceipt(isPaidResendState(state))
        }
    }
    //endregion

    private fun emitAction(action: Action) = viewModelScope.launch {
        actionFlow.emit(action)
    }

    /**
     * Suspends only for the part of MINIMUM_SHOW_TIME_MS not yet elapsed since startTime. If 6000
     * ms have already passed, remainTime is -1000 and the method returns at once.
     */
    private suspend fun delayWaitingMinimumShowTimeIfNeed(startTime: Long) {
        val elapsedTime = System.currentTimeMillis() - startTime
        val remainTime = MINIMUM_SHOW_TIME_MS - elapsedTime
        if (remainTime > 0) {
            withContext(Dispatchers.IO) {
                delay(remainTime)
            }
        }
    }

    private fun getInAppBillingUseCase(): IabRepository = inAppBillingUseCaseProvider.get()

    fun openIdDeletionPage(){
        emitAction(Action.OpenBrowser("https://app.example/lp/id_deletion"))
    }
    fun openHelpPage() {
        emitAction(Action.OpenBrowser("https://app.example/help?inapp=true"))
    }

    fun openPrivacyPolicyPage() {
        // A fresh task comes from the provider on each call, so listeners from earlier calls are
        // not reused.
        val task = getPrivacyPolicyUrlUseCaseProvider.get()
        // The first element of the task result is cast to String and used as the URL.
        task.setOnSuccessListener { result ->
            emitAction(Action.OpenBrowser(result[0] as String))
        }
        executor.asyncExecute(task, TAG)
    }

    fun openGooglePlaySubscriptionManagementPage() {
        // The login repository's package name is passed as the token, together with the app
        // package id.
        val token = loginRepository.packageName

        (
            getInAppBillingUseCase().getRequestToken(token, "com.lanretix.android.UtaPass")
                .catch {
                    KKDebug.d(TAG, "openGooglePlaySubscriptionManagementPage error: ${it.message}")
                }
        ).launchAndCollectWithDispatcher(viewModelScope) {
            emitAction(Action.OpenBrowser(it))
        }
    }

    /**
     * A B2B bundle always yields false. Otherwise only HIGH_TIER can be true, and only when
     * isHighTierGPUser holds.
     */
    fun updateSubscribedState() {
        isSubscribedFlag.value = userProfileRepository.isB2BBundle().not() && when (loginRepository.packageType) {
            PackageType.HIGH_TIER -> loginRepository.isHighTierGPUser()
            PackageType.NEVER_PAID,
            PackageType.EXPIRED,
            PackageType.BASIC_PLAN,
            PackageType.MY_UTA_PLUS_PLAN,
            PackageType.SMART_PASS
                -> false
        }
    }

    /**
     * True only for a non-B2B user whose package type is NEVER_PAID, EXPIRED or SMART_PASS. The
     * when is exhaustive, so a new PackageType value must be classified here.
     */
    fun updateBasicPlanState() {
        isBasicPlanFlag.value = userProfileRepository.isB2BBundle().not() && when (loginRepository.packageType) {
            PackageType.NEVER_PAID,
            PackageType.EXPIRED,
            PackageType.SMART_PASS -> true

            PackageType.BASIC_PLAN,
            PackageType.MY_UTA_PLUS_PLAN,
            PackageType.HIGH_TIER -> false
        }
    }

    /**
     * True for every non-B2B package type except HIGH_TIER. For example, EXPIRED yields true and
     * HIGH_TIER yields false.
     */
    fun updateHighTierState() {
        isHighTierStateFlag.value = userProfileRepository.isB2BBundle().not() && when (loginRepository.packageType) {
            PackageType.NEVER_PAID,
            PackageType.EXPIRED,
            PackageType.BASIC_PLAN,
            PackageType.MY_UTA_PLUS_PLAN,
            PackageType.SMART_PASS
                -> true

            PackageType.HIGH_TIER -> false
        }
    }

    /**
     * Decides the flag passed to AppManager.setResendingIabReceipt: true during InProgress,
     * Completed and Idle.
     */
    fun isPaidResendState(state: State) =
        state is State.ResendInProgress || state is State.ResendCompleted || state is State.ResendIdle

    /**
     * Synchronized so the isActive check and the job assignment cannot interleave between callers.
     */
    @Synchronized
    fun resendIabReceipt() {
        if (resendReceiptJob?.isActive == true) {
            KKDebug.d(TAG, "resendIabReceipt is already running")
        } else {
            // Captured before any work so the success path can measure the minimum show time from
            // the start.
            val startTime = System.currentTimeMillis()
            resendStateFlag.value = State.ResendInProgress

            // The chain fetches the billing config, then store info, creates an order from both,
            // and restores the purchase. Any thrown error skips to catch.
            resendReceiptJob = (
                getInAppBillingUseCase().getBillingConfig()
                    .flatMapConcatPairing { getInAppBillingUseCase().getStoreInfo() }
                    .flatMapConcatPairing { (billingConfig, storeInfo) ->
                        getInAppBillingUseCase().createOrder(
                            storeInfo.productId,
                            storeInfo.encryptedMsno,
                            storeInfo.accountId,
                            storeInfo.profileId,
                            billingConfig
                        )
                    }
                    .flatMapConcatKeeping { (_, order) ->
                        getInAppBillingUseCase().restorePurchase(order)
                    }
                    .map { (billingConfigAndStoreInfo, _) ->
                        val loginState = login(
                            isForceUpdate = true,
                            isManualLogin = false
                        ).join().let { loginRepository.isLogin() }

                        // A false login result throws IllegalStateException, which sends the run
                        // into the catch failure path.
                        check(loginState) {
                            "Login failed after subscription acknowledgment. " +
                                    "Expected LoginState.LoggedIn but received: $loginState"
                        }
                        // Only the config and store-info pair reaches the collector, and the
                        // collector logs its second element.
                        billingConfigAndStoreInfo
                    }
                    .catch {
                        KKDebug.d(TAG, "resendIabReceipt error: ${it.message}")

                        logResendReceiptFailure(it)

                        // Idle keeps the AppManager flag true for about MINIMUM_SHOW_TIME_MS. The
                        // delay below counts from now, so it waits almost the full 5000 ms.
                        resendStateFlag.value = State.ResendIdle

                        delayWaitingMinimumShowTimeIfNeed(System.currentTimeMillis())

                        // Failed makes isPaidResendState false, so AppManager is told the resend
                        // has stopped.
                        resendStateFlag.value = State.ResendFailed
                    }
            ).launchAndCollectWithDispatcher(viewModelScope) {
                KKDebug.d(TAG, "resendIabReceipt success: $it")

                // Pads the InProgress state to MINIMUM_SHOW_TIME_MS measured from startTime.
                delayWaitingMinimumShowTimeIfNeed(startTime)
                resendStateFlag.value = State.ResendCompleted

                // UI 側でもローディング表示のステータスが変わるのを確認させるため、ここで遅延させる
                delayWaitingMinimumShowTimeIfNeed(System.currentTimeMillis())

                // Emitted after the second delay, so the stream page opens roughly 5000 ms after
                // ResendCompleted is shown.
                emitAction(Action.OpenStreamPage)
                // After the action, the state is set to ResendFailed, which sets the AppManager
                // flag back to false.
                resendStateFlag.value = State.ResendFailed

                logResendReceiptSuccess(it.second)
            }
        }
    }

    /**
     * Records a success by logging an InAppBillingFinishedException at error level with the
     * product details.
     */
    private fun logResendReceiptSuccess(productDetails: SubscriptionProductDetail) {
        val exception = InAppBillingFinishedException(
            reason = InAppBillingFinishedException.Reason.RESEND_RECEIPT,
            productDetails = productDetails
        )
        KKDebug.e(TAG, exception.toString(), exception)
    }

    /**
     * Wraps the pipeline error as the cause of an InAppBillingInterruptException and logs it at
     * error level.
     */
    private fun logResendReceiptFailure(e: Throwable) {
        val exception = InAppBillingInterruptException(
            InAppBillingInterruptException.Reason.RESEND_RECEIPT,
            null,
            e
        )
        KKDebug.e(TAG, exception.toString(), exception)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Clears the flag only if the current state had set it to true. All other
                // lifecycle events are ignored.
                if (isPaidResendState(resendState.value)) {
                    appManager.setResendingIabReceipt(false)
                }
            }
            else -> {
                // NO_OP
            }
        }
    }
}
