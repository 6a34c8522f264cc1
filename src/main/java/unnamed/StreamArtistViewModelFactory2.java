package unnamed;

/**
 * Every get() resolves all five providers in field order and builds a new StreamArtistViewModel.
 * Whether the repositories are shared between view models depends only on how each provider scopes
 * its instances.
 */
public final class StreamArtistViewModelFactory2 implements Factory<StreamArtistViewModel> {
  public final Provider2<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider;

  public final Provider2<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  public final Provider2<LoginRepository> loginRepositoryProvider;

  public final Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final Provider2<MediaRepository> mediaRepositoryProvider;

  public StreamArtistViewModelFactory2(
      Provider2<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider2<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider2<MediaRepository> mediaRepositoryProvider) {
    this.streamArtistPlaylistRepositoryProvider = streamArtistPlaylistRepositoryProvider;
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static StreamArtistViewModelFactory2 create(
      Provider2<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider2<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider2<MediaRepository> mediaRepositoryProvider) {
    return new StreamArtistViewModelFactory2(streamArtistPlaylistRepositoryProvider, streamArtistSongRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * For callers that already hold the repositories. The argument order must match the
   * StreamArtistViewModel constructor.
   */
  public static StreamArtistViewModel newInstance(
      StreamArtistPlaylistRepository streamArtistPlaylistRepository,
      StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository) {
    return new StreamArtistViewModel(streamArtistPlaylistRepository, streamArtistSongRepository, loginRepository, downloadingSongRepository, mediaRepository);
  }

  @Override
  public StreamArtistViewModel get() {
    // Must pass the same arguments, in the same order, as newInstance, so both paths build the
    // view model the same way.
    return new StreamArtistViewModel(streamArtistPlaylistRepositoryProvider.get(), streamArtistSongRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get());
  }
}
