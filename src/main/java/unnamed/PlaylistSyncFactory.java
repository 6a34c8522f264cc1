package unnamed;

public final class PlaylistSyncFactory implements TC0<MyLocalPlaylistSyncTask> {
    public final ZQ2<PlaylistRepository3> myLocalPlaylistRepositoryProvider;

    public final ZQ2<LoginRepository> loginRepositoryProvider;

    public final ZQ2<MediaRepository> mediaRepositoryProvider;

    public final ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public final ZQ2<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

    public PlaylistSyncFactory(
            ZQ2<PlaylistRepository3> myLocalPlaylistRepositoryProvider,
            ZQ2<LoginRepository> loginRepositoryProvider,
            ZQ2<MediaRepository> mediaRepositoryProvider,
            ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider,
            ZQ2<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {

        this.myLocalPlaylistRepositoryProvider = myLocalPlaylistRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    @Override
    public MyLocalPlaylistSyncTask get() {
        return new MyLocalPlaylistSyncTask(
                myLocalPlaylistRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                mediaRepositoryProvider.get(),
                downloadingSongRepositoryProvider.get(),
                reDownloadedMyUtaInfoRepositoryProvider.get());
    }

    public static PlaylistSyncFactory create(
            ZQ2<PlaylistRepository3> myLocalPlaylistRepositoryProvider,
            ZQ2<LoginRepository> loginRepositoryProvider,
            ZQ2<MediaRepository> mediaRepositoryProvider,
            ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider,
            ZQ2<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        return new PlaylistSyncFactory(
                myLocalPlaylistRepositoryProvider,
                loginRepositoryProvider,
                mediaRepositoryProvider,
                downloadingSongRepositoryProvider,
                reDownloadedMyUtaInfoRepositoryProvider);
    }

    public static MyLocalPlaylistSyncTask newInstance(
            PlaylistRepository3 myLocalPlaylistRepository,
            LoginRepository loginRepository,
            MediaRepository audioRepository,
            DownloadingSongRepository downloadingSongRepository,
            TrackEventLog reDownloadedMyUtaInfoRepository) {
        return new MyLocalPlaylistSyncTask(
                myLocalPlaylistRepository,
                loginRepository,
                audioRepository,
                downloadingSongRepository,
                reDownloadedMyUtaInfoRepository);
    }
}
