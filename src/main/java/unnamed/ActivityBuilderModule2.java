/*
 * Dagger-android module that declares a subcomponent for injecting StreamArtistFragment, whose
 * graph adds FragmentProvider2. It registers the subcomponent's factory in the injector map so the
 * fragment can be injected by class.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBuilderModule2.ActivitySubcomponent.class
)
public abstract class ActivityBuilderModule2 {
    /**
     * The StreamArtistFragment class key is the lookup key in the map of AndroidInjector
     * factories; a second binding with the same key would be a duplicate map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(StreamArtistFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindSubcomponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);

    @Subcomponent(
            modules = {FragmentProvider2.class}
    )
    public interface ActivitySubcomponent extends AndroidInjector<StreamArtistFragment> {
        @Subcomponent.Factory
        interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<StreamArtistFragment> {
        }
    }
}
