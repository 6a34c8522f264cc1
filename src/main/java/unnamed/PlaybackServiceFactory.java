package unnamed;

/**
 * Every get() builds a fresh PlaybackService; this factory caches nothing.
 */
public final class PlaybackServiceFactory implements TC0<PlaybackService> {

    public final ZQ2<EventBus> eventBusProvider;
    public final ZQ2<AppManager> appManagerProvider;
    public final ZQ2<MediaScanner> scannerProvider;
    public final ZQ2<MediaRepository> mediaRepositoryProvider;
    public final ZQ2<ProcessTrackTool> processTrackToolProvider;
    /**
     * These two are kept as providers and handed to PlaybackService unresolved, unlike the other
     * eight.
     */
    public final ZQ2<TrackMetadataTask> processTrackBySongInfoUseCaseProvider;
    public final ZQ2<SongStreamUpdateTask> processTrackByDownloadedSongInfoUseCaseProvider;
    public final ZQ2<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider;
    public final ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final ZQ2<LoginRepository> loginRepositoryProvider;

    public PlaybackServiceFactory(ZQ2<EventBus> eventBusProvider, ZQ2<AppManager> appManagerProvider,
                                  ZQ2<MediaScanner> scannerProvider, ZQ2<MediaRepository> mediaRepositoryProvider,
                                  ZQ2<ProcessTrackTool> processTrackToolProvider, ZQ2<TrackMetadataTask> processTrackBySongInfoUseCaseProvider,
                                  ZQ2<SongStreamUpdateTask> processTrackByDownloadedSongInfoUseCaseProvider,
                                  ZQ2<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider,
                                  ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider, ZQ2<LoginRepository> loginRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.appManagerProvider = appManagerProvider;
        this.scannerProvider = scannerProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.processTrackToolProvider = processTrackToolProvider;
        this.processTrackBySongInfoUseCaseProvider = processTrackBySongInfoUseCaseProvider;
        this.processTrackByDownloadedSongInfoUseCaseProvider = processTrackByDownloadedSongInfoUseCaseProvider;
        this.downloadSongInfoRepositoryProvider = downloadSongInfoRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static PlaybackServiceFactory create(ZQ2<EventBus> eventBusProvider, ZQ2<AppManager> appManagerProvider,
                                                ZQ2<MediaScanner> scannerProvider, ZQ2<MediaRepository> mediaRepositoryProvider,
                                                ZQ2<ProcessTrackTool> processTrackToolProvider,
                                                ZQ2<TrackMetadataTask> processTrackBySongInfoUseCaseProvider,
                                                ZQ2<SongStreamUpdateTask> processTrackByDownloadedSongInfoUseCaseProvider,
                                                ZQ2<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider,
                                                ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider, ZQ2<LoginRepository> loginRepositoryProvider){
        // Only wraps the constructor; no provider is asked for a value here.
        return new PlaybackServiceFactory(eventBusProvider, appManagerProvider, scannerProvider, mediaRepositoryProvider, processTrackToolProvider, processTrackBySongInfoUseCaseProvider, processTrackByDownloadedSongInfoUseCaseProvider, downloadSongInfoRepositoryProvider, downloadingSongRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Takes eight resolved dependencies plus the two task providers. Argument order must match the
     * PlaybackService constructor, since several parameters could be swapped silently if their
     * types allow it.
     */
    public static PlaybackService newInstance(EventBus eventBus, AppManager appManager, MediaScanner scanner, MediaRepository mediaRepository, ProcessTrackTool processTrackTool, ZQ2<TrackMetadataTask> processTrackBySongInfoUseCase, ZQ2<SongStreamUpdateTask> processTrackByDownloadedSongInfoUseCase, DownloadSongInfoRepository downloadSongInfoRepository, DownloadingSongRepository downloadingSongRepository, LoginRepository loginRepository){
        return new PlaybackService(eventBus, appManager, scanner, mediaRepository, processTrackTool, processTrackBySongInfoUseCase, processTrackByDownloadedSongInfoUseCase, downloadSongInfoRepository, downloadingSongRepository, loginRepository);
    }

    @Override
    public PlaybackService get() {
        // Calls get() on the eight resolved providers in field order, on every call. The two task
        // providers are passed through as they are.
        return newInstance(eventBusProvider.get(), appManagerProvider.get(), scannerProvider.get(), mediaRepositoryProvider.get(), processTrackToolProvider.get(), processTrackBySongInfoUseCaseProvider, processTrackByDownloadedSongInfoUseCaseProvider, downloadSongInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), loginRepositoryProvider.get());
    }

}
