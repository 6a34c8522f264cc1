/*
 * Backs a debug settings screen by mirroring values held in local stores and repositories into
 * read-only StateFlows, plus a SharedFlow of one-off text messages. Each load method reads the
 * current stored value into its flow; each set or toggle method writes to the store and then calls
 * the matching load method, so the flow shows what was actually stored. onCreate runs every load
 * method once when the observed lifecycle is created, and init reloads user info on every login
 * action emission. Billing and notification actions run as coroutine flows and report their
 * outcome through messages.
 */
package com.lanretix.android.UtaPass.debug

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.domain.usecase.api.ApiEnvironmentUseCase
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository
import com.lanretix.android.UtaPass.data.model.ApiEnvironment
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import unnamed.IabProductQueryParams
import unnamed.IabPurchaseParams
import unnamed.InAppBillingRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.notification.NotificationUseCase
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker
import unnamed.ProductType
import com.lanretix.android.UtaPass.domain.usecase.debug.TestNotificationUseCase
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import unnamed.providerDelegate

/**
 * Two providers are wrapped with providerDelegate into properties below; the notification
 * providers are resolved with get() on each test send instead.
 */
class DebugViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val podcastMeteringTracker: PodcastMeteringTracker,
    private val adPlayRepository: AdPlayRepository,
    private val loginRepository: LoginRepository,
    private val userProfileRepository: UserProfileRepository,
    private val debugToolsLocalDataStore: DebugToolsLocalDataStore,
    private val notificationUseCaseProvider: Provider<NotificationUseCase>,
    private val testNotificationUseCaseProvider: Provider<TestNotificationUseCase>,
    apiEnvironmentUseCaseProvider: Provider<ApiEnvironmentUseCase>,
    debugToolsRepositoryProvider: Provider<DebugToolsRepository>,
    private val inAppBillingRepository: InAppBillingRepository,
) : BaseViewModel(eventBus, executor), DefaultLifecycleObserver {
    /**
     * Display snapshot of the login and profile state; yes/no flags are stored as "Yes" or "No"
     * strings rather than booleans.
     */
    data class UserInfo(
        val msno: String,
        val encryptMsno: String,
        val memberType: String,
        val packageType: String,
        val inGracePeriod: String,
        val isFreeTrial: String,
        val isB2b: String,
        val purchaseTokenStatus: Int,
        val iabProductId: String,
    ) {
        companion object {
            /**
             * Initial value until loadUserInfo finishes; its flags are empty strings, whereas a
             * logged-out load sets them to "No", so the two states can be told apart.
             */
            val EMPTY = UserInfo(
                msno = "",
                encryptMsno = "",
                memberType = "",
                packageType = "",
                inGracePeriod = "",
                isFreeTrial = "",
                isB2b = "",
                purchaseTokenStatus = -1,
                iabProductId = "",
            )
        }
    }

    /**
     * Created with no replay and no buffer, so a message emitted while nothing collects messages
     * is dropped, and emit suspends until the current collectors take it.
     */
    private val _messageChannel = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = _messageChannel.asSharedFlow()

    /**
     * Placeholder shown until loadAdAccumulatedPlayedTime formats the stored value.
     */
    private val _adPlayedTime = MutableStateFlow("--:--")
    val adPlayedTimeFlow: StateFlow<String> = _adPlayedTime.asStateFlow()

    private val _debugModeEnabled = MutableStateFlow(false)
    val debugModeEnabledFlow: StateFlow<Boolean> = _debugModeEnabled.asStateFlow()

    private val _onboardingStatus = MutableStateFlow(OnBoardingStatus.OnBoarding)
    val onboardingStatusFlow: StateFlow<OnBoardingStatus> = _onboardingStatus.asStateFlow()

    private val _apiEnvironments = MutableStateFlow<List<ApiEnvironment>>(emptyList())
    val apiEnvironmentsFlow: StateFlow<List<ApiEnvironment>> = _apiEnvironments.asStateFlow()

    /**
     * Null until loadSelectedApiEnvironment runs; setDebugApiEnvironment compares against this
     * value.
     */
    private val _selectedApiEnvironment = MutableStateFlow<ApiEnvironment?>(null)
    val selectedApiEnvironmentFlow: StateFlow<ApiEnvironment?> = _selectedApiEnvironment.asStateFlow()

    private val _localDebugFlag = MutableStateFlow(false)
    val localDebugFlagFlow: StateFlow<Boolean> = _localDebugFlag.asStateFlow()

    private val _forceCrashWhenError = MutableStateFlow(false)
    val forceCrashWhenErrorFlow: StateFlow<Boolean> = _forceCrashWhenError.asStateFlow()

    private val _userInfo = MutableStateFlow(UserInfo.EMPTY)
    val userInfoFlow: StateFlow<UserInfo> = _userInfo.asStateFlow()

    val apiEnvironmentUseCase: ApiEnvironmentUseCase by providerDelegate(apiEnvironmentUseCaseProvider)
    private val debugToolsRepository: DebugToolsRepository by providerDelegate(debugToolsRepositoryProvider)

    /**
     * Each emission of loginActionState launches a fresh loadUserInfo, keeping userInfoFlow in
     * step with login and logout.
     */
    init {
        loginRepository.loginActionState.launchAndCollect(coroutineScope = viewModelScope) {
            loadUserInfo()
        }
    }

    /**
     * The local debug flag is the force-custom-equalizer setting of the local data store.
     */
    fun loadLocalDebugFlag() {
        _localDebugFlag.value = debugToolsLocalDataStore.isForceUseCustomEqualizer()
    }

    fun setLocalDebugFlag(enabled: Boolean) {
        // An unchanged value returns early, skipping both the write and the reload.
        if (enabled == debugToolsLocalDataStore.isForceUseCustomEqualizer()) {
            return
        }

        debugToolsLocalDataStore.setForceUseCustomEqualizer(enabled)

        loadLocalDebugFlag()
    }

    fun loadForceCrashWhenError() {
        _forceCrashWhenError.value = debugToolsRepository.getForceCrashWhenError()
    }

    fun setForceCrashWhenError(enabled: Boolean) {
        // The read, compare, write and reload run inside a coroutine, so forceCrashWhenErrorFlow
        // changes only after this call has returned.
        viewModelScope.launch {
            val current = debugToolsRepository.getForceCrashWhenError()
            if (current == enabled) {
                return@launch
            }

            debugToolsRepository.setForceCrashWhenError(enabled)

            loadForceCrashWhenError()
        }
    }

    /**
     * Returns the launched Job; each call rebuilds the whole snapshot from the repositories rather
     * than patching fields.
     */
    fun loadUserInfo() = viewModelScope.launch {
        val userInfo: UserInfo = if (loginRepository.isLogin()) {
            // A free-trial login reports "TRIAL" in place of the auIdType name.
            val memberType = if (loginRepository.isFreeTrialLogin()) "TRIAL"
            else loginRepository.auIdType.name

            val isInGracePeriod = if (loginRepository.isInGracePeriod()) "Yes" else "No"
            val isFreeTrial = if (userProfileRepository.isFreeTrialPeriod()) "Yes" else "No"
            val isB2b = if (userProfileRepository.isB2BBundle()) "Yes" else "No"
            UserInfo(
                msno = loginRepository.msno,
                encryptMsno = loginRepository.encryptedMsno,
                memberType = memberType,
                packageType = loginRepository.packageType.name,
                inGracePeriod = isInGracePeriod,
                isFreeTrial = isFreeTrial,
                isB2b = isB2b,
                purchaseTokenStatus = loginRepository.getPurchaseTokenStatus(),
                iabProductId = loginRepository.getIabProductId()
            )
        } else {
            // Logged-out snapshot: flags read "No" and purchaseTokenStatus is -1.
            UserInfo(
                msno = "",
                encryptMsno = "",
                memberType = "",
                packageType = "",
                inGracePeriod = "No",
                isFreeTrial = "No",
                isB2b = "No",
                purchaseTokenStatus = -1,
                iabProductId = "",
            )
        }

        _userInfo.value = userInfo
    }

    fun setLoginFlag() {
        // Only writes the repository flag; no flow on this screen is updated.
        loginRepository.setIsFirstLogin(true)
    }

    fun loadOnboardingStatus() {
        // A null status from the repository falls back to OnBoardingStatus.DEFAULT_STATUS.
        _onboardingStatus.value = userProfileRepository.getOnBoardingStatus() ?: OnBoardingStatus.DEFAULT_STATUS
    }

    fun setOnboardingStatus(newStatus: OnBoardingStatus) {
        // The onboarding override is written only while the mocking config is enabled; otherwise
        // the call returns silently with no message.
        if (!debugToolsLocalDataStore.isTUWYLMockingConfigEnable()) {
            return
        }

        debugToolsLocalDataStore.setMockingOnBoardingStatus(newStatus.value)

        loadOnboardingStatus()
    }

    fun loadDebugModeEnabled() {
        _debugModeEnabled.value = debugToolsLocalDataStore.isTUWYLMockingConfigEnable()
    }

    fun toggleDebugMode() {
        // The new value is the negation of the stored one, so repeated calls alternate between
        // enabled and disabled.
        val newStatus = !debugToolsLocalDataStore.isTUWYLMockingConfigEnable()
        debugToolsLocalDataStore.setTUWYLMockingConfigEnable(newStatus)

        loadDebugModeEnabled()
        // Onboarding status is reloaded as well so its flow reflects the store after the mocking
        // config changes.
        loadOnboardingStatus()
    }

    // Podcast Metering Debug
    fun sendPodcastMeteringLogImmediately() = viewModelScope.launch {
        // The confirmation is emitted only after push returns.
        podcastMeteringTracker.push()
        _messageChannel.emit("Send Podcast Metering Log Immediately")
    }

    // Ad Play Time
    fun loadAdAccumulatedPlayedTime() = viewModelScope.launch {
        // Formats the repository's accumulated time with getNiceCurrentPosition before publishing
        // it as text.
        _adPlayedTime.emit(UtaPassMediaPlayer.getNiceCurrentPosition(adPlayRepository.accumulatedPlayedTime))
    }

    fun clearAdAccumulatedPlayedTime() = viewModelScope.launch {
        adPlayRepository.setAccumulatedPlayedTime(0L)
        _adPlayedTime.emit(UtaPassMediaPlayer.getNiceCurrentPosition(0L))
    }

    fun increaseAdAccumulatedPlayedTime() = viewModelScope.launch {
        // Adds 1 * 60 * 1000 = 60000 to the stored value, e.g. 120000 becomes 180000.
        adPlayRepository.setAccumulatedPlayedTime(adPlayRepository.accumulatedPlayedTime + 1 * 60 * 1000)
        // Launches a separate coroutine that reads back the value just written and reformats it.
        loadAdAccumulatedPlayedTime()
    }

    // Api Environment
    fun loadApiEnvironments() {
        // Takes the use case's list as it is now; later changes show only after another call.
        _apiEnvironments.value = apiEnvironmentUseCase.availableApiEnvironments
    }

    fun setDebugApiEnvironment(apiEnvironment: ApiEnvironment) {
        // Uses reference inequality, so the message is sent when a different instance is passed,
        // including before the selection has been loaded while the flow still holds null.
        if (_selectedApiEnvironment.value !== apiEnvironment) {
            viewModelScope.launch {
                _messageChannel.emit(
                    "Set Api Environment To ${apiEnvironment.showName} Success, Please re-launch app."
                )
            }
        }

        // The environment is written and reloaded whether or not a message was sent.
        apiEnvironmentUseCase.setDebugApiEnvironment(apiEnvironment)
        loadSelectedApiEnvironment()
    }

    fun loadSelectedApiEnvironment() {
        _selectedApiEnvironment.value = apiEnvironmentUseCase.currentApiEnvironment
    }

    // Notification
    fun sendTestNotification() = viewModelScope.launch {
        // Permission is requested first; for each permission result, a granted result switches to
        // the test notification's result flow, and a denied one becomes a single false.
        notificationUseCaseProvider.get().requestNotificationPermission()
            .flatMapMerge { isGranted ->
                testNotificationUseCaseProvider.get().takeIf { isGranted }?.sendTestNotification() ?: flowOf(false)
            }
            .collect {
                // Every Boolean collected produces one message, success for true and the
                // no-permission text for false.
                _messageChannel.emit(
                    if (it) "Send the test notification successfully."
                    else "Failed to send the test notification due to no permission."
                )
            }
    }

    // In-App Billing
    fun executeInAppBillingFlow(productId: String, isSubscriptionSupported: Boolean) {
        // isSubscriptionSupported chooses between the SUBS and INAPP product types for the query.
        val productType = if (isSubscriptionSupported) ProductType.SUBS else ProductType.INAPP
        val queryParams = IabProductQueryParams(productId, productType)

        inAppBillingRepository
            .queryProductDetails(listOf(queryParams))
            .flatMapMerge { productDetailsList ->
                val productDetails: ProductDetails = productDetailsList.first().productDetailsCopy
                val offerDetails: ProductDetails.SubscriptionOfferDetails =
                    productDetails.subscriptionOfferDetails?.first()!!
                val purchaseParams = IabPurchaseParams(
                    productDetails,
                    offerDetails.offerToken,
                    "",
                    "",
                )
                // The billing flow launch runs inside the same chain, so it starts only after
                // product details arrive.
                inAppBillingRepository.launchBillingFlow(purchaseParams)
            }
            .catch { error ->
                _messageChannel.emit("Failed to launch In-App Billing Flow: ${error.message}")
            }
            .launchAndCollect(viewModelScope) {
                _messageChannel.emit("In-App Billing launched successfully.")
            }
    }

    // DefaultLifecycleObserver
    override fun onCreate(owner: LifecycleOwner) {
        // Loads every value shown on the screen; the ad time and user info loads launch
        // coroutines, and the rest set their flows before this method returns.
        super.onCreate(owner)
        loadAdAccumulatedPlayedTime()
        loadDebugModeEnabled()
        loadOnboardingStatus()
        loadApiEnvironments()
        loadSelectedApiEnvironment()
        loadLocalDebugFlag()
        loadForceCrashWhenError()
        loadUserInfo()
    }
}
