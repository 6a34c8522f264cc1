/*
 * Maps EqualizerActivity to a subcomponent factory, so each AndroidInjection.inject call on the
 * activity builds one subcomponent from EqualizerModule and injects it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.equalizer.EqualizerActivity;
import com.lanretix.android.UtaPass.equalizer.EqualizerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeEqualizerActivityInjector.EqualizerActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeEqualizerActivityInjector {
    private UserBindingModule_ContributeEqualizerActivityInjector() {}

    /**
     * Dagger merges this entry with those of the other binding modules into one map keyed by
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(EqualizerActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EqualizerActivitySubcomponent.Factory builder);

    /**
     * Bindings in EqualizerModule annotated with a scope other than this one make Dagger reject
     * the graph at build time.
     */
    @ActivityScope
    @Subcomponent(modules = {EqualizerModule.class})
    public interface EqualizerActivitySubcomponent extends AndroidInjector<EqualizerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EqualizerActivity> {
        }
    }
}
