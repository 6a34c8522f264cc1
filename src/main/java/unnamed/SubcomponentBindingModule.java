/*
 * Dagger module that declares ThisWeekFragmentSubcomponent, which installs SubcomponentModule, and
 * exposes the subcomponent's builder as an AndroidInjector.Factory so ThisWeekFragment can be
 * injected.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Module;
import dagger.Subcomponent;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

/**
 * Module to register subcomponent for {@link ThisWeekFragment}
 */
@Module(
    subcomponents = SubcomponentBindingModule.ThisWeekFragmentSubcomponent.class
)
public abstract class SubcomponentBindingModule {

    @ChildFragmentScope
    @UnifiedSubcomponent(ThisWeekFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(final ThisWeekFragmentSubcomponent.Builder builder);

    @SubcomponentScope
    @Subcomponent(modules = SubcomponentModule.class)
    public interface ThisWeekFragmentSubcomponent extends AndroidInjector<ThisWeekFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ThisWeekFragment> {
        }
    }
}
