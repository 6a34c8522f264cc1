/*
 * Dagger factory that builds a LocalPlaylistUiDataUseCase from six injected providers. create only
 * stores the providers and calls none of them, so no dependency is resolved until get() runs.
 * get() takes one value from each provider, in declaration order, and passes them through
 * proxyProvidePlaylistController to PlaylistScreenModule.providePlaylistController. That method's
 * result is checked for null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class PlaylistViewModelFactory2 implements Factory<LocalPlaylistUiDataUseCase> {
    /**
     * The providers are kept rather than their values, so every get() asks them again; whether
     * this yields new objects depends on each provider's scope.
     */
    public final Provider<MyLocalPlaylistRepository> playlistRepository;
    public final Provider<AppManager> appManager;

    public final Provider<LismoManager> lismoManager;
    public final Provider<MediaRepository> mediaRepository;
    public final Provider<LoginRepository> loginRepository;

    /**
     * Supplies the TrackEventLog that is passed last to providePlaylistController.
     */
    public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepository;
    public PlaylistViewModelFactory2(Provider<MyLocalPlaylistRepository> playlistRepository, Provider<AppManager> appManager, Provider<LismoManager> lismoManager, Provider<MediaRepository> mediaRepository, Provider<LoginRepository> loginRepository, Provider<TrackEventLog> reDownloadedMyUtaInfoRepository) {
        this.playlistRepository = playlistRepository;
        this.appManager = appManager;
        this.lismoManager = lismoManager;
        this.mediaRepository = mediaRepository;
        this.loginRepository = loginRepository;
        this.reDownloadedMyUtaInfoRepository = reDownloadedMyUtaInfoRepository;
    }

    public static PlaylistViewModelFactory2 create(Provider<MyLocalPlaylistRepository> playlistRepository, Provider<AppManager> appManager, Provider<LismoManager> lismoManager, Provider<MediaRepository> mediaRepository, Provider<LoginRepository> loginRepository, Provider<TrackEventLog> reDownloadedMyUtaInfoRepository) {
        return new PlaylistViewModelFactory2(playlistRepository, appManager, lismoManager, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
    }

    /**
     * Only the returned use case is checked here; the arguments are passed through unchecked.
     */
    public static LocalPlaylistUiDataUseCase proxyProvidePlaylistController(MyLocalPlaylistRepository playlistRepository, AppManager appManager, LismoManager lismoManager, MediaRepository mediaRepository, LoginRepository loginRepository, TrackEventLog reDownloadedMyUtaInfoRepository) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // method returns null.
        return Preconditions.checkNotNull(PlaylistScreenModule.providePlaylistController(playlistRepository, appManager, lismoManager, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalPlaylistUiDataUseCase get() {
        // Each call looks up every provider again, so two calls to get() can return two different
        // use cases.
        return proxyProvidePlaylistController(this.playlistRepository.get(), this.appManager.get(), this.lismoManager.get(), this.mediaRepository.get(), this.loginRepository.get(), this.reDownloadedMyUtaInfoRepository.get());
    }
}
