/*
 * Dagger module that registers a subcomponent for injecting DownloadEditSongsFragment, using the
 * bindings in DownloadEditSongsBindings.
 */
package unnamed;

import com.lanretix.android.UtaPass.library.download.edit.fragment.DownloadEditSongsFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DownloadEditSongsModule.DownloadEditSongsSubcomponent.class)
public abstract class DownloadEditSongsModule {
    @Subcomponent(modules = DownloadEditSongsBindings.class)
    public interface DownloadEditSongsSubcomponent extends AndroidInjector<DownloadEditSongsFragment> {
        @Subcomponent.Builder
        interface Builder extends AndroidInjector.Factory<DownloadEditSongsFragment> {
        }
    }

    /**
     * Puts the subcomponent builder into the injector-factory map under the fragment's class, so
     * an injector lookup by that class reaches this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKeyAnnotation(DownloadEditSongsFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(DownloadEditSongsSubcomponent.Builder builder);
}
