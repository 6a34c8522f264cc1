/*
 * Builds GetAllLikedAlbumsUseCase objects through Dagger's Factory interface from four providers:
 * AppManager, LoginRepository, FavoriteAlbumRepository and NetworkDetector. The constructor only
 * stores the providers and does not ask them for anything. Each get() asks all four providers for
 * a value and passes the results to newInstance, so every call constructs a new use case. create
 * wraps the constructor, and newInstance can be called directly when the four dependencies are
 * already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllLikedAlbumsUseCase_Factory implements Factory<GetAllLikedAlbumsUseCase> {
  /**
   * Each provider field must be non-null, because get() dereferences all four without a check.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  public GetAllLikedAlbumsUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteAlbumRepositoryProvider = favoriteAlbumRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public GetAllLikedAlbumsUseCase get() {
    // The providers are asked in argument order. If one throws, the providers after it are never
    // asked and no use case is built.
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), favoriteAlbumRepositoryProvider.get(), networkDetectorProvider.get());
  }

  public static GetAllLikedAlbumsUseCase_Factory create(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    return new GetAllLikedAlbumsUseCase_Factory(appManagerProvider, loginRepositoryProvider, favoriteAlbumRepositoryProvider, networkDetectorProvider);
  }

  public static GetAllLikedAlbumsUseCase newInstance(AppManager appManager,
      LoginRepository loginRepository, FavoriteAlbumRepository favoriteAlbumRepository,
      NetworkDetector networkDetector) {
    // The argument order must match the use case constructor. All four types differ, so swapping
    // two of them fails to compile.
    return new GetAllLikedAlbumsUseCase(appManager, loginRepository, favoriteAlbumRepository, networkDetector);
  }
}
