/*
 * Dagger factory that produces a PodcastMeteringRemoteDataSource by asking the held module
 * instance to build one from an API client. Each get() pulls a client from the provider and calls
 * the module again, with no caching here, and a null result from the module becomes a
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.api.podcastmetering.PodcastMeteringApiClient;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource;

public final class PodcastMeteringModuleFactory implements Factory<PodcastMeteringRemoteDataSource> {
  public final PodcastDataModule2.Factory module;
  public final Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider;

  public PodcastMeteringModuleFactory(PodcastDataModule2.Factory module,
                                      Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider) {
    this.module = module;
    this.podcastMeteringApiClientProvider = podcastMeteringApiClientProvider;
  }

  public static PodcastMeteringModuleFactory create(PodcastDataModule2.Factory module, Provider<PodcastMeteringApiClient> podcastMeteringApiClientProvider) {
    return new PodcastMeteringModuleFactory(module, podcastMeteringApiClientProvider);
  }

  /**
   * Takes the module and client directly, so it can be called without a factory instance; the
   * message is what surfaces if the module returns null.
   */
  public static PodcastMeteringRemoteDataSource provideMeteringApi(PodcastDataModule2.Factory instance, PodcastMeteringApiClient podcastMeteringApiClient) {
    return Preconditions.checkNotNull(instance.newPodcastMeteringRemoteDataSource(podcastMeteringApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastMeteringRemoteDataSource get() {
    // The client provider is asked on every get(), so whether clients are shared depends on how
    // that provider is scoped.
    return provideMeteringApi(module, podcastMeteringApiClientProvider.get());
  }
}
