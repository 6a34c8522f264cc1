/*
 * Registers how LibraryFragment is injected through dagger.android. The @Binds method adds the
 * nested subcomponent's Factory to a multibound map keyed by LibraryFragment.class, where a
 * DispatchingAndroidInjector finds it. The subcomponent builds the fragment's bindings from
 * LibraryChildFragmentModule under ChildFragmentScope.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.LibraryChildFragmentModule;
import com.lanretix.android.UtaPass.library.LibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentModule_ContributeLibraryFragment.LibraryFragmentSubcomponent.class)
public abstract class MainFragmentModule_ContributeLibraryFragment {
    /**
     * Never instantiated, because Dagger only reads the abstract declarations.
     */
    private MainFragmentModule_ContributeLibraryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(LibraryFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LibraryFragmentSubcomponent.Factory builder);

    @ChildFragmentScope
    @Subcomponent(modules = { LibraryChildFragmentModule.class })
    public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LibraryFragment> {}
    }
}
