package unnamed;

/**
 * Builds WeeklyUIDataViewModel from seven providers. Every get() returns a new view model, so any
 * caching or scoping belongs to the providers that are passed in.
 */
public final class ViewModelFactory5 implements Factory<WeeklyUIDataViewModel> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<EventReporter> executorProvider;

  public final Provider3<RemoteFetchTask> getThisWeekUIDataUseCaseProvider;

  public final Provider3<LoginPresenter> getLastWeekUIDataUseCaseProvider;

  public final Provider3<NetworkInteractor> networkInteractorProvider;

  public final Provider3<MediaManager> mediaManagerProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public ViewModelFactory5(
      Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider,
      Provider3<RemoteFetchTask> getThisWeekUIDataUseCaseProvider,
      Provider3<LoginPresenter> getLastWeekUIDataUseCaseProvider,
      Provider3<NetworkInteractor> networkInteractorProvider,
      Provider3<MediaManager> mediaManagerProvider,
      Provider3<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.getThisWeekUIDataUseCaseProvider = getThisWeekUIDataUseCaseProvider;
    this.getLastWeekUIDataUseCaseProvider = getLastWeekUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * The other five providers are resolved on every call, in constructor argument order. The two
   * use-case providers are passed through untouched, so get() never calls them itself.
   */
  @Override
  public WeeklyUIDataViewModel get() {
    // The weekly data use cases are handed over as providers, not as instances.
    return new WeeklyUIDataViewModel(eventBusProvider.get(), executorProvider.get(), getThisWeekUIDataUseCaseProvider, getLastWeekUIDataUseCaseProvider, networkInteractorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the providers without calling them or checking
   * them for null.
   */
  public static ViewModelFactory5 create(
      Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider,
      Provider3<RemoteFetchTask> getThisWeekUIDataUseCaseProvider,
      Provider3<LoginPresenter> getLastWeekUIDataUseCaseProvider,
      Provider3<NetworkInteractor> networkInteractorProvider,
      Provider3<MediaManager> mediaManagerProvider,
      Provider3<LoginRepository> loginRepositoryProvider) {
    return new ViewModelFactory5(eventBusProvider, executorProvider, getThisWeekUIDataUseCaseProvider, getLastWeekUIDataUseCaseProvider, networkInteractorProvider, mediaManagerProvider, loginRepositoryProvider);
  }

  /**
   * Builds the view model from values the caller has already resolved and skips any stored
   * providers. The two use cases still go in as providers.
   */
  public static WeeklyUIDataViewModel newInstance(EventBus eventBus, EventReporter executor,
      Provider3<RemoteFetchTask> getThisWeekUIDataUseCaseProvider,
      Provider3<LoginPresenter> getLastWeekUIDataUseCaseProvider,
      NetworkInteractor networkInteractor, MediaManager mediaManager,
      LoginRepository loginRepository) {
    return new WeeklyUIDataViewModel(eventBus, executor, getThisWeekUIDataUseCaseProvider, getLastWeekUIDataUseCaseProvider, networkInteractor, mediaManager, loginRepository);
  }
}
