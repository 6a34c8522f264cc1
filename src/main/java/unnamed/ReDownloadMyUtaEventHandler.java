/*
 * Listens for file-track actions and, for a logged-in user whose event carries action value 2,
 * runs a check use case on the event's track. If the check produces a re-downloaded ContentItem,
 * four follow-up use cases run: record the re-download info, then sync favourites, history and
 * playlists. Each step takes a use case from its provider, sets its inputs and submits it to the
 * inherited executor with the default callback. The event bus and executor go to Interactor; the
 * remaining dependencies are stored here.
 */
package unnamed;

import java.util.Objects;
import androidx.annotation.NonNull;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckIsReDownloadMyUtaUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class ReDownloadMyUtaEventHandler extends Interactor {

    /**
     * Each helper calls get() on its provider for every run, so inputs set on one use case are not
     * reused by the next call.
     */
    @NonNull public final Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider;
    @NonNull public final Provider<LikeTrackWorker> syncFavoriteUseCaseProvider;
    @NonNull public final Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncHistoryUseCaseProvider;
    @NonNull public final Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncPlaylistUseCaseProvider;
    @NonNull public final Provider<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider;
    @NonNull public final LoginRepository loginRepository;

    /**
     * The favourite, history and playlist provider parameters are stored under shorter field
     * names; only eventBus and executor go to the superclass.
     */
    @Inject
    public ReDownloadMyUtaEventHandler(@NonNull EventBus eventBus,
                                @NonNull EventReporter executor,
                                @NonNull LoginRepository loginRepository,
                                @NonNull Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
                                @NonNull Provider<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
                                @NonNull Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider,
                                @NonNull Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider,
                                @NonNull Provider<CheckIsReDownloadMyUtaUseCase>  checkIsReDownloadMyUtaUseCase) {
        super(eventBus, executor);
        this.loginRepository = loginRepository;
        this.addReDownloadedMyUtaInfoUseCaseProvider =
                addReDownloadedMyUtaInfoUseCaseProvider;
        this.syncFavoriteUseCaseProvider = syncReDownloadMyUtaWithFavoriteUseCaseProvider;
        this.syncHistoryUseCaseProvider = syncReDownloadMyUtaWithHistoryUseCaseProvider;
        this.syncPlaylistUseCaseProvider = syncReDownloadMyUtaWithPlaylistUseCaseProvider;
        this.checkIsReDownloadMyUtaUseCaseProvider = checkIsReDownloadMyUtaUseCase;
    }

    /**
     * Marked unused because greenrobot EventBus delivers events to methods named onEvent by
     * reflection, so the code has no direct caller.
     */
    @SuppressWarnings("unused")
    public void onEvent(@NonNull PlaylistAction.FileTrackAction event) {
        // Logged-out users and every action value other than 2 end here, before any use case is
        // fetched.
        if (!loginRepository.isLoggedIn()
            || 2 != event.action) {
            return;
        }
        CheckIsReDownloadMyUtaUseCase checkUseCase = checkIsReDownloadMyUtaUseCaseProvider.get();
        checkUseCase.setTrackProperty(event.trackProperty);
        // The listener gets an Object array and treats its first element as the result; a null
        // result runs nothing further.
        checkUseCase.setOnSuccessListener(objects -> {
                ContentItem reDownloadedTrackProperty = (ContentItem) objects[0];
                if (reDownloadedTrackProperty != null) {
                    String encryptedSongId = reDownloadedTrackProperty.encryptedSongId;
                    long trackIdNumber = reDownloadedTrackProperty.numericId;
                    // A null encrypted id throws here, before any of the four follow-ups is
                    // submitted.
                    Objects.requireNonNull(encryptedSongId);
                    // The four follow-ups are submitted in this order as separate execute calls;
                    // none receives a result from another.
                    addReDownloadedInfo(trackIdNumber, encryptedSongId);
                    syncFavorite(encryptedSongId);
                    // numericId is the same value passed as trackIdNumber two lines above.
                    syncHistory(reDownloadedTrackProperty.numericId);
                    syncPlaylist(reDownloadedTrackProperty);
                }
            });
        // The success listener is attached before execution, so it is in place whenever the check
        // completes.
        executor.execute(checkUseCase, ReDownloadMyUtaCallbacks.defaultCallback());
    }

    /**
     * Both the numeric track id and the encrypted id are set before submission; the use case gets
     * no ContentItem.
     */
    public void addReDownloadedInfo(long trackIdNumber, String encryptedSongId) {
        AddReDownloadedMyUtaInfoUseCase useCase = addReDownloadedMyUtaInfoUseCaseProvider.get();
        useCase.setTrackId(trackIdNumber);
        useCase.setEncryptedSongId(encryptedSongId);
        executor.execute(useCase, ReDownloadMyUtaCallbacks.defaultCallback());
    }

    /**
     * The favourite sync receives only the encrypted song id.
     */
    public void syncFavorite(String encryptedSongId) {
        LikeTrackWorker useCase = syncFavoriteUseCaseProvider.get();
        useCase.setEncryptedSongId(encryptedSongId);
        executor.execute(useCase, ReDownloadMyUtaCallbacks.defaultCallback());
    }

    /**
     * The history sync receives only the numeric track id.
     */
    public void syncHistory(long trackIdNumber) {
        SyncReDownloadMyUtaWithHistoryUseCase useCase = syncHistoryUseCaseProvider.get();
        useCase.setTrackId(trackIdNumber);
        executor.execute(useCase, ReDownloadMyUtaCallbacks.defaultCallback());
    }

    /**
     * The playlist sync receives the whole ContentItem rather than separate ids.
     */
    public void syncPlaylist(ContentItem reDownloadedTrackProperty) {
        SyncReDownloadMyUtaWithPlaylistUseCase useCase = syncPlaylistUseCaseProvider.get();
        useCase.setTrackProperty(reDownloadedTrackProperty);
        executor.execute(useCase, ReDownloadMyUtaCallbacks.defaultCallback());
    }
}
