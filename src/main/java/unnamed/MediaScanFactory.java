/*
 * Dagger factory that builds a MediaScanner from injected dependencies. get resolves the event
 * bus, event reporter and context right away, passes five use-case providers through unresolved,
 * and wraps the Boolean provider as a Lazy before calling newInstance. create is a static
 * equivalent of the constructor, and newInstance builds the scanner directly from already resolved
 * values, so it can also be used without providers. Each get call yields a new MediaScanner and
 * asks the three eager providers again.
 */
package unnamed;

import android.content.Context;
import dagger.Lazy;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanMyUtaTrackUseCase;

public final class MediaScanFactory implements Factory<MediaScanner> {
    /**
     * Resolved on every get call; the resulting EventBus becomes the scanner's first constructor
     * argument.
     */
    public final Provider<EventBus> eventBusProvider;
    /**
     * Despite its name, supplies an EventReporter, which get resolves and passes as the scanner's
     * second argument.
     */
    public final Provider<EventReporter> executorProvider;
    public final Provider<Context> contextProvider;
    /**
     * These five use-case providers are never resolved in this class; each goes to MediaScanner as
     * a Provider, leaving when and how often to resolve it to the scanner.
     */
    public final Provider<ImportPlaylistJob> scanPublicTrackUseCaseProvider;
    public final Provider<ScanLismoDrmUseCase> scanLISMODRMUseCaseProvider;
    public final Provider<ScanMyUtaTrackUseCase> scanMyUtaTrackUseCaseProvider;
    public final Provider<TrackScanUseCase> scanPrivateTrackUseCaseProvider;
    public final Provider<SyncLisomRecordUseCase> syncLISOMRecordUseCaseProvider;
    /**
     * Unlike the others, this provider reaches the scanner as a Lazy<Boolean> built by
     * SingleCheck.asLazy in get.
     */
    public final Provider<Boolean> mediaDataModuleReleasePassLazyProvider;

    public MediaScanFactory(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<Context> contextProvider, Provider<ImportPlaylistJob> scanPublicTrackUseCaseProvider, Provider<ScanLismoDrmUseCase> scanLISMODRMUseCaseProvider, Provider<ScanMyUtaTrackUseCase> scanMyUtaTrackUseCaseProvider, Provider<TrackScanUseCase> scanPrivateTrackUseCaseProvider, Provider<SyncLisomRecordUseCase> syncLISOMRecordUseCaseProvider, Provider<Boolean> mediaDataModuleReleasePassLazyProvider) {
        // Only stores the providers; nothing is resolved until get runs.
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
        // Argument order must match MediaScanner's constructor: bus, reporter, context, the five
        // providers, then the Lazy.
        return newInstance(this.eventBusProvider.get(), this.executorProvider.get(), this.contextProvider.get(), this.scanPublicTrackUseCaseProvider, this.scanLISMODRMUseCaseProvider, this.scanMyUtaTrackUseCaseProvider, this.scanPrivateTrackUseCaseProvider, this.syncLISOMRecordUseCaseProvider, SingleCheck.asLazy(this.mediaDataModuleReleasePassLazyProvider));
    }

    public static MediaScanFactory create(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<Context> contextProvider, Provider<ImportPlaylistJob> scanPublicTrackUseCaseProvider, Provider<ScanLismoDrmUseCase> scanLISMODRMUseCaseProvider, Provider<ScanMyUtaTrackUseCase> scanMyUtaTrackUseCaseProvider, Provider<TrackScanUseCase> scanPrivateTrackUseCaseProvider, Provider<SyncLisomRecordUseCase> syncLISOMRecordUseCaseProvider, Provider<Boolean> mediaDataModuleReleasePassLazyProvider) {
        return new MediaScanFactory(eventBusProvider, executorProvider, contextProvider, scanPublicTrackUseCaseProvider, scanLISMODRMUseCaseProvider, scanMyUtaTrackUseCaseProvider, scanPrivateTrackUseCaseProvider, syncLISOMRecordUseCaseProvider, mediaDataModuleReleasePassLazyProvider);
    }

    public static MediaScanner newInstance(EventBus eventBus, EventReporter executor, Context context, Provider<ImportPlaylistJob> scanPublicTrackUseCaseProvider, Provider<ScanLismoDrmUseCase> scanLISMODRMUseCaseProvider, Provider<ScanMyUtaTrackUseCase> scanMyUtaTrackUseCaseProvider, Provider<TrackScanUseCase> scanPrivateTrackUseCaseProvider, Provider<SyncLisomRecordUseCase> syncLISOMRecordUseCaseProvider, Lazy<Boolean> mediaDataModuleReleasePassLazy) {
        return new MediaScanner(eventBus, executor, context, scanPublicTrackUseCaseProvider, scanLISMODRMUseCaseProvider, scanMyUtaTrackUseCaseProvider, scanPrivateTrackUseCaseProvider, syncLISOMRecordUseCaseProvider, mediaDataModuleReleasePassLazy);
    }
}
