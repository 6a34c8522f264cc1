/*
 * Dagger module that registers a subcomponent factory for LikedPodcastEpisodesFragment in the
 * AndroidInjector factory map, keyed by that class.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

@Module(subcomponents = WidgetInjectorModule.WidgetSubcomponent.class)
public abstract class WidgetInjectorModule {

    /**
     * Scoped with ChildFragmentScope and built from LikedPodcastEpisodesFragmentModule; its
     * factory is what bindInjectorFactory exposes.
     */
    @ChildFragmentScope
    @Subcomponent(modules = LikedPodcastEpisodesFragmentModule.class)
    public interface WidgetSubcomponent extends AndroidInjector<LikedPodcastEpisodesFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LikedPodcastEpisodesFragment> {
        }
    }

    @Binds
    @ClassKey(LikedPodcastEpisodesFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(WidgetInjectorModule.WidgetSubcomponent.Builder builder);

}
