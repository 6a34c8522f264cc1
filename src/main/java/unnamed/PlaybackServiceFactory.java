/*
 * Dagger factory that builds PlaybackService instances from ten stored providers. The constructor
 * and create only record the providers, so nothing is resolved until get is called. Each get call
 * resolves eight providers and passes the TrackMetadataTask and SongStreamUpdateTask providers
 * through unresolved, leaving the service to decide when to call them. newInstance is the single
 * place where the PlaybackService constructor is called, so its parameter order must stay in step
 * with that constructor and with the argument order in get.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ProcessTrackTool;

public final class PlaybackServiceFactory implements Factory<PlaybackService> {

    public final Provider<EventBus> eventBusProvider;
    public final Provider<AppManager> appManagerProvider;
    public final Provider<MediaScanner> scannerProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<ProcessTrackTool> processTrackToolProvider;
    /**
     * This provider and the next are the only two never resolved by get; they are handed to the
     * service as providers.
     */
    public final Provider<TrackMetadataTask> processTrackBySongInfoUseCaseProvider;
    public final Provider<SongStreamUpdateTask> processTrackByDownloadedSongInfoUseCaseProvider;
    public final Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider;
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Only stores the providers, so building the factory triggers no dependency lookups; the
     * parameter order here must match create and every caller that passes providers positionally.
     */
    public PlaybackServiceFactory(Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider,
                                  Provider<MediaScanner> scannerProvider, Provider<MediaRepository> mediaRepositoryProvider,
                                  Provider<ProcessTrackTool> processTrackToolProvider, Provider<TrackMetadataTask> processTrackBySongInfoUseCaseProvider,
                                  Provider<SongStreamUpdateTask> processTrackByDownloadedSongInfoUseCaseProvider,
                                  Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider,
                                  Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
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

    /**
     * Static entry point equivalent to the constructor, with the same ten providers in the same
     * order.
     */
    public static PlaybackServiceFactory create(Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider,
                                                Provider<MediaScanner> scannerProvider, Provider<MediaRepository> mediaRepositoryProvider,
                                                Provider<ProcessTrackTool> processTrackToolProvider,
                                                Provider<TrackMetadataTask> processTrackBySongInfoUseCaseProvider,
                                                Provider<SongStreamUpdateTask> processTrackByDownloadedSongInfoUseCaseProvider,
                                                Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider,
                                                Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider){
        return new PlaybackServiceFactory(eventBusProvider, appManagerProvider, scannerProvider, mediaRepositoryProvider, processTrackToolProvider, processTrackBySongInfoUseCaseProvider, processTrackByDownloadedSongInfoUseCaseProvider, downloadSongInfoRepositoryProvider, downloadingSongRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Takes eight already-resolved dependencies plus the two task providers, so a service can be
     * built directly when instances are at hand without wrapping each one in a provider.
     */
    public static PlaybackService newInstance(EventBus eventBus, AppManager appManager, MediaScanner scanner, MediaRepository mediaRepository, ProcessTrackTool processTrackTool, Provider<TrackMetadataTask> processTrackBySongInfoUseCase, Provider<SongStreamUpdateTask> processTrackByDownloadedSongInfoUseCase, DownloadSongInfoRepository downloadSongInfoRepository, DownloadingSongRepository downloadingSongRepository, LoginRepository loginRepository){
        return new PlaybackService(eventBus, appManager, scanner, mediaRepository, processTrackTool, processTrackBySongInfoUseCase, processTrackByDownloadedSongInfoUseCase, downloadSongInfoRepository, downloadingSongRepository, loginRepository);
    }

    @Override
    public PlaybackService get() {
        // Every call builds a new PlaybackService; whether the eight resolved dependencies are
        // shared between calls depends on how their providers are bound, not on this factory.
        return newInstance(eventBusProvider.get(), appManagerProvider.get(), scannerProvider.get(), mediaRepositoryProvider.get(), processTrackToolProvider.get(), processTrackBySongInfoUseCaseProvider, processTrackByDownloadedSongInfoUseCaseProvider, downloadSongInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), loginRepositoryProvider.get());
    }

}
