/*
 * Adds SearchStreamDetailFragment to the class-keyed injector map. When injection is requested for
 * that class, the map yields this factory, which creates a subcomponent and injects the fragment's
 * members.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeSearchStreamDetailFragmentInjector.SearchStreamDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSearchStreamDetailFragmentInjector {
    private MainActivityModule_ContributeSearchStreamDetailFragmentInjector() {
    }

    /**
     * Lookup goes by the runtime class, so a subclass of SearchStreamDetailFragment would find no
     * entry here and would need its own key.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchStreamDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchStreamDetailFragmentSubcomponent.Factory subcomponentFactory);

    @FragmentScope
    @Subcomponent(modules = SearchStreamDetailFragmentModule.class)
    public interface SearchStreamDetailFragmentSubcomponent extends
            AndroidInjector<SearchStreamDetailFragment> {

        /**
         * The fragment passed to create also becomes a binding inside the subcomponent, so its
         * module's bindings can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchStreamDetailFragment> {
        }
    }
}
