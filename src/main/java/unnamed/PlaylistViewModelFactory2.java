package unnamed;

public final class PlaylistViewModelFactory2 implements TC0<LocalPlaylistUiDataUseCase> {
    public final ZQ2<PlaylistRepository3> playlistRepository;
    public final ZQ2<AppManager> appManager;

    public final ZQ2<LismoManager> lismoManager;
    public final ZQ2<MediaRepository> mediaRepository;
    public final ZQ2<LoginRepository> loginRepository;

    public final ZQ2<TrackEventLog> reDownloadedMyUtaInfoRepository;
    public PlaylistViewModelFactory2(ZQ2<PlaylistRepository3> playlistRepository, ZQ2<AppManager> appManager, ZQ2<LismoManager> lismoManager, ZQ2<MediaRepository> mediaRepository, ZQ2<LoginRepository> loginRepository, ZQ2<TrackEventLog> reDownloadedMyUtaInfoRepository) {
        this.playlistRepository = playlistRepository;
        this.appManager = appManager;
        this.lismoManager = lismoManager;
        this.mediaRepository = mediaRepository;
        this.loginRepository = loginRepository;
        this.reDownloadedMyUtaInfoRepository = reDownloadedMyUtaInfoRepository;
    }

    public static PlaylistViewModelFactory2 create(ZQ2<PlaylistRepository3> playlistRepository, ZQ2<AppManager> appManager, ZQ2<LismoManager> lismoManager, ZQ2<MediaRepository> mediaRepository, ZQ2<LoginRepository> loginRepository, ZQ2<TrackEventLog> reDownloadedMyUtaInfoRepository) {
        return new PlaylistViewModelFactory2(playlistRepository, appManager, lismoManager, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
    }

    public static LocalPlaylistUiDataUseCase proxyProvidePlaylistController(PlaylistRepository3 playlistRepository, AppManager appManager, LismoManager lismoManager, MediaRepository mediaRepository, LoginRepository loginRepository, TrackEventLog reDownloadedMyUtaInfoRepository) {
        return FL2.c(PlaylistScreenModule.providePlaylistController(playlistRepository, appManager, lismoManager, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalPlaylistUiDataUseCase get() {
        return proxyProvidePlaylistController(this.playlistRepository.get(), this.appManager.get(), this.lismoManager.get(), this.mediaRepository.get(), this.loginRepository.get(), this.reDownloadedMyUtaInfoRepository.get());
    }
}
