package unnamed;

/**
 * Builds ReDownloadMyUtaEventHandler. syncReDownloadMyUtaWithFavoriteUseCaseProvider is declared
 * as supplying a LikeTrackWorker, and that type is what reaches the handler.
 */
public final class ReDownloadSyncFactory implements Factory<ReDownloadMyUtaEventHandler> {
  public final Provider2<EventBus> eventBusProvider;

  public final Provider2<Executor2> executorProvider;

  public final Provider2<LoginRepository> loginRepositoryProvider;

  public final Provider2<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider;

  public final Provider2<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider;

  public final Provider2<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider;

  public final Provider2<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider;

  public final Provider2<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks and nothing resolved.
   */
  public ReDownloadSyncFactory(Provider2<EventBus> eventBusProvider,
      Provider2<Executor2> executorProvider, Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
      Provider2<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
      Provider2<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider,
      Provider2<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider,
      Provider2<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.addReDownloadedMyUtaInfoUseCaseProvider = addReDownloadedMyUtaInfoUseCaseProvider;
    this.syncReDownloadMyUtaWithFavoriteUseCaseProvider = syncReDownloadMyUtaWithFavoriteUseCaseProvider;
    this.syncReDownloadMyUtaWithHistoryUseCaseProvider = syncReDownloadMyUtaWithHistoryUseCaseProvider;
    this.syncReDownloadMyUtaWithPlaylistUseCaseProvider = syncReDownloadMyUtaWithPlaylistUseCaseProvider;
    this.checkIsReDownloadMyUtaUseCaseProvider = checkIsReDownloadMyUtaUseCaseProvider;
  }

  @Override
  public ReDownloadMyUtaEventHandler get() {
    // Only the event bus, executor and login repository are resolved here. The five use case
    // providers are passed unresolved, so the handler decides when, and how often, those use cases
    // are obtained. Resolving them here would change that timing.
    return newInstance(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), addReDownloadedMyUtaInfoUseCaseProvider, syncReDownloadMyUtaWithFavoriteUseCaseProvider, syncReDownloadMyUtaWithHistoryUseCaseProvider, syncReDownloadMyUtaWithPlaylistUseCaseProvider, checkIsReDownloadMyUtaUseCaseProvider);
  }

  public static ReDownloadSyncFactory create(Provider2<EventBus> eventBusProvider,
      Provider2<Executor2> executorProvider, Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
      Provider2<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
      Provider2<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider,
      Provider2<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider,
      Provider2<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider) {
    return new ReDownloadSyncFactory(eventBusProvider, executorProvider, loginRepositoryProvider, addReDownloadedMyUtaInfoUseCaseProvider, syncReDownloadMyUtaWithFavoriteUseCaseProvider, syncReDownloadMyUtaWithHistoryUseCaseProvider, syncReDownloadMyUtaWithPlaylistUseCaseProvider, checkIsReDownloadMyUtaUseCaseProvider);
  }

  /**
   * The first three arguments are instances and the last five are providers. The order must match
   * the handler constructor.
   */
  public static ReDownloadMyUtaEventHandler newInstance(EventBus eventBus,
      Executor2 executor, LoginRepository loginRepository,
      Provider2<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
      Provider2<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
      Provider2<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider,
      Provider2<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider,
      Provider2<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCase) {
    return new ReDownloadMyUtaEventHandler(eventBus, executor, loginRepository, addReDownloadedMyUtaInfoUseCaseProvider, syncReDownloadMyUtaWithFavoriteUseCaseProvider, syncReDownloadMyUtaWithHistoryUseCaseProvider, syncReDownloadMyUtaWithPlaylistUseCaseProvider, checkIsReDownloadMyUtaUseCase);
  }
}
