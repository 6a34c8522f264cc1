/*
 * Plays one track chosen by trackId, preferring a copy found on the device and otherwise streaming
 * it. Callers set the track, mode and tracking fields through the setters before execution.
 * onExecute looks the track up in the media repository, picks the local or stream path from
 * playState, and copies its fields into the chosen player use case. Both players come through
 * dagger.Lazy, so get() is called only for the path that runs. Success from either player ends in
 * handleSuccess via the shared listener, and stream errors end in handleError.
 */
package unnamed;

import androidx.annotation.NonNull;
import dagger.Lazy;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;

public class PlayMyUtaTask
        extends BaseUseCase
        implements ModuleAware, PlaylistOwner {
    public final MediaRepository mediaRepository;
    public final Lazy<PlaySingleTrackUseCase> localPlayerProvider;
    public final Lazy<SingleStreamAudioPlayer> streamPlayerProvider;

    @Inject
    public PlayMyUtaTask(MediaRepository mediaRepository,
            Lazy<PlaySingleTrackUseCase> localPlayerProvider,
            Lazy<SingleStreamAudioPlayer> streamPlayerProvider) {
        this.mediaRepository = mediaRepository;
        this.localPlayerProvider = localPlayerProvider;
        this.streamPlayerProvider = streamPlayerProvider;
    }

    /**
     * Has no default; onExecute uses it for both the repository lookup and the stream player.
     */
    public String trackId;
    //only used for stream play
    public int position = -1;
    public PlaybackAction playerMode = PlaybackAction.invalid();
    public String referrer;
    public String sourceTag = "na";
    /**
     * 0 and 1 try local play first, 2 streams directly, and any other value makes onExecute return
     * without playing.
     */
    public int playState = 0;
    public String sourceScreen = "na";
    public String sourceSection = "na";
    public String artistName = "na";
    public String albumName = "na";
    public String playlistName = SortOrder.NO.getValue();
    public String artistId = "";
    public String albumId = "";
    public String playlistId = "";

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setPosition(int position) {this.position=position;}

    public void setPlayerMode(PlaybackAction playerMode) {
        this.playerMode = playerMode;
    }

    @Override
    public void setSourceSection(String sourceSection) {
        this.sourceSection = sourceSection;
    }

    @Override
    public void setSourceTag(@NonNull String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void setAlbumInfo(
            @NonNull String albumName,
            @NonNull String playlistName,
            @NonNull String artistName){
        this.albumName=albumName;
        this.playlistName=playlistName;
        this.artistName=artistName;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public void setSourceScreen(@NonNull String sourceScreen) {
        this.sourceScreen = sourceScreen;
    }

    public void setPlayState(int state) {this.playState = state;    }

    @Override
    public void setReferrer(@NonNull String referrer) {
        this.referrer = referrer;
    }

    @Override
    public void onExecute() {
        // Looked up before the switch, so the lookup runs for every playState, including 2 and
        // values whose path never reads the record.
        TrackInfo record=this.mediaRepository.getTrackRecord(
               this.trackId, 65536);
        switch (this.playState) {
            case 2:
                break;
            case 0:
            case 1:
                if(record!=null){
                    //track found on the device, play it locally
                    Logger3.debug(tag, String.format(
                            "[%s] local play my uta (%d)",trackId,playState));
                    PlaySingleTrackUseCase useCase = localPlayerProvider.get();
                    useCase.setDisplayName(record.tag.displayName);
                    useCase.setPlayerMode(playerMode);
                    useCase.setReferrer(referrer);
                    useCase.setSourceScreen(sourceScreen);
                    useCase.setSourceSection(sourceSection);
                    useCase.setAlbumInfo(albumName, playlistName, artistName);
                    useCase.setSourceTag(sourceTag);
                    // The local path adds no error listener; only the stream path forwards errors
                    // to handleError.
                    useCase.addSuccessListener(this.successListener);
                    useCase.execute();
                    return;
                }
                // Reached only when no local record exists, so cases 0 and 1 fall back to
                // streaming; e.g. playState 1 with a null record streams the track.
                break;
            default:
                // Unknown playState values end here without playing and without calling either
                // success or error handling.
                return;
        }
        //start play in stream mode
        Logger3.debug(tag, String.format(
                "[%s] stream play my uta (%d)",trackId,playState));
        SingleStreamAudioPlayer player = this.streamPlayerProvider.get();
        player.setTrackId(trackId);
        player.setPlayerMode(this.playerMode);
        player.setReferrerUrl(this.referrer);
        player.setSourceScreen(this.sourceScreen);
        player.setSourcePage(this.sourceSection);
        player.setSearchInfo(this.albumName, this.playlistName, this.artistName);
        // The stream player's title, subtitle and list type receive artistId, albumId and
        // playlistId; the local path never uses these three IDs.
        player.setTitle(this.artistId);
        player.setSubtitle(this.albumId);
        player.setListType(this.playlistId);
        player.setSourceTag(this.sourceTag);
        // position reaches only the stream player and stays -1 unless setPosition was called.
        player.setIndex(this.position);
        player.addSuccessListener(this.successListener);
        player.addErrorListener(new ErrorListener() {
            @Override
            public void onError(Exception error, Object... params) {
                PlayMyUtaTask.this.handleError(error);
            }
        });
        player.execute();
    }

    /**
     * A field initializer, so it is set during construction before onExecute can pass it to either
     * player.
     */
    public SuccessListener successListener = new SuccessListener() {
        @Override
        public void onSuccess(Object... params) {
            PlayMyUtaTask.this.handleSuccess();
        }
    };

}
