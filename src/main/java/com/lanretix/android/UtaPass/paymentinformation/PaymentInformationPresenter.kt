/*
 * Presenter for the payment information screen; every behaviour comes from BasePresenterImpl,
 * built with the injected use-case executor.
 */
package com.lanretix.android.UtaPass.paymentinformation

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class PaymentInformationPresenter @Inject constructor(
    executor:UseCaseExecutor
): BasePresenterImpl<PaymentInformationContract.View>(executor),
    PaymentInformationContract.Presenter
