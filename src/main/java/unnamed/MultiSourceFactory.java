package unnamed;

/**
 * Each get() builds a new PlayStreamPlaylistUseCase from the four providers, so any sharing
 * depends on what the providers return.
 */
public final class MultiSourceFactory implements Factory<PlayStreamPlaylistUseCase> {
  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<MediaSearchService> channelRepositoryProvider;

  public final Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  public final Provider3<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider;

  public MultiSourceFactory(Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<MediaSearchService> channelRepositoryProvider,
      Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider3<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.firstShuffleSongRepositoryProvider = firstShuffleSongRepositoryProvider;
  }

  @Override
  public PlayStreamPlaylistUseCase get() {
    // The argument order must match the PlayStreamPlaylistUseCase constructor: login, channel,
    // playlist wrapper builder, first shuffle song.
    return new PlayStreamPlaylistUseCase(loginRepositoryProvider.get(), channelRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), firstShuffleSongRepositoryProvider.get());
  }

  public static MultiSourceFactory create(Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<MediaSearchService> channelRepositoryProvider,
      Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider3<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider) {
    return new MultiSourceFactory(loginRepositoryProvider, channelRepositoryProvider, playlistWrapperBuilderProvider, firstShuffleSongRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, with no providers involved.
   */
  public static PlayStreamPlaylistUseCase newInstance(LoginRepository loginRepository,
      MediaSearchService channelRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      FirstShuffleSongRepository firstShuffleSongRepository) {
    return new PlayStreamPlaylistUseCase(loginRepository, channelRepository, playlistWrapperBuilder, firstShuffleSongRepository);
  }
}
