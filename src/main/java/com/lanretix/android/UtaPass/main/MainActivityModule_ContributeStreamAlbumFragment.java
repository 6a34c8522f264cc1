/*
 * Wires StreamAlbumFragment into class-keyed injection. Asking for that class's injector yields a
 * factory that builds a subcomponent over StreamAlbumFragmentModule and injects the fragment.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.album.StreamAlbumFragment;
import com.lanretix.android.UtaPass.stream.album.StreamAlbumFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The map entry and the subcomponent exist only if a parent component lists this module among its
 * modules.
 */
@dagger.Module(subcomponents = MainActivityModule_ContributeStreamAlbumFragment.StreamAlbumFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeStreamAlbumFragment {
    private MainActivityModule_ContributeStreamAlbumFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StreamAlbumFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StreamAlbumFragmentSubcomponent.Factory subcomponentFactory);

    @FragmentScope
    @Subcomponent(modules = StreamAlbumFragmentModule.class)
    public interface StreamAlbumFragmentSubcomponent extends
            AndroidInjector<StreamAlbumFragment> {

        /**
         * The argument to create is the fragment being injected, and it is also bound inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StreamAlbumFragment> {
        }
    }
}
