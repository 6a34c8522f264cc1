package unnamed;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link MyStreamPlaylistFragment} into the injector map.
 */
@R92(
    subcomponents = ActivityBindingModule.ActivitySubcomponent.class
)
public abstract  class ActivityBindingModule {

    /**
     * Injecting MyStreamPlaylistFragment uses the modules listed here.
     */
    @aJ3(modules = {MyStreamPlaylistModule.class})
    @NavigationTarget
    public interface ActivitySubcomponent extends AndroidInjector<MyStreamPlaylistFragment> {

        @aJ3.b
        interface Builder extends AndroidInjector.Factory<MyStreamPlaylistFragment> {}
    }

    /**
     * This maps the fragment's class to this subcomponent's builder in the injector map.
     */
    @Bg1
    @bL(MyStreamPlaylistFragment.class)
    @xy
    abstract public AndroidInjector.Factory<?> bindInjectorFactory(ActivityBindingModule.ActivitySubcomponent.Builder builder);
}
