package unnamed;

/**
 * Builds a new MyUtaManagementViewModel on every get().
 */
public final class MyUtaViewModelFactory2 implements Factory<MyUtaManagementViewModel> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<EventReporter> executorProvider;

  public final Provider3<NetworkInteractor> networkInteractorProvider;

  public final Provider3<AppPreferences> systemPreferenceProvider;

  public final Provider3<MyUtaRepository> myUtaRepositoryProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider;

  public MyUtaViewModelFactory2(
      Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider,
      Provider3<NetworkInteractor> networkInteractorProvider,
      Provider3<AppPreferences> systemPreferenceProvider,
      Provider3<MyUtaRepository> myUtaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.myUtaRepositoryProvider = myUtaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getMyUtaUIUseCaseProvider = getMyUtaUIUseCaseProvider;
  }

  @Override
  public MyUtaManagementViewModel get() {
    // The use case is passed as its provider, not resolved here, so resolving it is left to the
    // view model.
    return newInstance(
        eventBusProvider.get(),
        executorProvider.get(),
        networkInteractorProvider.get(),
        systemPreferenceProvider.get(),
        myUtaRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        getMyUtaUIUseCaseProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MyUtaViewModelFactory2 create(
      Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider,
      Provider3<NetworkInteractor> networkInteractorProvider,
      Provider3<AppPreferences> systemPreferenceProvider,
      Provider3<MyUtaRepository> myUtaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<GetMyUtaUIUseCase> getMyUtaUIUseCaseProvider) {
    return new MyUtaViewModelFactory2(
        eventBusProvider,
        executorProvider,
        networkInteractorProvider,
        systemPreferenceProvider,
        myUtaRepositoryProvider,
        loginRepositoryProvider,
        getMyUtaUIUseCaseProvider);
  }

  /**
   * The last parameter stays a provider, while all the others are resolved instances.
   */
  public static MyUtaManagementViewModel newInstance(EventBus bus, EventReporter executor,
      NetworkInteractor networkInteractor, AppPreferences systemPreference,
      MyUtaRepository myUtaRepository, LoginRepository loginRepository,
      Provider3<GetMyUtaUIUseCase> getMyUtaUIUseCase) {
    return new MyUtaManagementViewModel(bus, executor, networkInteractor, systemPreference, myUtaRepository, loginRepository, getMyUtaUIUseCase);
  }
}
