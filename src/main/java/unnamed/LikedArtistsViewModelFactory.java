package unnamed;

/**
 * Factory for LikedArtistsViewModel. Every get() builds a new instance and pulls fresh values from
 * four of the providers.
 */
public final class LikedArtistsViewModelFactory implements TC0<LikedArtistsViewModel> {
  public final ZQ2<EventBus> eventBusProvider;

  public final ZQ2<EventReporter> executorProvider;

  public final ZQ2<NetworkInteractor> networkInteractorProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<FavoriteArtistsPresenter> getAllLikedArtistsUseCaseProvider;

  public LikedArtistsViewModelFactory(ZQ2<EventBus> eventBusProvider,
      ZQ2<EventReporter> executorProvider, ZQ2<NetworkInteractor> networkInteractorProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<FavoriteArtistsPresenter> getAllLikedArtistsUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getAllLikedArtistsUseCaseProvider = getAllLikedArtistsUseCaseProvider;
  }

  public static LikedArtistsViewModelFactory create(ZQ2<EventBus> eventBusProvider,
      ZQ2<EventReporter> executorProvider, ZQ2<NetworkInteractor> networkInteractorProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<FavoriteArtistsPresenter> getAllLikedArtistsUseCaseProvider) {
    return new LikedArtistsViewModelFactory(eventBusProvider, executorProvider,
            networkInteractorProvider, loginRepositoryProvider,
            getAllLikedArtistsUseCaseProvider);
  }

  /**
   * Takes resolved values, so this can build a view model without going through the providers.
   */
  public static LikedArtistsViewModel newInstance(EventBus eventBus, EventReporter executor,
      NetworkInteractor networkInteractor, LoginRepository loginRepository,
      ZQ2<FavoriteArtistsPresenter> getAllLikedArtistsUseCaseProvider) {
    return new LikedArtistsViewModel(eventBus, executor, networkInteractor, loginRepository, getAllLikedArtistsUseCaseProvider);
  }

  @Override
  public LikedArtistsViewModel get() {
    // The first four providers are resolved on each call. The last is passed on unresolved, so the
    // view model decides when, or whether, to call get() on it.
    return newInstance(eventBusProvider.get(), executorProvider.get(), networkInteractorProvider.get(), loginRepositoryProvider.get(), getAllLikedArtistsUseCaseProvider);
  }
}
