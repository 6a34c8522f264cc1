/*
 * Dagger Factory for GetIsGracePeriodUseCase, whose single dependency comes from a LoginRepository
 * provider.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsGracePeriodUseCase_Factory implements Factory<GetIsGracePeriodUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetIsGracePeriodUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Returns a new use case on each call, built from the repository the provider gives at that
   * moment.
   */
  @Override
  public GetIsGracePeriodUseCase get() {
    return new GetIsGracePeriodUseCase(loginRepositoryProvider.get());
  }

  /**
   * Wraps a provider in a new factory; the provider is not queried until get() runs.
   */
  public static GetIsGracePeriodUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetIsGracePeriodUseCase_Factory(loginRepositoryProvider);
  }

  public static GetIsGracePeriodUseCase newInstance(LoginRepository loginRepository) {
    return new GetIsGracePeriodUseCase(loginRepository);
  }
}
