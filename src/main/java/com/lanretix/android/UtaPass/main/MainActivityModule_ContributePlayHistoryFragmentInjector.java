/*
 * Registers PlayHistoryFragment with Dagger's Android injection. The abstract module declares a
 * fragment-scoped subcomponent built from PlayHistoryFragmentModule. It also binds that
 * subcomponent's factory into a multibound map keyed by PlayHistoryFragment.class, so a lookup by
 * that class yields the factory that creates an injector for each fragment instance.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.playhistory.PlayHistoryFragment;
import com.lanretix.android.UtaPass.library.playhistory.PlayHistoryFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributePlayHistoryFragmentInjector.PlayHistoryFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributePlayHistoryFragmentInjector {
    /**
     * The private constructor stops the module from being instantiated, because only its
     * annotations are read.
     */
    private MainActivityModule_ContributePlayHistoryFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(PlayHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayHistoryFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {PlayHistoryFragmentModule.class})
    public interface PlayHistoryFragmentSubcomponent extends AndroidInjector<PlayHistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayHistoryFragment> {}
    }
}
