/*
 * Creates ClearFavoriteMixGuideUseCase objects for Dagger from a SystemPreference provider and a
 * LoginRepository provider. Both providers are fixed when the factory is made, and each get()
 * resolves them once before handing the results to newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearFavoriteMixGuideUseCase_Factory implements Factory<ClearFavoriteMixGuideUseCase> {
  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ClearFavoriteMixGuideUseCase_Factory(
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * No result is cached, so two calls yield two separate use case objects built from whatever the
   * providers return at that moment.
   */
  @Override
  public ClearFavoriteMixGuideUseCase get() {
    return newInstance(systemPreferenceProvider.get(), loginRepositoryProvider.get());
  }

  public static ClearFavoriteMixGuideUseCase_Factory create(
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ClearFavoriteMixGuideUseCase_Factory(systemPreferenceProvider, loginRepositoryProvider);
  }

  /**
   * Useful when both dependencies are already at hand; the arguments reach the constructor in the
   * order given.
   */
  public static ClearFavoriteMixGuideUseCase newInstance(SystemPreference systemPreference,
      LoginRepository loginRepository) {
    return new ClearFavoriteMixGuideUseCase(systemPreference, loginRepository);
  }
}
