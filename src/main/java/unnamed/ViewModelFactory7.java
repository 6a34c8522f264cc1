/*
 * Dagger factory for ReDownloadedMyUtaViewModel. It keeps three providers, and each get call pulls
 * one media repository, one login repository and one re-downloaded info repository from them, then
 * passes them in that order to newInstance, which calls the view model's constructor. create
 * builds a factory from providers, and newInstance builds a view model from instances the caller
 * already has.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

// provides instance
public final class ViewModelFactory7 implements Factory<ReDownloadedMyUtaViewModel> {

    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

    public ViewModelFactory7(
        Provider<MediaRepository> mediaRepositoryProvider,
        Provider<LoginRepository> loginRepositoryProvider,
        Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    public static ViewModelFactory7 create(
        Provider<MediaRepository> mediaRepositoryProvider,
        Provider<LoginRepository> loginRepositoryProvider,
        Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
        return new ViewModelFactory7(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
    }

    public static ReDownloadedMyUtaViewModel newInstance(
        MediaRepository mediaRepository, LoginRepository loginRepository , ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        return new ReDownloadedMyUtaViewModel(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
    }

    /**
     * A new view model is built on every call, and the providers' own scoping decides whether the
     * repositories inside are shared between those view models.
     */
    @Override
    public ReDownloadedMyUtaViewModel get() {
        return newInstance(
                this.mediaRepositoryProvider.get(),
                this.loginRepositoryProvider.get(),
                this.reDownloadedMyUtaInfoRepositoryProvider.get()
        );
    }
}
