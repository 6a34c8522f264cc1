package unnamed;

import android.content.Context;

public final class MediaScanFactory implements Factory<MediaScanner> {
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<EventReporter> executorProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<ImportPlaylistJob> scanPublicTrackUseCaseProvider;
    public final Provider3<ScanLismoDrmUseCase> scanLISMODRMUseCaseProvider;
    public final Provider3<ScanMyUtaTrackUseCase> scanMyUtaTrackUseCaseProvider;
    public final Provider3<TrackScanUseCase> scanPrivateTrackUseCaseProvider;
    public final Provider3<SyncLisomRecordUseCase> syncLISOMRecordUseCaseProvider;
    public final Provider3<Boolean> mediaDataModuleReleasePassLazyProvider;

    public MediaScanFactory(Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<Context> contextProvider, Provider3<ImportPlaylistJob> scanPublicTrackUseCaseProvider, Provider3<ScanLismoDrmUseCase> scanLISMODRMUseCaseProvider, Provider3<ScanMyUtaTrackUseCase> scanMyUtaTrackUseCaseProvider, Provider3<TrackScanUseCase> scanPrivateTrackUseCaseProvider, Provider3<SyncLisomRecordUseCase> syncLISOMRecordUseCaseProvider, Provider3<Boolean> mediaDataModuleReleasePassLazyProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.scanPublicTrackUseCaseProvider = scanPublicTrackUseCaseProvider;
        this.scanLISMODRMUseCaseProvider = scanLISMODRMUseCaseProvider;
        this.scanMyUtaTrackUseCaseProvider = scanMyUtaTrackUseCaseProvider;
        this.scanPrivateTrackUseCaseProvider = scanPrivateTrackUseCaseProvider;
        this.syncLISOMRecordUseCaseProvider = syncLISOMRecordUseCaseProvider;
        this.mediaDataModuleReleasePassLazyProvider = mediaDataModuleReleasePassLazyProvider;
    }

    @Override
    public MediaScanner get() {
        return newInstance(this.eventBusProvider.get(), this.executorProvider.get(), this.contextProvider.get(), this.scanPublicTrackUseCaseProvider, this.scanLISMODRMUseCaseProvider, this.scanMyUtaTrackUseCaseProvider, this.scanPrivateTrackUseCaseProvider, this.syncLISOMRecordUseCaseProvider, SingleCheck.asLazy(this.mediaDataModuleReleasePassLazyProvider));
    }

    public static MediaScanFactory create(Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<Context> contextProvider, Provider3<ImportPlaylistJob> scanPublicTrackUseCaseProvider, Provider3<ScanLismoDrmUseCase> scanLISMODRMUseCaseProvider, Provider3<ScanMyUtaTrackUseCase> scanMyUtaTrackUseCaseProvider, Provider3<TrackScanUseCase> scanPrivateTrackUseCaseProvider, Provider3<SyncLisomRecordUseCase> syncLISOMRecordUseCaseProvider, Provider3<Boolean> mediaDataModuleReleasePassLazyProvider) {
        return new MediaScanFactory(eventBusProvider, executorProvider, contextProvider, scanPublicTrackUseCaseProvider, scanLISMODRMUseCaseProvider, scanMyUtaTrackUseCaseProvider, scanPrivateTrackUseCaseProvider, syncLISOMRecordUseCaseProvider, mediaDataModuleReleasePassLazyProvider);
    }

    public static MediaScanner newInstance(EventBus eventBus, EventReporter executor, Context context, Provider3<ImportPlaylistJob> scanPublicTrackUseCaseProvider, Provider3<ScanLismoDrmUseCase> scanLISMODRMUseCaseProvider, Provider3<ScanMyUtaTrackUseCase> scanMyUtaTrackUseCaseProvider, Provider3<TrackScanUseCase> scanPrivateTrackUseCaseProvider, Provider3<SyncLisomRecordUseCase> syncLISOMRecordUseCaseProvider, Lazy3<Boolean> mediaDataModuleReleasePassLazy) {
        return new MediaScanner(eventBus, executor, context, scanPublicTrackUseCaseProvider, scanLISMODRMUseCaseProvider, scanMyUtaTrackUseCaseProvider, scanPrivateTrackUseCaseProvider, syncLISOMRecordUseCaseProvider, mediaDataModuleReleasePassLazy);
    }
}
