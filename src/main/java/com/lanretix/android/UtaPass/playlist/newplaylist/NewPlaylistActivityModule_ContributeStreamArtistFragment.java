/*
 * Registers StreamArtistFragment with dagger.android so the activity's dispatching injector can
 * fill its fields. The binding maps the fragment class to the subcomponent's factory, and each
 * injection builds a new subcomponent from StreamArtistFragmentModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistFragment;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeStreamArtistFragment.StreamArtistFragmentSubcomponent.class)
public abstract class NewPlaylistActivityModule_ContributeStreamArtistFragment {

    private NewPlaylistActivityModule_ContributeStreamArtistFragment() {}

    /**
     * Annotation order does not matter; the entry is keyed by the fragment class, and a duplicate
     * key in the same map fails the graph build.
     */
    @Binds
    @ClassKey(StreamArtistFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamArtistFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings in the module live as long as one subcomponent, which serves one
     * fragment.
     */
    @FragmentScope
    @Subcomponent(modules = StreamArtistFragmentModule.class)
    public interface StreamArtistFragmentSubcomponent extends AndroidInjector<StreamArtistFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StreamArtistFragment> {}
    }
}
