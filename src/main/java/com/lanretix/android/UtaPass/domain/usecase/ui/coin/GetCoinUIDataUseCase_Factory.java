/*
 * Dagger factory for GetCoinUIDataUseCase that resolves LoginRepository at each get but wraps the
 * CoinGetRepository provider, so that repository is only created when the use case first uses it.
 * create builds the factory from providers, and newInstance serves callers that already hold both
 * dependencies.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.coin;

import com.lanretix.android.UtaPass.data.repository.coin.get.CoinGetRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoinUIDataUseCase_Factory implements Factory<GetCoinUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoinGetRepository> coinRepositoryLazyProvider;

  public GetCoinUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoinGetRepository> coinRepositoryLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.coinRepositoryLazyProvider = coinRepositoryLazyProvider;
  }

  @Override
  public GetCoinUIDataUseCase get() {
    // DoubleCheck.lazy resolves its provider at most once and keeps the result; each get makes a
    // new wrapper, so that reuse holds per use case instance.
    return new GetCoinUIDataUseCase(loginRepositoryProvider.get(), DoubleCheck.lazy(coinRepositoryLazyProvider));
  }

  public static GetCoinUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoinGetRepository> coinRepositoryLazyProvider) {
    return new GetCoinUIDataUseCase_Factory(loginRepositoryProvider, coinRepositoryLazyProvider);
  }

  /**
   * Takes a ready Lazy, so creation timing and reuse of the repository follow the caller's handle.
   */
  public static GetCoinUIDataUseCase newInstance(LoginRepository loginRepository,
      Lazy<CoinGetRepository> coinRepositoryLazy) {
    return new GetCoinUIDataUseCase(loginRepository, coinRepositoryLazy);
  }
}
