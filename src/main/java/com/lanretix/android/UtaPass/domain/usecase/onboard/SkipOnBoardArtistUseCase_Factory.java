/*
 * Produces SkipOnBoardArtistUseCase objects for Dagger from an OnBoardSkipRepository provider and
 * a LoginRepository provider. The factory holds only these two providers, and every get() call
 * resolves both of them and passes the results on to newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipOnBoardArtistUseCase_Factory implements Factory<SkipOnBoardArtistUseCase> {
  private final Provider<OnBoardSkipRepository> onBoardSkipRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SkipOnBoardArtistUseCase_Factory(
      Provider<OnBoardSkipRepository> onBoardSkipRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.onBoardSkipRepositoryProvider = onBoardSkipRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Each call resolves the skip repository first and the login repository second, then creates a
   * new use case. Nothing is reused from earlier calls.
   */
  @Override
  public SkipOnBoardArtistUseCase get() {
    return newInstance(onBoardSkipRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static SkipOnBoardArtistUseCase_Factory create(
      Provider<OnBoardSkipRepository> onBoardSkipRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SkipOnBoardArtistUseCase_Factory(onBoardSkipRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies supplied by the caller, without any provider lookup.
   */
  public static SkipOnBoardArtistUseCase newInstance(
      OnBoardSkipRepository onBoardSkipRepository, LoginRepository loginRepository) {
    return new SkipOnBoardArtistUseCase(onBoardSkipRepository, loginRepository);
  }
}
