/*
 * Lets AndroidInjection.inject on DebugUtilsActivity find its injector by class, build a
 * subcomponent from DebugUtilsActivityModule and fill the activity's injected fields.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.debug.DebugUtilsActivity;
import com.lanretix.android.UtaPass.debug.DebugUtilsActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeDebugUtilsActivityInjector.DebugUtilsActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeDebugUtilsActivityInjector {
    private UserBindingModule_ContributeDebugUtilsActivityInjector() {}

    /**
     * Puts the factory into the class-keyed injector map; a second entry for the same class is a
     * Dagger build error.
     */
    @Binds
    @IntoMap
    @ClassKey(DebugUtilsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugUtilsActivitySubcomponent.Factory builder);

    /**
     * A new subcomponent is made per inject call, so scoped bindings are shared only within one
     * activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = {DebugUtilsActivityModule.class})
    public interface DebugUtilsActivitySubcomponent extends AndroidInjector<DebugUtilsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DebugUtilsActivity> {
        }
    }
}
