package unnamed;

import dagger.android.AndroidInjector;

@InjectionModule(
   subcomponents = {MainActivityModule.FragmentSubcomponent.class}
)
public abstract class MainActivityModule {
   // Registers the subcomponent's builder in the injector map under TopGrossingFragment, so that
   // fragment is injected through FragmentSubcomponent.
   @BindsFactory
   @IntoInjectorMap
   @ClassMapKey(TopGrossingFragment.class)
   public abstract AndroidInjector.Factory<?> bindAndroidFactory(FragmentSubcomponent.Builder builder);

   @NavigationTarget
   @ContributesInjector(
      modules = {TopGrossingFragmentModule.class}
   )
   public interface FragmentSubcomponent extends AndroidInjector<TopGrossingFragment> {
      @ContributesInjector.SubcomponentBuilderAnnotation
      interface Builder extends AndroidInjector.Factory<TopGrossingFragment> {
      }
   }
}
