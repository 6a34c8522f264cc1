/*
 * Dagger module that declares a subcomponent for injecting TopGrossingFragment and binds its
 * factory under the TopGrossingFragment class key. An AndroidInjector lookup by that class
 * therefore reaches a subcomponent built with TopGrossingFragmentModule in ChildFragmentScope.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import com.lanretix.android.UtaPass.stream.topcharts.TopGrossingFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

@Module(
   subcomponents = {MainActivityModule.FragmentSubcomponent.class}
)
public abstract class MainActivityModule {
   @BindsFactory
   @IntoInjectorMap
   @ClassKey(TopGrossingFragment.class)
   public abstract AndroidInjector.Factory<?> bindAndroidFactory(FragmentSubcomponent.Builder builder);

   @ChildFragmentScope
   @Subcomponent(
      modules = {TopGrossingFragmentModule.class}
   )
   public interface FragmentSubcomponent extends AndroidInjector<TopGrossingFragment> {
      // Its create call, inherited from AndroidInjector.Factory, builds the subcomponent for one
      // fragment instance.
      @Subcomponent.Factory
      interface Builder extends AndroidInjector.Factory<TopGrossingFragment> {
      }
   }
}
