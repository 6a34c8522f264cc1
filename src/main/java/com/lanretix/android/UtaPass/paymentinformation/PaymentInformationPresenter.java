package com.lanretix.android.UtaPass.paymentinformation;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import unnamed.EventReporter;
import javax.inject.Inject;
import androidx.annotation.NonNull;

/**
 * Adds no behaviour beyond BasePresenterImpl. Unlike NewPlaylistPresenter, the class itself
 * has no ActivityScope2 annotation; only its binding in PaymentInformationModule has one.
 */
public final class PaymentInformationPresenter
        extends BasePresenterImpl<PaymentInformationContract.View>
        implements PaymentInformationContract.Presenter {

    @Inject
    public PaymentInformationPresenter(@NonNull EventReporter executor) {
        super(executor);
    }
}
