/*
 * Builds DebugPresenter2 for Dagger from twelve stored providers. On each call, get resolves four
 * of them immediately: the executor, both preference providers and the login repository. It passes
 * the other eight through unresolved, so the presenter decides when, and how often, to call them.
 * create wraps the constructor. newInstance is the plain construction step that get delegates to,
 * and it can also be used when the first four objects already exist.
 */
package unnamed;

import com.lanretix.android.UtaPass.debug.DebugPresenter2;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.usecase.debug.ToggleMonkeyModeUseCase;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class DebugFactory2 implements Factory<DebugPresenter2> {
  /**
   * Each provider is stored as given and none is called until get, so building the factory creates
   * no dependencies.
   */
  public final Provider<UseCaseExecutor> executorProvider;

  public final Provider<SystemPreference> systemPreferenceProvider;

  public final Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This provider and every one after it reach the presenter as Provider objects rather than
   * instances. How often they are resolved therefore depends on DebugPresenter2 and on each
   * binding's scope.
   */
  public final Provider<ReLoginHandler> reLoginUseCaseProvider;

  public final Provider<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider;

  public final Provider<DebugToolsViewModel> isMonkeyModeUseCaseProvider;

  public final Provider<GetAdPlayThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider;

  public final Provider<AdPlayViewModel> setAdThresholdTimeUseCaseProvider;

  public final Provider<DebugToolsViewModel2> setHighTierUserStatusUseCaseProvider;

  public final Provider<DebugToolsPresenter> getHighTierUserStatusUseCaseProvider;

  public final Provider<GetSendMeteringUseCase> getSendMeteringUseCaseProvider;

  /**
   * Parameter order matches newInstance and the DebugPresenter2 constructor. Every argument is a
   * distinct Provider type, so a misordered argument fails compilation rather than silently
   * swapping values.
   */
  public DebugFactory2(Provider<UseCaseExecutor> executorProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReLoginHandler> reLoginUseCaseProvider,
      Provider<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider,
      Provider<DebugToolsViewModel> isMonkeyModeUseCaseProvider,
      Provider<GetAdPlayThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider,
      Provider<AdPlayViewModel> setAdThresholdTimeUseCaseProvider,
      Provider<DebugToolsViewModel2> setHighTierUserStatusUseCaseProvider,
      Provider<DebugToolsPresenter> getHighTierUserStatusUseCaseProvider,
      Provider<GetSendMeteringUseCase> getSendMeteringUseCaseProvider) {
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
    // Each call builds a new presenter and fetches fresh values from the first four providers;
    // whether those are new objects depends on how their bindings are scoped.
    return newInstance(executorProvider.get(), systemPreferenceProvider.get(), firebaseRemoteConfigPreferenceProvider.get(), loginRepositoryProvider.get(), reLoginUseCaseProvider, toggleMonkeyModeUseCaseProvider, isMonkeyModeUseCaseProvider, getAdPlayThresholdTimeUseCaseProvider, setAdThresholdTimeUseCaseProvider, setHighTierUserStatusUseCaseProvider, getHighTierUserStatusUseCaseProvider, getSendMeteringUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static DebugFactory2 create(Provider<UseCaseExecutor> executorProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReLoginHandler> reLoginUseCaseProvider,
      Provider<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider,
      Provider<DebugToolsViewModel> isMonkeyModeUseCaseProvider,
      Provider<GetAdPlayThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider,
      Provider<AdPlayViewModel> setAdThresholdTimeUseCaseProvider,
      Provider<DebugToolsViewModel2> setHighTierUserStatusUseCaseProvider,
      Provider<DebugToolsPresenter> getHighTierUserStatusUseCaseProvider,
      Provider<GetSendMeteringUseCase> getSendMeteringUseCaseProvider) {
    return new DebugFactory2(executorProvider, systemPreferenceProvider, firebaseRemoteConfigPreferenceProvider, loginRepositoryProvider, reLoginUseCaseProvider, toggleMonkeyModeUseCaseProvider, isMonkeyModeUseCaseProvider, getAdPlayThresholdTimeUseCaseProvider, setAdThresholdTimeUseCaseProvider, setHighTierUserStatusUseCaseProvider, getHighTierUserStatusUseCaseProvider, getSendMeteringUseCaseProvider);
  }

  /**
   * Constructs the presenter directly, with no provider lookups for the first four arguments; this
   * method does not check any argument for null.
   */
  public static DebugPresenter2 newInstance(UseCaseExecutor executor,
      SystemPreference systemPreference, FirebaseRemoteConfigPreference firebaseRemoteConfigPreference,
      LoginRepository loginRepository, Provider<ReLoginHandler> reLoginUseCase,
      Provider<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCase,
      Provider<DebugToolsViewModel> isMonkeyModeUseCase,
      Provider<GetAdPlayThresholdTimeUseCase> getAdPlayThresholdTimeUseCase,
      Provider<AdPlayViewModel> setAdThresholdTimeUseCase,
      Provider<DebugToolsViewModel2> setHighTierUserStatusUseCase,
      Provider<DebugToolsPresenter> getHighTierUserStatusUseCase,
      Provider<GetSendMeteringUseCase> getSendMeteringUseCase) {
    return new DebugPresenter2(executor, systemPreference, firebaseRemoteConfigPreference, loginRepository, reLoginUseCase, toggleMonkeyModeUseCase, isMonkeyModeUseCase, getAdPlayThresholdTimeUseCase, setAdThresholdTimeUseCase, setHighTierUserStatusUseCase, getHighTierUserStatusUseCase, getSendMeteringUseCase);
  }
}
