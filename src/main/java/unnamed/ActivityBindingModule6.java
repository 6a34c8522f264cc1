/*
 * Declares a Dagger module that lets dagger.android inject BoundActivity. It names a subcomponent
 * built from ActivityModule under ActivityScope, and binds that subcomponent's factory into the
 * injector map under the BoundActivity class key.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.module.base.ActivityModule;

@Module(
   subcomponents = {ActivityBindingModule6.ActivitySubcomponent.class}
)
public abstract class ActivityBindingModule6 {
   // The class key must match the type the subcomponent injects, because that key is how this
   // factory is found for BoundActivity.
   @IntoMap
   @ClassKey(BoundActivity.class)
   @Binds
   public abstract AndroidInjector.Factory<?> bindInjectorFactory(ActivitySubcomponent.Builder builder);

   @ActivityScope
   @Subcomponent(
      modules = {ActivityModule.class}
   )
   public interface ActivitySubcomponent extends AndroidInjector<BoundActivity> {
      @Subcomponent.Factory
      public interface Builder extends AndroidInjector.Factory<BoundActivity> {
      }
   }
}
