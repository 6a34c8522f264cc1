/*
 * Drives a pricing screen: it loads benefit cards and the current tier title into contentState,
 * decides whether to show a login button, and runs an in-app subscription purchase from billing
 * launch through acknowledgment and a fresh login. Purchase progress lives in purchaseState, which
 * goes to Loading while the billing UI is launched, then Processing, Success and back to Idle, or
 * to FailureAfterSubscribe when acknowledgment fails. Billing results arrive on their own through
 * the repository's connection flow and are accepted only while subscriptionProductDetail holds the
 * launched product. subscribeJob blocks overlapping purchase or acknowledgment runs, and results
 * that arrive while the screen is in the background are replayed on ON_RESUME once this is
 * registered as a lifecycle observer.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.iab.data.IabException
import com.lanretix.android.UtaPass.domain.usecase.iab.IabRepository
import com.lanretix.android.UtaPass.domain.usecase.iab.InAppBillingFinishedException
import com.lanretix.android.UtaPass.domain.usecase.iab.InAppBillingInterruptException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.common.ActivityManager
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.domain.usecase.ui.pricing.PricingUseCase
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.login.PackageType

@HiltViewModel
class PricingViewModel @Inject constructor(
    private val appManager: AppManager,
    private val deviceManager: DeviceManager,
    private val activityManager: ActivityManager,
    private val loginRepository: LoginRepository,
    private val getPricingUseCaseProvider: Provider<PricingUseCase>,
    loginUseCaseProvider: Provider<LoginUseCase>,
    private val inAppBillingUseCaseProvider: Provider<IabRepository>,
    private val debugInformationRepository: DebugInformationRepository,
) : BaseViewModel(loginUseCaseProvider), LifecycleEventObserver {

    /**
     * Stays Loading until loadData receives its first benefits and tier title pair.
     */
    sealed class ContentState {
        object Loading : ContentState()
        data class DataLoaded(
            val itemList: List<PricingBenefitCardInfo>,
            val currentTierTitle: String,
            val isNeedShowLoginButton: Boolean,
        ) : ContentState()
    }

    /**
     * Initial and Idle are the only states that isLoadingState treats as not busy; every other
     * state keeps the app-wide purchase flag set.
     */
    sealed class SubscribeState {
        object Initial : SubscribeState()
        object Loading : SubscribeState()
        object Processing : SubscribeState()
        object Idle : SubscribeState()
        object Success : SubscribeState()
        /**
         * Both callbacks are bound by subscribe and retryAcknowledgeSubscription: retry starts
         * another acknowledgment, and cancel resets to Idle and drops the kept product.
         */
        data class FailureAfterSubscribe(
            val retry: () -> Unit,
            val cancel: () -> Unit,
        ) : SubscribeState()
    }

    sealed class UiEvent {
        object SubscribeCompleted : UiEvent()
        object Error : UiEvent()
        object OpenSubscribe : UiEvent()
    }

    sealed class LoginButtonState {
        object Hidden : LoginButtonState()
        object Shown : LoginButtonState()
    }

    private val _contentState = MutableStateFlow<ContentState>(ContentState.Loading)
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * takes the event, and an event sent while nothing collects is lost.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>()

    val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()

    private val _loginButtonState = MutableStateFlow<LoginButtonState>(LoginButtonState.Hidden)

    val loginButtonState: StateFlow<LoginButtonState> = _loginButtonState.asStateFlow()

    /**
     * Set by refresh and consumed by the next login event, so only a refresh requested here
     * triggers a reload.
     */
    private var forceRefresh = false

    /**
     * Product whose billing UI was launched. It is set when the launch succeeds and cleared once
     * handlePurchaseFinished handles a result in the foreground; while it is null, results are
     * ignored.
     */
    @VisibleForTesting
    @Volatile
    var subscriptionProductDetail: SubscriptionProductDetail? = null

    private val _purchaseState = MutableStateFlow<SubscribeState>(SubscribeState.Initial)

    val purchaseState: StateFlow<SubscribeState> = _purchaseState.asStateFlow()

    // Product whose purchase is being acknowledged; kept for a retry after a failure.
    @VisibleForTesting
    @Volatile
    var acknowledgingProductDetail: SubscriptionProductDetail? = null

    /**
     * Result kept while the app is not in the foreground, replayed on ON_RESUME and cleared once
     * it is handled.
     */
    @VisibleForTesting
    @Volatile
    var lastProductPurchaseState: ConnectionState? = null

    /**
     * Shared by the purchase, acknowledgment and retry pipelines; a still-active job makes a new
     * start return early.
     */
    private var subscribeJob: Job? = null

    init {
        viewModelScope.launch {
            // Reloads only when refresh set the flag; other login events leave the content as it
            // is.
            loginRepository.loginEventFlow().collect {
                if (forceRefresh) {
                    forceRefresh = false
                    loadData()
                }
            }
        }
        loginRepository.observeLoginState().collectIn(viewModelScope) {
            // The button is not changed during a purchase, so a re-login made by the
            // acknowledgment step does not change it mid-flow.
            if (!isPurchasingState()) {
                _loginButtonState.value = if (isEligibleForSubscription()) LoginButtonState.Shown else LoginButtonState.Hidden
            }
        }
        val connectionState = iabRepository().observeConnection()
        // Only final Success or Failure results pass the filter, and Eagerly starts the upstream
        // collection at once, so results are watched from creation.
        connectionState
            .filter { it is ConnectionState.Success || it is ConnectionState.Failure }
            .shareIn(viewModelScope, SharingStarted.Eagerly)
            .collectIn(viewModelScope) { state ->
                handlePurchaseFinished(state)
            }
        // Mirrors the busy state into appManager so other parts of the app can tell a purchase is
        // under way.
        purchaseState.collectIn(viewModelScope) { state ->
            appManager.setInPurchaseProcess(isLoadingState(state))
        }
    }

    /**
     * An empty type skips only the tracking event. Eligible users go straight to billing; everyone
     * else gets OpenSubscribe.
     */
    fun startPurchase(type: String) {
        if (type.isNotEmpty()) {
            sendSellingTriggerConfirmEvent(type)
        }
        if (isEligibleForSubscription()) {
            startInAppPurchaseFlow()
            return
        }
        openSubscribeFlow()
    }

    /**
     * Reports SIM readiness from deviceManager as the availability check.
     */
    fun isNetworkAvailable(): Boolean {
        return deviceManager.isSimReady()
    }

    private fun isPurchasingState() = isLoadingState(_purchaseState.value)

    private fun iabRepository(): IabRepository = inAppBillingUseCaseProvider.get()

    /**
     * Returns early, with only a log, while another subscribe job is active.
     */
    fun startInAppPurchaseFlow() {
        if (subscribeJob?.isActive == true) {
            LogHelper.logE(TAG, "subscribe is already in progress")
            return
        }
        _purchaseState.value = SubscribeState.Loading

        // Each stage feeds the repository with the previous result: availability check by product
        // id, then fetch of the billing product, then launch. The collected value is a pair of
        // product detail and fetched launch data.
        subscribeJob = iabRepository().startPurchaseFlow()
            .flatTap { productDetail -> iabRepository().checkProductAvailable(productDetail.productId) }
            .flatMapWithSource { productDetail -> iabRepository().fetchBillingProduct(productDetail) }
            .flatTap { launchInfo -> iabRepository().launchBillingFlow(launchInfo.second) }
            .catch { error ->
                LogHelper.logE(TAG, "subscribe error: ${error.message}")
                // Reports with whatever product is currently stored, since this run has not yet
                // stored its own.
                reportPurchaseInterrupted(false, subscriptionProductDetail, error)
                _uiEvents.emit(UiEvent.Error)
                _purchaseState.value = SubscribeState.Idle
            }
            .collectIn(viewModelScope) { launchInfo ->
                LogHelper.logE(TAG, "subscribe launch success: $launchInfo")
                // Storing the product is what lets handlePurchaseFinished accept the later billing
                // result; a result that arrives before this is skipped.
                subscriptionProductDetail = launchInfo.first
                saveDebugIabPurchaseInfo(launchInfo.first)
                sendPricingEvent(PricingEvent.START_PURCHASE)
            }
    }

    /**
     * Runs on the IO dispatcher and pairs each benefits emission with the tier title. The login
     * button flag is read from loginRepository each time a pair arrives, not once.
     */
    fun loadData(): Job = viewModelScope.launch(Dispatchers.IO) {
        val pricingUseCase = getPricingUseCaseProvider.get()
        pricingUseCase.observeBenefits()
            .flatMapWithSource { pricingUseCase.observeCurrentTierTitle() }
            .collect { (itemList, currentTierTitle) ->
                _contentState.value = ContentState.DataLoaded(
                    itemList = itemList,
                    currentTierTitle = currentTierTitle,
                    isNeedShowLoginButton = !loginRepository.isLoggedIn(),
                )
            }
    }

    /**
     * Only marks the reload; the data is reloaded when the login started here produces a login
     * event.
     */
    fun refresh() {
        forceRefresh = true
        login(false, true)
    }

    /**
     * Tracks nothing for an empty type.
     */
    fun sendDisplaySellingTrigger(type: String) {
        if (type.isNotEmpty()) {
            TrackerRegistry.getInstance().trackEvent(
                AmplitudeEventFactory.INSTANCE.displaySellingTrigger(type),
            )
        }
    }

    /**
     * Launched because emit suspends until the screen's collector takes the event.
     */
    fun openSubscribeFlow() {
        viewModelScope.launch {
            _uiEvents.emit(UiEvent.OpenSubscribe)
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            // Replays a result parked by handlePurchaseFinished while the app was not in the
            // foreground.
            Lifecycle.Event.ON_RESUME -> {
                lastProductPurchaseState?.let { state ->
                    LogHelper.logE(TAG, "Handle lastProductPurchaseState on ON_RESUME: $state")
                    handlePurchaseFinished(state)
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Clears the app-wide purchase flag only if it may still be set, so it is not left
                // on after the screen is gone.
                if (isLoadingState(purchaseState.value)) {
                    appManager.setInPurchaseProcess(false)
                }
            }

            else -> {}
        }
    }

    private fun getPriceString(plan: TrackQuery): String {
        return getPricingUseCaseProvider.get().getPriceString(plan)
    }

    /**
     * Synchronized because both the connection collector and ON_RESUME call it, and it reads and
     * clears the shared product fields.
     */
    @VisibleForTesting
    @Synchronized
    fun handlePurchaseFinished(state: ConnectionState) {
        val productDetail = subscriptionProductDetail ?: run {
            LogHelper.logE(TAG, "Skip handlePurchaseFinished, cause subscriptionProductDetail is null")
            return
        }
        // The stored product is kept too, so the replay on resume still finds it.
        if (!activityManager.isForeground()) {
            // Keep the result until this screen is in the foreground again; it is handled on ON_RESUME.
            LogHelper.logE(TAG, "Skip handlePurchaseFinished, cause top activity is not self")
            lastProductPurchaseState = state
            return
        }
        // Clearing both fields before dispatch means each launch is handled once; a repeated
        // result finds a null product and is skipped.
        subscriptionProductDetail = null
        lastProductPurchaseState = null
        if (state is ConnectionState.Success) {
            LogHelper.logE(TAG, "Purchase success: ${state.data}, subscriptionProductDetail: $productDetail")
            sendPricingEvent(PricingEvent.PURCHASE_COMPLETED)
            subscribe(productDetail, state.data)
        } else if (state is ConnectionState.Failure) {
            LogHelper.logE(TAG, "Purchase failed: ${state.error}, subscriptionProductDetail: $productDetail")
            reportPurchaseInterrupted(false, productDetail, state.error)
            handlePurchaseError(state.error)
        } else {
            LogHelper.logW(TAG, "Unhandled purchase state: $state, subscriptionProductDetail: $productDetail")
        }
    }

    /**
     * The repository maps the error to a behavior: Unavailable shows an error event, Other ends
     * silently, and every path, including a failure of the mapping itself, returns the state to
     * Idle.
     */
    private fun handlePurchaseError(exception: IabException) {
        iabRepository().handleError(exception).catch {
            LogHelper.logE(TAG, "handlePurchaseError error: ${it.message}")
            _uiEvents.emit(UiEvent.Error)
            _purchaseState.value = SubscribeState.Idle
        }.collectIn(viewModelScope) { behavior ->
            LogHelper.logE(TAG, "handlePurchaseError behavior: $behavior")
            when (behavior) {
                IabRepository.IabResult.IabFailureUnavailable.INSTANCE -> {
                    _uiEvents.emit(UiEvent.Error)
                }
                IabRepository.IabResult.IabFailureOther.INSTANCE -> {}
            }
            _purchaseState.value = SubscribeState.Idle
        }
    }

    private fun sendSellingTriggerConfirmEvent(type: String) {
        TrackerRegistry.getInstance().trackEvent(
            AmplitudeEventFactory.INSTANCE.sellingTriggerConfirmEvent(type),
        )
    }

    /**
     * Requires a logged-in, non-manual login and a paid tier of NEVER_PAID, EXPIRED or SMART_PASS;
     * for example, a logged-in EXPIRED user who did not log in manually goes straight to billing,
     * while a manual login always opens the subscribe flow instead.
     */
    private fun isEligibleForSubscription(): Boolean {
        val paidTier = loginRepository.getPaidTier()
        return loginRepository.isLoggedIn() &&
            !loginRepository.isManualLogin() &&
            (paidTier == PackageType.NEVER_PAID || paidTier == PackageType.EXPIRED || paidTier == PackageType.SMART_PASS)
    }

    // Keeps the loading state visible for at least ACK_DELAY_MILLIS since startTimeMillis.
    private suspend fun ensureMinimumLoadingDelay(startTimeMillis: Long) {
        // With a start at 1000 ms and now at 3500 ms, 5000 − 2500 leaves a 2500 ms delay; after
        // 6000 ms the result is negative and there is no wait.
        val remainTime = ACK_DELAY_MILLIS - (System.currentTimeMillis() - startTimeMillis)
        if (remainTime > 0) {
            withContext(Dispatchers.IO) {
                delay(remainTime)
            }
        }
    }

    /**
     * Passed as cancel in FailureAfterSubscribe; dropping the kept product also makes a later
     * retry fail its null check.
     */
    fun clearSubscribeState() {
        _purchaseState.value = SubscribeState.Idle
        acknowledgingProductDetail = null
    }

    /**
     * Skipped while another subscribe job is active. Otherwise it queries purchases again and runs
     * an acknowledgment for each one found, using the kept product.
     */
    fun retryAcknowledgeSubscription() {
        if (subscribeJob?.isActive == true) {
            LogHelper.logE(TAG, "subscribe is already in progress")
            return
        }
        // Captured once so that clearSubscribeState during the run does not change the product
        // this run reports.
        val productDetail = acknowledgingProductDetail
        val startTimeMillis = System.currentTimeMillis()
        _purchaseState.value = SubscribeState.Processing
        subscribeJob = iabRepository().queryPurchases()
            .flatMapMerge { info -> acknowledgeSubscriptionFlow(productDetail, info) }
            .mapSuspending {
                sendPricingEvent(PricingEvent.ACKNOWLEDGE_COMPLETED)
                // Logs in again after acknowledgment and takes the first login state; anything
                // other than LoggedIn is thrown so the catch shows the retry prompt.
                val loginState = loginFlow(true, false, "IAB").first()
                loginState as? LoginState.LoggedIn
                    ?: throw IllegalStateException(
                        "Login failed after subscription acknowledgment. Expected LoginState.LoggedIn but received: $loginState",
                    )
            }
            .catch { error ->
                LogHelper.logE(TAG, "retryAcknowledgeSubscription error: ${error.message}")
                reportPurchaseInterrupted(true, productDetail, error)
                // Shows the retry prompt again, so a user can retry any number of times until it
                // succeeds or is cancelled.
                _purchaseState.value = SubscribeState.FailureAfterSubscribe(
                    retry = { retryAcknowledgeSubscription() },
                    cancel = { clearSubscribeState() },
                )
            }
            .collectIn(viewModelScope) { loginState ->
                LogHelper.logE(TAG, "retryAcknowledgeSubscription success: $loginState")
                sendPricingEvent(PricingEvent.SUBSCRIPTION_COMPLETED)
                // The first wait keeps Processing on screen for at least ACK_DELAY_MILLIS from the
                // start; the second keeps Success shown for the same span before completion is
                // signalled.
                ensureMinimumLoadingDelay(startTimeMillis)
                _purchaseState.value = SubscribeState.Success
                ensureMinimumLoadingDelay(System.currentTimeMillis())
                _uiEvents.emit(UiEvent.SubscribeCompleted)
                _purchaseState.value = SubscribeState.Idle
                reportPurchaseFinished(true, productDetail)
                // Cleared only after success, so a failed retry leaves the product for the next
                // one.
                acknowledgingProductDetail = null
            }
    }

    /**
     * Acknowledges a finished Google Play purchase and logs in again to refresh the subscription state.
     */
    private fun subscribe(productDetail: SubscriptionProductDetail, info: PurchasedInfo) {
        if (subscribeJob?.isActive == true) {
            LogHelper.logW(TAG, "subscribe is already in progress")
            return
        }

        // Kept before work begins so that retryAcknowledgeSubscription has a product if this
        // attempt fails.
        acknowledgingProductDetail = productDetail
        _purchaseState.value = SubscribeState.Processing
        val startTimeMillis = System.currentTimeMillis()

        // Same acknowledge, register and re-login chain as the retry path, but started from the
        // purchase info delivered with the billing result.
        subscribeJob = acknowledgeSubscriptionFlow(productDetail, info)
            .mapSuspending {
                sendPricingEvent(PricingEvent.ACKNOWLEDGE_COMPLETED)
                val loginState = loginFlow(true, false, "IAB").first()
                loginState as? LoginState.LoggedIn
                    ?: throw IllegalStateException(
                        "Login failed after subscription acknowledgment. Expected LoginState.LoggedIn but received: $loginState",
                    )
            }
            .catch { error ->
                LogHelper.logE(TAG, "acknowledgeSubscription error: ${error.message}")
                reportPurchaseInterrupted(false, productDetail, error)
                _purchaseState.value = SubscribeState.FailureAfterSubscribe(
                    retry = { retryAcknowledgeSubscription() },
                    cancel = { clearSubscribeState() },
                )
            }.collectIn(viewModelScope) { loginState ->
                LogHelper.logE(TAG, "acknowledgeSubscription success: $loginState")
                // Cleared as soon as the acknowledgment and login succeed, since no retry is
                // needed.
                acknowledgingProductDetail = null
                sendPricingEvent(PricingEvent.SUBSCRIPTION_COMPLETED)
                // The two waits give Processing and then Success at least ACK_DELAY_MILLIS each on
                // screen.
                ensureMinimumLoadingDelay(startTimeMillis)
                _purchaseState.value = SubscribeState.Success
                ensureMinimumLoadingDelay(System.currentTimeMillis())
                _uiEvents.emit(UiEvent.SubscribeCompleted)
                _purchaseState.value = SubscribeState.Idle
                reportPurchaseFinished(false, productDetail)
            }
    }

    private fun acknowledgeSubscriptionFlow(
        productDetail: SubscriptionProductDetail?,
        info: PurchasedInfo,
    ): Flow<SubscriptionRegistration> {
        // checkNotNull throws IllegalStateException inside the flow when no product is kept, so
        // the caller's catch handles it like any acknowledgment failure. Acknowledgment runs first
        // and its result is then registered.
        return flow { emit(checkNotNull(productDetail)) }
            .flatMapMerge { detail ->
                iabRepository().acknowledgeSubscriptionFlow(
                    detail.productId,
                    detail.offerToken,
                    detail.encryptedMsno,
                    detail.profileId,
                    info,
                )
            }
            .flatMapMerge { acknowledgeInfo: IabAcknowledgeInfo ->
                iabRepository().registerSubscription(acknowledgeInfo)
            }
    }

    private fun clearDebugIabPurchaseInfo() {
        // Errors are only logged; the collected value is ignored.
        debugInformationRepository.whenDebugEnabled()
            .flatMapMerge { debugInformationRepository.clearIabPurchaseInfo() }
            .catch { LogHelper.logE(TAG, "clearDebugIabPurchaseInfo error: ${it.message}") }
            .collectIn(viewModelScope) { }
    }

    private fun isLoadingState(subscribeState: SubscribeState): Boolean {
        // Success counts as busy, so the purchase flag stays set until the state returns to Idle.
        return subscribeState is SubscribeState.Loading ||
            subscribeState is SubscribeState.Processing ||
            subscribeState is SubscribeState.FailureAfterSubscribe ||
            subscribeState is SubscribeState.Success
    }

    fun getPricingPageTitle(): String {
        // Read from RemoteConfig under the pricing_page_title key at each call.
        return RemoteConfig.getInstance().getString("pricing_page_title")
    }

    private fun saveDebugIabPurchaseInfo(productDetail: SubscriptionProductDetail) {
        // Fire-and-forget: the result is ignored and errors are only logged.
        debugInformationRepository.saveIabPurchaseInfo(productDetail)
            .catch { LogHelper.logE(TAG, "saveDebugIabPurchaseInfo error: ${it.message}") }
            .collectIn(viewModelScope) { }
    }

    private fun sendPricingEvent(event: PricingEvent) {
        // Logs the event name through the debug repository; errors are only logged, so tracking
        // never breaks the purchase flow.
        debugInformationRepository.logPricingEvent(event.name)
            .catch { LogHelper.logE(TAG, "sendPricingEvent error: ${it.message}") }
            .collectIn(viewModelScope) { }
    }

    private fun reportPurchaseFinished(isRetry: Boolean, productDetail: SubscriptionProductDetail?) {
        // isRetry picks the report type, and the report is logged as an exception even though the
        // purchase completed; stored debug purchase info is then cleared.
        val finishedType = if (isRetry) {
            InAppBillingFinishedException.Type.RETRY_ACKNOWLEDGE
        } else {
            InAppBillingFinishedException.Type.NORMAL_PURCHASE
        }
        val exception = InAppBillingFinishedException(finishedType, productDetail)
        LogHelper.logException(TAG, exception.toString(), exception)
        clearDebugIabPurchaseInfo()
    }

    private fun reportPurchaseInterrupted(
        isRetry: Boolean,
        productDetail: SubscriptionProductDetail?,
        exception: Throwable,
    ) {
        // isRetry separates failures in a retried acknowledgment from failures in the first launch
        // and acknowledgment path; the original error is wrapped as the cause.
        val interruptType = if (isRetry) {
            InAppBillingInterruptException.Type.RETRY_ACKNOWLEDGE
        } else {
            InAppBillingInterruptException.Type.LAUNCH_PURCHASE
        }
        val interruptException = InAppBillingInterruptException(interruptType, productDetail, exception)
        LogHelper.logException(TAG, interruptException.toString(), interruptException)
        clearDebugIabPurchaseInfo()
    }

    companion object {
        private const val TAG = "PricingViewModel"
        /**
         * Minimum time in milliseconds that each of Processing and Success stays visible after a
         * successful acknowledgment.
         */
        private const val ACK_DELAY_MILLIS = 5000L
    }
}
