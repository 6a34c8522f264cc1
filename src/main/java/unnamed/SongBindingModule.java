/*
 * Dagger module declaring a subcomponent that injects SongsFragment using SongModule under
 * ActivityScope, and binding its factory into a map keyed by SongsFragment's class so
 * dagger.android can find that fragment's injector.
 */
package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Subcomponent;

@Module(
        subcomponents = SongBindingModule.SongSubcomponent.class
)
public abstract class SongBindingModule {
    @ActivityScope
    @Subcomponent(modules = SongModule.class)
    public interface SongSubcomponent extends AndroidInjector<SongsFragment> {
        @Subcomponent.Factory
        interface SongSubcomponentBuilder extends AndroidInjector.Factory<SongsFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SongsFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(
            SongSubcomponent.SongSubcomponentBuilder builder);
}
