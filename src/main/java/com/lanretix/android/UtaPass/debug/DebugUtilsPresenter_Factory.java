/*
 * Dagger factory that builds a DebugUtilsPresenter from fourteen providers. get resolves the first
 * six (executor, event bus, two preferences, two repositories) at once. It passes the eight
 * use-case providers through unresolved, so the presenter decides when, and how often, each use
 * case is obtained. create wraps a set of providers in a new factory, and newInstance builds a
 * presenter from values that are already resolved. Every call to get constructs a new presenter;
 * any sharing comes from the scope on the binding, such as the activity-scoped one in
 * DebugUtilsActivityModule.
 */
package com.lanretix.android.UtaPass.debug;

import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.debug.GetAdThresholdTimeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.debug.GetHighTierUserStatusUseCase;
import com.lanretix.android.UtaPass.domain.usecase.debug.IsMonkeyModeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.debug.SetAdThresholdTimeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.debug.SetHighTierUserStatusUseCase;
import com.lanretix.android.UtaPass.domain.usecase.debug.ToggleMonkeyModeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.ReLoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DebugUtilsPresenter_Factory implements Factory<DebugUtilsPresenter> {
  /**
   * Kept as providers and not instances, so nothing is resolved until get runs.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ReLoginUseCase> reLoginUseCaseProvider;

  private final Provider<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider;

  private final Provider<IsMonkeyModeUseCase> isMonkeyModeUseCaseProvider;

  /**
   * Its name differs from the type GetAdThresholdTimeUseCase, but it is that use case's provider
   * and sits in the tenth argument position in every call below.
   */
  private final Provider<GetAdThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider;

  private final Provider<SetAdThresholdTimeUseCase> setAdThresholdTimeUseCaseProvider;

  private final Provider<SetHighTierUserStatusUseCase> setHighTierUserStatusUseCaseProvider;

  private final Provider<GetHighTierUserStatusUseCase> getHighTierUserStatusUseCaseProvider;

  /**
   * Despite the get prefix, this supplies SendMeteringUseCase and is always the last argument.
   */
  private final Provider<SendMeteringUseCase> getSendMeteringUseCaseProvider;

  /**
   * Only stores the providers; no dependency is requested here, so building the factory creates
   * none of the presenter's inputs.
   */
  public DebugUtilsPresenter_Factory(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider,
      Provider<IsMonkeyModeUseCase> isMonkeyModeUseCaseProvider,
      Provider<GetAdThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider,
      Provider<SetAdThresholdTimeUseCase> setAdThresholdTimeUseCaseProvider,
      Provider<SetHighTierUserStatusUseCase> setHighTierUserStatusUseCaseProvider,
      Provider<GetHighTierUserStatusUseCase> getHighTierUserStatusUseCaseProvider,
      Provider<SendMeteringUseCase> getSendMeteringUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.firebaseRemoteConfigPreferenceProvider = firebaseRemoteConfigPreferenceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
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
  public DebugUtilsPresenter get() {
    // Calls get on the first six providers, and each of those may return a new or a shared
    // instance depending on how that binding is scoped. The other eight go over as Provider
    // objects. For example, reLoginUseCaseProvider stays a provider, so a ReLoginUseCase is built
    // only when the presenter asks for one.
    return newInstance(executorProvider.get(), eventBusProvider.get(), systemPreferenceProvider.get(), firebaseRemoteConfigPreferenceProvider.get(), loginRepositoryProvider.get(), userProfileRepositoryProvider.get(), reLoginUseCaseProvider, toggleMonkeyModeUseCaseProvider, isMonkeyModeUseCaseProvider, getAdPlayThresholdTimeUseCaseProvider, setAdThresholdTimeUseCaseProvider, setHighTierUserStatusUseCaseProvider, getHighTierUserStatusUseCaseProvider, getSendMeteringUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor; it adds no logic and keeps the same fourteen-argument
   * order.
   */
  public static DebugUtilsPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider,
      Provider<IsMonkeyModeUseCase> isMonkeyModeUseCaseProvider,
      Provider<GetAdThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider,
      Provider<SetAdThresholdTimeUseCase> setAdThresholdTimeUseCaseProvider,
      Provider<SetHighTierUserStatusUseCase> setHighTierUserStatusUseCaseProvider,
      Provider<GetHighTierUserStatusUseCase> getHighTierUserStatusUseCaseProvider,
      Provider<SendMeteringUseCase> getSendMeteringUseCaseProvider) {
    return new DebugUtilsPresenter_Factory(executorProvider, eventBusProvider, systemPreferenceProvider, firebaseRemoteConfigPreferenceProvider, loginRepositoryProvider, userProfileRepositoryProvider, reLoginUseCaseProvider, toggleMonkeyModeUseCaseProvider, isMonkeyModeUseCaseProvider, getAdPlayThresholdTimeUseCaseProvider, setAdThresholdTimeUseCaseProvider, setHighTierUserStatusUseCaseProvider, getHighTierUserStatusUseCaseProvider, getSendMeteringUseCaseProvider);
  }

  /**
   * The signature is mixed: six resolved values followed by eight Provider objects, mirroring the
   * DebugUtilsPresenter constructor's parameter list. It has to change in step whenever that
   * constructor changes.
   */
  public static DebugUtilsPresenter newInstance(UseCaseExecutor executor, EventBus eventBus,
      SystemPreference systemPreference,
      FirebaseRemoteConfigPreference firebaseRemoteConfigPreference, LoginRepository loginRepository,
      UserProfileRepository userProfileRepository,
      Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<ToggleMonkeyModeUseCase> toggleMonkeyModeUseCaseProvider,
      Provider<IsMonkeyModeUseCase> isMonkeyModeUseCaseProvider,
      Provider<GetAdThresholdTimeUseCase> getAdPlayThresholdTimeUseCaseProvider,
      Provider<SetAdThresholdTimeUseCase> setAdThresholdTimeUseCaseProvider,
      Provider<SetHighTierUserStatusUseCase> setHighTierUserStatusUseCaseProvider,
      Provider<GetHighTierUserStatusUseCase> getHighTierUserStatusUseCaseProvider,
      Provider<SendMeteringUseCase> getSendMeteringUseCaseProvider) {
    // Makes no provider lookups of its own, so a caller that already holds the six instances and
    // the eight providers can build a presenter without a factory.
    return new DebugUtilsPresenter(executor, eventBus, systemPreference, firebaseRemoteConfigPreference, loginRepository, userProfileRepository, reLoginUseCaseProvider, toggleMonkeyModeUseCaseProvider, isMonkeyModeUseCaseProvider, getAdPlayThresholdTimeUseCaseProvider, setAdThresholdTimeUseCaseProvider, setHighTierUserStatusUseCaseProvider, getHighTierUserStatusUseCaseProvider, getSendMeteringUseCaseProvider);
  }
}
