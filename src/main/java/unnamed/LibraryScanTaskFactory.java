/*
 * Dagger factory that builds a new ImportPlaylistJob on each get() call from ten injected
 * providers. The first six providers are resolved at that moment and their instances passed in,
 * while the last four are handed over as providers so the job resolves them itself when needed.
 * create wraps the constructor, and newInstance builds the job from already-resolved values, which
 * is how get() forwards its arguments.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ProcessTrackTool;

public final class LibraryScanTaskFactory implements Factory<ImportPlaylistJob> {
    /**
     * This and the next five providers are resolved with get() each time a job is built.
     */
    public final Provider<EventReporter> useCaseExecutor;
    public final Provider<MediaScanner> scanner;
    public final Provider<StorageRepository> storageRepository;
    public final Provider<MediaRepository> mediaRepository;
    public final Provider<AppManager> appManager;
    public final Provider<ProcessTrackTool> processTrackTool;
    /**
     * This and the next three providers are never resolved here; the job receives the providers
     * themselves.
     */
    public final Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCase;
    public final Provider<ProcessTrackByLismoMetadataRetrieverUseCase> processTrackByLismoMetadataRetriever;
    public final Provider<ProcessTrackByLismoMetadataDbUseCase> processTrackByLismoMetadataDb;
    public final Provider<DownloadedTrackMetadataFiller> processTrackByDownloadedInfo;

    /**
     * Only stores the providers; no dependency is created until get() runs.
     */
    public LibraryScanTaskFactory(Provider<EventReporter> useCaseExecutor, Provider<MediaScanner> scanner, Provider<StorageRepository> storageRepository, Provider<MediaRepository> mediaRepository, Provider<AppManager> appManager, Provider<ProcessTrackTool> processTrackTool, Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCase, Provider<ProcessTrackByLismoMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCase, Provider<ProcessTrackByLismoMetadataDbUseCase> processTrackByLISMOMetadataDBUseCase, Provider<DownloadedTrackMetadataFiller> processTrackByDownloadedInfoUseCase) {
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

    /**
     * Static counterpart of the constructor, taking the same ten arguments in the same order.
     */
    public static LibraryScanTaskFactory create(Provider<EventReporter> useCaseExecutor, Provider<MediaScanner> scanner, Provider<StorageRepository> storageRepository, Provider<MediaRepository> mediaRepository, Provider<AppManager> appManager, Provider<ProcessTrackTool> processTrackTool, Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCase, Provider<ProcessTrackByLismoMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCase, Provider<ProcessTrackByLismoMetadataDbUseCase> processTrackByLISMOMetadataDBUseCase, Provider<DownloadedTrackMetadataFiller> processTrackByDownloadedInfoUseCase) {
        return new LibraryScanTaskFactory(useCaseExecutor, scanner, storageRepository, mediaRepository, appManager, processTrackTool, importLismoPlaylistUseCase, processTrackByLISMOMetadataRetrieverUseCase, processTrackByLISMOMetadataDBUseCase, processTrackByDownloadedInfoUseCase);
    }

    /**
     * Arguments are passed positionally to ImportPlaylistJob's constructor, so their order here
     * must match it; the last four stay unresolved providers.
     */
    public static ImportPlaylistJob newInstance(EventReporter useCaseExecutor, MediaScanner scanner, StorageRepository storageRepository, MediaRepository mediaRepository, AppManager appManager2, ProcessTrackTool processTrackTool, Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCase, Provider<ProcessTrackByLismoMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCase, Provider<ProcessTrackByLismoMetadataDbUseCase> processTrackByLISMOMetadataDBUseCase, Provider<DownloadedTrackMetadataFiller> processTrackByDownloadedInfoUseCase) {
        return new ImportPlaylistJob(useCaseExecutor, scanner, storageRepository, mediaRepository, appManager2, processTrackTool, importLismoPlaylistUseCase, processTrackByLISMOMetadataRetrieverUseCase, processTrackByLISMOMetadataDBUseCase, processTrackByDownloadedInfoUseCase);
    }

    @Override
    public ImportPlaylistJob get() {
        // Each call asks the first six providers for values, so whether jobs share those instances
        // depends on how the providers are scoped; a provider that throws stops the build before
        // any job exists.
        return newInstance(this.useCaseExecutor.get(), this.scanner.get(), this.storageRepository.get(), this.mediaRepository.get(), this.appManager.get(), this.processTrackTool.get(), this.importLismoPlaylistUseCase, this.processTrackByLismoMetadataRetriever, this.processTrackByLismoMetadataDb, this.processTrackByDownloadedInfo);
    }
}
