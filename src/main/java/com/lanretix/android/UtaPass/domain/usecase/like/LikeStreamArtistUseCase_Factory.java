/*
 * Builds LikeStreamArtistUseCase objects through Dagger's Factory interface from a LoginRepository
 * provider and a FavoriteArtistRepository provider. The providers are not asked for anything at
 * construction. Each get() resolves both, login first, and passes them to newInstance, which
 * constructs a new use case every time. newInstance also serves callers that already hold both
 * repositories.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeStreamArtistUseCase_Factory implements Factory<LikeStreamArtistUseCase> {
  /**
   * Both provider fields must be non-null, since get() calls each one without checking.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider;

  public LikeStreamArtistUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteArtistRepositoryProvider = favoriteArtistRepositoryProvider;
  }

  @Override
  public LikeStreamArtistUseCase get() {
    // The providers are resolved left to right, so an exception from the login provider skips the
    // artist repository entirely.
    return newInstance(loginRepositoryProvider.get(), favoriteArtistRepositoryProvider.get());
  }

  public static LikeStreamArtistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider) {
    return new LikeStreamArtistUseCase_Factory(loginRepositoryProvider, favoriteArtistRepositoryProvider);
  }

  public static LikeStreamArtistUseCase newInstance(LoginRepository loginRepository,
      FavoriteArtistRepository favoriteArtistRepository) {
    return new LikeStreamArtistUseCase(loginRepository, favoriteArtistRepository);
  }
}
