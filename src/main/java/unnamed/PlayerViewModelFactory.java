package unnamed;

/**
 * Each get() reads all five providers again and builds a new PlayerViewModel, so no instance is
 * shared between calls.
 */
public final class PlayerViewModelFactory implements TC0<PlayerViewModel> {
  public final ZQ2<MediaRepository> mediaRepositoryProvider;

  public final ZQ2<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  public final ZQ2<PlaybackController> adPlayRepositoryProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<ResourceRepository> resourceRepositoryProvider;

  public PlayerViewModelFactory(ZQ2<MediaRepository> mediaRepositoryProvider,
      ZQ2<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      ZQ2<PlaybackController> adPlayRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<ResourceRepository> resourceRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.adPlayRepositoryProvider = adPlayRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    return newInstance(mediaRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), adPlayRepositoryProvider.get(), loginRepositoryProvider.get(), resourceRepositoryProvider.get());
  }

  public static PlayerViewModelFactory create(
      ZQ2<MediaRepository> mediaRepositoryProvider,
      ZQ2<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      ZQ2<PlaybackController> adPlayRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<ResourceRepository> resourceRepositoryProvider) {
    return new PlayerViewModelFactory(mediaRepositoryProvider, playlistWrapperBuilderProvider, adPlayRepositoryProvider, loginRepositoryProvider, resourceRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through the
   * providers. Arguments follow the constructor's order.
   */
  public static PlayerViewModel newInstance(MediaRepository mediaRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder, PlaybackController adPlayRepository,
      LoginRepository loginRepository, ResourceRepository resourceRepository) {
    return new PlayerViewModel(mediaRepository, playlistWrapperBuilder, adPlayRepository, loginRepository, resourceRepository);
  }
}
