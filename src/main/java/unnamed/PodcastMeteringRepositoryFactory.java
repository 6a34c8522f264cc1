/*
 * Dagger factory that builds a PodcastMeteringRepository from a local and a remote data source. It
 * delegates to PodcastDataModule2.providePodcastMeteringRepository and refuses a null result. get
 * resolves both providers on every call, so instance reuse depends on how the component scopes
 * this binding and its inputs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository;

public final class PodcastMeteringRepositoryFactory
implements Factory<PodcastMeteringRepository> {
    public final Provider<PodcastMeteringLocalDataSource> localDataSourceProvider;
    public final Provider<PodcastMeteringRemoteDataSource> remoteDataSourceProvider;

    /**
     * The parameters keep the local-then-remote order that create and provideRepository also use;
     * only the field names are shorter.
     */
    public PodcastMeteringRepositoryFactory(Provider<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider, Provider<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider) {
        this.localDataSourceProvider = podcastMeteringLocalDataSourceProvider;
        this.remoteDataSourceProvider = podcastMeteringRemoteDataSourceProvider;
    }

    public static PodcastMeteringRepositoryFactory create(Provider<PodcastMeteringLocalDataSource> podcastMeteringLocalDataSourceProvider, Provider<PodcastMeteringRemoteDataSource> podcastMeteringRemoteDataSourceProvider) {
        return new PodcastMeteringRepositoryFactory(podcastMeteringLocalDataSourceProvider, podcastMeteringRemoteDataSourceProvider);
    }

    public static PodcastMeteringRepository provideRepository(PodcastMeteringLocalDataSource podcastMeteringLocalDataSource, PodcastMeteringRemoteDataSource podcastMeteringRemoteDataSource) {
        // Preconditions.checkNotNull turns a null from the module method into a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(PodcastDataModule2.providePodcastMeteringRepository(podcastMeteringLocalDataSource, podcastMeteringRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PodcastMeteringRepository get() {
        // The local source is resolved before the remote one; if either provider throws, the
        // module method is never called.
        return PodcastMeteringRepositoryFactory.provideRepository(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
    }
}
