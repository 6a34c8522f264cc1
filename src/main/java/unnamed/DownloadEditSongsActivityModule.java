/*
 * Registers the Dagger Android injector for DownloadEditSongsActivity. The subcomponent is built
 * with DownloadEditSongsModule and supplies that activity's dependencies. Its Factory is bound
 * into the map of injector factories under the activity's class key. dagger.android looks the
 * factory up there when the activity is injected.
 */
package unnamed;

import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivity;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.ContributesAndroidInjector;

@ModuleAnnotation(
    subcomponents = DownloadEditSongsActivityModule.DownloadEditSongsActivitySubcomponent.class
)
public abstract class DownloadEditSongsActivityModule {

  @Binds
  @IntoMap
  @ClassKey(DownloadEditSongsActivity.class)
  public abstract dagger.android.AndroidInjector.Factory<?> bindDownloadEditSongsActivityInjector(
      DownloadEditSongsActivitySubcomponent.Builder builder);

  /**
   * Scopes the bindings from DownloadEditSongsModule to one injection of the activity.
   */
  @Subcomponent(modules = DownloadEditSongsModule.class)
  public interface DownloadEditSongsActivitySubcomponent extends AndroidInjector<DownloadEditSongsActivity> { 
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<DownloadEditSongsActivity> {}
  }
}
