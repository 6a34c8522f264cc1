package unnamed;

import dagger.android.AndroidInjector;

@Module(subcomponents = {ActivityBindingModule8.ActivitySubcomponent.class})
public abstract class ActivityBindingModule8 {


    // Maps PodcastEpisodeFragment to this subcomponent factory, so the fragment is injected with
    // PodcastFragmentModule bindings.
    @Bg1
    @ClassKey(PodcastEpisodeFragment.class)
    @xy
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ActivitySubcomponent.Builder builder);

    @ContributesInjector
    @Subcomponent(modules = {PodcastFragmentModule.class})
    public interface ActivitySubcomponent extends AndroidInjector<PodcastEpisodeFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PodcastEpisodeFragment> {
        }
    }
}
