package unnamed;

/**
 * Builds a MediaViewModel from six providers. Every get() asks each provider again, so each
 * instance receives whatever the providers return at that moment.
 */
public final class MediaViewModelFactory4 implements Factory<MediaViewModel> {
  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public final Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider;

  public final Provider3<PlaylistRepository3> playlistRepositoryProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;

  /**
   * Despite its name, this provider supplies a TrackEventLog, which fills the last constructor
   * argument.
   */
  public final Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

  public MediaViewModelFactory4(Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider,
      Provider3<PlaylistRepository3> playlistRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public MediaViewModel get() {
    // Argument order must match newInstance and the MediaViewModel constructor. The two playlist
    // dependencies differ only by type, so a swap shows up as a type error rather than a silent
    // mix-up.
    return newInstance(mediaRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and adds no checks of its own.
   */
  public static MediaViewModelFactory4 create(
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider,
      Provider3<PlaylistRepository3> playlistRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    return new MediaViewModelFactory4(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static MediaViewModel newInstance(MediaRepository mediaRepository,
      PlaylistDataSource selectPlaylistRepository, PlaylistRepository3 playlistRepository,
      LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository,
      TrackEventLog reDownloadedMyUtaInfoRepository) {
    return new MediaViewModel(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}
