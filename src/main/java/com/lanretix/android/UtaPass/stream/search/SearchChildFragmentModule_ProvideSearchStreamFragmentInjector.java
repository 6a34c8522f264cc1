/*
 * Adds the subcomponent factory for SearchStreamFragment to the class-keyed map of injector
 * factories, so a dispatching injector can pick it by the fragment's class and create a
 * subcomponent built from SearchStreamChildFragmentModule that fills the fragment's fields.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, for {@link SearchStreamFragment}'s members injection.
 */
@dagger.Module(subcomponents = SearchChildFragmentModule_ProvideSearchStreamFragmentInjector.SearchStreamFragmentSubcomponent.class)
public abstract class SearchChildFragmentModule_ProvideSearchStreamFragmentInjector {
    /**
     * Blocks subclassing; the class holds only binding declarations.
     */
    private SearchChildFragmentModule_ProvideSearchStreamFragmentInjector() {
    }

    /**
     * The entry's key is SearchStreamFragment.class, which must be unique in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchStreamFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchStreamFragmentSubcomponent.Factory builder);

    @ChildFragmentScope(childName = "SearchStream")
    @Subcomponent(modules = SearchStreamChildFragmentModule.class)
    public interface SearchStreamFragmentSubcomponent extends AndroidInjector<SearchStreamFragment> {
        /**
         * Its create, inherited from AndroidInjector.Factory, takes the fragment and returns a
         * subcomponent scoped "SearchStream" that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchStreamFragment> {
        }
    }
}
