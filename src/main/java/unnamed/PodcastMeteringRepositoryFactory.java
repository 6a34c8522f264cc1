package unnamed;

public final class PodcastMeteringRepositoryFactory
implements Factory<PodcastMeteringRepository> {
    public final Provider3<PodcastMeteringLocalDataSource> localDataSourceProvider;
    public final Provider3<PodcastMeteringRemoteDataSource> remoteDataSourceProvider;

    public PodcastMeteringRepositoryFactory(Provider3<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider, Provider3<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider) {
        this.localDataSourceProvider = podcastMeteringLocalDataSourceProvider;
        this.remoteDataSourceProvider = podcastMeteringRemoteDataSourceProvider;
    }

    public static PodcastMeteringRepositoryFactory create(Provider3<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider, Provider3<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider) {
        return new PodcastMeteringRepositoryFactory(podcastMeteringLocalDataSourceProvider, podcastMeteringRemoteDataSourceProvider);
    }

    public static PodcastMeteringRepository provideRepository(PodcastMeteringLocalDataSource podcastMeteringLocalDataSource, PodcastMeteringRemoteDataSource podcastMeteringRemoteDataSource) {
        return Preconditions3.checkNotNull(PodcastDataModule2.providePodcastMeteringRepository(podcastMeteringLocalDataSource, podcastMeteringRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PodcastMeteringRepository get() {
        return PodcastMeteringRepositoryFactory.provideRepository(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
    }
}
