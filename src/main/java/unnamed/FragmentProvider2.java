/*
 * Dagger module, pulling in IncludedModule, whose three abstract methods only declare bindings for
 * the generated graph.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

/**
 * Binds the screen's injected fragment, its view model and its fragment.
 */
@Module(includes = IncludedModule.class)
public abstract class FragmentProvider2{

  /**
   * Generates a child-fragment-scoped injector for ContributedFragment that installs
   * ContributedFragmentModule.
   */
  @ContributesAndroidInjector(modules = ContributedFragmentModule.class)
  @ChildFragmentScope
  @NonNull
  public abstract ContributedFragment getRootScreen();

  /**
   * Adds ScreenViewModel to the ViewModel map under the ScreenViewModel.class key, with the IQ0
   * qualifier.
   */
  @Binds
  @IntoMap
  @IQ0
  @ViewModelKey(ScreenViewModel.class)
  @ActivityScope
  @NonNull
  public abstract ViewModel createScreen(@NonNull ScreenViewModel screen);

  /**
   * Exposes StreamArtistFragment as a plain Fragment under the same qualifier.
   */
  @Binds
  @IQ0
  @ActivityScope
  @NonNull
  public abstract Fragment createFragment(@NonNull StreamArtistFragment screen);
}
