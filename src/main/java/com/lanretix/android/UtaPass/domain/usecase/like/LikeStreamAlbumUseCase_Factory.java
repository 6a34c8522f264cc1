/*
 * Builds LikeStreamAlbumUseCase objects through Dagger's Factory interface from a LoginRepository
 * provider and a FavoriteAlbumRepository provider. The providers are stored untouched until get()
 * runs. get() then resolves both providers, login first, and passes the results to newInstance for
 * a new use case. newInstance can build one directly from resolved repositories.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeStreamAlbumUseCase_Factory implements Factory<LikeStreamAlbumUseCase> {
  /**
   * Neither provider field may be null, since get() calls both unconditionally.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider;

  public LikeStreamAlbumUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteAlbumRepositoryProvider = favoriteAlbumRepositoryProvider;
  }

  @Override
  public LikeStreamAlbumUseCase get() {
    // A failure in the login provider stops the call before the album repository is requested.
    return newInstance(loginRepositoryProvider.get(), favoriteAlbumRepositoryProvider.get());
  }

  public static LikeStreamAlbumUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider) {
    return new LikeStreamAlbumUseCase_Factory(loginRepositoryProvider, favoriteAlbumRepositoryProvider);
  }

  public static LikeStreamAlbumUseCase newInstance(LoginRepository loginRepository,
      FavoriteAlbumRepository favoriteAlbumRepository) {
    return new LikeStreamAlbumUseCase(loginRepository, favoriteAlbumRepository);
  }
}
