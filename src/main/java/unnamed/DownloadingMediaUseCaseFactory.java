package unnamed;

/**
 * Each get() builds a new use case and takes its dependencies from the providers at that moment.
 */
public final class DownloadingMediaUseCaseFactory implements TC0<DownloadingMediaUseCase> {
  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public DownloadingMediaUseCaseFactory(
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public DownloadingMediaUseCase get() {
    // Both providers are queried on every call, and no instance is kept here.
    return newInstance(mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  public static DownloadingMediaUseCaseFactory create(
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new DownloadingMediaUseCaseFactory(mediaRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * This lets callers that already hold both repositories skip the providers.
   */
  public static DownloadingMediaUseCase newInstance(
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository) {
    return new DownloadingMediaUseCase(mediaRepository, downloadingSongRepository);
  }
}
