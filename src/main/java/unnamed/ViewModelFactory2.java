/*
 * Builds GetSearchLocalDetailUIDataUseCase objects for Dagger. The factory stores four Providers.
 * Each get() pulls one value from each Provider and passes them to newInstance, which calls the
 * use case constructor. Nothing is cached, so every get() makes a new use case; whether the
 * dependencies are new each time depends on the Providers. create only stores the Providers, and
 * newInstance can be called directly when all four dependencies are already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

public final class ViewModelFactory2 implements Factory<GetSearchLocalDetailUIDataUseCase> {
    /**
     * The constructor, create, newInstance and get all use the same argument order: media, login,
     * re-downloaded info, search filter. That order must match the parameters of the use case
     * constructor.
     */
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;
    public final Provider<SearchFilterState2> searchLocalRepositoryProvider;

    public ViewModelFactory2(
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
            Provider<SearchFilterState2> searchLocalRepositoryProvider
    ) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
        this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    }

    public static ViewModelFactory2 create(
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
            Provider<SearchFilterState2> searchLocalRepositoryProvider
    ) {
        // Returns a new factory on each call; two factories built from the same Providers still
        // share those Providers.
        return new ViewModelFactory2(
                mediaRepositoryProvider,
                loginRepositoryProvider,
                reDownloadedMyUtaInfoRepositoryProvider,
                searchLocalRepositoryProvider
        );
    }

    public static GetSearchLocalDetailUIDataUseCase newInstance(
            MediaRepository mediaRepository,
            LoginRepository loginRepository,
            ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository,
            SearchFilterState2 searchLocalRepository
    ) {
        // Arguments go through unchecked, so a null dependency reaches the use case constructor as
        // it is.
        return new GetSearchLocalDetailUIDataUseCase(
                mediaRepository,
                loginRepository,
                reDownloadedMyUtaInfoRepository,
                searchLocalRepository
        );
    }

    @Override
    public GetSearchLocalDetailUIDataUseCase get() {
        // The Providers are asked in field order, media first, and every one is asked again each
        // time this get() runs.
        return newInstance(
                mediaRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                reDownloadedMyUtaInfoRepositoryProvider.get(),
                searchLocalRepositoryProvider.get()
        );
    }
}
