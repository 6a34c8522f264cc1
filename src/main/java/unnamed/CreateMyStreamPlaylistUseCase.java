package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

/**
 * Use case for creating a new stream playlist with tracks.
 *
 * <p>This use case:</p>
 * <ol>
 *   <li>Creates a new playlist named by the date</li>
 *   <li>On success: Delegates to AddMyStreamPlaylistTrackListUseCase
 *       to add the CandidateTrackInfo tracks of the items to the newly
 *       created playlist</li>
 *   <li>On error: Notifies error listeners</li>
 * </ol>
 */
public final class CreateMyStreamPlaylistUseCase extends BaseUseCase {
    /**
     * Executor for running the follow-up use case.
     */
    @NonNull
    public final EventReporter executor;

    /**
     * Repository for user authentication state.
     */
    @NonNull
    public final LoginRepository loginRepository;

    /**
     * Repository for stream playlist API operations.
     */
    @NonNull
    public final SyncApi streamPlaylistRepository;

    /**
     * Use case for adding tracks to the newly created playlist.
     */
    @NonNull
    public final AddMyStreamPlaylistTrackListUseCase addTrackListUseCase;

    /**
     * The items to create the playlist from.
     * Defaults to an empty list.
     */
    @NonNull
    public List<?> items;

    /**
     * The date for the playlist.
     * Initialized to an empty string; filled with the current date if still empty.
     */
    @NonNull
    public String date;

    /**
     * Creates a new CreateMyStreamPlaylistUseCase.
     *
     * <p>Initializes:</p>
     * <ul>
     *   <li>items = empty list (no items yet)</li>
     *   <li>date = empty string (date not set)</li>
     * </ul>
     *
     * @param executor                     Executor for the follow-up use case
     * @param loginRepository              Repository for authentication state
     * @param streamPlaylistRepository     Repository for API operations
     * @param addMyStreamPlaylistTrackListUseCase Use case for adding tracks to playlist
     */
    @Inject
    public CreateMyStreamPlaylistUseCase(@NonNull EventReporter executor,
                                         @NonNull LoginRepository loginRepository,
                                         @NonNull SyncApi streamPlaylistRepository,
                                         @NonNull AddMyStreamPlaylistTrackListUseCase addMyStreamPlaylistTrackListUseCase) {
        this.executor = executor;
        this.loginRepository = loginRepository;
        this.streamPlaylistRepository = streamPlaylistRepository;
        this.addTrackListUseCase = addMyStreamPlaylistTrackListUseCase;
        // With the default empty list, getTracks and collectIds both return empty lists.
        this.items = Collections.unmodifiableList(Collections.emptyList());
        this.date = "";
    }

    /**
     * Ensures the date field is populated.
     *
     * <p>If date is empty, set it to current date formatted as
     * "yyyy/MM/dd".</p>
     */
    public final void ensureDate() {
        // Only an empty date is replaced, so a date given through setDate is kept, and a filled
        // date is reused by later runs of this instance.
        if (this.date.isEmpty()) {
            Date date = new Date(System.currentTimeMillis());
            // The pattern gives a four-digit year, two-digit month and two-digit day joined by
            // slashes. Formatting follows the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            this.date = sdf.format(date);
        }
    }

    /**
     * Gets the date for the playlist (read-only).
     *
     * @return The date string
     */
    @NonNull
    public String getDate() {
        return date;
    }

    /**
     * Sets the date for the playlist.
     *
     * @param date The date string
     */
    public void setDate(@NonNull String date) {
        this.date = date;
    }

    /**
     * Extracts the tracks from the items list.
     *
     * <p>Keeps only CandidateTrackInfo items and takes the audio of each.</p>
     *
     * @return List of tracks to add to the playlist
     */
    public final List<StreamAudio> getTracks() {
        List<StreamAudio> list = new ArrayList<>();

        // Items that are not CandidateTrackInfo are skipped; the rest keep their order.
        for (Object item : items) {
            if (item instanceof CandidateTrackInfo) {
                CandidateTrackInfo trackInfo = (CandidateTrackInfo) item;
                list.add(trackInfo.audio);
            }
        }

        return list;
    }

    /**
     * Gets the items list (read-only).
     *
     * @return The items list
     */
    @NonNull
    public List<?> getItems() {
        return items;
    }

    /**
     * Sets the items to create the playlist from.
     *
     * @param items The items list
     */
    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    /**
     * Executes the use case: ensures date, creates playlist, adds tracks.
     *
     * <p>Execution flow:</p>
     * <ol>
     *   <li>Call loginRepository.isLoggedIn() to verify authentication</li>
     *   <li>Call ensureDate() to populate default date if empty</li>
     *   <li>Call streamPlaylistRepository.fetchPlaylist() with userId and date</li>
     *   <li>On success: Call submit() with the returned playlist</li>
     *   <li>On error: Call notifyError() with exception</li>
     * </ol>
     */
    @Override
    public void execute() {
        // When not logged in, the method returns without any success or error notification.
        if (loginRepository.isLoggedIn()) {
            // Must run before the fetch because the date is sent with the request.
            ensureDate();

            try {
                String userId = loginRepository.getUserId();
                MyStreamPlaylistInfo playlistInfo = streamPlaylistRepository.fetchPlaylist(userId, date, "");
                submit(playlistInfo);
            } catch (APIException e) {
                notifyError(e);
            }
        }
    }

    /**
     * Handles successful addition of the tracks.
     *
     * <p>Registered as success listener in submit().</p>
     *
     * @param args The listener arguments
     */
    public static final void notifySuccess(CreateMyStreamPlaylistUseCase self, Object[] args) {
        // Titles are collected when the add use case succeeds, so they reflect items at that
        // moment, not at submit time.
        self.notifySuccess(self.collectIds());
    }

    /**
     * Handles errors while adding the tracks.
     *
     * <p>Registered as error listener in submit().</p>
     *
     * @param exception The exception that occurred
     * @param args      The listener arguments
     */
    public static final void notifyError(CreateMyStreamPlaylistUseCase self, Exception exception, Object[] args) {
        // Passes the exception through unchanged; args are ignored.
        self.notifyError(exception);
    }

    /**
     * Submits the playlist item and adds tracks to it.
     *
     * <p>Steps:</p>
     * <ol>
     *   <li>Set playlist ID on AddMyStreamPlaylistTrackListUseCase</li>
     *   <li>Copy tracks from items to the add use case</li>
     *   <li>Register success handler (calls notifySuccess on completion)</li>
     *   <li>Register error handler (calls notifyError on failure)</li>
     *   <li>Execute AddMyStreamPlaylistTrackListUseCase via executor</li>
     * </ol>
     *
     * @param item The playlist info returned from API
     */
    public final void submit(MyStreamPlaylistInfo item) {
        // Captured so the listener lambdas can hand this instance to the static handlers.
        final CreateMyStreamPlaylistUseCase useCase = this;
        final EventReporter executor = this.executor;
        // Listeners are added to this shared instance on each submit, and none are removed here.
        final AddMyStreamPlaylistTrackListUseCase useCase2 = this.addTrackListUseCase;

        // Set the playlist ID where tracks will be added
        useCase2.setPlaylistId(item.getPlaylistId());

        // Copy tracks from items to the add use case
        List<StreamAudio> list = useCase2.getTracks();
        // Appends to the list returned by useCase2.getTracks(). Tracks already in that list are
        // not cleared first.
        list.addAll(getTracks());

        // Register success handler
        useCase2.addSuccessListener(args -> notifySuccess(useCase, args));

        // Register error handler (pass-through)
        useCase2.addErrorListener((exception, args) -> notifyError(useCase, exception, args));

        // Execute the add tracks use case
        executor.reportPause(useCase2);
    }

    private List<String> collectIds() {
        ArrayList<Object> list = new ArrayList<>();
        for (Object obj : (List<?>) items) {
            if (obj instanceof CandidateTrackInfo) {
                list.add(obj);
            }
        }
        // For a collection this is its size; 10 is used only for a non-collection.
        List<String> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            // One title per CandidateTrackInfo item, in item order; duplicate titles are kept.
            mappedList.add(((CandidateTrackInfo) item).audio.metadata.title);
        }
        return mappedList;
    }
}
