/*
 * Registers a Dagger subcomponent factory for LikedArtistsFragment in the AndroidInjector map, so
 * injecting that fragment builds a child-fragment-scoped subcomponent configured by
 * LikedArtistsModule.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

/**
 * Binds the injector factory of {@link LikedArtistsFragment} into the injector map.
 */
@Module(subcomponents = ActivityBindingModule3.Subcomponent.class)
public abstract class ActivityBindingModule3 {

    /**
     * Keyed by the fragment class, so injecting a LikedArtistsFragment finds this factory in the
     * map.
     */
    @Binds
    @ClassKey(LikedArtistsFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    @ChildFragmentScope
    @dagger.Subcomponent(modules = {LikedArtistsModule.class})
    public interface Subcomponent extends AndroidInjector<LikedArtistsFragment> {

        @dagger.Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<LikedArtistsFragment> {
        }
    }
}
