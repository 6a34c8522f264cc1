/*
 * Plays one streamed track on demand. Callers set the track id, index, player mode and analytics
 * fields through setters. execute then looks up the track for the logged-in user, checks that it
 * is on demand, and hands a one-track PlayRequest to the player. Outcomes go out through
 * notifySuccess and notifyError, or as an event posted on the EventBus when the repository reports
 * a restricted playlist state. Every setter only stores a value, so all configuration must happen
 * before execute reads it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.lanretix.android.UtaPass.domain.exception.NotOnDemandTrackException;

import java.util.ArrayList;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

public class SingleStreamAudioPlayer extends BaseUseCase implements ModuleAware, PlaylistOwner, TokenListener {
    public static final String TAG = "FD2";

    /**
     * Starts null; execute passes it to findTrack as it is, so setTrackId has to come first.
     */
    public String trackId;
    public PlaybackAction playerMode;

    public String sourceScreen;
    public String sourcePage;
    public String sourceTag;
    public String title;
    public String subtitle;
    public String listType;
    public int index;
    public String requestId;
    public String category;
    public String subCategory;
    public String referrerUrl;
    public Boolean startPlaying;

    public final EventBus eventBus;
    public final Context context;
    public final LoginRepository userSession;
    public final TrackRepository trackRepository;
    public final PlaylistWrapperBuilder playRequestBuilder;
    public final RepeatModeRepository trackSource;
    public final Range2 playbackDataProvider;
    public final PlaylistBehaviorUseCase playbackChecker;
    public final MediaManager repository;
    public final PlaybackPlayer player;

    /**
     * Fields that are not injected start with defaults: analytics strings are "na" or empty, index
     * is 1, startPlaying is true and playerMode is an invalid playback action. A request built
     * without setters therefore still carries these values.
     */
    @Inject
    public SingleStreamAudioPlayer(final EventBus eventBus, final Context context, final LoginRepository userSession, final TrackRepository trackRepository, final PlaylistWrapperBuilder playRequestBuilder, final RepeatModeRepository trackSource, final Range2 playbackDataProvider, final PlaylistBehaviorUseCase playbackChecker, final MediaManager repository, @ii2("MainMiddlePlayer") final PlaybackPlayer player) {
        this.playerMode = PlaybackAction.invalid();
        this.sourceScreen = "na";
        this.sourcePage = "na";
        this.sourceTag = "na";
        this.title = "";
        this.subtitle = "";
        this.listType = "na";
        this.index = 1;
        this.requestId = SortOrder.NO.getValue();
        this.category = "na";
        this.subCategory = "na";
        this.referrerUrl = "na";
        this.startPlaying = Boolean.TRUE;
        this.eventBus = eventBus;
        this.context = context;
        this.userSession = userSession;
        this.trackRepository = trackRepository;
        this.playRequestBuilder = playRequestBuilder;
        this.trackSource = trackSource;
        this.playbackDataProvider = playbackDataProvider;
        this.playbackChecker = playbackChecker;
        this.repository = repository;
        this.player = player;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setListType(final String listType) {
        this.listType = listType;
    }

    @Override
    public void setSourceScreen(@NotNull final String sourceScreen) {
        this.sourceScreen = sourceScreen;
    }

    @Override
    public void setSourcePage(@NotNull final String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Override
    public void execute() {
        if (this.userSession.isLoggedIn()) {
            try {
                // The lookup result is unwrapped with get. Any failure there, like every exception
                // in this try, is logged and passed to notifyError instead of escaping execute.
                final TrackInfo track = this.trackRepository.findTrack(this.userSession.getUser().getUserId(), this.trackId).get();
                // A track that is not on demand is rejected by throwing, which lands in the catch
                // below.
                if (!this.playbackChecker.isOnDemand(track)) {
                    throw new NotOnDemandTrackException(track, "Cause " + track.key + "is not on demand track.");
                }
                // In either of these two repository states nothing is played: a
                // PlayRestrictedResult is posted instead, and notifySuccess is not called.
                if (this.repository.isPlaylistType14() || this.repository.isPlaylistType16()) {
                    this.deliverResult(new PlayRestrictedResult());
                }
                else {
                    final PlayRequest playRequest = new PlayRequest();
                    playRequest.title = this.title;
                    // Player mode action 7 changes two fields: count becomes 25 instead of 10, and
                    // the subtitle comes from the play_mode_subtitle string resource instead of
                    // the stored subtitle.
                    playRequest.count = (this.playerMode.action == 7) ? 25 : 10;
                    playRequest.subtitle = (this.playerMode.action == 7) ? this.context.getString(StringResources.string.play_mode_subtitle) : this.subtitle;
                    playRequest.listType = this.listType;
                    playRequest.sourceScreen = this.sourceScreen;
                    playRequest.sourcePage = this.sourcePage;
                    playRequest.sourceTag = this.sourceTag;
                    playRequest.requestId = this.requestId;
                    playRequest.index = this.index;
                    playRequest.category = this.category;
                    playRequest.subCategory = this.subCategory;
                    playRequest.referrerUrl = this.referrerUrl;
                    final AmplitudePlaylistPlayBehaviorType behaviorType = AmplitudePlaylistPlayBehaviorType.ON_DEMAND;
                    playRequest.setBehaviorType(behaviorType.getValue());
                    playRequest.playlistMode = PlaylistMode.OnDemand.getValue();
                    (playRequest.tracks = new ArrayList<PlaylistTrack>()).add(new PlaylistTrack(this.index + track.tag.primaryMeta.hashCode(), track.tag, track, null, this.index));
                    // Repeat mode and play mode are resolved only after the request is filled in,
                    // because resolvePlayModeForType receives the finished playRequest.
                    final SeparateRepeatMode map = RepeatModeMapper.map(this.trackSource, this.userSession);
                    final PlayMode resolvePlayModeForType = PlayModeResolver.resolvePlayModeForType(this.playbackDataProvider, this.userSession, playRequest, behaviorType.getValue(), this.playbackChecker);
                    this.player.playTrack(this.playRequestBuilder.setPlaylist(playRequest).setContentMode(MediaContentMode.NORMAL).setRepeatMode(map).setPlayMode(resolvePlayModeForType).setPlayFrom(this.playerMode).build(), 0, 0, this.startPlaying);
                    // Reached only when playTrack returns without throwing.
                    this.notifySuccess(track);
                }
            }
            catch (Exception ex) {
                KKDebug.e(TAG, "PlaySingleStreamAudioError: " + Log.getStackTraceString(ex));
                this.notifyError(ex);
            }
            return;
        }
        // A logged-out user gets an error through notifyError, with the track id in its message;
        // the track is never looked up and nothing is thrown.
        final Exception error = new Exception("cannot play my uta track [" + this.trackId + "] since user is not login");
        KKDebug.w(TAG, error.getMessage());
        this.notifyError(error);
    }

    @Override
    public void setReferrerUrl(@NotNull final String referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

    /**
     * Shares requestId with setSearchInfo, and whichever runs last decides the id sent with the
     * play request.
     */
    @Override
    public void onTokenChanged(@NotNull final String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void setSearchInfo(@NotNull final String category, @NotNull final String requestId, @NotNull final String subCategory) {
        this.requestId = requestId;
        this.category = category;
        this.subCategory = subCategory;
    }

    @Override
    public void setSourceTag(final String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Posting is skipped once the use case is canceled, so a canceled run produces no
     * restricted-play event.
     */
    public void deliverResult(final Object o) {
        if (!this.isCanceled()) {
            this.eventBus.post(o);
        }
    }

    /**
     * The primitive is boxed into the Boolean field, which execute passes to playTrack.
     */
    public void setStartPlaying(final boolean startPlaying) {
        this.startPlaying = startPlaying;
    }

    public void setTrackId(final String trackId) {
        this.trackId = trackId;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public void setPlayerMode(final PlaybackAction playerMode) {
        this.playerMode = playerMode;
    }
}
