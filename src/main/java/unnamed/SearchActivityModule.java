package unnamed;

import dagger.android.AndroidInjector;

@R92(subcomponents = SearchActivityModule.SearchHotKeywordSubcomponent.class)
public abstract class SearchActivityModule {

    @QJ(childName = "SearchHotKeyword")
    @aJ3(modules = SearchHotKeywordModule.class)
    public interface SearchHotKeywordSubcomponent extends AndroidInjector<SearchHotKeywordFragment> {
        @aJ3.b
        public interface Builder extends AndroidInjector.b_2<SearchHotKeywordFragment> {
        }
    }

    @Bg1
    @bL(SearchHotKeywordFragment.class)
    @xy
    public abstract AndroidInjector.b_2<?> bindSearchHotKeywordInjectorFactory(SearchHotKeywordSubcomponent.Builder builder);
}
