package unnamed;

import dagger.android.AndroidInjector;

@Module(
   subcomponents = {ActivityBindingModule6.ActivitySubcomponent.class}
)
public abstract class ActivityBindingModule6 {
   // Binds BoundActivity to this subcomponent's factory, so each BoundActivity gets its own
   // ActivityScope graph built from ActivityModule.
   @Bg1
   @ClassKey(BoundActivity.class)
   @xy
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
