package unnamed;

/**
 * Builds a new ArtistDetailUseCase on each get, calling each provider once.
 */
public final class ArtistDetailUseCaseFactory implements Factory<ArtistDetailUseCase> {
  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  /**
   * This provider supplies a TrackEventLog despite its name and feeds the third constructor
   * argument.
   */
  public final Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

  public ArtistDetailUseCaseFactory(Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public ArtistDetailUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static ArtistDetailUseCaseFactory create(Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    return new ArtistDetailUseCaseFactory(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Builds from the given instances. The order must match the constructor: media, then login, then
   * the TrackEventLog.
   */
  public static ArtistDetailUseCase newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository, TrackEventLog reDownloadedMyUtaInfoRepository) {
    return new ArtistDetailUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }
}
