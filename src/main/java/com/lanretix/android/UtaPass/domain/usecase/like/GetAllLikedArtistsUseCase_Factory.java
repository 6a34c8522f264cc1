/*
 * Builds GetAllLikedArtistsUseCase objects through Dagger's Factory interface from AppManager,
 * LoginRepository, FavoriteArtistRepository and NetworkDetector providers. The providers are kept
 * unresolved until get() is called. Each get() then pulls one value from every provider and
 * constructs a new use case through newInstance. The static create mirrors the constructor, and
 * newInstance builds a use case from dependencies that are already in hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllLikedArtistsUseCase_Factory implements Factory<GetAllLikedArtistsUseCase> {
  /**
   * None of the four provider fields may be null, since get() calls each one unconditionally.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  public GetAllLikedArtistsUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteArtistRepositoryProvider = favoriteArtistRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public GetAllLikedArtistsUseCase get() {
    // Providers are queried left to right, so an exception from the LoginRepository provider, for
    // example, means the artist repository and network providers are never asked.
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), favoriteArtistRepositoryProvider.get(), networkDetectorProvider.get());
  }

  public static GetAllLikedArtistsUseCase_Factory create(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    return new GetAllLikedArtistsUseCase_Factory(appManagerProvider, loginRepositoryProvider, favoriteArtistRepositoryProvider, networkDetectorProvider);
  }

  public static GetAllLikedArtistsUseCase newInstance(AppManager appManager,
      LoginRepository loginRepository, FavoriteArtistRepository favoriteArtistRepository,
      NetworkDetector networkDetector) {
    // The order of the constructor arguments is positional. The four types are distinct, so a swap
    // is caught at compile time.
    return new GetAllLikedArtistsUseCase(appManager, loginRepository, favoriteArtistRepository, networkDetector);
  }
}
