/*
 * Builds the detail-screen data for one of the signed-in user's stream playlists. execute checks
 * the network and login state, fetches the playlist detail and turns it into a
 * DetailViewUserUIData through buildUIData. It then records the playlist in history and passes the
 * UI data to the success listener, together with a snapshot of downloaded, queued and in-progress
 * song ids. buildUIData sets each song's download status before toMediaItems wraps the songs as
 * numbered tracks. setShowMore decides whether lists longer than ten are cut to ten rows plus a
 * show-more row. setPlaylistId must be called before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lanretix.android.UtaPass.data.model.DetailNoMusicInfo;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.model.DetailShowMoreInfo;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.UserPlaylistDescriptionInfo;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.uidata.DetailViewUserUIData;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nGetUserStreamDetailViewUIDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetUserStreamDetailViewUIDataUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/detailview/GetUserStreamDetailViewUIDataUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,158:1\n1869#2,2:159\n1869#2,2:161\n*S KotlinDebug\n*F\n+ 1 GetUserStreamDetailViewUIDataUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/detailview/GetUserStreamDetailViewUIDataUseCase\n*L\n106#1:159,2\n125#1:161,2\n*E\n"})
public final class GetUserStreamDetailViewUIDataUseCase extends UseCase {
    @NotNull
    public final NetworkDetector networkDetector;
    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public final MyStreamPlaylistRepository myStreamPlaylistRepository;
    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;
    @NotNull
    public final MediaRepository mediaRepository;
    @NotNull
    public final HistoryPlaylistRepository historyPlaylistRepository;
    // False by default. When true, buildUIData shows only the first ten tracks of a list longer
    // than ten.
    public boolean limitEnabled;
    // Null until setPlaylistId runs; getPlaylistId throws if it is read before then.
    public String playlistId;

    @Inject
    public GetUserStreamDetailViewUIDataUseCase(@NotNull NetworkDetector networkDetector, @NotNull LoginRepository loginRepository, @NotNull MyStreamPlaylistRepository myStreamPlaylistRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull MediaRepository mediaRepository, @NotNull HistoryPlaylistRepository historyPlaylistRepository) {
        super();
        Intrinsics.checkNotNullParameter(networkDetector, "networkDetector");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(myStreamPlaylistRepository, "myStreamPlaylistRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(historyPlaylistRepository, "historyPlaylistRepository");
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.myStreamPlaylistRepository = myStreamPlaylistRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.mediaRepository = mediaRepository;
        this.historyPlaylistRepository = historyPlaylistRepository;
    }

    public final void setShowMore(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }

    // A 404 status means the playlist was deleted on the server.
    public final void notifyIfPlaylistDeleted(String status) {
        // Example: "404" gives PlaylistHasBeenDeleted, while "500" or a status that does not parse
        // gives APIError. PlayMyStreamPlaylistUseCase reports IgnoreError in those cases instead.
        Integer statusCode = StringsKt.toIntOrNull(status);
        if (statusCode == null || statusCode.intValue() != HttpURLConnection.HTTP_NOT_FOUND) {
            notifyErrorListener(Error.APIError.INSTANCE);
        } else {
            notifyErrorListener(Error.PlaylistHasBeenDeleted.INSTANCE);
        }
    }

    @NotNull
    public final String getPlaylistId() {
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

    // Sets each song's downloadStatus in place from the downloading-song and media repositories.
    // buildUIData calls this before toMediaItems, so the tracks, which wrap these same song
    // objects, carry the status. A song with a null property fails the null check and aborts the
    // whole build.
    private void applyDownloadStatus(List<? extends StreamAudio> list) {
        for (StreamAudio streamAudio : list) {
            TrackProperty property = streamAudio.property;
            Intrinsics.checkNotNullExpressionValue(property, "property");
            streamAudio.downloadStatus = TrackExtensionKt.getDownloadStatus(property, this.downloadingSongRepository, this.mediaRepository);
        }
    }

    @Override
    public void execute() {
        // The network check runs first, so an offline user gets NoNetwork even when logged out.
        if (!this.networkDetector.isConnected()) {
            notifyErrorListener(Error.NoNetwork.INSTANCE);
            return;
        }
        // When the user is not logged in, execute returns without notifying either listener.
        if (this.loginRepository.isLogin()) {
            try{
                // getPlaylistId and the fetch are inside the try, so an unset id or a failed
                // request goes to handleError and no success is reported.
                MyPlaylistDetail playlistDetail = this.myStreamPlaylistRepository.getMyPlaylistDetail(this.loginRepository.getSid(), getPlaylistId());
                DetailViewUserUIData detailViewUIData = buildUIData(playlistDetail);

                // The history entry takes its id from the fetched detail, not from playlistId, and
                // uses the small cover while the UI data uses the large one. It is written after
                // buildUIData, so a failure here also prevents the success notification.
                Playlist playlist = new Playlist();
                playlist.id = playlistDetail.getId();
                playlist.title = playlistDetail.getTitle();
                playlist.cover = playlistDetail.getCover().small;
                playlist.description = playlistDetail.getContent();
                this.historyPlaylistRepository.addPlaylist(playlist, false);
                // The waiting-download ids are copied into a mutable list. These three values form
                // a snapshot taken after the UI data is built and are passed along with it.
                List<String> encryptedSongIDs = this.mediaRepository.getDownloadedEncryptedIdList(268435456);
                Intrinsics.checkNotNullExpressionValue(encryptedSongIDs, "getDownloadedEncryptedIdList(...)");
                List waitDownloadSongIDs = CollectionsKt.toMutableList(this.downloadingSongRepository.getWaitDownloadSongIdList());
                String downloadingSongId = this.downloadingSongRepository.getDownloadingSong();
                notifySuccessListener(detailViewUIData,new DownloadStateChecker(encryptedSongIDs, waitDownloadSongIDs, downloadingSongId));
            }catch(Exception exception){
                handleError(exception);
            }
        }
    }

    public final void handleError(Exception e) {
        // Mapping: an APIException with API_ERROR goes to the status check. Any other APIException
        // code gives APIError. Any other exception, including an unset playlistId, gives
        // IgnoreError.
        if (e instanceof APIException) {
            if (((APIException) e).getErrorCode() == APIException.ErrorCodes.API_ERROR) {
                String status = ((APIException) e).getApiError().status;
                Intrinsics.checkNotNullExpressionValue(status, "status");
                notifyIfPlaylistDeleted(status);
                return;
            }
            notifyErrorListener(Error.APIError.INSTANCE);
            return;
        }
        notifyErrorListener(Error.IgnoreError.INSTANCE);
    }

    public final DetailViewUserUIData buildUIData(MyPlaylistDetail myPlaylistDetail){
        // Rows are added to detailList in a fixed order: the description header first, then either
        // the play row and tracks or a no-music row.
        DetailViewUserUIData playlistUiData = new DetailViewUserUIData();
        playlistUiData.coverUrl = myPlaylistDetail.getCover().large;
        playlistUiData.title = myPlaylistDetail.getTitle();
        playlistUiData.isEmptyTracks = myPlaylistDetail.getSongs().isEmpty();

        UserPlaylistDescriptionInfo headerInfo = new UserPlaylistDescriptionInfo();
        headerInfo.title = myPlaylistDetail.getTitle();
        headerInfo.trackListCount = myPlaylistDetail.getSongs().size();
        // headerInfo is added before its duration fields are set. The list holds the same object,
        // so the values assigned at the end still appear in that row.
        playlistUiData.detailList.add(headerInfo);

        applyDownloadStatus(myPlaylistDetail.getSongs());
        // Worked counts: 25 songs with limitEnabled give the header, the play row, 10 tracks and a
        // show-more row, 13 rows in all. Exactly 10 songs take the last branch, so no show-more
        // row appears even when limitEnabled is true.
        if (myPlaylistDetail.getSongs().size() > 10) {
            DetailPlayInfo headerItem = playlistUiData.detailPlayInfo = new DetailPlayInfo(myPlaylistDetail.getId(), true, SeparatePlayMode.SHUFFLE, DetailPlayInfo.PlayAction.Default);
            playlistUiData.detailList.add(headerItem);
            if (this.limitEnabled) {
                // subList is a view of the first ten songs. toMediaItems numbers them 1 to 10, the
                // same positions they would have in the full list.
                List<StreamAudio> list = myPlaylistDetail.getSongs().subList(0, 10);
                playlistUiData.detailList.addAll(toMediaItems(list));
                playlistUiData.detailList.add(new DetailShowMoreInfo());
            } else {
                playlistUiData.detailList.addAll(toMediaItems(myPlaylistDetail.getSongs()));
            }
        } else if(myPlaylistDetail.getSongs().isEmpty()){
            // For an empty playlist detailPlayInfo is not assigned, so it keeps whatever value
            // DetailViewUserUIData starts with.
            playlistUiData.detailList.add(new DetailNoMusicInfo());
        } else {
            DetailPlayInfo headerItem = playlistUiData.detailPlayInfo = new DetailPlayInfo(myPlaylistDetail.getId(), true, SeparatePlayMode.SHUFFLE, DetailPlayInfo.PlayAction.Default);
            playlistUiData.detailList.add(headerItem);
            playlistUiData.detailList.addAll(toMediaItems(myPlaylistDetail.getSongs()));
        }

        // Song durations are summed and treated as milliseconds, then split. Example: 3,725,000 ms
        // gives 1 hour, leaving 125,000 ms; that gives 2 minutes, leaving 5,000 ms, which gives 5
        // seconds.
        long duration = 0L;
        for(StreamAudio item:myPlaylistDetail.getSongs()){
            duration += item.duration;
        }
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        headerInfo.totalHourLength = hours;
        long durationWithoutHours = duration - TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationWithoutHours);
        headerInfo.totalMinuteLength = minutes;
        headerInfo.totalSecondLength = TimeUnit.MILLISECONDS.toSeconds(durationWithoutHours - TimeUnit.MINUTES.toMillis(minutes));
        return playlistUiData;
    }

    // Positions start at 1 and follow list order. trackId hashes the encrypted song id with the
    // position appended, the same scheme as PlayMyStreamPlaylistUseCase.buildPlaylist. Each
    // track's date comes from the song's addedDate.
    public final List<PlaylistTrack> toMediaItems(List<? extends StreamAudio> aSongs) {
        ArrayList<PlaylistTrack> arrayList = new ArrayList<>();
        for (StreamAudio streamAudio : aSongs) {
            int size = arrayList.size() + 1;
            long trackId = (streamAudio.property.encryptedSongId + size).hashCode();
            arrayList.add(new PlaylistTrack(trackId, streamAudio.property, streamAudio, streamAudio.addedDate, size));
        }
        return arrayList;
    }

    public final boolean isLimitEnabled() {
        return this.limitEnabled;
    }

    // The error listener receives one shared instance of each of these types. The private
    // constructor keeps the nested classes as the only subclasses.
    public static abstract class Error extends Exception {
        public static final class APIError extends Error {
            @NotNull
            public static final APIError INSTANCE = new APIError();

            private APIError() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class PlaylistHasBeenDeleted extends Error {
            @NotNull
            public static final PlaylistHasBeenDeleted INSTANCE = new PlaylistHasBeenDeleted();

            private PlaylistHasBeenDeleted() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class NoNetwork extends Error {
            @NotNull
            public static final NoNetwork INSTANCE = new NoNetwork();

            private NoNetwork() {
                super((DefaultConstructorMarker) null);
            }
        }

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
