package unnamed;

/**
 * Builds a PlayerViewModel from eight providers. Each get() resolves every provider again, so
 * whether a dependency is shared is decided by the provider's scope, not here.
 */
public final class PlayerViewModelFactory2 implements Factory<PlayerViewModel> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<MiddlePlayer2> middlePlayerProvider;

  public final Provider3<CurrentItemHolder> seedSongRepositoryProvider;

  public final Provider3<SelectionSlots> repeatModeRepositoryProvider;

  public final Provider3<Range2> playModeRepositoryProvider;

  public final Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  public final Provider3<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider;

  public PlayerViewModelFactory2(Provider3<EventBus> eventBusProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<MiddlePlayer2> middlePlayerProvider,
      Provider3<CurrentItemHolder> seedSongRepositoryProvider,
      Provider3<SelectionSlots> repeatModeRepositoryProvider,
      Provider3<Range2> playModeRepositoryProvider,
      Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider3<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.middlePlayerProvider = middlePlayerProvider;
    this.seedSongRepositoryProvider = seedSongRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.playStreamPlaylistUseCaseProvider = playStreamPlaylistUseCaseProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Nothing is cached between calls. Every call returns a new view model.
    return newInstance(eventBusProvider.get(), loginRepositoryProvider.get(), middlePlayerProvider.get(), seedSongRepositoryProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get(), playStreamPlaylistUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It keeps generated wiring from
   * calling the constructor directly.
   */
  public static PlayerViewModelFactory2 create(Provider3<EventBus> eventBusProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<MiddlePlayer2> middlePlayerProvider,
      Provider3<CurrentItemHolder> seedSongRepositoryProvider,
      Provider3<SelectionSlots> repeatModeRepositoryProvider,
      Provider3<Range2> playModeRepositoryProvider,
      Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider3<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider) {
    return new PlayerViewModelFactory2(eventBusProvider, loginRepositoryProvider, middlePlayerProvider, seedSongRepositoryProvider, repeatModeRepositoryProvider, playModeRepositoryProvider, playlistBehaviorUseCaseProvider, playStreamPlaylistUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * The argument order must match the PlayerViewModel constructor.
   */
  public static PlayerViewModel newInstance(EventBus eventBus, LoginRepository loginRepository,
      MiddlePlayer2 middlePlayer, CurrentItemHolder seedSongRepository,
      SelectionSlots repeatModeRepository, Range2 playModeRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase,
      PlayStreamPlaylistUseCase playStreamPlaylistUseCase) {
    return new PlayerViewModel(eventBus, loginRepository, middlePlayer, seedSongRepository, repeatModeRepository, playModeRepository, playlistBehaviorUseCase, playStreamPlaylistUseCase);
  }
}
