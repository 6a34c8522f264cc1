/*
 * Lets NewPlaylistActivity be injected through AndroidInjection.inject: the call finds this
 * factory by the activity's class, creates a subcomponent from NewPlaylistActivityModule and
 * injects the activity.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistActivity;
import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeNewPlaylistActivityInjector.NewPlaylistActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeNewPlaylistActivityInjector {
    private UserBindingModule_ContributeNewPlaylistActivityInjector() {}

    /**
     * Binds the generated factory as the map value; the class key must be the exact runtime class
     * of the activity, since lookup is by class.
     */
    @Binds
    @IntoMap
    @ClassKey(NewPlaylistActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewPlaylistActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {NewPlaylistActivityModule.class})
    public interface NewPlaylistActivitySubcomponent extends AndroidInjector<NewPlaylistActivity> {
        // Create receives the activity being injected and makes it available to the module's
        // providers.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewPlaylistActivity> {
        }
    }
}
