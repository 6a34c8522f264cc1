/*
 * Registers SubscribeActivity so that AndroidInjection.inject finds the factory mapped to its
 * class and builds a subcomponent from SubscribeModule that injects the activity.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.subscribe.SubscribeActivity;
import com.lanretix.android.UtaPass.subscribe.SubscribeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeSubscribeActivityInjector.SubscribeActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeSubscribeActivityInjector {
    private UserBindingModule_ContributeSubscribeActivityInjector() {}

    /**
     * A duplicate class key for SubscribeActivity elsewhere in the graph is rejected by Dagger at
     * build time.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscribeActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscribeActivitySubcomponent.Factory builder);

    /**
     * The subcomponent, and any binding in SubscribeModule with this scope, lives for one injected
     * activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = {SubscribeModule.class})
    public interface SubscribeActivitySubcomponent extends AndroidInjector<SubscribeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscribeActivity> {
        }
    }
}
