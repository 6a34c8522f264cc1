/*
 * Dagger factory for RedeemUseCase that wraps a LoginRepository provider and resolves it only when
 * an instance is requested.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.redeem;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemUseCase_Factory implements Factory<RedeemUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public RedeemUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RedeemUseCase get() {
    // Calls the provider once for each get() and passes the repository through newInstance.
    return newInstance(loginRepositoryProvider.get());
  }

  public static RedeemUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new RedeemUseCase_Factory(loginRepositoryProvider);
  }

  public static RedeemUseCase newInstance(LoginRepository loginRepository) {
    return new RedeemUseCase(loginRepository);
  }
}
