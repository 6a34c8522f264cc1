/*
 * Dagger factory for LoginGuidingViewModel that holds five providers. get() resolves four of them
 * to instances and hands the LoginUseCase provider itself to the view model. The use case is
 * therefore created only when the view model asks for it. Each get() builds a new view model, and
 * newInstance builds one directly from values the caller already has.
 */
package unnamed;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class LoginGuidingFactory implements Factory<LoginGuidingViewModel> {
  public final Provider<AppManager> appManagerProvider;

  public final Provider<NetworkDetector> networkDetectorProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<AppPreferences> systemPreferenceProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginGuidingFactory(
      Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppPreferences> systemPreferenceProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.appManagerProvider = appManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static LoginGuidingFactory create(
      Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppPreferences> systemPreferenceProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginGuidingFactory(appManagerProvider, networkDetectorProvider, loginRepositoryProvider, systemPreferenceProvider, loginUseCaseProvider);
  }

  /**
   * Takes the use case as a Provider rather than an instance, matching the view model constructor.
   */
  public static LoginGuidingViewModel newInstance(AppManager appManager,
      NetworkDetector networkDetector, LoginRepository loginRepository,
      AppPreferences systemPreference, Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginGuidingViewModel(appManager, networkDetector, loginRepository, systemPreference, loginUseCaseProvider);
  }

  @Override
  public LoginGuidingViewModel get() {
    // loginUseCaseProvider is passed unresolved, while the other four get() calls run on every
    // invocation, so their scoping decides whether view models share those instances.
    return newInstance(appManagerProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get(), loginUseCaseProvider);
  }
}
