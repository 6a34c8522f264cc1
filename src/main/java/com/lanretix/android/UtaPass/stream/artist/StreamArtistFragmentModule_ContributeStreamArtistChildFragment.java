/*
 * Registers the subcomponent that injects StreamArtistChildFragment. Its factory is bound into the
 * map of AndroidInjector factories, keyed by the fragment's class. A DispatchingAndroidInjector
 * uses that map to find the injector for a given fragment. The subcomponent carries
 * ChildFragmentScope and StreamArtistChildFragmentModule.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = StreamArtistFragmentModule_ContributeStreamArtistChildFragment.StreamArtistChildFragmentSubcomponent.class
)
public abstract class StreamArtistFragmentModule_ContributeStreamArtistChildFragment {
    /**
     * Private, so the class only holds module declarations and is never instantiated.
     */
    private StreamArtistFragmentModule_ContributeStreamArtistChildFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StreamArtistChildFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamArtistFragmentModule_ContributeStreamArtistChildFragment.StreamArtistChildFragmentSubcomponent.Factory builder);

    @ChildFragmentScope
    @Subcomponent(
        modules = {StreamArtistChildFragmentModule.class}
    )
    public interface StreamArtistChildFragmentSubcomponent extends AndroidInjector<StreamArtistChildFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StreamArtistChildFragment> {
        }
    }
}
