/*
 * Starts playback of one of the signed-in user's stream playlists. execute fetches the playlist
 * detail by session id and playlistId, turns its songs into a StreamPlaylist through
 * buildPlaylist, and copies the tracking strings held in the mutable fields onto it. It then picks
 * repeat and play modes and posts a start-playlist event on the EventBus. Callers must call
 * setPlaylistId before execute, and should set the start track, sort order, playlist type and
 * property strings first, because execute reads those fields when it runs. Every failure ends at
 * the error listener, through getUserId or handleError.
 */
package com.lanretix.android.UtaPass.domain.usecase.playlist;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData;
import com.lanretix.android.UtaPass.domain.usecase.extension.PlayModeUtil;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.domain.usecase.extension.RepeatModeUtil;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.repository.media.event.InitiatePlaybackFailureEvent;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nPlayMyStreamPlaylistUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PlayMyStreamPlaylistUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/playlist/PlayMyStreamPlaylistUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,192:1\n1573#2:193\n1604#2,4:194\n*S KotlinDebug\n*F\n+ 1 PlayMyStreamPlaylistUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/playlist/PlayMyStreamPlaylistUseCase\n*L\n128#1:193\n128#1:194,4\n*E\n"})
public final class PlayMyStreamPlaylistUseCase extends UseCase implements AmplitudeModuleUIData, AmplitudePropertyData {
    @NotNull
    public final EventBus eventBus;
    @NotNull
    public final PlaylistWrapperBuilder playlistWrapperBuilder;
    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public final RepeatModeRepository repeatModeRepository;
    @NotNull
    public final PlayModeRepository playModeRepository;
    @NotNull
    public final MyStreamPlaylistRepository myStreamPlaylistRepository;
    @NotNull
    public final MediaManager mediaManager;
    @NotNull
    public final PlaylistBehaviorUseCase playlistBehaviorUseCase;
    // These strings start as "na" (fromSearch starts as the NO key value) and change only through
    // the matching setter overrides; execute copies them onto the built playlist unchanged.
    @NotNull
    public String moduleName;
    @NotNull
    public String externalSource;
    @NotNull
    public String complex;
    @NotNull
    public String playlistNo;
    @NotNull
    public String sourceName;
    @NotNull
    public String fromSearch;
    @NotNull
    public String categoryTitle;
    // Null until setPlaylistId runs; getPlaylistId throws instead of returning null, so execute
    // cannot build a playlist without it.
    public String playlistId;
    // Defaults to the NA behavior value. buildPlaylist stores it on the playlist, and PlayModeUtil
    // also receives it when choosing the play mode.
    @NotNull
    public String sortOrder;
    // Defaults to 0 and is written by setStartOrder. execute passes it to the wrapper as the start
    // track order, while the wrapper's own startPosition is fixed at 0.
    public int startPosition;
    // Defaults to MyStreamPlaylist; buildPlaylist copies it to the playlist's
    // recentlyPlayInfoType.
    @NotNull
    public RecentlyPlayInfoType playlistType;

    // Each injected dependency is null-checked before assignment, so a missing binding fails here
    // with the parameter's name instead of later inside execute.
    @Inject
    public PlayMyStreamPlaylistUseCase(@NotNull EventBus eventBus, @NotNull PlaylistWrapperBuilder playlistWrapperBuilder, @NotNull LoginRepository loginRepository, @NotNull RepeatModeRepository repeatModeRepository, @NotNull PlayModeRepository playModeRepository, @NotNull MyStreamPlaylistRepository myStreamPlaylistRepository, @NotNull MediaManager mediaManager, @NotNull PlaylistBehaviorUseCase playlistBehaviorUseCase) {
        super();
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(playlistWrapperBuilder, "playlistWrapperBuilder");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(repeatModeRepository, "repeatModeRepository");
        Intrinsics.checkNotNullParameter(playModeRepository, "playModeRepository");
        Intrinsics.checkNotNullParameter(myStreamPlaylistRepository, "myStreamPlaylistRepository");
        Intrinsics.checkNotNullParameter(mediaManager, "mediaManager");
        Intrinsics.checkNotNullParameter(playlistBehaviorUseCase, "playlistBehaviorUseCase");
        this.eventBus = eventBus;
        this.playlistWrapperBuilder = playlistWrapperBuilder;
        this.loginRepository = loginRepository;
        this.repeatModeRepository = repeatModeRepository;
        this.playModeRepository = playModeRepository;
        this.myStreamPlaylistRepository = myStreamPlaylistRepository;
        this.mediaManager = mediaManager;
        this.playlistBehaviorUseCase = playlistBehaviorUseCase;
        this.moduleName = "na";
        this.externalSource = "na";
        this.complex = "na";
        this.playlistNo = "na";
        this.sourceName = "na";
        this.fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
        this.categoryTitle = "na";
        this.sortOrder = AmplitudePlaylistPlayBehaviorType.NA.getValue();
        this.playlistType = RecentlyPlayInfoType.MyStreamPlaylist;
    }

    public final int getStartPosition() {
        return this.startPosition;
    }

    // Writes startPosition, which getStartPosition returns and execute passes on as
    // startTrackOrder.
    public final void setStartOrder(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    @NotNull
    public UseCaseConfig config() {
        // Every instance requests the same lock name, ACCESS_PLAYER_LOCK, and HIGH priority, and
        // is tagged with the class's simple name.
        UseCaseConfig useCaseConfig = new UseCaseParamsBuilder()
                .addTag(PlayMyStreamPlaylistUseCase.class.getSimpleName())
                .lock("ACCESS_PLAYER_LOCK")
                .priority(UseCasePriority.HIGH)
                .build();
        Intrinsics.checkNotNullExpressionValue(useCaseConfig, "build(...)");
        return useCaseConfig;
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.moduleName = moduleName;
    }

    @Override
    public void setAmplitudePlaylistNoProperty(@NotNull String playlistNo) {
        Intrinsics.checkNotNullParameter(playlistNo, "playlistNo");
        this.playlistNo = playlistNo;
    }

    @Override
    public void execute() {
        // getUserId has already sent IgnoreError to the error listener when the user is logged
        // out, so returning here needs no further report.
        String userId = getUserId();
        if (userId == null) {
            return;
        }
        try{
            // getPlaylistId and the repository call both sit inside the try, so an unset
            // playlistId or a failed request both end in handleError.
            MyPlaylistDetail playlistDetail = this.myStreamPlaylistRepository.getMyPlaylistDetail(userId, getPlaylistId());
            // An empty playlist posts three events in this order: the empty-playlist error, the
            // initiation failure, then a stop action. The throw that follows is a plain Exception,
            // so handleError reports it as IgnoreError, not as a deleted playlist.
            if (playlistDetail.getSongs().isEmpty()) {
                this.eventBus.post(MediaPlaybackErrorEvent.emptyPlaylist());
                this.eventBus.post(new InitiatePlaybackFailureEvent());
                this.eventBus.post(AudioActionEvent.stop());
                throw new Exception("Invalid playlist.");
            }
            // moduleName goes into the playlist's module data. The other properties are copied
            // right after, so their values at this moment are the ones the playlist carries.
            StreamPlaylist playlistItem = buildPlaylist(playlistDetail, this.moduleName);
            playlistItem.setAmplitudeComplexModuleProperty(this.complex);
            playlistItem.setAmplitudePlaylistNoProperty(this.playlistNo);
            playlistItem.setAmplitudeExternalSourceProperty(this.externalSource);
            playlistItem.setAmplitudePlayEventProperty(this.sourceName, this.fromSearch, this.categoryTitle);
            playlistItem.licenseType = PlaylistLicenseType.OnDemand.getLicenseType();
            // Repeat mode depends only on the repeat repository and login state. Play mode also
            // needs the built playlist and sortOrder, so it can only be chosen after
            // buildPlaylist.
            SeparateRepeatMode repeatMode = RepeatModeUtil.getStreamRepeatModeByUserAndBehavior(this.repeatModeRepository, this.loginRepository);
            SeparatePlayMode playMode = PlayModeUtil.getStreamPlayModeByUserAndBehavior(this.playModeRepository, this.loginRepository, playlistItem, this.sortOrder, this.playlistBehaviorUseCase);

            // The wrapper always starts in NORMAL content mode with auto-play on. The first track
            // is chosen by startTrackOrder from the startPosition field, not by the fixed
            // startPosition(0).
            PlaylistWrapper wrapper = this.playlistWrapperBuilder.playlist(playlistItem)
                    .startPosition(0)
                    .contentMode(MediaContentMode.NORMAL)
                    .startTrackOrder(this.startPosition)
                    .repeatMode(repeatMode)
                    .playMode(playMode)
                    .autoPlay(true)
                    .build();

            // The success listener fires only after the start event is posted. If any earlier step
            // throws, no start event is posted and the catch reports through handleError.
            this.eventBus.post(AudioActionEvent.startPlaylist(wrapper));
            notifySuccessListener();
        }catch(Exception exception){
            handleError(exception);
        }
    }

    @Override
    public void setAmplitudeExternalSourceProperty(@NotNull String external_source) {
        Intrinsics.checkNotNullParameter(external_source, "external_source");
        this.externalSource = external_source;
    }

    @Override
    public void setAmplitudePlayEventProperty(@NotNull String source, @NotNull String fromSearch, @NotNull String categoryTitle) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(fromSearch, "fromSearch");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        this.sourceName = source;
        this.fromSearch = fromSearch;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public void setAmplitudeComplexModuleProperty(@NotNull String complex) {
        Intrinsics.checkNotNullParameter(complex, "complex");
        this.complex = complex;
    }

    // Returns the session id from getSid when logged in. Otherwise it sends IgnoreError and
    // returns null, which execute treats as a silent stop.
    public final String getUserId(){
        if (!this.loginRepository.isLogin()) {
            notifyErrorListener(Error.IgnoreError.INSTANCE);
            return null;
        }
        return this.loginRepository.getSid();
    }

    // A 404 status means the playlist was deleted on the server.
    public final void notifyIfPlaylistDeleted(String status) {
        // Example: status "404" parses to 404 and gives PlaylistHasBeenDeleted, carrying whether
        // the media manager is stopped at that moment. "500" parses to another code and a
        // non-numeric string parses to null; both fall back to IgnoreError.
        Integer statusCode = StringsKt.toIntOrNull(status);
        if (statusCode == null || statusCode.intValue() != HttpURLConnection.HTTP_NOT_FOUND) {
            notifyErrorListener(Error.IgnoreError.INSTANCE);
        } else {
            notifyErrorListener(new Error.PlaylistHasBeenDeleted(this.mediaManager.isStopped()));
        }
    }

    public final void handleError(@NotNull Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Only the message is logged, under TAG; the exception is consumed here and never
        // rethrown.
        KKDebug.d(TAG, e.getMessage());
        // Only an APIException with code API_ERROR has its server status inspected. Every other
        // APIException and every other exception type becomes IgnoreError, so a 404 is the only
        // case the caller sees as a distinct error.
        if (e instanceof APIException) {
            if (((APIException) e).getErrorCode() == APIException.ErrorCodes.API_ERROR) {
                String status = ((APIException) e).getApiError().status;
                Intrinsics.checkNotNullExpressionValue(status, "status");
                notifyIfPlaylistDeleted(status);
                return;
            }
            notifyErrorListener(Error.IgnoreError.INSTANCE);
            return;
        }
        notifyErrorListener(Error.IgnoreError.INSTANCE);
    }

    public final StreamPlaylist buildPlaylist(MyPlaylistDetail myPlaylistDetail, String fromScreen){
        List<StreamAudio> songs = myPlaylistDetail.getSongs();
        // The list is pre-sized from songs. Tracks are numbered from 1, and each trackId is the
        // hash of the encrypted song id with the position appended. For example, id "abc" at
        // position 2 hashes "abc2", so a song that appears twice gets two different keys. The int
        // hash is widened to long.
        ArrayList<PlaylistTrack> tracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(songs, 10));
        int index = 0;
        for (StreamAudio song : songs) {
            int position = index + 1;
            long trackId = (song.property.encryptedSongId + position).hashCode();
            // Each track is stamped with the current time.
            // GetUserStreamDetailViewUIDataUseCase.toMediaItems uses the same id scheme but takes
            // the song's addedDate instead.
            tracks.add(new PlaylistTrack(trackId, song.property, song, new Date(), position));
            index = position;
        }
        StreamPlaylist playlistItem = new StreamPlaylist();
        // The id comes from the configured playlistId, not from the fetched detail.
        playlistItem.id = this.getPlaylistId();
        playlistItem.playlistType = PlaylistType.MY_STREAM_PLAYLIST;
        playlistItem.cover = myPlaylistDetail.getCover().large;
        playlistItem.description = myPlaylistDetail.getContent();
        playlistItem.title = myPlaylistDetail.getTitle();
        playlistItem.tracks = tracks;
        playlistItem.setPlaylistPlayBehaviorType(sortOrder);
        playlistItem.recentlyPlayInfoType = playlistType;
        playlistItem.setAmplitudeModuleData(fromScreen);
        return playlistItem;
    }

    @NotNull
    public final String getPlaylistId() {
        // Throws UninitializedPropertyAccessException naming playlistId if setPlaylistId was never
        // called; the return after it is never reached.
        String playlistId = this.playlistId;
        if (playlistId != null) {
            return playlistId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistId");
        return null;
    }

    public final void setPlaylistId(@NotNull String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "<set-?>");
        this.playlistId = playlistId;
    }
    @NotNull
    public final String getSortOrder() {
        return this.sortOrder;
    }
    public final void setPlaylistPlayBehaviorType(@NotNull String sortOrder) {
        Intrinsics.checkNotNullParameter(sortOrder, "<set-?>");
        this.sortOrder = sortOrder;
    }

    @NotNull
    public final RecentlyPlayInfoType getPlaylistType() {
        return this.playlistType;
    }
    public final void setPlaylistType(@NotNull RecentlyPlayInfoType playlistType) {
        Intrinsics.checkNotNullParameter(playlistType, "<set-?>");
        this.playlistType = playlistType;
    }

    // The error listener receives instances of these types. The no-argument constructor is
    // private, so only the nested subclasses extend it, passing a null marker to the public
    // overload.
    public static abstract class Error extends Exception {
        public static final class PlaylistHasBeenDeleted extends Error {
            /**
             * True when the media manager reported itself stopped at the moment the 404 was
             * handled.
             */
            public final boolean closeNowPlaying;

            public PlaylistHasBeenDeleted(boolean closeNowPlaying) {
                super((DefaultConstructorMarker) null);
                this.closeNowPlaying = closeNowPlaying;
            }

            public final boolean getCloseNowPlaying() {
                return this.closeNowPlaying;
            }

            public final boolean isCloseNowPlaying() {
                return this.closeNowPlaying;
            }

            @NotNull
            public final PlaylistHasBeenDeleted copy(boolean closeNowPlaying) {
                return new PlaylistHasBeenDeleted(closeNowPlaying);
            }

            @Override
            @NotNull
            public String toString() {
                return "PlaylistHasBeenDeleted(closeNowPlaying=" + this.closeNowPlaying + ')';
            }

            /**
             * Equality and hashCode use only closeNowPlaying, so two instances with the same flag
             * are equal even though each is a separate exception with its own stack trace.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlaylistHasBeenDeleted)) {
                    return false;
                }
                return this.closeNowPlaying == ((PlaylistHasBeenDeleted) other).closeNowPlaying;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(this.closeNowPlaying);
            }

            /**
             * When bit 0 of mask is set, the source's current flag replaces the passed value; mask
             * 1 therefore makes an exact copy. marker is unused.
             */
            public static /* synthetic */ PlaylistHasBeenDeleted copy$default(PlaylistHasBeenDeleted playlistHasBeenDeleted, boolean closeNowPlaying, int mask, Object marker) {
                if ((mask & 1) != 0) {
                    closeNowPlaying = playlistHasBeenDeleted.closeNowPlaying;
                }
                return playlistHasBeenDeleted.copy(closeNowPlaying);
            }
        }

        /**
         * One shared instance, reported for a logged-out user, for non-API exceptions and for any
         * API error other than a 404.
         */
        public static final class IgnoreError extends Error {
            @NotNull
            public static final IgnoreError INSTANCE = new IgnoreError();

            private IgnoreError() {
                super((DefaultConstructorMarker) null);
            }
        }

        private Error() {
        }

        public Error(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
