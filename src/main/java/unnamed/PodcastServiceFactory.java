package unnamed;

public final class PodcastServiceFactory implements TC0<PodcastService> {
  public final PodcastModule module;

  public final Provider3<ApiService3> podcastApiProvider;

  public final Provider3<ApiParamsBuilder> urlQueryProvider;

  public PodcastServiceFactory(PodcastModule module,
                               Provider3<ApiService3> podcastApiProvider,
                               Provider3<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.podcastApiProvider = podcastApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public PodcastService get() {
    return providePodcastService(module, podcastApiProvider.get(), urlQueryProvider.get());
  }

  public static PodcastServiceFactory create(PodcastModule module,
                                             Provider3<ApiService3> podcastApiProvider,
                                             Provider3<ApiParamsBuilder> urlQueryProvider) {
    return new PodcastServiceFactory(module, podcastApiProvider, urlQueryProvider);
  }

  public static PodcastService providePodcastService(PodcastModule instance,
                                                     ApiService3 podcastApi, ApiParamsBuilder urlQuery) {
    return Preconditions3.checkNotNull(instance.providePodcastApiClient(podcastApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
