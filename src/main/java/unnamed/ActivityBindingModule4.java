/*
 * Registers a Dagger Android injector for HistorySongFragment: an activity-scoped subcomponent
 * built with FragmentModule4 is declared here, and its factory is bound into the injector-factory
 * map.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule4.ActivitySubcomponent.class)
public abstract class ActivityBindingModule4 {

  @ActivityScope
  @Subcomponent(modules = FragmentModule4.class)
  public interface ActivitySubcomponent extends AndroidInjector<HistorySongFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<HistorySongFragment> {

    }
  }

  /**
   * The map key is HistorySongFragment.class, so injection requests for that fragment resolve to
   * this subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(HistorySongFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivitySubcomponent.Builder builder
  );
}
