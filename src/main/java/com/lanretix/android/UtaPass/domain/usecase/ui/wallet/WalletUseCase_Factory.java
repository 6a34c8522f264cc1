/*
 * Builds WalletUseCase objects for Dagger. get() wraps the stored WalletRepository provider in a
 * new Lazy, so the repository is obtained only when the use case first runs execute().
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.wallet;

import com.lanretix.android.UtaPass.data.repository.lismo.wallet.WalletRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletUseCase_Factory implements Factory<WalletUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletUseCase get() {
    // DoubleCheck.lazy caches the first provider result, so repeated execute() calls on one use
    // case reuse the same repository.
    return newInstance(DoubleCheck.lazy(walletRepositoryProvider));
  }

  public static WalletUseCase_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletUseCase_Factory(walletRepositoryProvider);
  }

  /**
   * Accepts any Lazy, so callers can pass their own deferred repository.
   */
  public static WalletUseCase newInstance(Lazy<WalletRepository> walletRepository) {
    return new WalletUseCase(walletRepository);
  }
}
