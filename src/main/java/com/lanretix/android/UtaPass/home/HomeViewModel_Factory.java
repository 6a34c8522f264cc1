/*
 * Constructs a HomeViewModel from ten Dagger providers. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get then pulls one value from each of nine
 * providers and forwards them, together with the notification use case provider itself, to
 * newInstance. newInstance calls the HomeViewModel constructor in the same argument order and can
 * also be called directly when the dependencies are already in hand.
 */
package com.lanretix.android.UtaPass.home;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserAgreementRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase;
import com.lanretix.android.UtaPass.domain.usecase.notification.NotificationUseCase;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCaseKt;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UpdateUseCaseKt> updateUseCaseProvider;

  private final Provider<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider;

  // Unlike the other nine fields, this provider is handed to HomeViewModel as is rather than
  // resolved, so the view model chooses when, and how often, to obtain a NotificationUseCase.
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<UserAgreementRepository> userAgreementRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  // Keeps the providers without calling them, so building the factory constructs none of the
  // dependencies.
  public HomeViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<AppManager> appManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UpdateUseCaseKt> updateUseCaseProvider,
      Provider<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<UserAgreementRepository> userAgreementRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.appManagerProvider = appManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.prepareDatabaseUseCaseProvider = prepareDatabaseUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.userAgreementRepositoryProvider = userAgreementRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments follow the constructor's order: eventBus, executor, appManager, permissionManager,
    // updateUseCase and prepareDatabaseUseCase, then the unresolved notification provider, then
    // userAgreementRepository, remoteConfigRepository and systemPreference. Each call to get makes
    // nine provider get calls and returns a new HomeViewModel.
    return newInstance(eventBusProvider.get(), executorProvider.get(), appManagerProvider.get(), permissionManagerProvider.get(), updateUseCaseProvider.get(), prepareDatabaseUseCaseProvider.get(), notificationUseCaseProvider, userAgreementRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  // Static entry point that only wraps the ten providers in a new factory, with the same effect as
  // calling the constructor.
  public static HomeViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<AppManager> appManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UpdateUseCaseKt> updateUseCaseProvider,
      Provider<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<UserAgreementRepository> userAgreementRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new HomeViewModel_Factory(eventBusProvider, executorProvider, appManagerProvider, permissionManagerProvider, updateUseCaseProvider, prepareDatabaseUseCaseProvider, notificationUseCaseProvider, userAgreementRepositoryProvider, remoteConfigRepositoryProvider, systemPreferenceProvider);
  }

  // The seventh parameter stays a Provider to match the HomeViewModel constructor, so callers must
  // pass a provider here rather than a NotificationUseCase.
  public static HomeViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      AppManager appManager, PermissionManager permissionManager, UpdateUseCaseKt updateUseCase,
      PrepareDatabaseUseCase prepareDatabaseUseCase,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      UserAgreementRepository userAgreementRepository,
      RemoteConfigRepository remoteConfigRepository, SystemPreference systemPreference) {
    return new HomeViewModel(eventBus, executor, appManager, permissionManager, updateUseCase, prepareDatabaseUseCase, notificationUseCaseProvider, userAgreementRepository, remoteConfigRepository, systemPreference);
  }
}
