/*
 * Builds LikedTracksSyncTask objects for Dagger from five repositories. Each get() asks every held
 * provider for one instance, in the order the constructor lists them, and hands them to
 * newInstance, which calls the task's constructor in that same order. Nothing is cached, so every
 * get() returns a new task; whether the repositories are new too is up to their providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

public final class RepositoryBundleFactory4 implements Factory<LikedTracksSyncTask> {

    public final Provider<LikedTracksRepository> likedTracksProvider;

    public final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoProvider;

    public final Provider<MediaRepository> mediaProvider;

    public final Provider<LoginRepository> loginProvider;

    public final Provider<DownloadingSongRepository> downloadingSongProvider;

    public RepositoryBundleFactory4(Provider<LikedTracksRepository> likedTracksProvider, Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoProvider, Provider<MediaRepository> mediaProvider, Provider<LoginRepository> loginProvider, Provider<DownloadingSongRepository> downloadingSongProvider) {
        this.likedTracksProvider = likedTracksProvider;
        this.reDownloadedMyUtaInfoProvider = reDownloadedMyUtaInfoProvider;
        this.mediaProvider = mediaProvider;
        this.loginProvider = loginProvider;
        this.downloadingSongProvider = downloadingSongProvider;
    }

    /**
     * Static entry point that only wraps the five providers; no provider is read until get() runs.
     */
    public static RepositoryBundleFactory4 create(Provider<LikedTracksRepository> likedTracksProvider, Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoProvider, Provider<MediaRepository> mediaProvider, Provider<LoginRepository> loginProvider, Provider<DownloadingSongRepository> downloadingSongProvider) {
        return new RepositoryBundleFactory4(likedTracksProvider, reDownloadedMyUtaInfoProvider, mediaProvider, loginProvider, downloadingSongProvider);
    }

    /**
     * Takes ready instances instead of providers, so a task can be built without going through
     * get().
     */
    public static LikedTracksSyncTask newInstance(LikedTracksRepository likedTracksRepository, ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository, MediaRepository mediaRepository, LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository) {
        return new LikedTracksSyncTask(likedTracksRepository, reDownloadedMyUtaInfoRepository, mediaRepository, loginRepository, downloadingSongRepository);
    }

    @Override
    public LikedTracksSyncTask get() {
        // Provider calls run left to right, so if one of them throws, the providers after it are
        // never asked.
        return newInstance(likedTracksProvider.get(), reDownloadedMyUtaInfoProvider.get(), mediaProvider.get(), loginProvider.get(), downloadingSongProvider.get());
    }
}
