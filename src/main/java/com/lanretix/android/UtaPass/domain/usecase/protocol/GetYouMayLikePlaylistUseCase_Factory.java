/*
 * Supplies GetYouMayLikePlaylistUseCase instances to Dagger by pairing a LoginRepository with a
 * YouMayLikeRepository. create and the constructor only store the two providers. get() resolves
 * them in constructor order and builds the use case through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetYouMayLikePlaylistUseCase_Factory implements Factory<GetYouMayLikePlaylistUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<YouMayLikeRepository> youMayLikeRepositoryProvider;

  public GetYouMayLikePlaylistUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.youMayLikeRepositoryProvider = youMayLikeRepositoryProvider;
  }

  @Override
  public GetYouMayLikePlaylistUseCase get() {
    // This factory caches nothing: each call resolves both providers and returns a new use case.
    return newInstance(loginRepositoryProvider.get(), youMayLikeRepositoryProvider.get());
  }

  public static GetYouMayLikePlaylistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider) {
    return new GetYouMayLikePlaylistUseCase_Factory(loginRepositoryProvider, youMayLikeRepositoryProvider);
  }

  /**
   * Follows the same construction path as get(), but the caller supplies the resolved
   * repositories.
   */
  public static GetYouMayLikePlaylistUseCase newInstance(LoginRepository loginRepository,
      YouMayLikeRepository youMayLikeRepository) {
    return new GetYouMayLikePlaylistUseCase(loginRepository, youMayLikeRepository);
  }
}
