/*
 * Turns the settings held in its public fields into one playback request and passes it to the
 * reporter, or signals failure. Setters fill those fields first. execute() then reads
 * playlistType.action, looks up the selected track in the repository when a song id is set, and
 * takes a new request object from the matching provider. It configures that object and passes it
 * to sink.reportStop. An unmatched code, or a track-based code with no track found, calls
 * reportFailure instead.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import javax.inject.Provider;

public class PlaylistTask extends BaseUseCase implements ModuleAware {

    /**
     * execute() reads only its action code; the default comes from PlaybackAction.play() until
     * setPlaylistType replaces it.
     */
    public PlaybackAction playlistType = PlaybackAction.play();
    // -1 means no song is selected
    public long songId = -1;
    /**
     * Passed as the repeat mode, and only when a song is selected.
     */
    public int order = 0;
    /**
     * enabled, title and position are copied onto every request that execute() builds, with these
     * defaults if their setters were never called.
     */
    public boolean enabled = true;
    public String title = "na";
    public int position = 0;
    /**
     * Receives the event that reportFailure posts.
     */
    public final EventDispatcher router;
    /**
     * Receives each request that execute() builds successfully, through reportStop.
     */
    public final EventReporter sink;
    public final MediaRepository songRepository;
    /**
     * Each provider supplies the request object for one branch of execute(), which configures
     * whatever get() returns.
     */
    public final Provider<PlaySingleTrackUseCase> singleTrackFactory;
    public final Provider<PlaylistItemsProvider> playlistItemsFactory;
    public final Provider<PlayAlbumUseCase> albumFactory;
    public final Provider<LocalPlaylistUseCase> localPlaylistFactory;
    public final Provider<FavoriteSongsFragment> favoritesFactory;

    @Injected
    public PlaylistTask(
            EventDispatcher router,
            EventReporter sink,
            MediaRepository songRepository,
            Provider<PlaySingleTrackUseCase> singleTrackFactory,
            Provider<PlaylistItemsProvider> playlistItemsFactory,
            Provider<PlayAlbumUseCase> albumFactory,
            Provider<LocalPlaylistUseCase> localPlaylistFactory,
            Provider<FavoriteSongsFragment> favoritesFactory) {
        this.router = router;
        this.sink = sink;
        this.songRepository = songRepository;
        this.singleTrackFactory = singleTrackFactory;
        this.playlistItemsFactory = playlistItemsFactory;
        this.albumFactory = albumFactory;
        this.localPlaylistFactory = localPlaylistFactory;
        this.favoritesFactory = favoritesFactory;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    @Override
    public void setTitle(@NotNull String title) {
        this.title = title;
    }

    @Override
    public void execute() {
        PlaybackRequest request;
        // The repository is queried only for a selected song; with songId -1 the track stays null,
        // so codes 0, 2 and 3 end in failure.
        TrackInfo trackRecord = songId != -1 ? this.songRepository.getTrackById(songId) : null;
        // Handles codes 0 to 6; any other code, including 9 and 11, reaches default and leaves
        // request null for now.
        switch (playlistType.action) {
            case 0:
                if (trackRecord == null) {
                    request = null;
                } else {
                    PlaySingleTrackUseCase playSingleTrackUseCase = this.singleTrackFactory.get();
                    // Uses the track's primaryMeta.key, not songId itself.
                    playSingleTrackUseCase.setTrackId(trackRecord.primaryMeta.key);
                    request = playSingleTrackUseCase;
                }
                break;
            case 1:
                PlaylistItemsProvider playlistItemsProvider = this.playlistItemsFactory.get();
                playlistItemsProvider.setSortMode(268501265);
                playlistItemsProvider.setPlayOrder(PlaybackAction.play());
                playlistItemsProvider.setPlaylistType("local_song_playlist");
                request = playlistItemsProvider;
                break;
            case 2:
                if (trackRecord == null) {
                    request = null;
                } else {
                    LocalPlaylistUseCase localPlaylistUseCase = this.localPlaylistFactory.get();
                    // Long.parseLong throws NumberFormatException if tertiaryMeta.tag is null or
                    // not a decimal long, and the exception leaves execute() without calling
                    // reportFailure.
                    localPlaylistUseCase.setSongId(Long.parseLong(trackRecord.tertiaryMeta.tag));
                    localPlaylistUseCase.setPlayOrder(PlaybackAction.pause());
                    request = localPlaylistUseCase;
                }
                break;
            case 3:
                if (trackRecord == null) {
                    request = null;
                } else {
                    PlayAlbumUseCase playAlbumUseCase = this.albumFactory.get();
                    // The same parsing rule as code 2 applies, here to secondaryMeta.tag.
                    playAlbumUseCase.setAlbumId(Long.parseLong(trackRecord.secondaryMeta.tag));
                    playAlbumUseCase.setPlayOrder(PlaybackAction.stop());
                    request = playAlbumUseCase;
                }
                break;
            case 4:
                PlaylistItemsProvider playlistItemsProvider2 = this.playlistItemsFactory.get();
                playlistItemsProvider2.setPlayOrder(PlaybackAction.next());
                playlistItemsProvider2.setFlags(16);
                playlistItemsProvider2.setSortMode(268501265);
                playlistItemsProvider2.setPlaylistType("local_video_playlist");
                request = playlistItemsProvider2;
                break;
            case 5:
                // Unlike codes 1 and 4, this branch sets no playlist type.
                PlaylistItemsProvider playlistItemsProvider3 = this.playlistItemsFactory.get();
                playlistItemsProvider3.setFlags(256);
                playlistItemsProvider3.setPlayOrder(PlaybackAction.previous());
                playlistItemsProvider3.setSortMode(268501265);
                request = playlistItemsProvider3;
                break;
            case 6:
                FavoriteSongsFragment favoriteSongsFragment = this.favoritesFactory.get();
                favoriteSongsFragment.setPlayOrder(PlaybackAction.seek());
                favoriteSongsFragment.setSessionId("favorite_local_music");
                request = favoriteSongsFragment;
                break;
            default:
                request = null;
                break;
        }
        // Code 9 and code 11 replace the null left by default; any other code keeps the request
        // chosen by the first switch.
        int action = playlistType.action;
        if (action != 9) {
            switch (action) {
                case 11:
                    PlaylistItemsProvider playlistItemsProvider4 = this.playlistItemsFactory.get();
                    playlistItemsProvider4.setSortMode(268435456);
                    playlistItemsProvider4.setPlayOrder(PlaybackAction.shuffleAll());
                    playlistItemsProvider4.setFlags(1);
                    playlistItemsProvider4.setPlaylistType("download_playlist");
                    request = playlistItemsProvider4;
                    break;
            }
        } else {
            PlaylistItemsProvider playlistItemsProvider5 = this.playlistItemsFactory.get();
            playlistItemsProvider5.setSortMode(65536);
            playlistItemsProvider5.setPlayOrder(PlaybackAction.skip());
            playlistItemsProvider5.setFlags(1);
            playlistItemsProvider5.setPlaylistType("my_uta_playlist");
            request = playlistItemsProvider5;
        }
        // Reached for unhandled codes such as 7 or 12, and for track-based codes with no track;
        // the sink gets nothing then.
        if (request == null) {
            reportFailure();
            return;
        }
        // Example: songId 42 and order 1 give setStartPosition(42) and setRepeatMode(1); with
        // songId -1 both calls are skipped.
        if (songId != -1) {
            request.setStartPosition(songId);
            request.setRepeatMode(order);
        }
        request.setAutoStart(enabled);
        request.setTitle(title);
        request.setRepeatCount(position);
        // Called last, so the reporter receives the request with every setter already applied.
        this.sink.reportStop(request);
    }

    /**
     * Posts LibraryEvent.changed() to the router, then schedules a new DelayedAction through
     * Scheduler with the argument 500.
     */
    public final void reportFailure() {
        this.router.post(LibraryEvent.changed());
        Scheduler.schedule(new DelayedAction(), 500L);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPlaylistType(PlaybackAction playlistType) {
        this.playlistType = playlistType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
