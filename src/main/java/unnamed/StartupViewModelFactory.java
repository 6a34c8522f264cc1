/*
 * Dagger factory that builds HomeViewModel from ten providers. They cover the event bus, an event
 * reporter, app and permission managers, update, database-preparation and notification use cases,
 * the user-agreement and remote-config repositories, and app preferences. create only stores the
 * providers. Each get call resolves nine of them into instances and passes them, with the
 * notification provider itself, to newInstance, which calls the HomeViewModel constructor in the
 * same argument order. Every get call therefore yields a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserAgreementRepository;
import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase;
import com.lanretix.android.UtaPass.domain.usecase.notification.NotificationUseCase;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase;

public final class StartupViewModelFactory implements Factory<HomeViewModel> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<UpdateUseCase> updateUseCaseProvider;

  public final Provider<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider;

  /**
   * Unlike the other fields, this provider is not resolved in get; it is handed to HomeViewModel
   * unchanged.
   */
  public final Provider<NotificationUseCase> notificationUseCaseProvider;

  public final Provider<UserAgreementRepository> userAgreementRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AppPreferences> systemPreferenceProvider;

  public StartupViewModelFactory(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<AppManager> appManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<UserAgreementRepository> userAgreementRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppPreferences> systemPreferenceProvider) {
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
    // Resolution happens in argument order on every call, so providers that are not scoped give
    // this view model fresh dependencies. notificationUseCaseProvider is passed without calling
    // get, matching newInstance's Provider parameter.
    return newInstance(eventBusProvider.get(), executorProvider.get(), appManagerProvider.get(), permissionManagerProvider.get(), updateUseCaseProvider.get(), prepareDatabaseUseCaseProvider.get(), notificationUseCaseProvider, userAgreementRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  public static StartupViewModelFactory create(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<AppManager> appManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<UserAgreementRepository> userAgreementRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppPreferences> systemPreferenceProvider) {
    // Stores the providers only, and nothing is resolved until get runs.
    return new StartupViewModelFactory(eventBusProvider, executorProvider, appManagerProvider, permissionManagerProvider, updateUseCaseProvider, prepareDatabaseUseCaseProvider, notificationUseCaseProvider, userAgreementRepositoryProvider, remoteConfigRepositoryProvider, systemPreferenceProvider);
  }

  /**
   * The parameter order must match both get and the HomeViewModel constructor. The seventh
   * argument is a Provider, so the view model receives a Provider it can call, not a
   * NotificationUseCase.
   */
  public static HomeViewModel newInstance(EventBus eventBus, EventReporter executor,
      AppManager appManager, PermissionManager permissionManager, UpdateUseCase updateUseCase,
      PrepareDatabaseUseCase prepareDatabaseUseCase,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      UserAgreementRepository userAgreementRepository,
      RemoteConfigRepository remoteConfigRepository, AppPreferences systemPreference) {
    return new HomeViewModel(eventBus, executor, appManager, permissionManager, updateUseCase, prepareDatabaseUseCase, notificationUseCaseProvider, userAgreementRepository, remoteConfigRepository, systemPreference);
  }
}
