/*
 * A Dagger module that declares a subcomponent able to inject StreamAlbumFragment. It binds that
 * subcomponent's factory into a map keyed by the fragment class, so AndroidInjector can find the
 * factory from the fragment's class at injection time.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {InjectorModule2.Subcomponent.class})
public abstract class InjectorModule2 {

    @SubcomponentScope
    @dagger.Subcomponent(modules = FeatureModule.class)
    public interface Subcomponent extends AndroidInjector<StreamAlbumFragment> {

        @dagger.Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<StreamAlbumFragment> {
        }
    }

    @Binds
    @dagger.multibindings.IntoMap
    @InjectorKey(StreamAlbumFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindInjector(Subcomponent.Builder builder);
}
