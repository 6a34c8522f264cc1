package unnamed;

/**
 * Holds a provider for each constructor argument. Nothing is resolved until get is called.
 */
public final class SelectPlaylistViewModelFactory implements Factory<SelectPlaylistViewModel> {
  public final Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider;

  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public final Provider3<PlaylistRepository3> playlistRepositoryProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

  public SelectPlaylistViewModelFactory(
      Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider,
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<PlaylistRepository3> playlistRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public SelectPlaylistViewModel get() {
    // Each call reads all six providers in constructor order and builds a new view model.
    return newInstance(selectPlaylistRepositoryProvider.get(), mediaRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no provider is read here.
   */
  public static SelectPlaylistViewModelFactory create(
      Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider,
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<PlaylistRepository3> playlistRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    return new SelectPlaylistViewModelFactory(selectPlaylistRepositoryProvider, mediaRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Builds the view model from values already in hand, without any provider.
   */
  public static SelectPlaylistViewModel newInstance(
      PlaylistDataSource selectPlaylistRepository, MediaRepository mediaRepository,
      PlaylistRepository3 playlistRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository,
      TrackEventLog reDownloadedMyUtaInfoRepository) {
    return new SelectPlaylistViewModel(selectPlaylistRepository, mediaRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}
