/*
 * Dagger module that declares a MainActivity subcomponent, built from MainModule under
 * ActivityScope2. It binds the subcomponent's factory into the class-keyed injector map, which
 * lets Android injection find an injector for MainActivity.
 */
package unnamed;

import com.lanretix.android.UtaPass.main.MainActivity;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                MainActivityModule2.MainActivitySubcomponent.class
        }
)
public abstract class MainActivityModule2 {

    // @IntoMap with @ClassKey(MainActivity.class) places the Builder in the multibound map of
    // injector factories. A second binding with the same key in the same graph is a duplicate-key
    // error in Dagger.
    @Binds
    @ClassKey(MainActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> contributeMainActivityInjector(MainActivitySubcomponent.Builder builder);

    @ActivityScope2
    @Subcomponent(
            modules = {
                    MainModule.class
            }
    )
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
