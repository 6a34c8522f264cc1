/*
 * Registers a Dagger Android subcomponent that injects SongInfoFragment using the bindings of
 * SongInfoModule, under a subcomponent scope. Its factory goes into the injector-factory map under
 * the SongInfoFragment class key. Injecting that fragment looks up this entry and builds a fresh
 * subcomponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.user.SongInfoModule;

@Module(subcomponents = {ActivityBindingModule10.ActivitySubcomponent.class})
public abstract class ActivityBindingModule10 {
    @Binds
    @IntoMap
    @ClassKey(SongInfoFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ActivitySubcomponent.Builder builder);

    @SubcomponentScope
    @Subcomponent(modules = {SongInfoModule.class})
    public interface ActivitySubcomponent extends AndroidInjector<SongInfoFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<SongInfoFragment> {
        }
    }
}
