package unnamed;

public final class RepositoryBundleFactory2 implements TC0<RepositoryBundle> {
  public final ZQ2<PlaylistRepository3> localPlaylistRepositoryProvider;

  public final ZQ2<MediaRepository> mediaRepositoryProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public final ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public RepositoryBundleFactory2(
      ZQ2<PlaylistRepository3> localPlaylistRepositoryProvider,
      ZQ2<MediaRepository> mediaRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  public static RepositoryBundleFactory2 create(
      ZQ2<PlaylistRepository3> localPlaylistRepositoryProvider,
      ZQ2<MediaRepository> mediaRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new RepositoryBundleFactory2(localPlaylistRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider, downloadingSongRepositoryProvider);
  }

  public static RepositoryBundle newInstance(PlaylistRepository3 localPlaylistRepository,
      MediaRepository mediaRepository, LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository,
      DownloadingSongRepository downloadingSongRepository) {
    return new RepositoryBundle(localPlaylistRepository, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, downloadingSongRepository);
  }

  @Override
  public RepositoryBundle get() {
    return newInstance(localPlaylistRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }
}
