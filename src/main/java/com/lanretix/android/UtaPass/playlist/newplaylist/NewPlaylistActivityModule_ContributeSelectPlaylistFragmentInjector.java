/*
 * Registers SelectPlaylistFragment with dagger.android so the activity's dispatching injector can
 * fill its fields. The binding below maps the fragment class to the subcomponent's factory, and
 * each injection request then builds a new subcomponent from SelectPlaylistModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeSelectPlaylistFragmentInjector.SelectPlaylistFragmentSubcomponent.class)
abstract public class NewPlaylistActivityModule_ContributeSelectPlaylistFragmentInjector {

    private NewPlaylistActivityModule_ContributeSelectPlaylistFragmentInjector() {}

    /**
     * The map key is the fragment class, so a second entry with the same key in the same map makes
     * the Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectPlaylistFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPlaylistFragmentSubcomponent.Factory factory);

    /**
     * Bindings marked FragmentScope in the module are shared only within one subcomponent, which
     * serves one injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = SelectPlaylistModule.class)
    public interface SelectPlaylistFragmentSubcomponent extends AndroidInjector<SelectPlaylistFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectPlaylistFragment> {}

    }


}
