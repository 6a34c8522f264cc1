/*
 * Supplies GetSdlLastWeekSubMenuUseCase objects to the Dagger object graph from providers for a
 * LoginRepository, a LatestChartRepository and an SdlManager. The factory keeps the providers
 * unresolved until get() is called. get() then takes one value from each provider and forwards
 * them through newInstance to the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl;

import com.lanretix.android.UtaPass.data.manager.SdlManager;
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSdlLastWeekSubMenuUseCase_Factory implements Factory<GetSdlLastWeekSubMenuUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LatestChartRepository> latestChartRepositoryProvider;

  private final Provider<SdlManager> sdlManagerProvider;

  /**
   * Only keeps references to the three providers. Lookups happen later, once for each get() call.
   */
  public GetSdlLastWeekSubMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LatestChartRepository> latestChartRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.latestChartRepositoryProvider = latestChartRepositoryProvider;
    this.sdlManagerProvider = sdlManagerProvider;
  }

  @Override
  public GetSdlLastWeekSubMenuUseCase get() {
    // The providers are queried in argument order, login, then latest chart, then SDL manager, and
    // a fresh use case is returned on every call. Any reuse of the underlying objects comes from
    // the providers' own scoping, not from this factory.
    return newInstance(loginRepositoryProvider.get(), latestChartRepositoryProvider.get(), sdlManagerProvider.get());
  }

  public static GetSdlLastWeekSubMenuUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LatestChartRepository> latestChartRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    return new GetSdlLastWeekSubMenuUseCase_Factory(loginRepositoryProvider, latestChartRepositoryProvider, sdlManagerProvider);
  }

  /**
   * Skips the providers and constructs the use case directly from supplied instances. Arguments go
   * to the constructor unchanged and in this order.
   */
  public static GetSdlLastWeekSubMenuUseCase newInstance(LoginRepository loginRepository,
      LatestChartRepository latestChartRepository, SdlManager sdlManager) {
    return new GetSdlLastWeekSubMenuUseCase(loginRepository, latestChartRepository, sdlManager);
  }
}
