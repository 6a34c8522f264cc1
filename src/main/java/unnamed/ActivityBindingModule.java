/*
 * Dagger module that declares a subcomponent injecting MyStreamPlaylistFragment with
 * MyStreamPlaylistModule under the child-fragment scope. It puts that subcomponent's factory in
 * the multibound map, keyed by the fragment's class, so dagger.android can find the injector from
 * the class.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.user.MyStreamPlaylistModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.playlist.myplaylist.stream.MyStreamPlaylistFragment;

/**
 * Binds the injector factory of {@link MyStreamPlaylistFragment} into the injector map.
 */
@Module(
    subcomponents = ActivityBindingModule.ActivitySubcomponent.class
)
public abstract  class ActivityBindingModule {

    @Subcomponent(modules = {MyStreamPlaylistModule.class})
    @ChildFragmentScope
    public interface ActivitySubcomponent extends AndroidInjector<MyStreamPlaylistFragment> {

        // Factory type Dagger generates the subcomponent from; this is the type the method below
        // places in the map.
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MyStreamPlaylistFragment> {}
    }

    @IntoMap
    @ClassKey(MyStreamPlaylistFragment.class)
    @Binds
    abstract public AndroidInjector.Factory<?> bindInjectorFactory(ActivityBindingModule.ActivitySubcomponent.Builder builder);
}
