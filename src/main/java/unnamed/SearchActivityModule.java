/*
 * Wires the SearchHotKeywordFragment injector for Dagger Android. SearchHotKeywordSubcomponent,
 * built with SearchHotKeywordModule, injects that fragment, and its factory is bound into the
 * injector-factory map under the fragment's class.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchActivityModule.SearchHotKeywordSubcomponent.class)
public abstract class SearchActivityModule {

    @QJ(childName = "SearchHotKeyword")
    @Subcomponent(modules = SearchHotKeywordModule.class)
    public interface SearchHotKeywordSubcomponent extends AndroidInjector<SearchHotKeywordFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.b_2<SearchHotKeywordFragment> {
        }
    }

    /**
     * The class key is what lets an injection of SearchHotKeywordFragment find this factory in the
     * map.
     */
    @IntoMap
    @ClassKey(SearchHotKeywordFragment.class)
    @Binds
    public abstract AndroidInjector.b_2<?> bindSearchHotKeywordInjectorFactory(SearchHotKeywordSubcomponent.Builder builder);
}
