package unnamed;

/**
 * Each get() builds a new LoadMediaAction, taking the repository from the provider at that moment.
 */
public final class MediaRepositoryFactory3 implements InstanceFactory<LoadMediaAction> {
  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public MediaRepositoryFactory3(Provider3<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MediaRepositoryFactory3 create(
      Provider3<MediaRepository> mediaRepositoryProvider) {
    return new MediaRepositoryFactory3(mediaRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static LoadMediaAction newInstance(MediaRepository mediaRepository) {
    return new LoadMediaAction(mediaRepository);
  }

  @Override
  public LoadMediaAction get() {
    return newInstance(mediaRepositoryProvider.get());
  }
}
