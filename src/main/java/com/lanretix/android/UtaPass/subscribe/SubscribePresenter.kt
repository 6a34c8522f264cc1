package com.lanretix.android.UtaPass.subscribe

import javax.inject.Inject
import unnamed.AbstractExecutorSession
import unnamed.CleanRemainSongsUseCase
import unnamed.DownloadedContent
import unnamed.EventBus
import unnamed.Executor2
import unnamed.ExecutorCallbacks
import unnamed.GetSubscribeUIDataUseCase
import unnamed.ManualLoginEvent
import unnamed.Provider2
import unnamed.SubscribeOption
import unnamed.SubscribeSource

class SubscribePresenter @Inject constructor(
    executor: Executor2,
    private val eventBus: EventBus,
    private val getSubscribeUIDataUseCaseProvider: Provider2<GetSubscribeUIDataUseCase>,
    private val cleanRemainSongsUseCaseProvider: Provider2<CleanRemainSongsUseCase>
) :
    AbstractExecutorSession<SubscribeContract.SubscribeNavigator>(executor), SubscribeContract.SubscribePresenter {

    override fun showPurchaseOptions(
        source: SubscribeSource,
        option: SubscribeOption
    ) {
        getSubscribeUIDataUseCaseProvider.get().apply {
            setSource(source)
            setOption(option)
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
        eventBus.post(ManualLoginEvent("FORCE_LOGIN"))
    }
}
