/*
 * Dagger factory for AddMeteringUseCase. It takes a provider for each dependency and, on each get,
 * resolves the login repository at once but wraps the metering repository in a Lazy.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMeteringUseCase_Factory implements Factory<AddMeteringUseCase> {
  private final Provider<MeteringRepository> meteringRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public AddMeteringUseCase_Factory(Provider<MeteringRepository> meteringRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.meteringRepositoryProvider = meteringRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AddMeteringUseCase get() {
    // DoubleCheck.lazy defers the repository lookup until the use case first calls get, and then
    // returns that same instance. Each factory get creates a new use case with its own Lazy.
    return newInstance(DoubleCheck.lazy(meteringRepositoryProvider), loginRepositoryProvider.get());
  }

  public static AddMeteringUseCase_Factory create(
      Provider<MeteringRepository> meteringRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AddMeteringUseCase_Factory(meteringRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Calls the constructor directly, so it can be used with ready instances instead of providers.
   */
  public static AddMeteringUseCase newInstance(Lazy<MeteringRepository> meteringRepository,
      LoginRepository loginRepository) {
    return new AddMeteringUseCase(meteringRepository, loginRepository);
  }
}
