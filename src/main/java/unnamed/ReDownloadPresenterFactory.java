/*
 * Dagger factory that builds a GetTracksUseCase from four injected providers. get() resolves each
 * provider and passes the results to newInstance, which calls the use case constructor. create()
 * is the static way to build the factory, and newInstance also lets callers build the use case
 * directly from instances they already hold. The object produced is a GetTracksUseCase.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase;

public final class ReDownloadPresenterFactory implements Factory<GetTracksUseCase> {
    /**
     * Providers are held unresolved; nothing is fetched from any of them until get() runs.
     */
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

    /**
     * The order is the same here, in create and in newInstance: media, re-downloaded MyUta info,
     * login, downloading song. Each parameter has a distinct type, so a call with the arguments
     * out of order does not compile.
     */
    public ReDownloadPresenterFactory(Provider<MediaRepository> mediaRepositoryProvider,
                                      Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider,
                                      Provider<LoginRepository> loginRepositoryProvider,
                                      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.reDownloadMyUtaRepositoryProvider = reDownloadMyUtaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    }

    @Override
    public GetTracksUseCase get() {
        // Each call resolves all four providers again and builds a new use case; whether the same
        // repository instances come back depends on how each provider is scoped.
        return newInstance(this.mediaRepositoryProvider.get(), this.reDownloadMyUtaRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get());
    }

    public static ReDownloadPresenterFactory create(Provider<MediaRepository> mediaRepositoryProvider,
                                                    Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider,
                                                    Provider<LoginRepository> loginRepositoryProvider,
                                                    Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
        // Only wraps the providers; no provider is resolved at this point.
        return new ReDownloadPresenterFactory(mediaRepositoryProvider, reDownloadMyUtaRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider);
    }

    public static GetTracksUseCase newInstance(MediaRepository mediaRepository,
                                                  ReDownloadedMyUtaInfoRepository reDownloadMyUtaRepository,
                                                  LoginRepository loginRepository,
                                                  DownloadingSongRepository downloadingSongRepository) {
        // Constructs the use case directly with no caching, so each call yields a separate
        // instance.
        return new GetTracksUseCase(mediaRepository, reDownloadMyUtaRepository, loginRepository, downloadingSongRepository);
    }
}
