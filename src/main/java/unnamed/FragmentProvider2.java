package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Binds the screen's injected fragment, its view model and its fragment.
 */
@R92(includes = IncludedModule.class)
public abstract class FragmentProvider2{

  @IX(modules = ContributedFragmentModule.class)
  @NavigationTarget
  @NonNull
  public abstract ContributedFragment getRootScreen();

  @Bg1
  @IQ0
  @ViewModelKey(ScreenViewModel.class)
  @ActivityScope
  @NonNull
  public abstract gg4 createScreen(@NonNull ScreenViewModel screen);

  /**
   * Exposes StreamArtistFragment as a plain Fragment, scoped to the activity like the view model
   * binding.
   */
  @IQ0
  @ActivityScope
  @NonNull
  public abstract Fragment createFragment(@NonNull StreamArtistFragment screen);
}
