/*
 * Registers, through Dagger multibinding, a subcomponent factory under the StreamAlbumFragment
 * class key, so dagger.android can inject that fragment with the bindings of FeatureModule.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {ActivityBindingModule11.ActivitySubcomponent.class}
)
public abstract class ActivityBindingModule11 {

  @Binds
  @IntoMap
  @ClassKey(StreamAlbumFragment.class)
  @ActivityScope
  public abstract AndroidInjector.Factory<?> bindActivityInjector(
      ActivityBindingModule11.ActivitySubcomponent.Builder builder);

  // The nested Builder is the factory Dagger implements; binding it as AndroidInjector.Factory<?>
  // lets one map hold factories for many types.
  @Subcomponent(modules = FeatureModule.class)
  public interface ActivitySubcomponent extends AndroidInjector<StreamAlbumFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<StreamAlbumFragment> {}
  }
}
