/*
 * Pairs the payment information screen's View and Presenter types; neither adds members to its
 * base interface.
 */
package com.lanretix.android.UtaPass.paymentinformation;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface PaymentInformationContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<PaymentInformationContract.View> {
    }
}
