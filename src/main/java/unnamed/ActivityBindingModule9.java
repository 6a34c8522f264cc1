/*
 * Dagger module that puts a ProtocolFragment subcomponent factory into the class-keyed map of
 * AndroidInjector factories, so dagger.android can inject that fragment through a subcomponent
 * that installs FragmentProvider.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBindingModule9.ActivityComponent.class})
public abstract class ActivityBindingModule9 {
    // The factory is bound under the ProtocolFragment class key; a second map binding under the
    // same key would be a Dagger error.
    @Binds
    @IntoMap
    @ActivityScope
    @ClassKey(ProtocolFragment.class)
    public abstract AndroidInjector.Factory<?> bindActivityInjectorFactory(ActivityComponent.ActivityComponentBuilder activityComponentBuilder);

    @Subcomponent(modules = {FragmentProvider.class})
    public interface ActivityComponent extends AndroidInjector<ProtocolFragment> {

        @Subcomponent.Factory
        public interface ActivityComponentBuilder extends AndroidInjector.Factory<ProtocolFragment> {
        }
    }
}
