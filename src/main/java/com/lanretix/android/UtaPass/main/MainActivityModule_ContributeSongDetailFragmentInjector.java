/*
 * Provides the song detail fragment's injector through a map entry keyed by SongDetailFragment.
 * The entry points to a factory for a FragmentScope subcomponent that uses
 * SongDetailFragmentModule.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.song.SongDetailFragment;
import com.lanretix.android.UtaPass.detail.song.SongDetailFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeSongDetailFragmentInjector.SongDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSongDetailFragmentInjector {
    private MainActivityModule_ContributeSongDetailFragmentInjector() {
    }

    /**
     * Without this entry, injecting a SongDetailFragment fails at run time because no factory is
     * registered for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(SongDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SongDetailFragmentSubcomponent.Factory subcomponentFactory);

    /**
     * One subcomponent is created per injection call, so scoped objects are not shared between two
     * SongDetailFragment instances.
     */
    @FragmentScope
    @Subcomponent(modules = SongDetailFragmentModule.class)
    public interface SongDetailFragmentSubcomponent extends
            AndroidInjector<SongDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SongDetailFragment> {
        }
    }
}
