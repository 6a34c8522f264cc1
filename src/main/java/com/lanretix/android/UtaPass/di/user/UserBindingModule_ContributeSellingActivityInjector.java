/*
 * Maps SellingActivity to a factory for a subcomponent using SellingModule, so
 * AndroidInjection.inject on the activity builds that subcomponent and injects it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.selling.SellingActivity;
import com.lanretix.android.UtaPass.selling.SellingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeSellingActivityInjector.SellingActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeSellingActivityInjector {
    private UserBindingModule_ContributeSellingActivityInjector() {}

    /**
     * Without this entry the class-keyed lookup has no factory for SellingActivity and its
     * injection fails.
     */
    @Binds
    @IntoMap
    @ClassKey(SellingActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SellingActivitySubcomponent.Factory builder);

    /**
     * One subcomponent per inject call means bindings with this scope are shared only within one
     * activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = {SellingModule.class})
    public interface SellingActivitySubcomponent extends AndroidInjector<SellingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SellingActivity> {
        }
    }
}
