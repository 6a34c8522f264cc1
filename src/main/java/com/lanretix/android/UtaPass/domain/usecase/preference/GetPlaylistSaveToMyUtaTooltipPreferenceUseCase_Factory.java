/*
 * Supplies GetPlaylistSaveToMyUtaTooltipPreferenceUseCase objects to Dagger from an AppManager
 * provider and a LoginRepository provider. create only stores the two providers. get resolves both
 * at call time and passes them, AppManager first, to newInstance, which calls the constructor, so
 * each get returns a distinct object.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylistSaveToMyUtaTooltipPreferenceUseCase_Factory implements Factory<GetPlaylistSaveToMyUtaTooltipPreferenceUseCase> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetPlaylistSaveToMyUtaTooltipPreferenceUseCase_Factory(
      Provider<AppManager> appManagerProvider, Provider<LoginRepository> loginRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Both providers are queried on every call, so a provider that throws makes this call fail
   * before any use case is built.
   */
  @Override
  public GetPlaylistSaveToMyUtaTooltipPreferenceUseCase get() {
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get());
  }

  public static GetPlaylistSaveToMyUtaTooltipPreferenceUseCase_Factory create(
      Provider<AppManager> appManagerProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new GetPlaylistSaveToMyUtaTooltipPreferenceUseCase_Factory(appManagerProvider, loginRepositoryProvider);
  }

  public static GetPlaylistSaveToMyUtaTooltipPreferenceUseCase newInstance(AppManager appManager,
      LoginRepository loginRepository) {
    return new GetPlaylistSaveToMyUtaTooltipPreferenceUseCase(appManager, loginRepository);
  }
}
