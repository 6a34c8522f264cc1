/*
 * Supplies GetSdlCategorySubMenuUseCase objects to the Dagger object graph by holding providers
 * for a LoginRepository, a FolderRepository and an SdlManager. create wraps the three providers,
 * get() pulls one value from each, and newInstance passes those values to the use case constructor
 * in the same order.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl;

import com.lanretix.android.UtaPass.data.manager.SdlManager;
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSdlCategorySubMenuUseCase_Factory implements Factory<GetSdlCategorySubMenuUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<SdlManager> sdlManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public GetSdlCategorySubMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.sdlManagerProvider = sdlManagerProvider;
  }

  @Override
  public GetSdlCategorySubMenuUseCase get() {
    // Java evaluates the arguments left to right, so the login provider is asked first, then the
    // folder provider, then the SDL manager provider. Each call builds a new use case; whether the
    // repositories inside are shared depends on how the providers are scoped.
    return newInstance(loginRepositoryProvider.get(), folderRepositoryProvider.get(), sdlManagerProvider.get());
  }

  public static GetSdlCategorySubMenuUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<SdlManager> sdlManagerProvider) {
    return new GetSdlCategorySubMenuUseCase_Factory(loginRepositoryProvider, folderRepositoryProvider, sdlManagerProvider);
  }

  /**
   * Builds the use case from ready-made instances with no provider involved, for example in a
   * test. The parameter order must match the use case constructor.
   */
  public static GetSdlCategorySubMenuUseCase newInstance(LoginRepository loginRepository,
      FolderRepository folderRepository, SdlManager sdlManager) {
    return new GetSdlCategorySubMenuUseCase(loginRepository, folderRepository, sdlManager);
  }
}
