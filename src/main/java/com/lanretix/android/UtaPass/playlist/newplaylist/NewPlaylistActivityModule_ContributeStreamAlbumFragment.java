/*
 * Registers StreamAlbumFragment with dagger.android so the activity's dispatching injector can
 * fill its fields. The binding maps the fragment class to the subcomponent's factory, and each
 * injection builds a new subcomponent from StreamAlbumFragmentModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.album.StreamAlbumFragment;
import com.lanretix.android.UtaPass.stream.album.StreamAlbumFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeStreamAlbumFragment.StreamAlbumFragmentSubcomponent.class)
public abstract class NewPlaylistActivityModule_ContributeStreamAlbumFragment {

    private NewPlaylistActivityModule_ContributeStreamAlbumFragment() {}

    /**
     * Annotation order does not matter; the entry is keyed by the fragment class, and a duplicate
     * key in the same map fails the graph build.
     */
    @Binds
    @ClassKey(StreamAlbumFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamAlbumFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings in the module live as long as one subcomponent, which serves one
     * fragment.
     */
    @FragmentScope
    @Subcomponent(modules = StreamAlbumFragmentModule.class)
    public interface StreamAlbumFragmentSubcomponent extends AndroidInjector<StreamAlbumFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StreamAlbumFragment> {}
    }
}
