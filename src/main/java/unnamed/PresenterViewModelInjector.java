/*
 * Dagger members injector for LikedPlaylistFragment. Each injectMembers call takes the presenter
 * and the view model factory from their providers and writes them straight into the fragment's
 * fields. The static inject methods each make one assignment, so they can be used without the
 * providers.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.playlist.likedplaylist.LikedPlaylistContract;

public final class PresenterViewModelInjector implements MembersInjector<LikedPlaylistFragment> {
  public final Provider<LikedPlaylistContract.Presenter> presenterProvider;

  public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

  public PresenterViewModelInjector(Provider<LikedPlaylistContract.Presenter> presenterProvider,
      Provider<MultiViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LikedPlaylistFragment> create(
      Provider<LikedPlaylistContract.Presenter> presenterProvider,
      Provider<MultiViewModelFactory> viewModelFactoryProvider) {
    return new PresenterViewModelInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LikedPlaylistFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(LikedPlaylistFragment instance,
      LikedPlaylistContract.Presenter presenter) {
    // Overwrites any earlier value in the field.
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(LikedPlaylistFragment instance,
      MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
