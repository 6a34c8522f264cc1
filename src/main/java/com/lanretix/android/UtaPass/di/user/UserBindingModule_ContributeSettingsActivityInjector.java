/*
 * Registers SettingsActivity with dagger-android; the class-keyed factory below builds a
 * subcomponent from SettingsModule when the activity calls AndroidInjection.inject.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.settings.SettingsActivity;
import com.lanretix.android.UtaPass.settings.SettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeSettingsActivityInjector {
    /**
     * Never instantiated; only the annotations and the abstract binding method are read by Dagger.
     */
    private UserBindingModule_ContributeSettingsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

    /**
     * Bindings in SettingsModule that carry a scope other than this one make Dagger reject the
     * graph at build time.
     */
    @ActivityScope
    @Subcomponent(modules = {SettingsModule.class})
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }
    }
}
