package unnamed;

import com.lanretix.android.UtaPass.debug.DebugPresenter2;

/**
 * Builds a new DebugPresenter2 from twelve providers on every get().
 */
public final class DebugFactory2 implements Factory<DebugPresenter2> {
  public final Provider2<Executor2> executorProvider;

  public final Provider2<SystemPreference> systemPreferenceProvider;

  public final Provider2<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider;

  public final Provider2<LoginRepository> loginRepositoryProvider;

  public final Provider2<ReLoginHandler> reLoginUseCaseProvider;

  public final Provider2<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider;

  public final Provider2<DebugToolsViewModel> isMonkeyModeUseCaseProvider;

  public final Provider2<GetAdPlayThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider;

  public final Provider2<AdPlayViewModel> setAdThresholdTimeUseCaseProvider;

  public final Provider2<DebugToolsViewModel2> setHighTierUserStatusUseCaseProvider;

  public final Provider2<DebugToolsPresenter> getHighTierUserStatusUseCaseProvider;

  public final Provider2<GetSendMeteringUseCase> getSendMeteringUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public DebugFactory2(Provider2<Executor2> executorProvider,
      Provider2<SystemPreference> systemPreferenceProvider,
      Provider2<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<ReLoginHandler> reLoginUseCaseProvider,
      Provider2<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider,
      Provider2<DebugToolsViewModel> isMonkeyModeUseCaseProvider,
      Provider2<GetAdPlayThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider,
      Provider2<AdPlayViewModel> setAdThresholdTimeUseCaseProvider,
      Provider2<DebugToolsViewModel2> setHighTierUserStatusUseCaseProvider,
      Provider2<DebugToolsPresenter> getHighTierUserStatusUseCaseProvider,
      Provider2<GetSendMeteringUseCase> getSendMeteringUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.firebaseRemoteConfigPreferenceProvider = firebaseRemoteConfigPreferenceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
    this.toggleMonkeyModeUseCaseProvider = toggleMonkeyModeUseCaseProvider;
    this.isMonkeyModeUseCaseProvider = isMonkeyModeUseCaseProvider;
    this.getAdPlayThresholdTimeUseCaseProvider = getAdPlayThresholdTimeUseCaseProvider;
    this.setAdThresholdTimeUseCaseProvider = setAdThresholdTimeUseCaseProvider;
    this.setHighTierUserStatusUseCaseProvider = setHighTierUserStatusUseCaseProvider;
    this.getHighTierUserStatusUseCaseProvider = getHighTierUserStatusUseCaseProvider;
    this.getSendMeteringUseCaseProvider = getSendMeteringUseCaseProvider;
  }

  @Override
  public DebugPresenter2 get() {
    // The first four providers are resolved here on each call. The other eight are passed as
    // providers, leaving their resolution to the presenter.
    return newInstance(executorProvider.get(), systemPreferenceProvider.get(), firebaseRemoteConfigPreferenceProvider.get(), loginRepositoryProvider.get(), reLoginUseCaseProvider, toggleMonkeyModeUseCaseProvider, isMonkeyModeUseCaseProvider, getAdPlayThresholdTimeUseCaseProvider, setAdThresholdTimeUseCaseProvider, setHighTierUserStatusUseCaseProvider, getHighTierUserStatusUseCaseProvider, getSendMeteringUseCaseProvider);
  }

  /**
   * Same as the constructor; kept as a static entry point.
   */
  public static DebugFactory2 create(Provider2<Executor2> executorProvider,
      Provider2<SystemPreference> systemPreferenceProvider,
      Provider2<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<ReLoginHandler> reLoginUseCaseProvider,
      Provider2<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider,
      Provider2<DebugToolsViewModel> isMonkeyModeUseCaseProvider,
      Provider2<GetAdPlayThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider,
      Provider2<AdPlayViewModel> setAdThresholdTimeUseCaseProvider,
      Provider2<DebugToolsViewModel2> setHighTierUserStatusUseCaseProvider,
      Provider2<DebugToolsPresenter> getHighTierUserStatusUseCaseProvider,
      Provider2<GetSendMeteringUseCase> getSendMeteringUseCaseProvider) {
    return new DebugFactory2(executorProvider, systemPreferenceProvider, firebaseRemoteConfigPreferenceProvider, loginRepositoryProvider, reLoginUseCaseProvider, toggleMonkeyModeUseCaseProvider, isMonkeyModeUseCaseProvider, getAdPlayThresholdTimeUseCaseProvider, setAdThresholdTimeUseCaseProvider, setHighTierUserStatusUseCaseProvider, getHighTierUserStatusUseCaseProvider, getSendMeteringUseCaseProvider);
  }

  /**
   * Argument order must match DebugPresenter2's constructor. Several parameters are providers of
   * similar types, so a swap may still compile.
   */
  public static DebugPresenter2 newInstance(Executor2 executor,
      SystemPreference systemPreference, FirebaseRemoteConfigPreference firebaseRemoteConfigPreference,
      LoginRepository loginRepository, Provider2<ReLoginHandler> reLoginUseCase,
      Provider2<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCase,
      Provider2<DebugToolsViewModel> isMonkeyModeUseCase,
      Provider2<GetAdPlayThresholdTimeUseCase> getAdPlayThresholdTimeUseCase,
      Provider2<AdPlayViewModel> setAdThresholdTimeUseCase,
      Provider2<DebugToolsViewModel2> setHighTierUserStatusUseCase,
      Provider2<DebugToolsPresenter> getHighTierUserStatusUseCase,
      Provider2<GetSendMeteringUseCase> getSendMeteringUseCase) {
    return new DebugPresenter2(executor, systemPreference, firebaseRemoteConfigPreference, loginRepository, reLoginUseCase, toggleMonkeyModeUseCase, isMonkeyModeUseCase, getAdPlayThresholdTimeUseCase, setAdThresholdTimeUseCase, setHighTierUserStatusUseCase, getHighTierUserStatusUseCase, getSendMeteringUseCase);
  }
}
