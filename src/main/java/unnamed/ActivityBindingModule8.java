/*
 * Registers, under the PodcastEpisodeFragment class key, the factory of a Dagger subcomponent that
 * injects that fragment with bindings from PodcastFragmentModule, so a keyed injector lookup for
 * the fragment finds this factory.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBindingModule8.ActivitySubcomponent.class})
public abstract class ActivityBindingModule8 {


    @IntoMap
    @ClassKey(PodcastEpisodeFragment.class)
    @Binds
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {PodcastFragmentModule.class})
    public interface ActivitySubcomponent extends AndroidInjector<PodcastEpisodeFragment> {
        // Dagger generates the implementation of this factory; the @Binds method exposes it as an
        // AndroidInjector.Factory for the map.
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PodcastEpisodeFragment> {
        }
    }
}
