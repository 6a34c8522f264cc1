/*
 * Supplies SetCrashlyticsUserIdUseCase to Dagger from three providers: app manager, login
 * repository and system preference. create stores the providers, get resolves all three in
 * constructor order on every call, and newInstance runs the constructor with the resolved values,
 * so manual wiring or tests can bypass the providers entirely.
 */
package com.lanretix.android.UtaPass.domain.usecase.analysis;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCrashlyticsUserIdUseCase_Factory implements Factory<SetCrashlyticsUserIdUseCase> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public SetCrashlyticsUserIdUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public SetCrashlyticsUserIdUseCase get() {
    // Nothing is cached here: two get calls resolve each dependency twice and return two distinct
    // use case objects, because newInstance always uses new.
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  public static SetCrashlyticsUserIdUseCase_Factory create(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new SetCrashlyticsUserIdUseCase_Factory(appManagerProvider, loginRepositoryProvider, systemPreferenceProvider);
  }

  public static SetCrashlyticsUserIdUseCase newInstance(AppManager appManager,
      LoginRepository loginRepository, SystemPreference systemPreference) {
    return new SetCrashlyticsUserIdUseCase(appManager, loginRepository, systemPreference);
  }
}
