/*
 * Supplies GetMyUtaManagementTooltipPreferenceUseCase objects to Dagger from three providers, for
 * AppManager, LoginRepository and NetworkInteractor, kept from construction. get resolves all
 * three on every call and hands them to newInstance, the only place the constructor is called, so
 * create, get and newInstance must keep the same argument order.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyUtaManagementTooltipPreferenceUseCase_Factory implements Factory<GetMyUtaManagementTooltipPreferenceUseCase> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  public GetMyUtaManagementTooltipPreferenceUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  /**
   * Builds a new use case on each call; unlike the podcast factories, nothing is passed as a
   * Provider, so all three dependencies exist before the constructor runs.
   */
  @Override
  public GetMyUtaManagementTooltipPreferenceUseCase get() {
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), networkInteractorProvider.get());
  }

  public static GetMyUtaManagementTooltipPreferenceUseCase_Factory create(
      Provider<AppManager> appManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new GetMyUtaManagementTooltipPreferenceUseCase_Factory(appManagerProvider, loginRepositoryProvider, networkInteractorProvider);
  }

  public static GetMyUtaManagementTooltipPreferenceUseCase newInstance(AppManager appManager,
      LoginRepository loginRepository, NetworkInteractor networkInteractor) {
    return new GetMyUtaManagementTooltipPreferenceUseCase(appManager, loginRepository, networkInteractor);
  }
}
