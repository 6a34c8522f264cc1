package unnamed;

import dagger.android.AndroidInjector;

@Module(subcomponents = WidgetInjectorModule.WidgetSubcomponent.class)
public abstract class WidgetInjectorModule {

    @NavigationTarget
    @ModuleAnnotation(modules = LikedPodcastEpisodesFragmentModule.class)
    public interface WidgetSubcomponent extends AndroidInjector<LikedPodcastEpisodesFragment> {
        @ModuleAnnotation.SubcomponentBuilder
        interface Builder extends AndroidInjector.Factory<LikedPodcastEpisodesFragment> {
        }
    }

    @Binds
    @ClassKey(LikedPodcastEpisodesFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(WidgetInjectorModule.WidgetSubcomponent.Builder builder);

}
