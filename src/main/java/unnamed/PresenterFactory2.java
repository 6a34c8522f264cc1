/*
 * Dagger factory for GetAllLocalAlbumsUiDataUseCase. On each get, it pulls a media repository, a
 * login repository and a TrackEventLog from its three providers and passes them, in that order, to
 * the use case constructor. create wraps the providers, and newInstance builds directly from ready
 * values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class PresenterFactory2 implements Factory<GetAllLocalAlbumsUiDataUseCase> {
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * Supplies the TrackEventLog that becomes the use case's third constructor argument.
     */
    public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

    public PresenterFactory2(Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        super();
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    @Override
    public GetAllLocalAlbumsUiDataUseCase get() {
        // Each call queries every provider again and builds a new use case. Whether the
        // dependencies are shared depends on how the providers are scoped.
        return PresenterFactory2.newInstance(this.mediaRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.reDownloadedMyUtaInfoRepositoryProvider.get());
    }

    public static PresenterFactory2 create(Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        return new PresenterFactory2(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
    }

    public static GetAllLocalAlbumsUiDataUseCase newInstance(MediaRepository mediaRepository, LoginRepository loginRepository, TrackEventLog reDownloadedMyUtaInfoRepository) {
        return new GetAllLocalAlbumsUiDataUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
    }
}
