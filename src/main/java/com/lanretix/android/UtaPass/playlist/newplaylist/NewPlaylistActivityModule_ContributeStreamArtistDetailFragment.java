/*
 * Registers StreamArtistDetailFragment with dagger.android so the activity's dispatching injector
 * can fill its fields. The binding maps the fragment class to the subcomponent's factory, and each
 * injection request builds a new subcomponent from StreamArtistDetailFragmentModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistDetailFragment;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistDetailFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeStreamArtistDetailFragment.StreamArtistDetailFragmentSubcomponent.class)
public abstract class NewPlaylistActivityModule_ContributeStreamArtistDetailFragment {

    private NewPlaylistActivityModule_ContributeStreamArtistDetailFragment() {}

    /**
     * Annotation order does not matter; the entry is keyed by the fragment class, and a duplicate
     * key in the same map fails the graph build.
     */
    @Binds
    @ClassKey(StreamArtistDetailFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamArtistDetailFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings in the module live as long as one subcomponent, which serves one
     * fragment.
     */
    @FragmentScope
    @Subcomponent(modules = StreamArtistDetailFragmentModule.class)
    public interface StreamArtistDetailFragmentSubcomponent extends AndroidInjector<StreamArtistDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StreamArtistDetailFragment> {}
    }
}
