/*
 * Registers InjectionTarget with Dagger's Android injection. The module declares one subcomponent
 * and binds that subcomponent's factory into a map keyed by InjectionTarget.class, so injection
 * for that class goes through a new ActivitySubcomponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {ActivityBindingModule2.ActivitySubcomponent.class}
)
abstract public class ActivityBindingModule2 {

    @IntoMap
    @ClassKey(InjectionTarget.class)
    @Binds
    public abstract AndroidInjector.Factory<? extends Object> bindInjectorFactory(ActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ActivitySubcomponent extends AndroidInjector<InjectionTarget> {

        /**
         * Despite the name Builder, this is annotated as a subcomponent factory, which is what the
         * map binding above takes.
         */
        @Subcomponent.Factory
        abstract public static interface Builder extends AndroidInjector.Factory<InjectionTarget> {
        }
    }

}
