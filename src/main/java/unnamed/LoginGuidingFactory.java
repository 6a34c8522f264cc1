package unnamed;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingViewModel;

/**
 * Builds a new LoginGuidingViewModel on every get(); no instance is kept.
 */
public final class LoginGuidingFactory implements TC0<LoginGuidingViewModel> {
  public final Provider3<AppManager> appManagerProvider;

  public final Provider3<NetworkDetector> networkDetectorProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<AppPreferences> systemPreferenceProvider;

  public final Provider3<LoginUseCase2> loginUseCaseProvider;

  public LoginGuidingFactory(
      Provider3<AppManager> appManagerProvider,
      Provider3<NetworkDetector> networkDetectorProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<AppPreferences> systemPreferenceProvider,
      Provider3<LoginUseCase2> loginUseCaseProvider) {
    this.appManagerProvider = appManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static LoginGuidingFactory create(
      Provider3<AppManager> appManagerProvider,
      Provider3<NetworkDetector> networkDetectorProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<AppPreferences> systemPreferenceProvider,
      Provider3<LoginUseCase2> loginUseCaseProvider) {
    return new LoginGuidingFactory(appManagerProvider, networkDetectorProvider, loginRepositoryProvider, systemPreferenceProvider, loginUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, without going through the providers.
   */
  public static LoginGuidingViewModel newInstance(AppManager appManager,
      NetworkDetector networkDetector, LoginRepository loginRepository,
      AppPreferences systemPreference, Provider3<LoginUseCase2> loginUseCaseProvider) {
    return new LoginGuidingViewModel(appManager, networkDetector, loginRepository, systemPreference, loginUseCaseProvider);
  }

  @Override
  public LoginGuidingViewModel get() {
    // The login use case is passed as its provider rather than resolved, so the view model obtains
    // it only when it asks. The other four dependencies are resolved again on each call.
    return newInstance(appManagerProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get(), loginUseCaseProvider);
  }
}
