/*
 * Dagger factory for PodcastMeteringUseCaseImpl. get() fetches a repository from the provider and
 * builds a new use case. create wraps a provider, and newInstance builds a use case directly from
 * a repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository;

public final class PodcastMeteringFactory implements Factory<PodcastMeteringUseCaseImpl> {
  public final Provider<PodcastMeteringRepository> podcastMeteringRepositoryProvider;

  public PodcastMeteringFactory(
      Provider<PodcastMeteringRepository> podcastMeteringRepositoryProvider) {
    this.podcastMeteringRepositoryProvider = podcastMeteringRepositoryProvider;
  }

  @Override
  public PodcastMeteringUseCaseImpl get() {
    // Each get() builds a new use case. Whether the repository is shared depends on the provider's
    // own binding.
    return new PodcastMeteringUseCaseImpl(podcastMeteringRepositoryProvider.get());
  }

  public static PodcastMeteringFactory create(
      Provider<PodcastMeteringRepository> podcastMeteringRepositoryProvider) {
    return new PodcastMeteringFactory(podcastMeteringRepositoryProvider);
  }

  public static PodcastMeteringUseCaseImpl newInstance(
      PodcastMeteringRepository podcastMeteringRepository) {
    return new PodcastMeteringUseCaseImpl(podcastMeteringRepository);
  }
}
