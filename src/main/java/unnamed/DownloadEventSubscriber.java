package unnamed;

import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService;

/**
 * Routes download-related bus events either to the on-demand download service or to a use case
 * taken from a provider and handed to the executor with this class's tag.
 */
public final class DownloadEventSubscriber extends BaseInteractor {

    @Gm2
    public final DownloadingSongRepository downloadingSongRepository;

    @Gm2
    public final ZQ2<GetCheckDownloadedLicenceUseCase> checkDownloadedLicenceUseCaseProvider;

    @Gm2
    public final ZQ2<SyncDownloadSongUseCase> syncDownloadSongUseCaseProvider;

    public final String tag;

    @Gm2
    public final ZQ2<GetMyStreamPlaylistsUIDataUseCase> myStreamPlaylistsUseCaseProvider;

    @Hc1
    public DownloadEventSubscriber(@Gm2 ex0 eventBus, @Gm2 EventReporter executor, @Gm2 DownloadingSongRepository downloadingSongRepository, @Gm2 ZQ2<SyncDownloadSongUseCase> syncDownloadSongUseCaseProvider, @Gm2 ZQ2<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider, @Gm2 ZQ2<GetCheckDownloadedLicenceUseCase> getCheckDownloadedLicenceUseCaseProvider) {
        super(eventBus, executor);
        Eg1.p(eventBus, "eventBus");
        Eg1.p(executor, "executor");
        Eg1.p(downloadingSongRepository, "downloadingSongRepository");
        Eg1.p(syncDownloadSongUseCaseProvider, "syncDownloadSongUseCaseProvider");
        Eg1.p(getMyStreamPlaylistsUIDataUseCaseProvider, "getMyStreamPlaylistsUIDataUseCaseProvider");
        Eg1.p(getCheckDownloadedLicenceUseCaseProvider, "getCheckDownloadedLicenceUseCaseProvider");
        this.downloadingSongRepository = downloadingSongRepository;
        this.syncDownloadSongUseCaseProvider = syncDownloadSongUseCaseProvider;
        this.myStreamPlaylistsUseCaseProvider = getMyStreamPlaylistsUIDataUseCaseProvider;
        this.checkDownloadedLicenceUseCaseProvider = getCheckDownloadedLicenceUseCaseProvider;
        // The tag is the simple class name, so every use case started here is reported under
        // "DownloadEventSubscriber".
        this.tag = DownloadEventSubscriber.class.getSimpleName();
    }

    public final void onEvent(@Gm2 SyncDownloadSongEvent event) {
        Eg1.p(event, "event");
        // After a sync event, the sync use case and a playlists use case are both handed over, in
        // that order.
        this.executor.reportStop(this.syncDownloadSongUseCaseProvider.get(), this.tag);
        EventReporter eventReporter = this.executor;
        GetMyStreamPlaylistsUIDataUseCase playlistsUseCase = this.myStreamPlaylistsUseCaseProvider.get();
        // Force refresh is set on the instance before it is handed over, so the instance passed on
        // already carries it.
        playlistsUseCase.setForceRefresh(true);
        eventReporter.reportStop(playlistsUseCase, this.tag);
    }

    public final void onEvent(@Gm2 SongEvents.DownloadCancelled event) {
        Eg1.p(event, "event");
        // The song is removed from the repository twice, once by object and once by its encrypted
        // id. The service is only asked to cancel after both removals.
        this.downloadingSongRepository.removeSong(event.getSong());
        DownloadingSongRepository repository = this.downloadingSongRepository;
        String str = event.getSong().encryptedSongId;
        Eg1.o(str, "encryptedSongId");
        repository.removeSongById(str);
        UtaPassOnDemandDownloadService.Companion.cancelDownload(event.getSong());
    }

    public final void onEvent(@Gm2 SongEvents.DownloadRequested event) {
        Eg1.p(event, "event");
        UtaPassOnDemandDownloadService.Companion.startDownload(event.getSong());
    }

    public final void onEvent(@Gm2 SongEvents.DownloadPaused event) {
        Eg1.p(event, "event");
        UtaPassOnDemandDownloadService.Companion.pauseDownload(event.getSong());
    }

    public final void onEvent(@Gm2 CheckDownloadedLicenceEvent event) {
        Eg1.p(event, "event");
        GetCheckDownloadedLicenceUseCase licenceUseCase = this.checkDownloadedLicenceUseCaseProvider.get();
        // The flag value is passed through as it stands. It is set before the use case is handed
        // to the executor.
        licenceUseCase.setFlags(268435456);
        this.executor.reportStop(licenceUseCase, this.tag);
    }
}
