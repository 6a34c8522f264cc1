package unnamed;

/**
 * Builds a LikedTracksSyncTask from five repository providers, which are stored here and resolved
 * only when get() is called.
 */
public final class RepositoryBundleFactory4 implements TC0<LikedTracksSyncTask> {

    public final Provider3<LikedTracksRepository> likedTracksProvider;

    public final Provider3<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoProvider;

    public final Provider3<MediaRepository> mediaProvider;

    public final Provider3<LoginRepository> loginProvider;

    public final Provider3<DownloadingSongRepository> downloadingSongProvider;

    public RepositoryBundleFactory4(Provider3<LikedTracksRepository> likedTracksProvider, Provider3<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoProvider, Provider3<MediaRepository> mediaProvider, Provider3<LoginRepository> loginProvider, Provider3<DownloadingSongRepository> downloadingSongProvider) {
        this.likedTracksProvider = likedTracksProvider;
        this.reDownloadedMyUtaInfoProvider = reDownloadedMyUtaInfoProvider;
        this.mediaProvider = mediaProvider;
        this.loginProvider = loginProvider;
        this.downloadingSongProvider = downloadingSongProvider;
    }

    public static RepositoryBundleFactory4 create(Provider3<LikedTracksRepository> likedTracksProvider, Provider3<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoProvider, Provider3<MediaRepository> mediaProvider, Provider3<LoginRepository> loginProvider, Provider3<DownloadingSongRepository> downloadingSongProvider) {
        return new RepositoryBundleFactory4(likedTracksProvider, reDownloadedMyUtaInfoProvider, mediaProvider, loginProvider, downloadingSongProvider);
    }

    /**
     * Lets callers that already hold the five repositories build a task without going through
     * providers.
     */
    public static LikedTracksSyncTask newInstance(LikedTracksRepository likedTracksRepository, ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository, MediaRepository mediaRepository, LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository) {
        return new LikedTracksSyncTask(likedTracksRepository, reDownloadedMyUtaInfoRepository, mediaRepository, loginRepository, downloadingSongRepository);
    }

    @Override
    public LikedTracksSyncTask get() {
        // Every call asks each provider again and constructs a new task, so no task is shared
        // between calls. Arguments are passed by position, so their order must match the
        // LikedTracksSyncTask constructor.
        return newInstance(likedTracksProvider.get(), reDownloadedMyUtaInfoProvider.get(), mediaProvider.get(), loginProvider.get(), downloadingSongProvider.get());
    }
}
