/*
 * Dagger module that declares a subcomponent for SearchStreamFragment, built with
 * SearchStreamFragmentModule. Its factory is bound into the AndroidInjector.Factory map under the
 * fragment's class key. That way dagger.android can find the right injector when that fragment
 * asks to be injected.
 */
package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragmentModule;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchStreamModule.SearchStreamSubcomponent.class)
public abstract class SearchStreamModule {

    /**
     * The map key must be the fragment class, because dagger.android looks up injector factories
     * by the class being injected.
     */
    @IntoMap
    @ClassKey(SearchStreamFragment.class)
    @Binds
    public abstract AndroidInjector.Factory<?> bindSearchStreamInjector(SearchStreamModule.SearchStreamSubcomponent.Builder builder);

    @ChildInjector(
            childName = "SearchStream"
    )
    @Subcomponent(
            modules = {SearchStreamFragmentModule.class}
    )
    public interface SearchStreamSubcomponent extends AndroidInjector<SearchStreamFragment> {
        // Despite its name, this is a Subcomponent.Factory. Extending AndroidInjector.Factory is
        // what allows @Binds to expose it as a map value.
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SearchStreamFragment> {
        }
    }
}
