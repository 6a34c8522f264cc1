/*
 * Dagger factory for SendMeteringUseCase. get() resolves the LoginRepository right away and wraps
 * the metering provider in a lazy holder. create() and newInstance() are static paths for building
 * the factory from providers or the use case from ready values.
 */
package com.lanretix.android.UtaPass.domain.usecase.period;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMeteringUseCase_Factory implements Factory<SendMeteringUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MeteringRepository> meteringRepositoryProvider;

  public SendMeteringUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MeteringRepository> meteringRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.meteringRepositoryProvider = meteringRepositoryProvider;
  }

  @Override
  public SendMeteringUseCase get() {
    // DoubleCheck.lazy memoizes the provider, so each use case asks for a MeteringRepository at
    // most once, and only when it first calls get() on the Lazy.
    return newInstance(loginRepositoryProvider.get(), DoubleCheck.lazy(meteringRepositoryProvider));
  }

  public static SendMeteringUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MeteringRepository> meteringRepositoryProvider) {
    return new SendMeteringUseCase_Factory(loginRepositoryProvider, meteringRepositoryProvider);
  }

  public static SendMeteringUseCase newInstance(LoginRepository loginRepository,
      Lazy<MeteringRepository> meteringRepository) {
    return new SendMeteringUseCase(loginRepository, meteringRepository);
  }
}
