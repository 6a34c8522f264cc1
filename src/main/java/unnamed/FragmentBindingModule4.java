package unnamed;

import dagger.android.AndroidInjector;

@InjectionModule(subcomponents = {FragmentBindingModule4.FragmentSubcomponent.class})
public abstract class FragmentBindingModule4 {
    @ContributesInjector(modules = {InjectedFragmentModule.class})
    @NavigationTarget
    public interface FragmentSubcomponent extends AndroidInjector<InjectedFragment> {

        @ContributesInjector.Factory
        interface Builder extends AndroidInjector.Factory<InjectedFragment> {
        }
    }

    // Registers the subcomponent builder under InjectedFragment's class key, so injecting that
    // fragment goes through its subcomponent.
    @ProvidesMethod
    @ClassMapKey(InjectedFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindFragmentInjector(FragmentSubcomponent.Builder builder);
}
