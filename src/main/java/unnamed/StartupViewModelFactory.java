package unnamed;

/**
 * Factory for HomeViewModel. Every get() resolves the providers and constructs a new view model,
 * so instances are never reused by this class.
 */
public final class StartupViewModelFactory implements Factory<HomeViewModel> {
  public final Provider3<EventBus> eventBusProvider;

  /**
   * Supplies the EventReporter that reaches HomeViewModel in the executor position.
   */
  public final Provider3<EventReporter> executorProvider;

  public final Provider3<AppManager> appManagerProvider;

  public final Provider3<PermissionManager> permissionManagerProvider;

  public final Provider3<UpdateUseCase> updateUseCaseProvider;

  public final Provider3<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider;

  public final Provider3<NotificationUseCase> notificationUseCaseProvider;

  public final Provider3<UserAgreementRepository> userAgreementRepositoryProvider;

  public final Provider3<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider3<AppPreferences> systemPreferenceProvider;

  public StartupViewModelFactory(Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider, Provider3<AppManager> appManagerProvider,
      Provider3<PermissionManager> permissionManagerProvider,
      Provider3<UpdateUseCase> updateUseCaseProvider,
      Provider3<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider,
      Provider3<NotificationUseCase> notificationUseCaseProvider,
      Provider3<UserAgreementRepository> userAgreementRepositoryProvider,
      Provider3<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider3<AppPreferences> systemPreferenceProvider) {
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
    // notificationUseCaseProvider is handed over as the provider itself rather than resolved, so
    // HomeViewModel decides when a NotificationUseCase is obtained. The other nine are resolved
    // now, in argument order.
    return newInstance(eventBusProvider.get(), executorProvider.get(), appManagerProvider.get(), permissionManagerProvider.get(), updateUseCaseProvider.get(), prepareDatabaseUseCaseProvider.get(), notificationUseCaseProvider, userAgreementRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Its argument order must stay in step with
   * the constructor and the fields.
   */
  public static StartupViewModelFactory create(Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider, Provider3<AppManager> appManagerProvider,
      Provider3<PermissionManager> permissionManagerProvider,
      Provider3<UpdateUseCase> updateUseCaseProvider,
      Provider3<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider,
      Provider3<NotificationUseCase> notificationUseCaseProvider,
      Provider3<UserAgreementRepository> userAgreementRepositoryProvider,
      Provider3<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider3<AppPreferences> systemPreferenceProvider) {
    return new StartupViewModelFactory(eventBusProvider, executorProvider, appManagerProvider, permissionManagerProvider, updateUseCaseProvider, prepareDatabaseUseCaseProvider, notificationUseCaseProvider, userAgreementRepositoryProvider, remoteConfigRepositoryProvider, systemPreferenceProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds. The notification
   * dependency stays a provider here too, and the argument order follows the HomeViewModel
   * constructor.
   */
  public static HomeViewModel newInstance(EventBus eventBus, EventReporter executor,
      AppManager appManager, PermissionManager permissionManager, UpdateUseCase updateUseCase,
      PrepareDatabaseUseCase prepareDatabaseUseCase,
      Provider3<NotificationUseCase> notificationUseCaseProvider,
      UserAgreementRepository userAgreementRepository,
      RemoteConfigRepository remoteConfigRepository, AppPreferences systemPreference) {
    return new HomeViewModel(eventBus, executor, appManager, permissionManager, updateUseCase, prepareDatabaseUseCase, notificationUseCaseProvider, userAgreementRepository, remoteConfigRepository, systemPreference);
  }
}
