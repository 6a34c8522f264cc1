/*
 * Supplies GetSdlYouMayLikeSubMenuUseCase objects to the Dagger object graph from providers for a
 * LoginRepository, a YouMayLikeRepository and an SdlManager. create or the constructor stores the
 * providers, and get() resolves one value from each. Those values go through newInstance to the
 * use case constructor in a fixed order.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl;

import com.lanretix.android.UtaPass.data.manager.SdlManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSdlYouMayLikeSubMenuUseCase_Factory implements Factory<GetSdlYouMayLikeSubMenuUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<YouMayLikeRepository> youMayLikeRepositoryProvider;

  private final Provider<SdlManager> sdlManagerProvider;

  /**
   * Keeps the providers without invoking them, so construction does no dependency work.
   */
  public GetSdlYouMayLikeSubMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.youMayLikeRepositoryProvider = youMayLikeRepositoryProvider;
    this.sdlManagerProvider = sdlManagerProvider;
  }

  @Override
  public GetSdlYouMayLikeSubMenuUseCase get() {
    // Queries login, then the you-may-like repository, then the SDL manager, and builds a fresh
    // use case per call. Reuse of the underlying objects depends on how the providers are scoped.
    return newInstance(loginRepositoryProvider.get(), youMayLikeRepositoryProvider.get(), sdlManagerProvider.get());
  }

  public static GetSdlYouMayLikeSubMenuUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    return new GetSdlYouMayLikeSubMenuUseCase_Factory(loginRepositoryProvider, youMayLikeRepositoryProvider, sdlManagerProvider);
  }

  /**
   * Direct path for building the use case from given instances with no provider. The argument
   * order follows the constructor's parameter list.
   */
  public static GetSdlYouMayLikeSubMenuUseCase newInstance(LoginRepository loginRepository,
      YouMayLikeRepository youMayLikeRepository, SdlManager sdlManager) {
    return new GetSdlYouMayLikeSubMenuUseCase(loginRepository, youMayLikeRepository, sdlManager);
  }
}
