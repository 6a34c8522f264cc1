package unnamed;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory for {@link SongDetailFragment} into the injector map.
 */
@ModuleDefinition(subcomponents = ActivityInjectorModule.ActivitySubcomponent.class)
public abstract class ActivityInjectorModule {

  @ActivityScope
  @ChildComponent(modules = ActivityBindingModule.class)
  public interface ActivitySubcomponent extends AndroidInjector<SongDetailFragment> {
    @ChildComponent.Builder
    interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<SongDetailFragment> {}
  }

  @BindingMethod
  @MapBinding
  @ProvidesMethod(SongDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindActivityInjector(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
}
