/*
 * Sets up injection for StreamArtistDetailFragment. A map entry keyed by that class binds its
 * subcomponent factory, and each created subcomponent injects one fragment using
 * StreamArtistDetailFragmentModule plus the parent component's bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistDetailFragment;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistDetailFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeStreamArtistDetailFragment.StreamArtistDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeStreamArtistDetailFragment {
    /**
     * Private so the class cannot be instantiated, and only its annotations and abstract
     * declarations are used.
     */
    private MainActivityModule_ContributeStreamArtistDetailFragment() {
    }

    /**
     * The key is StreamArtistDetailFragment, kept apart from the StreamArtistFragment key, so each
     * fragment type gets its own module.
     */
    @Binds
    @IntoMap
    @ClassKey(StreamArtistDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StreamArtistDetailFragmentSubcomponent.Factory subcomponentFactory);

    @FragmentScope
    @Subcomponent(modules = StreamArtistDetailFragmentModule.class)
    public interface StreamArtistDetailFragmentSubcomponent extends
            AndroidInjector<StreamArtistDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StreamArtistDetailFragment> {
        }
    }
}
