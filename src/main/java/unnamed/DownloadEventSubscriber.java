/*
 * Receives download-related events and turns each into work. Sync and licence events fetch a use
 * case from its Provider and pass it to the executor's reportStop with this class's tag, while
 * song events go straight to UtaPassOnDemandDownloadService to start, pause or cancel. A cancel
 * also clears the song from the downloading-song repository first. Handlers share only the
 * injected dependencies and the tag, and every use case is fetched from its Provider when the
 * event arrives rather than held in a field.
 */
package unnamed;

import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyStreamPlaylistsUIDataUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class DownloadEventSubscriber extends Interactor {

    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;

    @NotNull
    public final Provider<GetCheckDownloadedLicenceUseCase> checkDownloadedLicenceUseCaseProvider;

    @NotNull
    public final Provider<SyncDownloadSongUseCase> syncDownloadSongUseCaseProvider;

    /**
     * Simple name of this class, passed alongside every use case handed to reportStop.
     */
    public final String tag;

    @NotNull
    public final Provider<GetMyStreamPlaylistsUIDataUseCase> myStreamPlaylistsUseCaseProvider;

    @Inject
    public DownloadEventSubscriber(@NotNull EventBus eventBus, @NotNull EventReporter executor, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull Provider<SyncDownloadSongUseCase> syncDownloadSongUseCaseProvider, @NotNull Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider, @NotNull Provider<GetCheckDownloadedLicenceUseCase> getCheckDownloadedLicenceUseCaseProvider) {
        // Java needs the super call first, so the null checks run only after Interactor has
        // already received eventBus and executor.
        super(eventBus, executor);
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(syncDownloadSongUseCaseProvider, "syncDownloadSongUseCaseProvider");
        Intrinsics.checkNotNullParameter(getMyStreamPlaylistsUIDataUseCaseProvider, "getMyStreamPlaylistsUIDataUseCaseProvider");
        Intrinsics.checkNotNullParameter(getCheckDownloadedLicenceUseCaseProvider, "getCheckDownloadedLicenceUseCaseProvider");
        this.downloadingSongRepository = downloadingSongRepository;
        this.syncDownloadSongUseCaseProvider = syncDownloadSongUseCaseProvider;
        this.myStreamPlaylistsUseCaseProvider = getMyStreamPlaylistsUIDataUseCaseProvider;
        this.checkDownloadedLicenceUseCaseProvider = getCheckDownloadedLicenceUseCaseProvider;
        this.tag = DownloadEventSubscriber.class.getSimpleName();
    }

    /**
     * A sync event hands off two use cases in order: the song sync first, then the playlist UI
     * data with forced refresh.
     */
    public final void onEvent(@NotNull SyncDownloadSongEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.executor.reportStop(this.syncDownloadSongUseCaseProvider.get(), this.tag);
        EventReporter eventReporter = this.executor;
        GetMyStreamPlaylistsUIDataUseCase playlistsUseCase = this.myStreamPlaylistsUseCaseProvider.get();
        // The flag is set before reportStop receives the use case, so the forced refresh travels
        // with it.
        playlistsUseCase.setForceRefresh(true);
        eventReporter.reportStop(playlistsUseCase, this.tag);
    }

    public final void onEvent(@NotNull SongEvents.DownloadCancelled event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The song is removed twice, once by object and once by its encrypted ID, before the
        // service is told to cancel.
        this.downloadingSongRepository.removeSong(event.getSong());
        DownloadingSongRepository repository = this.downloadingSongRepository;
        String str = event.getSong().encryptedSongId;
        // If encryptedSongId is null this throws, so removeSongById and the service cancel are
        // skipped, although the first removal has already run.
        Intrinsics.checkNotNullExpressionValue(str, "encryptedSongId");
        repository.removeSongById(str);
        UtaPassOnDemandDownloadService.Companion.cancelDownload(event.getSong());
    }

    /**
     * Start and pause pass the event's song straight to the service without touching the
     * repository.
     */
    public final void onEvent(@NotNull SongEvents.DownloadRequested event) {
        Intrinsics.checkNotNullParameter(event, "event");
        UtaPassOnDemandDownloadService.Companion.startDownload(event.getSong());
    }

    public final void onEvent(@NotNull SongEvents.DownloadPaused event) {
        Intrinsics.checkNotNullParameter(event, "event");
        UtaPassOnDemandDownloadService.Companion.pauseDownload(event.getSong());
    }

    public final void onEvent(@NotNull CheckDownloadedLicenceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        GetCheckDownloadedLicenceUseCase licenceUseCase = this.checkDownloadedLicenceUseCaseProvider.get();
        // The flag value 268435456 is set before the hand-off; otherwise the use case is passed on
        // as its Provider returned it.
        licenceUseCase.setFlags(268435456);
        this.executor.reportStop(licenceUseCase, this.tag);
    }
}
