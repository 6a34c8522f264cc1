package unnamed;

/**
 * Builds a LocalPlaylistDetailViewDataUseCase from six repository providers.
 */
public final class SyncRepositoryFactory implements Factory<LocalPlaylistDetailViewDataUseCase> {
  public final Provider3<PlaylistRepository3> myLocalPlaylistRepositoryProvider;

  /**
   * The Range2 provider fills the use case's play-mode repository slot.
   */
  public final Provider3<Range2> playModeRepositoryProvider;

  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SyncRepositoryFactory(
      Provider3<PlaylistRepository3> myLocalPlaylistRepositoryProvider,
      Provider3<Range2> playModeRepositoryProvider,
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.myLocalPlaylistRepositoryProvider = myLocalPlaylistRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  public static SyncRepositoryFactory create(
      Provider3<PlaylistRepository3> myLocalPlaylistRepositoryProvider,
      Provider3<Range2> playModeRepositoryProvider,
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new SyncRepositoryFactory(
        myLocalPlaylistRepositoryProvider,
        playModeRepositoryProvider,
        mediaRepositoryProvider,
        loginRepositoryProvider,
        reDownloadedMyUtaInfoRepositoryProvider,
        downloadingSongRepositoryProvider);
  }

  /**
   * Arguments go to the use case constructor by position, so this order must match its parameter
   * order exactly.
   */
  public static LocalPlaylistDetailViewDataUseCase newInstance(
      PlaylistRepository3 myLocalPlaylistRepository, Range2 playModeRepository, MediaRepository mediaRepository, LoginRepository loginRepository, ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository, DownloadingSongRepository downloadingSongRepository) {
    return new LocalPlaylistDetailViewDataUseCase(myLocalPlaylistRepository, playModeRepository, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, downloadingSongRepository);
  }

  @Override
  public LocalPlaylistDetailViewDataUseCase get() {
    return newInstance(
        myLocalPlaylistRepositoryProvider.get(), playModeRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }
}
