/*
 * Supplies GetSdlThisWeekSubMenuUseCase objects to the Dagger object graph from providers for a
 * LoginRepository, a LatestChartRepository and an SdlManager. Its dependencies match those of the
 * last-week factory; only the use case type it produces differs. get() resolves the providers and
 * delegates construction to newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl;

import com.lanretix.android.UtaPass.data.manager.SdlManager;
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSdlThisWeekSubMenuUseCase_Factory implements Factory<GetSdlThisWeekSubMenuUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LatestChartRepository> latestChartRepositoryProvider;

  private final Provider<SdlManager> sdlManagerProvider;

  /**
   * Saves the providers as given. They are not dereferenced until get().
   */
  public GetSdlThisWeekSubMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LatestChartRepository> latestChartRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.latestChartRepositoryProvider = latestChartRepositoryProvider;
    this.sdlManagerProvider = sdlManagerProvider;
  }

  @Override
  public GetSdlThisWeekSubMenuUseCase get() {
    // Each call queries the login, latest chart and SDL manager providers in that order and builds
    // a new use case. Sharing of the repository objects across calls is decided by provider
    // scoping.
    return newInstance(loginRepositoryProvider.get(), latestChartRepositoryProvider.get(), sdlManagerProvider.get());
  }

  public static GetSdlThisWeekSubMenuUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LatestChartRepository> latestChartRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    return new GetSdlThisWeekSubMenuUseCase_Factory(loginRepositoryProvider, latestChartRepositoryProvider, sdlManagerProvider);
  }

  /**
   * Creates the use case straight from concrete instances without any provider. The argument order
   * mirrors the use case constructor.
   */
  public static GetSdlThisWeekSubMenuUseCase newInstance(LoginRepository loginRepository,
      LatestChartRepository latestChartRepository, SdlManager sdlManager) {
    return new GetSdlThisWeekSubMenuUseCase(loginRepository, latestChartRepository, sdlManager);
  }
}
