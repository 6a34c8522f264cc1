/*
 * Dagger module that declares a subcomponent for injecting UtaFragment and binds that
 * subcomponent's factory into the map of injector factories under UtaFragment's class key, so
 * dagger-android can find the factory for that fragment type. The subcomponent uses
 * PlayerActivityBindings and ChildFragmentScope.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

@Module(
   subcomponents = {PlayerActivityModule.PlayerActivitySubcomponent.class}
)
public abstract class PlayerActivityModule {
   @Binds
   @IntoMap
   @ClassKey(UtaFragment.class)
   public abstract AndroidInjector.Factory<?> bindInjectorFactory(PlayerActivityModule.PlayerActivitySubcomponent.SubcomponentBuilder builder);

   @ChildFragmentScope
   @Subcomponent(
      modules = {PlayerActivityBindings.class}
   )
   public interface PlayerActivitySubcomponent extends AndroidInjector<UtaFragment> {
      @Subcomponent.Factory
      public interface SubcomponentBuilder extends AndroidInjector.Factory<UtaFragment> {
      }
   }
}
