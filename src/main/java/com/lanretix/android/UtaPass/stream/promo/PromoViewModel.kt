/*
 * Publishes the promo screen's state as a StateFlow that starts in LoadingMode and is replaced on
 * every load, result or failure. A load runs on each ON_RESUME, which also sends two analytics
 * events, and on each network status change after the first. Each load sets LoadingMode, then
 * either runs a fresh GetPromoUIDataUseCase under the UI tag or sets OfflineMode when not
 * connected. The success listener publishes the first result as the list. The error listener maps
 * failures to maintenance, service-unavailable or offline states. ON_STOP cancels work under the
 * UI tag.
 */
package com.lanretix.android.UtaPass.stream.promo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.promo.GetPromoUIDataUseCase
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import java.net.HttpURLConnection

class PromoViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val networkInteractor: NetworkInteractor,
    private val getPromoUIDataUseCaseProvider: Provider<GetPromoUIDataUseCase>,
    private val loginRepository: LoginRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Exactly one state is shown at a time; only LoadData and SystemMaintenanceMode carry data,
     * the list or the message to display.
     */
    sealed class PromoViewState{

        object LoadingMode: PromoViewState()

        data class LoadData(val list: List<Any>): PromoViewState()

        data class SystemMaintenanceMode(val message:String): PromoViewState()

        object ServiceUnavailableMode: PromoViewState()

        object OfflineMode: PromoViewState()

    }


    /**
     * StateFlow keeps only the latest value and skips equal ones, so setting LoadingMode while
     * already loading emits nothing new to collectors.
     */
    private val _viewState = MutableStateFlow<PromoViewState>(PromoViewState.LoadingMode)

    val viewState: StateFlow<PromoViewState> = _viewState.asStateFlow()

    init {
        // Reload whenever the network status changes, skipping the current value
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) {
            // Without the drop, the status flow's current value would start a load at
            // construction, on top of the one from ON_RESUME.
            loadData()
        }
    }

    /**
     * Only the first result slot is read; the cast checks just that it is a List, not the type of
     * its elements.
     */
    private val onLoadDataSuccessListener = UseCase.OnSuccessListener { data ->
        @Suppress("UNCHECKED_CAST")
        _viewState.value = PromoViewState.LoadData(data[0] as List<Any>)
    }

    /**
     * Only an API error with status 503 means maintenance. For example, 503 leads to
     * SystemMaintenanceMode, while 500, a timeout or a non-API exception falls to the connectivity
     * check in showErrorView.
     */
    private val onLoadDataErrorListener = UseCase.OnErrorListener { e, _ ->
        if (e is APIException) {
            when (e.errorCode) {
                APIException.ErrorCodes.API_ERROR -> {
                    showErrorView(e.apiError.status.toInt() == HttpURLConnection.HTTP_UNAVAILABLE)
                }
                APIException.ErrorCodes.TIMEOUT,
                APIException.ErrorCodes.NETWORK_ERROR -> {
                    showErrorView(isSystemUnavailable = false)
                }
                else -> {
                    showErrorView(false)
                }
            }
        } else {
            showErrorView(false)
        }
    }

    private fun sendAnalyticsEvent() {
        Analytics.getInstance()
            .trackEvent(Events.openPromo())

        // Track Event Amplitude
        Analytics.getInstance()
            .trackEvent(Events.Amplitude.openPromo())
    }

    /**
     * Maintenance takes priority; otherwise connectivity at the moment of failure decides between
     * ServiceUnavailableMode (connected) and OfflineMode.
     */
    private fun showErrorView(isSystemUnavailable: Boolean) {
        when {
            isSystemUnavailable -> {
                _viewState.value = PromoViewState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
            }
            networkInteractor.isNetworkConnectedByFlow() -> {
                _viewState.value = PromoViewState.ServiceUnavailableMode
            }
            else -> {
                _viewState.value = PromoViewState.OfflineMode
            }
        }
    }

    /**
     * ON_STOP cancels work registered under UI, the same tag loadData uses, so a load started on
     * resume can be cancelled on stop.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                loadData()
                sendAnalyticsEvent()
            }

            Lifecycle.Event.ON_STOP -> {
                cancelUseCase(UI)
            }
            else -> {}
        }
    }

    /**
     * Every call gets a new use case instance from the provider and attaches both listeners before
     * executing it.
     */
    fun loadData() {

        _viewState.value = PromoViewState.LoadingMode

        networkInteractor.delayRunIfNotConnected { isConnected ->
            if (isConnected) {
                // Load New Promo List
                getPromoUIDataUseCaseProvider.get().apply {
                    setOnSuccessListener(onLoadDataSuccessListener)
                    setOnErrorListener(onLoadDataErrorListener)

                    executor.asyncExecute(this, TAG, UI)
                }
            } else {
                _viewState.value = PromoViewState.OfflineMode
            }
        }
    }
}
