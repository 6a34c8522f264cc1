/*
 * A Dagger factory for IsMyUtaManagementAvailableUseCase, built from a LoginRepository and a
 * NetworkInteractor. The static create method stores the two providers. The get method asks both
 * for a value on each call and passes them to the constructor, login first. The static newInstance
 * method builds the use case from values supplied directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMyUtaManagementAvailableUseCase_Factory implements Factory<IsMyUtaManagementAvailableUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  public IsMyUtaManagementAvailableUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public IsMyUtaManagementAvailableUseCase get() {
    // A new use case is built on each call, and the two providers decide whether their values are
    // shared between use cases.
    return new IsMyUtaManagementAvailableUseCase(loginRepositoryProvider.get(), networkInteractorProvider.get());
  }

  public static IsMyUtaManagementAvailableUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new IsMyUtaManagementAvailableUseCase_Factory(loginRepositoryProvider, networkInteractorProvider);
  }

  public static IsMyUtaManagementAvailableUseCase newInstance(LoginRepository loginRepository,
      NetworkInteractor networkInteractor) {
    return new IsMyUtaManagementAvailableUseCase(loginRepository, networkInteractor);
  }
}
