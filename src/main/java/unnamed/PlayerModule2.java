/*
 * Dagger module that declares a subcomponent able to inject PlayerActivity. It binds that
 * subcomponent's factory as an AndroidInjector.Factory, keyed by the PlayerActivity class, in
 * activity scope.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = {PlayerModule2.PlayerSubcomponent.class})
public abstract class PlayerModule2 {
    @Subcomponent
    public interface PlayerSubcomponent extends AndroidInjector<PlayerActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PlayerActivity> {
        }
    }

    @BindsInjectorFactory
    @ActivityScope
    @ClassKey0(PlayerActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(
            PlayerSubcomponent.Builder builder);
}
