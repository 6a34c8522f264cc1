/*
 * Backs the subscribe screen by fetching billing page data through a use case and telling the
 * attached navigator to post or load it. It also handles the outcome that the screen reports. On
 * success it queues a clean-up use case and posts a forced-login event. Requests go through the
 * shared executor under tags, so cancel can stop the page request.
 */
package com.lanretix.android.UtaPass.subscribe

import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CleanRemainSongsUseCase
import com.lanretix.android.UtaPass.data.model.uidata.BillingWebData
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.subscribe.SubscribePresenterKt
import com.lanretix.android.UtaPass.domain.usecase.ui.subscribe.GetSubscribeUIDataUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.SubscribeOption
import com.lanretix.android.UtaPass.data.model.SubscribeSource

class SubscribePresenter @Inject constructor(
    executor: UseCaseExecutor,
    private val eventBus: EventBus,
    private val getSubscribeUIDataUseCaseProvider: Provider<GetSubscribeUIDataUseCase>,
    private val cleanRemainSongsUseCaseProvider: Provider<CleanRemainSongsUseCase>
) :
    BasePresenterImpl<SubscribeContract.SubscribeWebNavigator>(executor), SubscribeContract.SubscribeView {

    override fun showPurchaseOptions(
        source: SubscribeSource,
        option: SubscribeOption
    ) {
        // The provider hands out a fresh use case on each call, so the parameters and listener set
        // here belong to this request alone.
        getSubscribeUIDataUseCaseProvider.get().apply {
            this.source = source
            this.option = option
            setOnSuccessListener { onSuccessBillingData(it) }
            executor.execute(this, SubscribePresenterKt.TAG, SubscribePresenterKt.UI)
        }
    }

    override fun cancel() {
        executor.cancelUseCaseByTag(SubscribePresenterKt.UI)
    }

    private fun onSuccessBillingData(response: Array<out Any?>) {
        // Results that arrive after the view has detached are dropped.
        if (isViewAttached()) {
            // Only the first element is read, and it must be a BillingWebData or the cast throws.
            with(response[0] as BillingWebData) {
                val pageUrl = url
                val postData = bytes
                // Billing pages with a body are posted, the rest are loaded directly
                if (postData != null) {
                    view!!.postUrl(pageUrl!!, postData)
                } else {
                    view!!.loadUrl(pageUrl!!)
                }
            }
        }
    }

    override fun onSubscribeResult(
        subscribeSuccess: Boolean,
        source: SubscribeSource
    ) {
        if (subscribeSuccess) {
            executor.execute(
                cleanRemainSongsUseCaseProvider.get(),
                SubscribePresenterKt.TAG
            )
            // Fires right after the clean-up is queued and does not wait for it to finish.
            navigateToLogin()
        }
    }

    override fun navigateToLogin() {
        eventBus.post(LoginEvent("FORCE_LOGIN"))
    }
}
