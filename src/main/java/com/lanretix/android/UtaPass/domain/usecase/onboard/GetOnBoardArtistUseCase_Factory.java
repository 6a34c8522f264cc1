/*
 * Turns an OnBoardArtistRepository provider and a LoginRepository provider into
 * GetOnBoardArtistUseCase objects for Dagger. The providers are captured at construction, and
 * get() asks each of them for a value, then builds the use case through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnBoardArtistUseCase_Factory implements Factory<GetOnBoardArtistUseCase> {
  private final Provider<OnBoardArtistRepository> onBoardArtistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetOnBoardArtistUseCase_Factory(
      Provider<OnBoardArtistRepository> onBoardArtistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.onBoardArtistRepositoryProvider = onBoardArtistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Both lookups happen on every call, repository first, then login, so a provider that throws
   * stops construction before the use case exists.
   */
  @Override
  public GetOnBoardArtistUseCase get() {
    return newInstance(onBoardArtistRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static GetOnBoardArtistUseCase_Factory create(
      Provider<OnBoardArtistRepository> onBoardArtistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetOnBoardArtistUseCase_Factory(onBoardArtistRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Constructs the use case directly from concrete dependencies, with no provider lookup; the
   * argument order must match the constructor.
   */
  public static GetOnBoardArtistUseCase newInstance(OnBoardArtistRepository onBoardArtistRepository,
      LoginRepository loginRepository) {
    return new GetOnBoardArtistUseCase(onBoardArtistRepository, loginRepository);
  }
}
