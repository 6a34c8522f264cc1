package com.lanretix.android.UtaPass.subscribe

import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CleanRemainSongsUseCase
import unnamed.DownloadedContent
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import unnamed.ExecutorCallbacks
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
    BasePresenterImpl<SubscribeContract.SubscribeNavigator>(executor), SubscribeContract.SubscribePresenter {

    override fun showPurchaseOptions(
        source: SubscribeSource,
        option: SubscribeOption
    ) {
        getSubscribeUIDataUseCaseProvider.get().apply {
            this.source = source
            this.option = option
            addSuccessListener { onSuccessBillingData(it) }
            mExecutor.execute(this, ExecutorCallbacks.successCallback(), ExecutorCallbacks.errorCallback())
        }
    }

    override fun cancel() {
        mExecutor.cancel(ExecutorCallbacks.errorCallback())
    }

    private fun onSuccessBillingData(response: Array<out Any?>) {
        if (isViewAttached()) {
            with(response[0] as DownloadedContent) {
                val pageUrl = url
                val postData = binaryContent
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
            mExecutor.execute(
                cleanRemainSongsUseCaseProvider.get(),
                ExecutorCallbacks.successCallback()
            )
            navigateToLogin()
        }
    }

    override fun navigateToLogin() {
        eventBus.post(LoginEvent("FORCE_LOGIN"))
    }
}
