/*
 * Builds the concrete LikeStreamArtistFlowUseCaseImpl through Dagger's Factory interface from
 * LoginRepository and FavoriteArtistRepository providers. The factory's type parameter is the
 * implementation class, so get() returns that concrete type. Each get() resolves both providers,
 * login first, and constructs a new instance through newInstance. create mirrors the constructor,
 * and newInstance takes repositories that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeStreamArtistFlowUseCaseImpl_Factory implements Factory<LikeStreamArtistFlowUseCaseImpl> {
  /**
   * Both providers must be non-null, because get() dereferences each of them.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider;

  public LikeStreamArtistFlowUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteArtistRepositoryProvider = favoriteArtistRepositoryProvider;
  }

  @Override
  public LikeStreamArtistFlowUseCaseImpl get() {
    // If the login provider throws, the artist repository is never requested and nothing is
    // returned.
    return newInstance(loginRepositoryProvider.get(), favoriteArtistRepositoryProvider.get());
  }

  public static LikeStreamArtistFlowUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider) {
    return new LikeStreamArtistFlowUseCaseImpl_Factory(loginRepositoryProvider, favoriteArtistRepositoryProvider);
  }

  public static LikeStreamArtistFlowUseCaseImpl newInstance(LoginRepository loginRepository,
      FavoriteArtistRepository favoriteArtistRepository) {
    return new LikeStreamArtistFlowUseCaseImpl(loginRepository, favoriteArtistRepository);
  }
}
