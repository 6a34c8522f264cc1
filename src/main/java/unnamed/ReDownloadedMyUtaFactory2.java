package unnamed;

public final class ReDownloadedMyUtaFactory2 implements Factory<AlbumDetailUseCase> {
  public final ZQ2<MediaRepository> mediaRepositoryProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public ReDownloadedMyUtaFactory2(ZQ2<MediaRepository> mediaRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  public static ReDownloadedMyUtaFactory2 create(
      ZQ2<MediaRepository> mediaRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new ReDownloadedMyUtaFactory2(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static AlbumDetailUseCase newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new AlbumDetailUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }

  @Override
  public AlbumDetailUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }
}
