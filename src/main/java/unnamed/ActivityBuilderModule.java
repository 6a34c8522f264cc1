package unnamed;

import dagger.android.AndroidInjector;

@R92(subcomponents = ActivityBuilderModule.ActivitySubcomponent.class)
public abstract class ActivityBuilderModule {

    @Bg1
    @bL(MyUtaFragment.class)
    @xy
    public abstract AndroidInjector.Factory<?> bindActivityInjector(ActivitySubcomponent.ActivitySubcomponentBuilder builder);

    /**
     * Injector for MyUtaFragment, carrying SubscribeModule bindings within FragmentScope.
     */
    @FragmentScope
    @aJ3(modules = SubscribeModule.class)
    public interface ActivitySubcomponent extends AndroidInjector<MyUtaFragment> {
        @aJ3.b
        interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<MyUtaFragment> {

        }
    }

}
