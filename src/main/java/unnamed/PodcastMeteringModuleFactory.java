package unnamed;

/**
 * Each get() produces a new data source through the module. No instance is cached here.
 */
public final class PodcastMeteringModuleFactory implements TC0<PodcastMeteringRemoteDataSource> {
  public final PodcastDataModule2.Factory module;
  public final Provider2<PodcastMeteringApiClient> podcastMeteringApiClientProvider;

  public PodcastMeteringModuleFactory(PodcastDataModule2.Factory module,
                                      Provider2<PodcastMeteringApiClient> podcastMeteringApiClientProvider) {
    this.module = module;
    this.podcastMeteringApiClientProvider = podcastMeteringApiClientProvider;
  }

  /**
   * This is the same as calling the constructor. It keeps both arguments without any check.
   */
  public static PodcastMeteringModuleFactory create(PodcastDataModule2.Factory module, Provider2<PodcastMeteringApiClient> podcastMeteringApiClientProvider) {
    return new PodcastMeteringModuleFactory(module, podcastMeteringApiClientProvider);
  }

  public static PodcastMeteringRemoteDataSource provideMeteringApi(PodcastDataModule2.Factory instance, PodcastMeteringApiClient podcastMeteringApiClient) {
    return FL2.c(instance.newPodcastMeteringRemoteDataSource(podcastMeteringApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastMeteringRemoteDataSource get() {
    // A client is taken from its provider on every get() and handed to the module to build the
    // data source.
    return provideMeteringApi(module, podcastMeteringApiClientProvider.get());
  }
}
