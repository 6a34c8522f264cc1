package com.lanretix.android.UtaPass.paymentinformation;

import android.app.Activity;

import unnamed.ActivityModule;
import unnamed.ActivityScope;
import unnamed.ActivityScope2;
import unnamed.Module;
import unnamed.NonNull;

/**
 * Binds the activity as a plain Activity and the concrete presenter to its contract. Both bindings
 * carry the two scope annotations.
 */
@Module(includes = ActivityModule.class)
public abstract class PaymentInformationModule {
    @NonNull
    @ActivityScope2
    @ActivityScope
    public abstract Activity provideActivity(@NonNull PaymentInformationActivity activity);

    @NonNull
    @ActivityScope2
    @ActivityScope
    public abstract PaymentInformationContract.Presenter providePresenter(@NonNull PaymentInformationPresenter presenter);
}
