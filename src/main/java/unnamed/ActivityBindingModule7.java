/*
 * Registers a Dagger subcomponent that injects PlayerFragment, scoped with FragmentScope and built
 * from FragmentComponentsModule. It also puts that subcomponent's factory into the injector map
 * under PlayerFragment's class key.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

@Module(subcomponents = {ActivityBindingModule7.ActivitySubcomponent.class})
public abstract class ActivityBindingModule7 {

    @FragmentScope
    @Subcomponent(modules = {FragmentComponentsModule.class})
    public interface ActivitySubcomponent extends AndroidInjector<PlayerFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<PlayerFragment> {
        }
    }

    // dagger.android looks up this map entry by the fragment's class when the fragment is
    // injected.
    @IntoMap
    @ClassKey(PlayerFragment.class)
    @Binds
    public abstract AndroidInjector.Factory<?> bindActivityInjectorBuilder(ActivitySubcomponent.Builder builder);
}
