/*
 * Connects the local search detail fragment to dependency injection. The class-keyed map entry
 * leads to a factory, the factory builds a subcomponent seeded with the fragment, and the
 * subcomponent injects it.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.search.searchlocal.detail.SearchLocalDetailFragment;
import com.lanretix.android.UtaPass.stream.search.searchlocal.detail.SearchLocalDetailFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its factory available to the binding below, in
 * whichever component installs this module.
 */
@dagger.Module(subcomponents = MainActivityModule_ContributeSearchLocalDetailFragmentInjector.SearchLocalDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSearchLocalDetailFragmentInjector {
    private MainActivityModule_ContributeSearchLocalDetailFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchLocalDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchLocalDetailFragmentSubcomponent.Factory subcomponentFactory);

    /**
     * Bindings from SearchLocalDetailFragmentModule are reachable only inside this subcomponent,
     * not from the parent or from sibling fragment subcomponents.
     */
    @FragmentScope
    @Subcomponent(modules = SearchLocalDetailFragmentModule.class)
    public interface SearchLocalDetailFragmentSubcomponent extends
            AndroidInjector<SearchLocalDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchLocalDetailFragment> {
        }
    }
}
