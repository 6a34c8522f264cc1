package unnamed;

/**
 * Yields a PlaylistRepository built from the podcast played-record local source. Each get() builds
 * a new one, and nothing is cached here.
 */
public final class PodcastPlayedRecordRepositoryProvider implements Factory<PlaylistRepository> {
  public final Provider3<PodcastPlayedRecordLocalDataSource> localDataSourceProvider;

  public PodcastPlayedRecordRepositoryProvider(
      Provider3<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider) {
    this.localDataSourceProvider = podcastPlayedRecordLocalDataSourceProvider;
  }

  public static PodcastPlayedRecordRepositoryProvider create(
      Provider3<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider) {
    return new PodcastPlayedRecordRepositoryProvider(podcastPlayedRecordLocalDataSourceProvider);}

  public static PlaylistRepository providePodcastPlayedRecordRepository(
      PodcastPlayedRecordLocalDataSource podcastPlayedRecordLocalDataSource) {
      // A null from the module method fails here with this message instead of being injected.
      return Preconditions3.checkNotNull(PodcastDataModule2.providePodcastPlayedRecordRepository(podcastPlayedRecordLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");}

  @Override
  public PlaylistRepository get() {
    return providePodcastPlayedRecordRepository(localDataSourceProvider.get());
  }
}
