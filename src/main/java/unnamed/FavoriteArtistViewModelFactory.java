/*
 * Builds a FavoriteArtistsPresenter for Dagger from four providers: an AppManager, a
 * LoginRepository, an ArtistLikeStream and a NetworkDetector. The providers are stored at
 * construction. Each get() call asks every provider for a value in that order and passes the
 * values to newInstance, which always constructs a new presenter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class FavoriteArtistViewModelFactory implements Factory<FavoriteArtistsPresenter> {
  public final Provider<AppManager> appManagerProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<ArtistLikeStream> favoriteArtistRepositoryProvider;

  public final Provider<NetworkDetector> networkDetectorProvider;

  public FavoriteArtistViewModelFactory(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ArtistLikeStream> favoriteArtistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteArtistRepositoryProvider = favoriteArtistRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public FavoriteArtistsPresenter get() {
    // The providers are queried on every call, not at construction, so dependencies are resolved
    // lazily and each call returns a new presenter.
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), favoriteArtistRepositoryProvider.get(), networkDetectorProvider.get());
  }

  public static FavoriteArtistViewModelFactory create(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ArtistLikeStream> favoriteArtistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    // This is a static entry point equivalent to the constructor. It builds no presenter until
    // get() is called.
    return new FavoriteArtistViewModelFactory(appManagerProvider, loginRepositoryProvider, favoriteArtistRepositoryProvider, networkDetectorProvider);
  }

  public static FavoriteArtistsPresenter newInstance(AppManager appManager,
      LoginRepository loginRepository, ArtistLikeStream favoriteArtistRepository,
      NetworkDetector networkDetector) {
    // This can be used without providers when the arguments are already at hand. Arguments go to
    // the constructor in the same order.
    return new FavoriteArtistsPresenter(appManager, loginRepository, favoriteArtistRepository, networkDetector);
  }
}
