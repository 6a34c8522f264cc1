/*
 * Registers SelectFLACFragment with dagger.android so the activity's dispatching injector can fill
 * its fields. The binding below maps the fragment class to the subcomponent's factory, and each
 * injection then builds a new subcomponent from SelectFlacModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFLACFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFlacModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeSelectFLACFragmentInjector.SelectFLACFragmentSubcomponent.class)
abstract public class NewPlaylistActivityModule_ContributeSelectFLACFragmentInjector {

    private NewPlaylistActivityModule_ContributeSelectFLACFragmentInjector() {}

    /**
     * The map key is the fragment class, so a second entry with the same key in the same map makes
     * the Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectFLACFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectFLACFragmentSubcomponent.Factory factory);

    /**
     * Bindings marked FragmentScope in the module are shared only within one subcomponent, which
     * serves one injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = SelectFlacModule.class)
    public interface SelectFLACFragmentSubcomponent extends AndroidInjector<SelectFLACFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectFLACFragment> {}

    }


}
