/*
 * Registers SelectSongFragment with dagger.android so the activity's dispatching injector can fill
 * its fields. The binding below maps the fragment class to the subcomponent's factory, and each
 * injection then builds a new subcomponent from SelectSongModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song.SelectSongFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song.SelectSongModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeSelectSongFragmentInjector.SelectSongFragmentSubcomponent.class)
abstract public class NewPlaylistActivityModule_ContributeSelectSongFragmentInjector {

    private NewPlaylistActivityModule_ContributeSelectSongFragmentInjector() {}

    /**
     * The map key is the fragment class, so a second entry with the same key in the same map makes
     * the Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectSongFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectSongFragmentSubcomponent.Factory factory);

    /**
     * Bindings marked FragmentScope in the module are shared only within one subcomponent, which
     * serves one injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = SelectSongModule.class)
    public interface SelectSongFragmentSubcomponent extends AndroidInjector<SelectSongFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectSongFragment> {}

    }


}
