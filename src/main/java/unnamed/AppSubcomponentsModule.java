/*
 * Dagger module that declares a subcomponent for AllSongsFragment and adds that subcomponent's
 * factory to the class-keyed map of injector factories. dagger.android uses this map to inject the
 * fragment.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module binding the injector factory of {@link AllSongsFragment}.
 */
@Module(
    subcomponents = {AppSubcomponentsModule.AllSongsFragmentSubcomponent.class}
)
public abstract class AppSubcomponentsModule {

    // Puts the Builder into the multibound map under the AllSongsFragment key. A second binding
    // with the same key would make Dagger reject the graph.
    @IntoMap
    @ClassKey(AllSongsFragment.class)
    @Binds
    public abstract AndroidInjector.Factory<?> bindSubcomponentBuilder(AllSongsFragmentSubcomponent.Builder builder);

    // The subcomponent is ActivityScope-scoped and gets its bindings from FragmentBindingModule8.
    @ActivityScope
    @Subcomponent(modules = FragmentBindingModule8.class)
    public interface AllSongsFragmentSubcomponent extends AndroidInjector<AllSongsFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AllSongsFragment>{
        }
    }
}
