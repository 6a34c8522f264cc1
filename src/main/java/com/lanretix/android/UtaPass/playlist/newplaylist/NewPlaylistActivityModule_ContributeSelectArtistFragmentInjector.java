/*
 * Registers SelectArtistFragment with dagger.android so the activity's dispatching injector can
 * fill its fields. The binding below maps the fragment class to the subcomponent's factory, and
 * each injection request then builds a new subcomponent from SelectArtistFragmentModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeSelectArtistFragmentInjector.SelectArtistFragmentSubcomponent.class)
abstract public class NewPlaylistActivityModule_ContributeSelectArtistFragmentInjector {

    private NewPlaylistActivityModule_ContributeSelectArtistFragmentInjector() {}

    /**
     * The map key is the fragment class, so a second entry with the same key in the same map makes
     * the Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectArtistFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectArtistFragmentSubcomponent.Factory factory);

    /**
     * Bindings marked FragmentScope in the module are shared only within one subcomponent, which
     * serves one injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = SelectArtistFragmentModule.class)
    public interface SelectArtistFragmentSubcomponent extends AndroidInjector<SelectArtistFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectArtistFragment> {}

    }


}
