/*
 * Dagger Android wiring for SearchLocalFragment. The module declares a subcomponent that injects
 * the fragment using SearchLocalModule. It binds that subcomponent's factory into the
 * injector-factory map under the fragment's class key, where a dispatching injector looks it up.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchLocalFragmentModule.SearchLocalSubcomponent.class)
public abstract class SearchLocalFragmentModule {

    @IntoMap
    @ClassKey(SearchLocalFragment.class)
    @Binds
    public abstract AndroidInjector.Factory<?> bindSearchLocalFragment(SearchLocalSubcomponent.SearchLocalSubcomponentBuilder builder);

    @Subcomponent(
            modules = SearchLocalModule.class)
    @ChildComponent(childName = "SearchLocal")
    public interface SearchLocalSubcomponent extends AndroidInjector<SearchLocalFragment> {
        @Subcomponent.Factory
        interface SearchLocalSubcomponentBuilder extends AndroidInjector.Factory<SearchLocalFragment> {}
    }
}
