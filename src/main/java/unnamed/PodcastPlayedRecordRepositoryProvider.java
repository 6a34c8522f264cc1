/*
 * Dagger factory that builds a PlaylistRepository from a PodcastPlayedRecordLocalDataSource by
 * delegating to PodcastDataModule2.providePodcastPlayedRecordRepository. Each get call fetches the
 * data source from its provider and asks the module again, so the factory keeps no repository of
 * its own. A null from the module raises a NullPointerException with the provides-method message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordLocalDataSource;

public final class PodcastPlayedRecordRepositoryProvider implements Factory<PlaylistRepository> {
  public final Provider<PodcastPlayedRecordLocalDataSource> localDataSourceProvider;

  public PodcastPlayedRecordRepositoryProvider(
      Provider<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider) {
    this.localDataSourceProvider = podcastPlayedRecordLocalDataSourceProvider;
  }

  public static PodcastPlayedRecordRepositoryProvider create(
      Provider<PodcastPlayedRecordLocalDataSource> podcastPlayedRecordLocalDataSourceProvider) {
    return new PodcastPlayedRecordRepositoryProvider(podcastPlayedRecordLocalDataSourceProvider);}

  /**
   * Static entry point for callers that already hold a data source, so the provider is skipped.
   */
  public static PlaylistRepository providePodcastPlayedRecordRepository(
      PodcastPlayedRecordLocalDataSource podcastPlayedRecordLocalDataSource) {
      return Preconditions.checkNotNull(PodcastDataModule2.providePodcastPlayedRecordRepository(podcastPlayedRecordLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");}

  @Override
  public PlaylistRepository get() {
    return providePodcastPlayedRecordRepository(localDataSourceProvider.get());
  }
}
