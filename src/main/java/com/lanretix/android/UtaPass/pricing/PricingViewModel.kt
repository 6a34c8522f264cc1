/*
 * Drives a pricing page: it loads the benefits for the user's membership tier into a state flow,
 * emits one-shot navigation actions, and tracks selling-trigger analytics. `loadData` gets a
 * `PricingUseCase` from the provider, chains each current tier into that tier's benefits, and
 * publishes a `DataLoaded` state. Every login success seen on the login repository reloads the
 * data. `login()` sets a flag, so that a later success which changed the user status also emits
 * `SelectStreamPage`.
 */
package com.lanretix.android.UtaPass.pricing

import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanretix.android.UtaPass.common.behavior.login.LoginBaseViewModel
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier
import com.lanretix.android.UtaPass.data.repository.pricing.PricingBenefitCardInfo
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.pricing.PricingUseCase
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class PricingViewModel @Inject constructor(
    internal val appManager: AppManager,
    private val deviceManager: DeviceManager,
    private val loginRepository: LoginRepository,
    private val getPricingUseCaseProvider: Provider<PricingUseCase>,
    loginUseCaseProvider: Provider<LoginUseCase>,
) : LoginBaseViewModel(loginUseCaseProvider) {

    /**
     * Set only by `login()` and cleared after any `LoginSuccess`, so only the first success after
     * a manual login can trigger the stream page.
     */
    private var isNeedShowStreamByManualLogin = false

    sealed class PricingViewState {
        data class DataLoaded(
            val itemList: List<PricingBenefitCardInfo>,
            val currentTierTitle: String,
            val isNeedShowLoginButton: Boolean
        ) : PricingViewState()

        object Empty : PricingViewState()
    }

    /**
     * Stays `Empty` until the first tier and benefit pair is collected in `loadData`.
     */
    internal val _viewState = MutableStateFlow<PricingViewState>(PricingViewState.Empty)
    val viewState: StateFlow<PricingViewState> = _viewState.asStateFlow()

    sealed class PricingActionState {

        object SelectStreamPage : PricingActionState()

        object Subscribe : PricingActionState()
    }

    /**
     * With no replay, an action emitted while nothing is collecting is lost rather than delivered
     * later.
     */
    internal val _actionState = MutableSharedFlow<PricingActionState>()
    val actionState: SharedFlow<PricingActionState> = _actionState.asSharedFlow()

    init {
        viewModelScope.launch {
            loginRepository.loginActionState.collect {
                if (it is LoginActionState.LoginSuccess) {
                    loadData()
                    if (isNeedShowStreamByManualLogin && it.isUserStatusChanged) {
                        // Emitting in its own coroutine keeps this collector from suspending on
                        // `emit` while a subscriber is slow.
                        viewModelScope.launch {
                            _actionState.emit(PricingActionState.SelectStreamPage)
                        }
                    }
                    // Cleared on every success, even when the user status did not change, so the
                    // stream page is not shown on a later success.
                    isNeedShowStreamByManualLogin = false
                }
            }
        }
    }


    fun onPageShown(type: String) {
        // An empty type skips tracking but has no other effect.
        if (type.isNotEmpty()) {
            Analytics.getInstance().trackEvent(
                Events.Amplitude.displaySellingTrigger(type)
            )
        }
    }

    fun subscribe(type: String) {
        if (type.isNotEmpty()) {
            addConfirmAnalytics(type)
        }
        // `Subscribe` is emitted whatever the type is; only the analytics depend on it.
        viewModelScope.launch {
            _actionState.emit(PricingActionState.Subscribe)
        }
    }

    private fun addConfirmAnalytics(type: String) {
        Analytics.getInstance().trackEvent(
            Events.Amplitude.sellingTriggerConfirmEvent(type)
        )
    }

    /**
     * Read on each access, so it returns the remote config value that is active at that moment.
     */
    val pricingPageTitle: String get() = FirebaseRemoteConfig.getInstance().getString("pricing_page_title")

    fun isTablet(): Boolean = deviceManager.isTablet()

    /**
     * Collection runs on the IO dispatcher for as long as the tier flow stays open; the returned
     * `Job` lets a caller cancel or join it.
     */
    fun loadData(): Job = viewModelScope.launch(Dispatchers.IO) {
        getPricingUseCaseProvider.get().apply {
            // flatMapLatest cancels getBenefit for an older tier when a new tier arrives, so only
            // the current tier's result is collected.
            getCurrentTier().flatMapLatest { tier ->
                getBenefit(tier).map {
                    Pair(tier, it)
                }
            }.collect {
                // For example, a `GUEST` tier outside shop demo mode shows the login button, and
                // the same tier in demo mode hides it.
                val currentTierTitle = getCurrentTierTitle(it.first)
                // Login button is offered to guests and unknown tiers, except in shop demo mode
                val isNeedShowLoginButton = (it.first == MemberShipTier.UNKNOWN ||
                        it.first == MemberShipTier.GUEST) && !appManager.isAuShopDemo()
                _viewState.value =
                    PricingViewState.DataLoaded(it.second, currentTierTitle, isNeedShowLoginButton)
            }

        }
    }

    fun login() {
        // Set before the login starts, so the success collected in `init` sees it.
        isNeedShowStreamByManualLogin = true
        login(false, true)
    }

    /**
     * Asks the provider for a use case on each call instead of holding one.
     */
    internal fun getCurrentTierTitle(tier: MemberShipTier): String =
        getPricingUseCaseProvider.get().getCurrentTierTitle(tier)
}
