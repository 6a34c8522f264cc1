/*
 * Constructs an AnalyticsInteractor from fourteen Dagger providers, among them an Android Context
 * and a kotlinx CoroutineScope. The constructor and create only keep the providers. get resolves
 * eleven of them and passes the GetLikedStreamSongsUseCase, SetCrashlyticsUserIdUseCase and
 * DecryptKDRFileUseCase providers through unresolved, so the interactor decides when those use
 * cases are obtained. newInstance then calls the AnalyticsInteractor constructor with all fourteen
 * arguments in declaration order.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.preference.PlayerPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SetCrashlyticsUserIdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.kdr.DecryptKDRFileUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsInteractor_Factory implements Factory<AnalyticsInteractor> {
  // Resolved on every get, so the Context the interactor receives is whatever this binding yields
  // at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  // AuLoginRepository and LoginRepository are injected as separate dependencies, each from its own
  // provider and each resolved in get.
  private final Provider<AuLoginRepository> auLoginRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  // This provider and the next two are the only ones passed to the interactor without being
  // resolved.
  private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;

  private final Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider;

  private final Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider;

  private final Provider<PlayerPreference> playerPreferenceProvider;

  // The CoroutineScope is resolved once per get and handed over as a value, so its lifetime
  // depends on how that binding is scoped, not on this factory.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Assigns all fourteen providers without calling any of them, so creating the factory builds
  // none of the dependencies.
  public AnalyticsInteractor_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<AuLoginRepository> auLoginRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider,
      Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
      Provider<PlayerPreference> playerPreferenceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.auLoginRepositoryProvider = auLoginRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
    this.setCrashlyticsUserIdUseCaseProvider = setCrashlyticsUserIdUseCaseProvider;
    this.decryptKDRFileUseCaseProvider = decryptKDRFileUseCaseProvider;
    this.playerPreferenceProvider = playerPreferenceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    // Arguments are positional: nine resolved values, then the three use case providers untouched,
    // then the resolved PlayerPreference and CoroutineScope. Each call of get resolves those
    // eleven again and returns a new AnalyticsInteractor.
    return newInstance(contextProvider.get(), eventBusProvider.get(), executorProvider.get(), auLoginRepositoryProvider.get(), loginRepositoryProvider.get(), userProfileRepositoryProvider.get(), appManagerProvider.get(), deviceManagerProvider.get(), systemPreferenceProvider.get(), getLikedStreamSongsUseCaseProvider, setCrashlyticsUserIdUseCaseProvider, decryptKDRFileUseCaseProvider, playerPreferenceProvider.get(), coroutineScopeProvider.get());
  }

  // Static counterpart of the constructor that wraps the same fourteen providers.
  public static AnalyticsInteractor_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<AuLoginRepository> auLoginRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider,
      Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
      Provider<PlayerPreference> playerPreferenceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AnalyticsInteractor_Factory(contextProvider, eventBusProvider, executorProvider, auLoginRepositoryProvider, loginRepositoryProvider, userProfileRepositoryProvider, appManagerProvider, deviceManagerProvider, systemPreferenceProvider, getLikedStreamSongsUseCaseProvider, setCrashlyticsUserIdUseCaseProvider, decryptKDRFileUseCaseProvider, playerPreferenceProvider, coroutineScopeProvider);
  }

  // Parameters ten to twelve stay as Provider types to match the AnalyticsInteractor constructor,
  // so callers outside Dagger must supply providers there and plain values everywhere else.
  public static AnalyticsInteractor newInstance(Context context, EventBus eventBus,
      UseCaseExecutor executor, AuLoginRepository auLoginRepository,
      LoginRepository loginRepository, UserProfileRepository userProfileRepository,
      AppManager appManager, DeviceManager deviceManager, SystemPreference systemPreference,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider,
      Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
      PlayerPreference playerPreference, CoroutineScope coroutineScope) {
    return new AnalyticsInteractor(context, eventBus, executor, auLoginRepository, loginRepository, userProfileRepository, appManager, deviceManager, systemPreference, getLikedStreamSongsUseCaseProvider, setCrashlyticsUserIdUseCaseProvider, decryptKDRFileUseCaseProvider, playerPreference, coroutineScope);
  }
}
