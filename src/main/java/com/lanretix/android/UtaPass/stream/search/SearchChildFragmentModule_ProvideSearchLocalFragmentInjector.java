/*
 * Registers the factory of a subcomponent that injects SearchLocalFragment in Dagger's class-keyed
 * map of injector factories, so a dispatching injector can find it from the fragment's class and
 * build a graph from SearchLocalChildFragmentModule.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.search.searchlocal.SearchLocalChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.searchlocal.SearchLocalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, for {@link SearchLocalFragment}'s members injection.
 */
@dagger.Module(subcomponents = SearchChildFragmentModule_ProvideSearchLocalFragmentInjector.SearchLocalFragmentSubcomponent.class)
public abstract class SearchChildFragmentModule_ProvideSearchLocalFragmentInjector {
    /**
     * Private constructor stops subclassing; the class only carries binding declarations.
     */
    private SearchChildFragmentModule_ProvideSearchLocalFragmentInjector() {
    }

    /**
     * Puts the subcomponent Factory into the map under SearchLocalFragment.class; a second entry
     * under the same key fails when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchLocalFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchLocalFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped with ChildFragmentScope named "SearchLocal" are cached once per subcomponent
     * instance.
     */
    @ChildFragmentScope(childName = "SearchLocal")
    @Subcomponent(modules = SearchLocalChildFragmentModule.class)
    public interface SearchLocalFragmentSubcomponent extends AndroidInjector<SearchLocalFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchLocalFragment> {
        }
    }
}
