/*
 * Builds LoginGuidingViewModel instances for Dagger from five providers. Each get() call resolves
 * the app manager, network detector, login repository and system preference afresh. It then hands
 * them to the view model constructor through newInstance, together with the still-unresolved
 * LoginUseCase provider. Passing the provider itself lets the view model obtain LoginUseCase
 * values when and as often as it chooses, instead of holding one fixed instance.
 */
package com.lanretix.android.UtaPass.loginguiding;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginGuidingViewModel_Factory implements Factory<LoginGuidingViewModel> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginGuidingViewModel_Factory(Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.appManagerProvider = appManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginGuidingViewModel get() {
    // Four values are fetched here in argument order on every call; the use-case provider is not
    // called, so a LoginUseCase is only built if the view model asks for one.
    return newInstance(appManagerProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get(), loginUseCaseProvider);
  }

  public static LoginGuidingViewModel_Factory create(Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginGuidingViewModel_Factory(appManagerProvider, networkDetectorProvider, loginRepositoryProvider, systemPreferenceProvider, loginUseCaseProvider);
  }

  /**
   * Static, so the view model can be built from ready values without a factory instance; it adds
   * no checks, so null arguments go straight to the constructor.
   */
  public static LoginGuidingViewModel newInstance(AppManager appManager,
      NetworkDetector networkDetector, LoginRepository loginRepository,
      SystemPreference systemPreference, Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginGuidingViewModel(appManager, networkDetector, loginRepository, systemPreference, loginUseCaseProvider);
  }
}
