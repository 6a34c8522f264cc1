package unnamed;

/**
 * Builds a new PlaylistLoader2 on each get(). This class stores only the providers and never a
 * built loader.
 */
public final class MediaPlaylistRepositoriesFactory implements Factory<PlaylistLoader2> {
    public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<MediaRepository> mediaRepositoryProvider;
    public final Provider3<PlaylistRepository3> playlistRepositoryProvider;
    public final Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;
    public final Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider;

    /**
     * Parameters arrive in the order newInstance takes them, which is not the order the fields are
     * declared in.
     */
    public MediaPlaylistRepositoriesFactory(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider, Provider3<PlaylistRepository3> playlistRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    @Override
    public PlaylistLoader2 get() {
        // Every provider is asked on each call, in constructor order. Whether that yields shared
        // or fresh dependencies depends on each provider.
        return newInstance(this.mediaRepositoryProvider.get(), this.selectPlaylistRepositoryProvider.get(), this.playlistRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.reDownloadedMyUtaInfoRepositoryProvider.get());
    }

    public static MediaPlaylistRepositoriesFactory create(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<PlaylistDataSource> selectPlaylistRepositoryProvider, Provider3<PlaylistRepository3> playlistRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        return new MediaPlaylistRepositoriesFactory(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
    }

    public static PlaylistLoader2 newInstance(MediaRepository mediaRepository, PlaylistDataSource selectPlaylistRepository, PlaylistRepository3 playlistRepository, LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository, TrackEventLog reDownloadedMyUtaInfoRepository) {
        // All six parameter types differ, so a swapped argument fails to compile instead of wiring
        // the wrong dependency.
        return new PlaylistLoader2(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
    }
}
