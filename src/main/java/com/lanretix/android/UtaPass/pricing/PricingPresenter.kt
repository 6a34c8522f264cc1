/*
 * Pricing screen presenter that adds nothing to BasePresenterImpl; it binds PricingContract.View
 * and passes the injected UseCaseExecutor upward.
 */
package com.lanretix.android.UtaPass.pricing

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class PricingPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<PricingContract.View>(executor),
    PricingContract.Presenter
