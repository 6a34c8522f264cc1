/*
 * Dagger factory for AddCoinUIDataUseCase that pairs an eagerly resolved LoginRepository with a
 * CoinAddRepository provider, wrapped so the repository is only created when the use case first
 * needs it. create builds the factory from providers, and newInstance serves callers that already
 * hold both dependencies.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.coin;

import com.lanretix.android.UtaPass.data.repository.coin.add.CoinAddRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCoinUIDataUseCase_Factory implements Factory<AddCoinUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoinAddRepository> coinRepositoryLazyProvider;

  public AddCoinUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoinAddRepository> coinRepositoryLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.coinRepositoryLazyProvider = coinRepositoryLazyProvider;
  }

  @Override
  public AddCoinUIDataUseCase get() {
    // DoubleCheck.lazy calls the provider at most once and reuses the result; since a new wrapper
    // is made on every get, each use case resolves its own repository lazily.
    return new AddCoinUIDataUseCase(loginRepositoryProvider.get(), DoubleCheck.lazy(coinRepositoryLazyProvider));
  }

  public static AddCoinUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoinAddRepository> coinRepositoryLazyProvider) {
    return new AddCoinUIDataUseCase_Factory(loginRepositoryProvider, coinRepositoryLazyProvider);
  }

  /**
   * Accepts a ready Lazy, so when the repository is created and whether it is reused follow the
   * caller's handle.
   */
  public static AddCoinUIDataUseCase newInstance(LoginRepository loginRepository,
      Lazy<CoinAddRepository> coinRepositoryLazy) {
    return new AddCoinUIDataUseCase(loginRepository, coinRepositoryLazy);
  }
}
