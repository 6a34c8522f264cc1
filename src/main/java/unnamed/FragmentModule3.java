/*
 * Dagger module that binds concrete types to Fragment and to the presenter contract in activity
 * scope. It also adds StreamArtistDetailViewModel to the injected Map<Class<?>, ViewModel>, keyed
 * by its class, so it can be looked up there.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@ModuleDeclaration(
    includes = {SharedModule.class}
)
public abstract class FragmentModule3 {
  @Binds
  @ActivityScope
  @NonNull
  public abstract Fragment bindFragment(@NonNull FragmentHost favoriteSongsFragment);

  @Binds
  @ActivityScope
  @NonNull
  public abstract FavoriteSongsContract.PresenterContract  bindComponentBuilder(@NonNull UseCaseViewModel presenter);

  @IntoMap
  @Binds
  @ClassKey(StreamArtistDetailViewModel.class)
  @ActivityScope
  @NonNull
  public abstract ViewModel bindFactory(@NonNull StreamArtistDetailViewModel videoPlayerViewModel);
}
