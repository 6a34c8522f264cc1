/*
 * Registers an injector for SearchStreamDetailFragment with dagger.android: the nested
 * subcomponent installs SearchStreamDetailModule, and the binding below places its factory in the
 * multibound injector map keyed by the fragment class.
 */
package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailModule;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SearchStreamFragmentModule.Subcomponent.class})
public abstract class SearchStreamFragmentModule {

    @dagger.Subcomponent(modules = SearchStreamDetailModule.class)
    public interface Subcomponent extends AndroidInjector<SearchStreamDetailFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SearchStreamDetailFragment> {
        }
    }

    // Has no body; Dagger binds the subcomponent factory to this map entry.
    @Binds
    @IntoMap
    @ClassKeyAnnotation(SearchStreamDetailFragment.class)
    public abstract AndroidInjector.Factory<?> fragmentInjector(Subcomponent.Builder indexSubcomponent);
}
