/*
 * Registers SelectVideoFragment with dagger.android so the activity's dispatching injector can
 * fill its fields. The binding below maps the fragment class to the subcomponent's factory, and
 * each injection request then builds a new subcomponent from SelectVideoFragmentModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeSelectVideoFragmentInjector.SelectVideoFragmentSubcomponent.class)
abstract public class NewPlaylistActivityModule_ContributeSelectVideoFragmentInjector {

    private NewPlaylistActivityModule_ContributeSelectVideoFragmentInjector() {}

    /**
     * The map key is the fragment class, so a second entry with the same key in the same map makes
     * the Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectVideoFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectVideoFragmentSubcomponent.Factory factory);

    /**
     * Bindings marked FragmentScope in the module are shared only within one subcomponent, which
     * serves one injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = SelectVideoFragmentModule.class)
    public interface SelectVideoFragmentSubcomponent extends AndroidInjector<SelectVideoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectVideoFragment> {}

    }


}
