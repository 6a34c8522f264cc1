package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragmentModule;

import dagger.android.AndroidInjector;

/**
 * The subcomponent Builder is exposed as the AndroidInjector.Factory for SearchStreamFragment.
 * That subcomponent injects the fragment using SearchStreamFragmentModule.
 */
@R92(subcomponents = SearchStreamModule.SearchStreamSubcomponent.class)
public abstract class SearchStreamModule {

    @Bg1
    @bL(SearchStreamFragment.class)
    @xy
    public abstract AndroidInjector.Factory<?> bindSearchStreamInjector(SearchStreamModule.SearchStreamSubcomponent.Builder builder);

    @ChildInjector(
            childName = "SearchStream"
    )
    @aJ3(
            modules = {SearchStreamFragmentModule.class}
    )
    public interface SearchStreamSubcomponent extends AndroidInjector<SearchStreamFragment> {
        @aJ3.b
        interface Builder extends AndroidInjector.Factory<SearchStreamFragment> {
        }
    }
}
