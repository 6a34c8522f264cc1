/*
 * Connects PaymentInformationActivity to dagger-android: its class keys a subcomponent factory,
 * and AndroidInjection.inject uses that factory to build a subcomponent from
 * PaymentInformationModule and inject the activity.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationActivity;
import com.lanretix.android.UtaPass.paymentinformation.PaymentInformationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributePaymentInformationActivityInjector.PaymentInformationActivitySubcomponent.class)
public abstract class UserBindingModule_ContributePaymentInformationActivityInjector {
    private UserBindingModule_ContributePaymentInformationActivityInjector() {}

    /**
     * Dagger collects this entry into the class-keyed factory map; two entries under the same
     * class key fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentInformationActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentInformationActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings in PaymentInformationModule last as long as the subcomponent, which is
     * created once per injected activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = {PaymentInformationModule.class})
    public interface PaymentInformationActivitySubcomponent extends AndroidInjector<PaymentInformationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentInformationActivity> {
        }
    }
}
