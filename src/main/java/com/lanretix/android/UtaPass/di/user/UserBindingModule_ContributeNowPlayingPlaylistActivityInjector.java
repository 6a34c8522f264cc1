/*
 * Makes NowPlayingPlaylistActivity injectable: AndroidInjection.inject finds the factory below by
 * class, builds a subcomponent holding NowPlayingPlaylistActivityModule and fills the activity's
 * injected fields.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistActivity;
import com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeNowPlayingPlaylistActivityInjector.NowPlayingPlaylistActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeNowPlayingPlaylistActivityInjector {
    /**
     * The class is never instantiated; Dagger reads only its annotations and abstract method.
     */
    private UserBindingModule_ContributeNowPlayingPlaylistActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(NowPlayingPlaylistActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NowPlayingPlaylistActivitySubcomponent.Factory builder);

    /**
     * Each inject call makes a fresh subcomponent, so a binding marked with this scope is shared
     * within one activity instance and rebuilt for the next.
     */
    @ActivityScope
    @Subcomponent(modules = {NowPlayingPlaylistActivityModule.class})
    public interface NowPlayingPlaylistActivitySubcomponent extends AndroidInjector<NowPlayingPlaylistActivity> {
        // Dagger supplies the implementation of this factory.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NowPlayingPlaylistActivity> {
        }
    }
}
