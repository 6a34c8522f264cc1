/*
 * Registers a Dagger subcomponent factory under the SongDetailFragment class key, so the injector
 * map can find it by class; the subcomponent installs ActivityBindingModule and carries
 * ActivityScope.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link SongDetailFragment} into the injector map.
 */
@ModuleDefinition(subcomponents = ActivityInjectorModule.ActivitySubcomponent.class)
public abstract class ActivityInjectorModule {

  @ActivityScope
  @Subcomponent(modules = ActivityBindingModule.class)
  public interface ActivitySubcomponent extends AndroidInjector<SongDetailFragment> {
    /**
     * Dagger generates this factory, and bindActivityInjector exposes it as the map value.
     */
    @Subcomponent.Factory
    interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<SongDetailFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(SongDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindActivityInjector(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
}
