/*
 * Registers RedeemActivity so that AndroidInjection.inject builds a subcomponent from RedeemModule
 * through the factory mapped to the activity's class and injects its fields.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.redeem.RedeemActivity;
import com.lanretix.android.UtaPass.redeem.RedeemModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeRedeemActivityInjector.RedeemActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeRedeemActivityInjector {
    private UserBindingModule_ContributeRedeemActivityInjector() {}

    /**
     * The map key is the activity class, which is how the injector lookup picks this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RedeemActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedeemActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {RedeemModule.class})
    public interface RedeemActivitySubcomponent extends AndroidInjector<RedeemActivity> {
        // Dagger generates the factory; create binds the given activity inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RedeemActivity> {
        }
    }
}
