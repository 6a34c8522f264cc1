package unnamed;

import dagger.android.AndroidInjector;

@R92(
        subcomponents = {ActivityBindingModule2.ActivitySubcomponent.class}
)
abstract public class ActivityBindingModule2 {

    // Supplies the injector factory for InjectionTarget, keyed by that class. The argument is the
    // subcomponent's Builder.
    @Bg1
    @ClassKey(InjectionTarget.class)
    @xy
    public abstract AndroidInjector.Factory<? extends Object> bindInjectorFactory(ActivitySubcomponent.Builder builder);

    @ContributesInjector
    @aJ3
    public interface ActivitySubcomponent extends AndroidInjector<InjectionTarget> {

        @aJ3.b
        abstract public static interface Builder extends AndroidInjector.Factory<InjectionTarget> {
        }
    }

}
