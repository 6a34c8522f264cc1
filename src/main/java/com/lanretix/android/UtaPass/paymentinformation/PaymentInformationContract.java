package com.lanretix.android.UtaPass.paymentinformation;

import unnamed.BaseCollection;
import unnamed.BaseModel;

/**
 * Pairs the view and presenter types for the payment information screen. Neither adds members of
 * its own.
 */
public interface PaymentInformationContract {
    interface View extends BaseModel {
    }

    interface Presenter extends BaseCollection<PaymentInformationContract.View> {
    }
}
