/*
 * Registers with Dagger a subcomponent that injects SelectVideoFragment in fragment scope, using
 * the bindings of SelectVideoModule.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

@Module(subcomponents = { SelectVideoFragmentModule.SelectVideoFragmentSubcomponent.class})
public abstract class SelectVideoFragmentModule {
  // Puts the subcomponent's factory into the multibound map of injector factories under the
  // SelectVideoFragment class key, which is how dagger.android looks up the injector for that
  // fragment type.
  @Binds
  @MapClassKey(SelectVideoFragment.class)
  @ActivityScope
  public abstract dagger.android.AndroidInjector.Factory<?> bindInjectorFactory(
      SelectVideoFragmentSubcomponent.SelectVideoFragmentSubcomponentBuilder builder);

  @FragmentScope
  @Subcomponent(modules = SelectVideoModule.class)
  public interface SelectVideoFragmentSubcomponent extends dagger.android.AndroidInjector<SelectVideoFragment> {

    /**
     * Dagger generates this factory; its create method takes the fragment instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface SelectVideoFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<SelectVideoFragment> {}
  }
}
