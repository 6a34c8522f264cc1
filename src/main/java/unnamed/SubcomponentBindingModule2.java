/*
 * Dependency injection wiring for Android that registers, under the CategoryFragment class key,
 * the factory of an activity-scoped subcomponent that injects CategoryFragment using FolderModule
 * bindings. The map entry is how the injector finds this factory when a CategoryFragment asks to
 * be injected.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SubcomponentBindingModule2.ChartActivitySubcomponent.class})
public abstract class SubcomponentBindingModule2 {
    @Binds
    @ClassKey(CategoryFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindChartActivityBuilder(
            ChartActivitySubcomponent.ChartActivitySubcomponentBuilder builder);

    @ActivityScope
    @Subcomponent(
            modules = { FolderModule.class }
    )
    public interface ChartActivitySubcomponent extends AndroidInjector<CategoryFragment> {

        @Subcomponent.Factory
        interface ChartActivitySubcomponentBuilder extends AndroidInjector.Factory<CategoryFragment> {
        }
    }

}
