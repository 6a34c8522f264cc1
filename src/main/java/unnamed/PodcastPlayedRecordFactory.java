/*
 * Dagger factory that supplies a ChannelContentRepository by passing a resolved PlaylistRepository
 * to the module's newPodcastPlayedRecordUseCase method. create and the static provide method let
 * callers build or use it without the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PodcastPlayedRecordFactory implements Factory<ChannelContentRepository> {
  public final PodcastDataModule2.Factory module;

  public final Provider<PlaylistRepository> podcastPlayedRecordRepositoryProvider;

  public PodcastPlayedRecordFactory(
      PodcastDataModule2.Factory module,
      Provider<PlaylistRepository> podcastPlayedRecordRepositoryProvider) {
    this.module = module;
    this.podcastPlayedRecordRepositoryProvider = podcastPlayedRecordRepositoryProvider;
  }

  @Override
  public ChannelContentRepository get() {
    return providePodcastPlayedRecordUseCase(module, podcastPlayedRecordRepositoryProvider.get());
  }

  public static PodcastPlayedRecordFactory create(PodcastDataModule2.Factory module,
      Provider<PlaylistRepository> podcastPlayedRecordRepositoryProvider) {
    return new PodcastPlayedRecordFactory(module, podcastPlayedRecordRepositoryProvider);
  }

  public static ChannelContentRepository providePodcastPlayedRecordUseCase(
      PodcastDataModule2.Factory instance, PlaylistRepository podcastPlayedRecordRepository) {
    // A null result from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.newPodcastPlayedRecordUseCase(podcastPlayedRecordRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
