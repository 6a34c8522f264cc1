/*
 * Registers SongEditDetailFragment for member injection through a class-keyed factory map. Each
 * request creates a subcomponent that draws on SongEditDetailFragmentModule and on the installing
 * component's bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.songedit.SongEditDetailFragment;
import com.lanretix.android.UtaPass.detail.songedit.SongEditDetailFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module annotation makes it a child of the component that includes
 * this module, which is how its factory becomes injectable.
 */
@dagger.Module(subcomponents = MainActivityModule_ContributeSongEditDetailFragmentInjector.SongEditDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSongEditDetailFragmentInjector {
    private MainActivityModule_ContributeSongEditDetailFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SongEditDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SongEditDetailFragmentSubcomponent.Factory subcomponentFactory);

    @FragmentScope
    @Subcomponent(modules = SongEditDetailFragmentModule.class)
    public interface SongEditDetailFragmentSubcomponent extends
            AndroidInjector<SongEditDetailFragment> {

        /**
         * Declares no methods of its own, and create, inherited from AndroidInjector.Factory,
         * receives the fragment to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SongEditDetailFragment> {
        }
    }
}
