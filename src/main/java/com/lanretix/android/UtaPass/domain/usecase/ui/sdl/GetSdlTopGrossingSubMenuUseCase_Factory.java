/*
 * Supplies GetSdlTopGrossingSubMenuUseCase objects to the Dagger object graph from providers for a
 * LoginRepository, a TopChartRepository and an SdlManager. Its dependency set matches the
 * top-channel factory's. get() resolves the providers lazily and passes the results through
 * newInstance to the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl;

import com.lanretix.android.UtaPass.data.manager.SdlManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSdlTopGrossingSubMenuUseCase_Factory implements Factory<GetSdlTopGrossingSubMenuUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TopChartRepository> topChartRepositoryProvider;

  private final Provider<SdlManager> sdlManagerProvider;

  /**
   * Records the providers only. Resolution waits until a use case is requested.
   */
  public GetSdlTopGrossingSubMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TopChartRepository> topChartRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.topChartRepositoryProvider = topChartRepositoryProvider;
    this.sdlManagerProvider = sdlManagerProvider;
  }

  @Override
  public GetSdlTopGrossingSubMenuUseCase get() {
    // Asks the login, top chart and SDL manager providers in that order on each call and returns a
    // newly constructed use case. Whether the same repository instance recurs across calls depends
    // on provider scoping.
    return newInstance(loginRepositoryProvider.get(), topChartRepositoryProvider.get(), sdlManagerProvider.get());
  }

  public static GetSdlTopGrossingSubMenuUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TopChartRepository> topChartRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    return new GetSdlTopGrossingSubMenuUseCase_Factory(loginRepositoryProvider, topChartRepositoryProvider, sdlManagerProvider);
  }

  /**
   * Constructs the use case from already-resolved dependencies with no provider in between. The
   * order must stay aligned with the constructor.
   */
  public static GetSdlTopGrossingSubMenuUseCase newInstance(LoginRepository loginRepository,
      TopChartRepository topChartRepository, SdlManager sdlManager) {
    return new GetSdlTopGrossingSubMenuUseCase(loginRepository, topChartRepository, sdlManager);
  }
}
