/*
 * Supplies GetSdlTopChannelSubMenuUseCase objects to the Dagger object graph using providers for a
 * LoginRepository, a TopChartRepository and an SdlManager. The providers are captured by create or
 * the constructor and resolved only inside get(). The resolved values then flow through
 * newInstance into the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl;

import com.lanretix.android.UtaPass.data.manager.SdlManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSdlTopChannelSubMenuUseCase_Factory implements Factory<GetSdlTopChannelSubMenuUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TopChartRepository> topChartRepositoryProvider;

  private final Provider<SdlManager> sdlManagerProvider;

  /**
   * Holds the three providers unchanged. No lookup happens at construction time.
   */
  public GetSdlTopChannelSubMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TopChartRepository> topChartRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.topChartRepositoryProvider = topChartRepositoryProvider;
    this.sdlManagerProvider = sdlManagerProvider;
  }

  @Override
  public GetSdlTopChannelSubMenuUseCase get() {
    // Resolves login first, then the top chart repository, then the SDL manager, following Java's
    // left-to-right argument evaluation. A new use case results every time.
    return newInstance(loginRepositoryProvider.get(), topChartRepositoryProvider.get(), sdlManagerProvider.get());
  }

  public static GetSdlTopChannelSubMenuUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TopChartRepository> topChartRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    return new GetSdlTopChannelSubMenuUseCase_Factory(loginRepositoryProvider, topChartRepositoryProvider, sdlManagerProvider);
  }

  /**
   * Allows the use case to be built from existing instances, bypassing providers entirely. The
   * parameters feed the constructor in the same order.
   */
  public static GetSdlTopChannelSubMenuUseCase newInstance(LoginRepository loginRepository,
      TopChartRepository topChartRepository, SdlManager sdlManager) {
    return new GetSdlTopChannelSubMenuUseCase(loginRepository, topChartRepository, sdlManager);
  }
}
