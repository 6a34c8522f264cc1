/*
 * Dagger module that puts a MyUtaFragment injector factory into the class-keyed map dagger.android
 * injects from; the fragment-scoped subcomponent it declares takes its bindings from
 * SubscribeModule.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.subscribe.SubscribeModule;
import com.lanretix.android.UtaPass.library.myuta.MyUtaFragment;

@Module(subcomponents = ActivityBuilderModule.ActivitySubcomponent.class)
public abstract class ActivityBuilderModule {

    /**
     * The bound factory must be a Subcomponent.Factory of a subcomponent listed in this module's
     * annotation, or Dagger cannot generate its implementation.
     */
    @IntoMap
    @ClassKey(MyUtaFragment.class)
    @Binds
    public abstract AndroidInjector.Factory<?> bindActivityInjector(ActivitySubcomponent.ActivitySubcomponentBuilder builder);

    @FragmentScope
    @Subcomponent(modules = SubscribeModule.class)
    public interface ActivitySubcomponent extends AndroidInjector<MyUtaFragment> {
        @Subcomponent.Factory
        interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<MyUtaFragment> {

        }
    }

}
