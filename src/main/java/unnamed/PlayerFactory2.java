package unnamed;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerFactory2 implements Factory<PlayerManager> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  public final Provider3<SelectionSlots> repeatModeRepositoryProvider;

  public final Provider3<Range2> playModeRepositoryProvider;

  public final Provider3<PlaybackPlayer> middlePlayerProvider;

  public PlayerFactory2(Provider3<EventBus> eventBusProvider,
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider3<SelectionSlots> repeatModeRepositoryProvider,
      Provider3<Range2> playModeRepositoryProvider,
      Provider3<PlaybackPlayer> middlePlayerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.middlePlayerProvider = middlePlayerProvider;
  }

  public static PlayerFactory2 create(Provider3<EventBus> eventBusProvider,
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider3<SelectionSlots> repeatModeRepositoryProvider,
      Provider3<Range2> playModeRepositoryProvider,
      Provider3<PlaybackPlayer> middlePlayerProvider) {
    return new PlayerFactory2(eventBusProvider, mediaRepositoryProvider, loginRepositoryProvider, playlistWrapperBuilderProvider, repeatModeRepositoryProvider, playModeRepositoryProvider, middlePlayerProvider);
  }

  public static PlayerManager newInstance(EventBus eventBus, MediaRepository mediaRepository,
      LoginRepository loginRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      SelectionSlots repeatModeRepository, Range2 playModeRepository,
      PlaybackPlayer middlePlayer) {
    return new PlayerManager(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository, middlePlayer);
  }

  @Override
  public PlayerManager get() {
    return newInstance(eventBusProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get(), middlePlayerProvider.get());
  }
}
