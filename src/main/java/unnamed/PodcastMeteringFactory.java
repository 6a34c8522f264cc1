package unnamed;

public final class PodcastMeteringFactory implements TC0<PodcastMeteringUseCaseImpl> {
  public final Provider3<PodcastMeteringRepository> podcastMeteringRepositoryProvider;

  public PodcastMeteringFactory(
      Provider3<PodcastMeteringRepository> podcastMeteringRepositoryProvider) {
    this.podcastMeteringRepositoryProvider = podcastMeteringRepositoryProvider;
  }

  @Override
  public PodcastMeteringUseCaseImpl get() {
    return new PodcastMeteringUseCaseImpl(podcastMeteringRepositoryProvider.get());
  }

  public static PodcastMeteringFactory create(
      Provider3<PodcastMeteringRepository> podcastMeteringRepositoryProvider) {
    return new PodcastMeteringFactory(podcastMeteringRepositoryProvider);
  }

  public static PodcastMeteringUseCaseImpl newInstance(
      PodcastMeteringRepository podcastMeteringRepository) {
    return new PodcastMeteringUseCaseImpl(podcastMeteringRepository);
  }
}
