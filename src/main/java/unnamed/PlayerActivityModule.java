package unnamed;

import dagger.android.AndroidInjector;

@Module(
   subcomponents = {PlayerActivityModule.PlayerActivitySubcomponent.class}
)
public abstract class PlayerActivityModule {
   // Registers the subcomponent builder in the injector-factory map under UtaFragment, so
   // UtaFragment is injected through PlayerActivitySubcomponent.
   @Binds
   @IntoMap
   @ClassKey(UtaFragment.class)
   public abstract AndroidInjector.Factory<?> bindInjectorFactory(PlayerActivityModule.PlayerActivitySubcomponent.SubcomponentBuilder builder);

   @NavigationTarget
   @ContributesInjector(
      modules = {PlayerActivityBindings.class}
   )
   public interface PlayerActivitySubcomponent extends AndroidInjector<UtaFragment> {
      @ContributesInjector.SubcomponentBuilderAnnotation
      public interface SubcomponentBuilder extends AndroidInjector.Factory<UtaFragment> {
      }
   }
}
