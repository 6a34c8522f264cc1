package unnamed;

import dagger.android.AndroidInjector;

/**
 * Module to register subcomponent for {@link ThisWeekFragment}
 */
@BindingModule(
    subcomponents = SubcomponentBindingModule.ThisWeekFragmentSubcomponent.class
)
public abstract class SubcomponentBindingModule {

    @NavigationTarget
    @UnifiedSubcomponent(ThisWeekFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(final ThisWeekFragmentSubcomponent.Builder builder);

    @SubcomponentScope
    @ContributesInjector(modules = SubcomponentModule.class)
    public interface ThisWeekFragmentSubcomponent extends AndroidInjector<ThisWeekFragment> {

        @ContributesInjector.SubcomponentBuilderAnnotation
        interface Builder extends AndroidInjector.Factory<ThisWeekFragment> {
        }
    }
}
