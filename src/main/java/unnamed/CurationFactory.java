package unnamed;

/**
 * Factory for CurationPlaylistViewModel. Each get() call builds a new view model from the five
 * providers.
 */
public final class CurationFactory implements Factory<CurationPlaylistViewModel> {

  public final Provider3<EventReporter> executorProvider;
  public final Provider3<EventBus> eventBusProvider;
  public final Provider3<CurationListViewModel> curationUiDataUseCaseProvider;
  public final Provider3<NetworkInteractor> networkInteractorProvider;
  public final Provider3<LoginRepository> loginRepositoryProvider;

  public CurationFactory(
      Provider3<EventReporter> executorProvider,
      Provider3<EventBus> eventBusProvider,
      Provider3<CurationListViewModel> getCurationUIDataUseCaseProvider,
      Provider3<NetworkInteractor> networkInteractorProvider,
      Provider3<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.curationUiDataUseCaseProvider = getCurationUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public CurationPlaylistViewModel get() {
    // Four providers are resolved here. curationUiDataUseCaseProvider is passed on unresolved, so
    // the view model decides when, and how often, to call its get().
    return newInstance(
        executorProvider.get(),
        eventBusProvider.get(),
        curationUiDataUseCaseProvider,
        networkInteractorProvider.get(),
        loginRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static CurationFactory create(
      Provider3<EventReporter> executorProvider,
      Provider3<EventBus> eventBusProvider,
      Provider3<CurationListViewModel> getCurationUIDataUseCaseProvider,
      Provider3<NetworkInteractor> networkInteractorProvider,
      Provider3<LoginRepository> loginRepositoryProvider) {
    return new CurationFactory(
        executorProvider,
        eventBusProvider,
        getCurationUIDataUseCaseProvider,
        networkInteractorProvider,
        loginRepositoryProvider);
  }

  /**
   * Builds directly from already-resolved dependencies. The curation argument stays a provider, as
   * in get().
   */
  public static CurationPlaylistViewModel newInstance(
      EventReporter executor,
      EventBus eventBus,
      Provider3<CurationListViewModel> getCurationUIDataUseCaseProvider,
      NetworkInteractor networkInteractor,
      LoginRepository loginRepository) {
    return new CurationPlaylistViewModel(
        executor,
        eventBus,
        getCurationUIDataUseCaseProvider,
        networkInteractor,
        loginRepository);
  }
}
