package unnamed;

import dagger.android.AndroidInjector;

@Module(
        subcomponents = ActivityBuilderModule2.ActivitySubcomponent.class
)
public abstract class ActivityBuilderModule2 {
    /**
     * Registers this factory in the injector map under StreamArtistFragment's class key, so that
     * fragment is injected through ActivitySubcomponent.
     */
    @ProvidesMethod
    @ClassKey(StreamArtistFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindSubcomponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);

    @Subcomponent(
            modules = {FragmentProvider2.class}
    )
    @ContributesInjector
    public interface ActivitySubcomponent extends AndroidInjector<StreamArtistFragment> {
        @Subcomponent.Factory
        interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<StreamArtistFragment> {
        }
    }
}
