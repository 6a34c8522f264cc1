/*
 * A Dagger factory that builds an IsDownloadedChannelUseCase from a login repository, a media
 * repository, a media search service and a downloading song repository. Every get call creates a
 * new use case. Three dependencies are fetched from their providers at once, while the search
 * service is wrapped in a lazy handle. The static helper builds the same object from dependencies
 * that are already resolved.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class LibraryViewModelFactory implements Factory<IsDownloadedChannelUseCase> {
    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public final Provider<MediaSearchService> channelRepositoryProvider;

    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public LibraryViewModelFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<MediaSearchService> channelRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    }

    public static LibraryViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<MediaSearchService> channelRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
        return new LibraryViewModelFactory(loginRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider, downloadingSongRepositoryProvider);
    }

    /**
     * Takes the search service as a Lazy, matching what get passes, so callers outside the graph
     * must wrap it themselves.
     */
    public static IsDownloadedChannelUseCase createWithRepositories(LoginRepository loginRepository, MediaRepository mediaRepository, Lazy<MediaSearchService> channelRepository, DownloadingSongRepository downloadingSongRepository) {
        return new IsDownloadedChannelUseCase(loginRepository, mediaRepository, channelRepository, downloadingSongRepository);
    }

    @Override
    public IsDownloadedChannelUseCase get() {
        // DoubleCheck.lazy defers the search service provider until the use case first calls get
        // on it, then caches that instance for this use case only. Each new use case therefore
        // resolves it again at most once.
        return new IsDownloadedChannelUseCase(this.loginRepositoryProvider.get(), this.mediaRepositoryProvider.get(), DoubleCheck.lazy(this.channelRepositoryProvider), this.downloadingSongRepositoryProvider.get());
    }
}
