package unnamed;

public final class LibraryScanTaskFactory implements Factory<ImportPlaylistJob> {
    public final Provider2<Executor2> useCaseExecutor;
    public final Provider2<MediaScanner> scanner;
    public final Provider2<StorageRepository> storageRepository;
    public final Provider2<MediaRepository> mediaRepository;
    public final Provider2<AppManager> appManager;
    public final Provider2<ProcessTrackTool> processTrackTool;
    public final Provider2<ImportLismoPlaylistUseCase> importLismoPlaylistUseCase;
    public final Provider2<ProcessTrackByLismoMetadataRetrieverUseCase> processTrackByLismoMetadataRetriever;
    public final Provider2<ProcessTrackByLismoMetadataDbUseCase> processTrackByLismoMetadataDb;
    public final Provider2<DownloadedTrackMetadataFiller> processTrackByDownloadedInfo;

    public LibraryScanTaskFactory(Provider2<Executor2> useCaseExecutor, Provider2<MediaScanner> scanner, Provider2<StorageRepository> storageRepository, Provider2<MediaRepository> mediaRepository, Provider2<AppManager> appManager, Provider2<ProcessTrackTool> processTrackTool, Provider2<ImportLismoPlaylistUseCase> importLismoPlaylistUseCase, Provider2<ProcessTrackByLismoMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCase, Provider2<ProcessTrackByLismoMetadataDbUseCase> processTrackByLISMOMetadataDBUseCase, Provider2<DownloadedTrackMetadataFiller> processTrackByDownloadedInfoUseCase) {
        this.useCaseExecutor = useCaseExecutor;
        this.scanner = scanner;
        this.storageRepository = storageRepository;
        this.mediaRepository = mediaRepository;
        this.appManager = appManager;
        this.processTrackTool = processTrackTool;
        this.importLismoPlaylistUseCase = importLismoPlaylistUseCase;
        this.processTrackByLismoMetadataRetriever = processTrackByLISMOMetadataRetrieverUseCase;
        this.processTrackByLismoMetadataDb = processTrackByLISMOMetadataDBUseCase;
        this.processTrackByDownloadedInfo = processTrackByDownloadedInfoUseCase;
    }

    public static LibraryScanTaskFactory create(Provider2<Executor2> useCaseExecutor, Provider2<MediaScanner> scanner, Provider2<StorageRepository> storageRepository, Provider2<MediaRepository> mediaRepository, Provider2<AppManager> appManager, Provider2<ProcessTrackTool> processTrackTool, Provider2<ImportLismoPlaylistUseCase> importLismoPlaylistUseCase, Provider2<ProcessTrackByLismoMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCase, Provider2<ProcessTrackByLismoMetadataDbUseCase> processTrackByLISMOMetadataDBUseCase, Provider2<DownloadedTrackMetadataFiller> processTrackByDownloadedInfoUseCase) {
        return new LibraryScanTaskFactory(useCaseExecutor, scanner, storageRepository, mediaRepository, appManager, processTrackTool, importLismoPlaylistUseCase, processTrackByLISMOMetadataRetrieverUseCase, processTrackByLISMOMetadataDBUseCase, processTrackByDownloadedInfoUseCase);
    }

    public static ImportPlaylistJob newInstance(Executor2 useCaseExecutor, MediaScanner scanner, StorageRepository storageRepository, MediaRepository mediaRepository, AppManager appManager2, ProcessTrackTool processTrackTool, Provider2<ImportLismoPlaylistUseCase> importLismoPlaylistUseCase, Provider2<ProcessTrackByLismoMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCase, Provider2<ProcessTrackByLismoMetadataDbUseCase> processTrackByLISMOMetadataDBUseCase, Provider2<DownloadedTrackMetadataFiller> processTrackByDownloadedInfoUseCase) {
        return new ImportPlaylistJob(useCaseExecutor, scanner, storageRepository, mediaRepository, appManager2, processTrackTool, importLismoPlaylistUseCase, processTrackByLISMOMetadataRetrieverUseCase, processTrackByLISMOMetadataDBUseCase, processTrackByDownloadedInfoUseCase);
    }

    @Override
    public ImportPlaylistJob get() {
        return newInstance(this.useCaseExecutor.get(), this.scanner.get(), this.storageRepository.get(), this.mediaRepository.get(), this.appManager.get(), this.processTrackTool.get(), this.importLismoPlaylistUseCase, this.processTrackByLismoMetadataRetriever, this.processTrackByLismoMetadataDb, this.processTrackByDownloadedInfo);
    }
}
