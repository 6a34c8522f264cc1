package unnamed;

import android.content.Context;

/**
 * Builds a LoginInteractor from twelve providers. Every get() call constructs a new instance.
 */
public final class LoginInteractorFactory  implements Factory<LoginInteractor> {
  public final Provider3<EventBus> eventBusProvider;

  /**
   * Supplies the EventReporter that becomes the interactor's second argument.
   */
  public final Provider3<EventReporter> executorProvider;

  public final Provider3<Context> contextProvider;

  public final Provider3<LoginUseCase2> loginUseCaseProvider;

  public final Provider3<LogoutUseCase> logoutUseCaseProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public final Provider3<ItemHolder> lastLoginLocalDataStoreProvider;

  public final Provider3<ReDownloadedMyUtaInfoWorker> resetReDownloadMyUtaInfoUseCaseProvider;

  public final Provider3<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  public final Provider3<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider3<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider;

  public LoginInteractorFactory(Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider, Provider3<Context> contextProvider,
      Provider3<LoginUseCase2> loginUseCaseProvider,
      Provider3<LogoutUseCase> logoutUseCaseProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider3<ItemHolder> lastLoginLocalDataStoreProvider,
      Provider3<ReDownloadedMyUtaInfoWorker> resetReDownloadMyUtaInfoUseCaseProvider,
      Provider3<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider3<UserProfileRepository> userProfileRepositoryProvider,
      Provider3<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.lastLoginLocalDataStoreProvider = lastLoginLocalDataStoreProvider;
    this.resetReDownloadMyUtaInfoUseCaseProvider = resetReDownloadMyUtaInfoUseCaseProvider;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.debugLogInterceptionUseCaseProvider = debugLogInterceptionUseCaseProvider;
  }

  @Override
  public LoginInteractor get() {
    // Event bus, reporter, context, login repository, debug tools store and profile repository are
    // resolved here. The login, logout, profile, last-login, re-download and debug-log providers
    // are passed through unresolved, so the interactor fetches those itself when needed. Argument
    // order must match the LoginInteractor constructor.
    return new LoginInteractor(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), loginUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider.get(), getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCaseProvider, debugToolsLocalDataStoreProvider.get(), userProfileRepositoryProvider.get(), debugLogInterceptionUseCaseProvider) ;
  }

  /**
   * Same as calling the constructor. The arguments keep the constructor's parameter order, so two
   * providers of the same type must not be swapped.
   */
  public static LoginInteractorFactory create(Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider, Provider3<Context> contextProvider,
      Provider3<LoginUseCase2> loginUseCaseProvider,
      Provider3<LogoutUseCase> logoutUseCaseProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider3<ItemHolder> lastLoginLocalDataStoreProvider,
      Provider3<ReDownloadedMyUtaInfoWorker> resetReDownloadMyUtaInfoUseCaseProvider,
      Provider3<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider3<UserProfileRepository> userProfileRepositoryProvider,
      Provider3<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    return new LoginInteractorFactory(eventBusProvider, executorProvider, contextProvider, loginUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider, getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCaseProvider, debugToolsLocalDataStoreProvider, userProfileRepositoryProvider, debugLogInterceptionUseCaseProvider);
  }

  /**
   * Builds from values that are already resolved. The same six dependencies stay as providers,
   * exactly as in get(), so both paths give the interactor the same shape.
   */
  public static LoginInteractor provideInstance(EventBus eventBus, EventReporter executor,
      Context context, Provider3<LoginUseCase2> loginUseCaseProvider,
      Provider3<LogoutUseCase> logoutUseCaseProvider, LoginRepository loginRepository,
      Provider3<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider3<ItemHolder> lastLoginLocalDataStoreProvider,
      Provider3<ReDownloadedMyUtaInfoWorker> resetReDownloadMyUtaInfoUseCase,
      DebugToolsLocalDataStore debugToolsLocalDataStore, UserProfileRepository userProfileRepository,
      Provider3<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    return new LoginInteractor(eventBus, executor, context, loginUseCaseProvider, logoutUseCaseProvider, loginRepository, getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCase, debugToolsLocalDataStore, userProfileRepository, debugLogInterceptionUseCaseProvider) ;
  }
}
