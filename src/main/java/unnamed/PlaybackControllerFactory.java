package unnamed;

/**
 * Builds a new HistorySongViewModel on every get(); this factory does not cache instances. Each
 * field holds one provider, and its generic type shows what that provider yields.
 */
public final class PlaybackControllerFactory implements Factory<HistorySongViewModel> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<EventReporter> executorProvider;

  public final Provider3<ModuleCallback> analysisPlayTrackInfoRepositoryProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<MediaManager> mediaManagerProvider;

  public final Provider3<PermissionManager> permissionManagerProvider;

  public final Provider3<NetworkInteractor> networkInteractorProvider;

  public final Provider3<StoragePermissionChecker> checkUIPermissionUseCaseProvider;

  public final Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider;

  public final Provider3<EncryptedSongPlayer> deleteStreamHistoryTrackUseCaseProvider;

  public final Provider3<TrackActionTask> getHistorySongContextMenuUseCaseProvider;

  public final Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider;

  public final Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider;

  public final Provider3<HistoryTracksViewModel> getHistoryTracksUseCaseProvider;

  public final Provider3<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider;

  public final Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider;

  public final Provider3<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider;

  public final Provider3<MiddlePlayer> nowPlayingMiddlePlayerProvider;

  /**
   * All eighteen providers are stored as given. None are resolved here, so building the factory
   * creates no dependencies.
   */
  public PlaybackControllerFactory(Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider,
      Provider3<ModuleCallback> analysisPlayTrackInfoRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaManager> mediaManagerProvider,
      Provider3<PermissionManager> permissionManagerProvider,
      Provider3<NetworkInteractor> networkInteractorProvider,
      Provider3<StoragePermissionChecker> checkUIPermissionUseCaseProvider,
      Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
      Provider3<EncryptedSongPlayer> deleteStreamHistoryTrackUseCaseProvider,
      Provider3<TrackActionTask> getHistorySongContextMenuUseCaseProvider,
      Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
      Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
      Provider3<HistoryTracksViewModel> getHistoryTracksUseCaseProvider,
      Provider3<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
      Provider3<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider,
      Provider3<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.deleteStreamHistoryTrackUseCaseProvider = deleteStreamHistoryTrackUseCaseProvider;
    this.getHistorySongContextMenuUseCaseProvider = getHistorySongContextMenuUseCaseProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.getHistoryTracksUseCaseProvider = getHistoryTracksUseCaseProvider;
    this.playSingleLocalTrackUseCaseProvider = playSingleLocalTrackUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
    this.updateHistoryTracksTrackInfoUseCaseProvider = updateHistoryTracksTrackInfoUseCaseProvider;
    this.nowPlayingMiddlePlayerProvider = nowPlayingMiddlePlayerProvider;
  }

  @Override
  public HistorySongViewModel get() {
    // Seven providers before the last one are resolved on each call, and so is
    // nowPlayingMiddlePlayerProvider. The ten providers in between are handed over unresolved, so
    // those objects are only created when the view model calls get() on them. The argument order
    // must match newInstance.
    return newInstance(eventBusProvider.get(), executorProvider.get(), analysisPlayTrackInfoRepositoryProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), permissionManagerProvider.get(), networkInteractorProvider.get(), checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider, nowPlayingMiddlePlayerProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor. The provider order is the same as in
   * the constructor.
   */
  public static PlaybackControllerFactory create(Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider,
      Provider3<ModuleCallback> analysisPlayTrackInfoRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaManager> mediaManagerProvider,
      Provider3<PermissionManager> permissionManagerProvider,
      Provider3<NetworkInteractor> networkInteractorProvider,
      Provider3<StoragePermissionChecker> checkUIPermissionUseCaseProvider,
      Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
      Provider3<EncryptedSongPlayer> deleteStreamHistoryTrackUseCaseProvider,
      Provider3<TrackActionTask> getHistorySongContextMenuUseCaseProvider,
      Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
      Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
      Provider3<HistoryTracksViewModel> getHistoryTracksUseCaseProvider,
      Provider3<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
      Provider3<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider,
      Provider3<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
    return new PlaybackControllerFactory(eventBusProvider, executorProvider, analysisPlayTrackInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, permissionManagerProvider, networkInteractorProvider, checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider, nowPlayingMiddlePlayerProvider);
  }

  /**
   * Takes resolved instances for the eager dependencies and raw providers for the lazy ones.
   * Changing which dependency is eager means changing this signature, the call in get(), and the
   * view model constructor together.
   */
  public static HistorySongViewModel newInstance(EventBus eventBus, EventReporter executor,
      ModuleCallback analysisPlayTrackInfoRepository, LoginRepository loginRepository,
      MediaManager mediaManager, PermissionManager permissionManager,
      NetworkInteractor networkInteractor,
      Provider3<StoragePermissionChecker> checkUIPermissionUseCaseProvider,
      Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
      Provider3<EncryptedSongPlayer> deleteStreamHistoryTrackUseCaseProvider,
      Provider3<TrackActionTask> getHistorySongContextMenuUseCaseProvider,
      Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
      Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
      Provider3<HistoryTracksViewModel> getHistoryTracksUseCaseProvider,
      Provider3<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
      Provider3<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider,
      MiddlePlayer nowPlayingMiddlePlayer) {
    // The arguments are forwarded in declaration order without any checks, so null inputs reach
    // the view model unchanged.
    return new HistorySongViewModel(eventBus, executor, analysisPlayTrackInfoRepository, loginRepository, mediaManager, permissionManager, networkInteractor, checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider, nowPlayingMiddlePlayer);
  }
}
