/*
 * Registers how SearchFragment is injected through dagger.android. The @Binds method adds the
 * subcomponent's Factory to a multibound map keyed by SearchFragment.class, which a
 * DispatchingAndroidInjector consults. The subcomponent installs SearchChildFragmentModule and is
 * scoped to ChildFragmentScope.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.search.SearchChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentModule_ContributeSearchFragmentInjector.SearchFragmentSubcomponent.class)
public abstract class MainFragmentModule_ContributeSearchFragmentInjector {
    private MainFragmentModule_ContributeSearchFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(SearchFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

    @ChildFragmentScope
    @Subcomponent(modules = { SearchChildFragmentModule.class })
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        // Dagger implements this interface, and its create(instance) method returns the
        // subcomponent that injects the given SearchFragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchFragment> {}
    }
}
