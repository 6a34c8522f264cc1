package com.lanretix.android.UtaPass.paymentinformation;

import unnamed.AbstractExecutorSession;
import unnamed.EventReporter;
import unnamed.Inject;
import unnamed.NonNull;

/**
 * Adds no behaviour beyond AbstractExecutorSession. Unlike NewPlaylistPresenter, the class itself
 * has no ActivityScope2 annotation; only its binding in PaymentInformationModule has one.
 */
public final class PaymentInformationPresenter
        extends AbstractExecutorSession<PaymentInformationContract.View>
        implements PaymentInformationContract.Presenter {

    @Inject
    public PaymentInformationPresenter(@NonNull EventReporter executor) {
        super(executor);
    }
}
