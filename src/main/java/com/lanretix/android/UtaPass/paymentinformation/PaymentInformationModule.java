/*
 * Dagger bindings for the payment information screen on top of ActivityModule: Activity resolves
 * to PaymentInformationActivity and the presenter contract to PaymentInformationPresenter, one
 * instance each per activity scope.
 */
package com.lanretix.android.UtaPass.paymentinformation;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Module;
import androidx.annotation.NonNull;

@Module(includes = ActivityModule.class)
public abstract class PaymentInformationModule {
    @NonNull
    @dagger.Binds
    @ActivityScope
    public abstract Activity provideActivity(@NonNull PaymentInformationActivity activity);

    @NonNull
    @dagger.Binds
    @ActivityScope
    public abstract PaymentInformationContract.Presenter providePresenter(@NonNull PaymentInformationPresenter presenter);
}
