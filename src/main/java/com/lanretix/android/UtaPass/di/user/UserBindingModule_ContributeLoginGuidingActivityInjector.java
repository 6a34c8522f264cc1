/*
 * Ties LoginGuidingActivity's class to a factory for a subcomponent built from LoginGuidingModule;
 * AndroidInjection.inject looks it up, creates the subcomponent with the activity and injects its
 * fields.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeLoginGuidingActivityInjector.LoginGuidingActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeLoginGuidingActivityInjector {
    private UserBindingModule_ContributeLoginGuidingActivityInjector() {}

    /**
     * Without this map entry the lookup finds no factory for the activity and injection fails at
     * run time.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginGuidingActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginGuidingActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {LoginGuidingModule.class})
    public interface LoginGuidingActivitySubcomponent extends AndroidInjector<LoginGuidingActivity> {
        // Generated by Dagger; the activity handed to create becomes an instance binding inside
        // the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginGuidingActivity> {
        }
    }
}
