/*
 * Starts playback of one on-demand streaming track. execute first checks that the user is logged
 * in and fetches the track's stream info for the stored encrypted song id. It rejects tracks that
 * are not on demand, and if an ad is playing it posts AdPlayingEvent and stops there. Otherwise it
 * wraps the track in a one-track SingleStreamTrackPlaylist tagged with the page, playlist and
 * analytics values held in fields, resolves repeat and play modes, and posts an AudioActionEvent
 * that starts the playlist on the EventBus. Callers fill the fields through the setters before
 * execute, and results come back through the success and error listeners inherited from UseCase.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.SingleStreamTrackPlaylist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePreferencePropertyData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType;
import com.lanretix.android.UtaPass.domain.R;
import com.lanretix.android.UtaPass.domain.exception.NotOnDemandTrackException;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayingEvent;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.extension.PlayModeUtil;
import com.lanretix.android.UtaPass.domain.usecase.extension.RepeatModeUtil;
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlaySingleStreamAudioUseCase
        extends UseCase
        implements AmplitudeModuleUIData,
                   AmplitudePropertyData,
                   AmplitudePreferencePropertyData {

    private static final String TAG = "PlaySingleStreamAudioUseCase";

    private final EventBus eventBus;
    private final Context context;
    private final LoginRepository loginRepository;
    private final SongInfoRepository songInfoRepository;
    private final PlaylistWrapperBuilder playlistWrapperBuilder;
    private final RepeatModeRepository repeatModeRepository;
    private final PlayModeRepository playModeRepository;

    private final PlaylistBehaviorUseCase playlistBehaviorUseCase;
    private final MediaManager mediaManager;

    /**
     * Has no default. It is passed as is to getStreamSongInfo and appears in the not-logged-in
     * message, so set it before execute.
     */
    private String encryptedSongId;
    /**
     * Its page chooses the playlist type and title, and the whole object is handed to the playlist
     * wrapper builder.
     */
    private PlayFrom playFrom = PlayFrom.initDefault();

    /**
     * These analytics values are copied onto the playlist on every execute. They stay "na" or
     * empty unless a setter is called, and nothing resets them after execute, so a reused instance
     * carries the last values forward.
     */
    private String moduleName = "na";
    private String playlistNo = "na";
    private String complex = "na";
    private String playlistId = "";
    private String playlistTitle = "";
    private String playlistType = "na";
    /**
     * Defaults to 1 and is used both as the track's order and in the first PlaylistTrack argument.
     */
    private int originalTrackOrder = 1;
    private String fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
    private String source = "na";
    private String categoryTitle = "na";
    private String externalSource = "na";
    /**
     * Defaults to true. setAutoPlay takes a primitive boolean, so this field is never set to null
     * through it.
     */
    private Boolean autoPlay = true;

    @Inject
    public PlaySingleStreamAudioUseCase(
            EventBus eventBus,
            Context context,
            LoginRepository loginRepository,
            SongInfoRepository songInfoRepository,
            PlaylistWrapperBuilder playlistWrapperBuilder,
            RepeatModeRepository repeatModeRepository,
            PlayModeRepository playModeRepository,
            PlaylistBehaviorUseCase playlistBehaviorUseCase,
            MediaManager mediaManager) {
        this.eventBus = eventBus;
        this.context = context;
        this.loginRepository = loginRepository;
        this.songInfoRepository = songInfoRepository;
        this.playlistWrapperBuilder = playlistWrapperBuilder;
        this.repeatModeRepository = repeatModeRepository;
        this.playModeRepository = playModeRepository;

        this.playlistBehaviorUseCase = playlistBehaviorUseCase;
        this.mediaManager = mediaManager;
    }

    public void setPlayFrom(PlayFrom playFrom) {
        this.playFrom = playFrom;
    }

    public void setEncryptedSongId(String encryptedSongId) {
        this.encryptedSongId = encryptedSongId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setPlaylistTitle(String playlistTitle) {
        this.playlistTitle = playlistTitle;
    }

    public void setPlaylistType(String playlistType) {
        this.playlistType = playlistType;
    }

    public void setOriginalTrackOrder(int originalTrackOrder) {
        this.originalTrackOrder = originalTrackOrder;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void execute() {
        // When the user is not logged in, the error goes to the error listener with the song id in
        // its message. execute returns before any sid is read or any event is posted.
        if (!loginRepository.isLogin()) {
            Exception exception =
                    new Exception("cannot play my uta track [" + encryptedSongId + "] since user is not login");
            KKDebug.w(TAG, exception.getMessage());
            notifyErrorListener(exception);
            return;
        }

        try {
            // The logged-in user's sid is paired with the encrypted song id to fetch stream info.
            // Any exception from these calls lands in the catch below.
            String sid = loginRepository.getUserInfo().getSid();
            TrackInfo trackInfo = songInfoRepository.getStreamSongInfo(sid, encryptedSongId).getStreamAudio();

            // A track that fails the on-demand check becomes a NotOnDemandTrackException, which
            // the catch below passes to the error listener, so the track never reaches a playlist.
            if (!playlistBehaviorUseCase.isOnDemandTrack(trackInfo)) {
                throw new NotOnDemandTrackException(trackInfo, "Cause " + trackInfo.trackName + "is not on demand track.");
            }

            // While a local or stream ad is playing, only AdPlayingEvent is posted and execute
            // returns. Neither listener is called, so the caller sees no success or error for this
            // request.
            if (mediaManager.isPlayingLocalAd() || mediaManager.isPlayingStreamAd()) {
                post(new AdPlayingEvent());
                return;
            }

            SingleStreamTrackPlaylist singleStreamTrackPlaylist = new SingleStreamTrackPlaylist();
            // page 7 plays under playlist type 25 with the favorite song title, otherwise type 10
            int page = playFrom.page;
            singleStreamTrackPlaylist.playlistType = page == PlayFrom.PAGE_LIKED_STREAM_SONG ? PlaylistType.LIKED_STREAM_SONGS : PlaylistType.TEMP_STREAM_PLAYLIST;
            singleStreamTrackPlaylist.id = playlistId;
            singleStreamTrackPlaylist.title = page == PlayFrom.PAGE_LIKED_STREAM_SONG
                                              ? context.getString(R.string.now_playing_title_favorite_song)
                                              : playlistTitle;
            // Takes the caller's string, which is separate from the playlistType enum chosen above
            // from the page.
            singleStreamTrackPlaylist.amplitudePlaylistType = playlistType;
            singleStreamTrackPlaylist.moduleName = moduleName;
            singleStreamTrackPlaylist.playlistNo = playlistNo;
            singleStreamTrackPlaylist.complexModuleName = complex;
            singleStreamTrackPlaylist.fromSearch = fromSearch;
            singleStreamTrackPlaylist.originalTrackOrder = originalTrackOrder;
            singleStreamTrackPlaylist.source = source;
            singleStreamTrackPlaylist.category = categoryTitle;
            singleStreamTrackPlaylist.external_source = externalSource;
            // The behavior type and the license type both mark the playlist as on demand, matching
            // the check already passed.
            singleStreamTrackPlaylist.setPlaylistPlayBehaviorType(PlaylistPlayBehaviorType.ON_DEMAND.getValue());
            singleStreamTrackPlaylist.licenseType = PlaylistLicenseType.OnDemand.getLicenseType();

            int trackOrder = originalTrackOrder;
            singleStreamTrackPlaylist.tracks = new ArrayList<>();
            // The first argument is trackOrder plus the hash code of the track's own encrypted
            // song id, summed as an int, so it wraps on overflow. For example, order 1 and id "ab"
            // (hash 97*31+98 = 3105) give 3106. The trailing argument repeats trackOrder as is.
            singleStreamTrackPlaylist.tracks.add(new PlaylistTrack(trackOrder + trackInfo.property.encryptedSongId.hashCode(),
                                         trackInfo.property,
                                         trackInfo,
                                         null,
                                         trackOrder));

            // Repeat mode comes from the repeat mode repository and the login state. Play mode
            // also takes the playlist built above and the ON_DEMAND behavior, so it sees the
            // playlist as filled in here.
            SeparateRepeatMode separateRepeatMode = RepeatModeUtil
                    .getStreamRepeatModeByUserAndBehavior(repeatModeRepository, loginRepository);

            SeparatePlayMode separatePlayMode = PlayModeUtil.getStreamPlayModeByUserAndBehavior(
                    playModeRepository,
                    loginRepository,
                    singleStreamTrackPlaylist,
                    PlaylistPlayBehaviorType.ON_DEMAND.getValue(),
                    playlistBehaviorUseCase);

            // startIndex 0 is the only index in the one-track list. The event goes through post,
            // so nothing is sent if the use case was cancelled.
            post(AudioActionEvent
                         .startPlaylist(playlistWrapperBuilder.playlist(singleStreamTrackPlaylist)
                                                .startIndex(0)
                                                .autoPlay(autoPlay)
                                                .contentMode(MediaContentMode.NORMAL)
                                                .repeatMode(separateRepeatMode)
                                                .playMode(separatePlayMode)
                                                .playFrom(playFrom)
                                                .build()));

            // Success is reported with the fetched TrackInfo after post, whether or not post
            // actually sent the event.
            notifySuccessListener(trackInfo);
        } catch (Exception e) {
            // Any exception from fetching, the on-demand check or building the event ends here.
            // The error listener receives it and the stack trace is printed.
            notifyErrorListener(e);
            e.printStackTrace();
        }
    }

    /**
     * Posts to the EventBus only while the use case is not cancelled. Otherwise the event is
     * dropped without any notice to listeners.
     */
    public void post(Object event) {
        if (!isCancel()) {
            eventBus.post(event);
        }
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public void setAmplitudePlaylistNoProperty(@NotNull String playlistNo) {
        this.playlistNo = playlistNo;
    }

    /**
     * Sets source, fromSearch and categoryTitle together. setAmplitudeFromSearch also writes
     * fromSearch, so whichever of the two is called last wins.
     */
    @Override
    public void setAmplitudePlayEventProperty(@NotNull String source,
                                              @NotNull String fromSearch,
                                              @NotNull String categoryTitle) {
        this.fromSearch = fromSearch;
        this.source = source;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public void setAmplitudeFromSearch(@NotNull String fromSearch) {
        this.fromSearch = fromSearch;
    }

    @Override
    public void setAmplitudeExternalSourceProperty(@NotNull String externalSource) {
        this.externalSource = externalSource;
    }

    @Override
    public void setAmplitudeComplexModuleProperty(String complex) {
        this.complex = complex;
    }
}
