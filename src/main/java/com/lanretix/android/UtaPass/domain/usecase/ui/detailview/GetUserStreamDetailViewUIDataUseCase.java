package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BaseUseCase;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DetailNoMusicItem;
import unnamed.DownloadStatusProvider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import unnamed.EmptyPlaceholder;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import unnamed.MenuUtils2;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import unnamed.NetworkDetector;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import unnamed.PlaylistHeaderInfo;
import unnamed.PlaylistHeaderItem;
import unnamed.PlaylistQueue;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import unnamed.PlaylistUiData;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import unnamed.SyncApi;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nGetUserStreamDetailViewUIDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetUserStreamDetailViewUIDataUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/detailview/GetUserStreamDetailViewUIDataUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,158:1\n1869#2,2:159\n1869#2,2:161\n*S KotlinDebug\n*F\n+ 1 GetUserStreamDetailViewUIDataUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/detailview/GetUserStreamDetailViewUIDataUseCase\n*L\n106#1:159,2\n125#1:161,2\n*E\n"})
public final class GetUserStreamDetailViewUIDataUseCase extends BaseUseCase {
    @NotNull
    public final NetworkDetector networkDetector;
    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public final SyncApi myStreamPlaylistRepository;
    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;
    @NotNull
    public final MediaRepository mediaRepository;
    @NotNull
    public final PlaylistQueue historyPlaylistRepository;
    // When true and there are more than 10 songs, only the first 10 are listed, followed by an
    // EmptyPlaceholder.
    public boolean limitEnabled;
    public String playlistId;

    @Inject
    public GetUserStreamDetailViewUIDataUseCase(@NotNull NetworkDetector networkDetector, @NotNull LoginRepository loginRepository, @NotNull SyncApi myStreamPlaylistRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull MediaRepository mediaRepository, @NotNull PlaylistQueue historyPlaylistRepository) {
        Intrinsics.checkNotNullParameter(networkDetector, "networkDetector");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(myStreamPlaylistRepository, "myStreamPlaylistRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(historyPlaylistRepository, "historyPlaylistRepository");
        super();
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.myStreamPlaylistRepository = myStreamPlaylistRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.mediaRepository = mediaRepository;
        this.historyPlaylistRepository = historyPlaylistRepository;
    }

    public final void setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }

    // A 404 status means the playlist was deleted on the server.
    public final void notifyIfPlaylistDeleted(String status) {
        Integer errorCode = StringsKt.toIntOrNull(status);
        if (errorCode == null || errorCode.intValue() != 404) {
            notifyError(Error.APIError.INSTANCE);
        } else {
            notifyError(Error.PlaylistHasBeenDeleted.INSTANCE);
        }
    }

    @NotNull
    public final String getPlaylistId() {
        String str = this.playlistId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistId");
        return null;
    }

    public final void setPlaylistId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.playlistId = str;
    }

    // Writes downloadStatus onto the song objects themselves. The tracks built later wrap those
    // same objects.
    private void applyDownloadStatus(List<? extends StreamAudio> list) {
        for (StreamAudio streamAudio : list) {
            TrackProperty property = streamAudio.property;
            Intrinsics.checkNotNullExpressionValue(property, "property");
            streamAudio.downloadStatus = MenuUtils2.getDownloadStatus(property, this.downloadingSongRepository, this.mediaRepository);
        }
    }

    @Override
    public void execute() {
        // Network is checked before login. A logged-out user gets neither a result nor an error.
        if (!this.networkDetector.isConnected()) {
            notifyError(Error.NoNetwork.INSTANCE);
            return;
        }
        if (this.loginRepository.isLoggedIn()) {
            try{
                MyPlaylistDetail playlistDetail = this.myStreamPlaylistRepository.fetchRecord(this.loginRepository.getUserId(), getPlaylistId());
                PlaylistUiData detailViewUIData = buildUIData(playlistDetail);

                // The playlist enters history before download state is read. A failure after that
                // point reaches handleError, so the history entry stays but no result is sent.
                PlaylistQueue queue = this.historyPlaylistRepository;
                Playlist playlist = new Playlist();
                playlist.id = playlistDetail.getId();
                playlist.title = playlistDetail.getTitle();
                playlist.imageUrl = playlistDetail.getImages().getHistoryImageUrl();
                playlist.description = playlistDetail.getDescription();
                playlist.ownerName = playlistDetail.getOwnerName();
                queue.insertItems(CollectionsKt.listOf(playlist), false);
                List<String> encryptedSongIDs = this.mediaRepository.getDownloadedEncryptedIdList(268435456);
                Intrinsics.checkNotNullExpressionValue(encryptedSongIDs, "getDownloadedEncryptedIdList(...)");
                List downloadingSongIDs = CollectionsKt.toList(this.downloadingSongRepository.getDownloadingSongIds());
                String downloadingPlaylistId = this.downloadingSongRepository.getDownloadingPlaylistId();
                notifyResult(detailViewUIData,new DownloadStatusProvider(encryptedSongIDs, downloadingSongIDs, downloadingPlaylistId));
            }catch(Exception exception){
                handleError(exception);
            }
        }
    }

    // Nothing is logged here. An APIException becomes APIError, or goes to the status check when
    // its code is -102. Any other exception becomes IgnoreError.
    public final void handleError(Exception e) {
        if (e instanceof APIException) {
            if (((APIException) e).getErrorCode() == -102) {
                String string = ((APIException) e).getApiError().status;
                Intrinsics.checkNotNullExpressionValue(string, "status");
                notifyIfPlaylistDeleted(string);
                return;
            }
            notifyError(Error.APIError.INSTANCE);
            return;
        }
        notifyError(Error.IgnoreError.INSTANCE);
    }

    public final PlaylistUiData buildUIData(MyPlaylistDetail myPlaylistDetail){
        PlaylistUiData playlistUiData = new PlaylistUiData();
        playlistUiData.imageUrl = myPlaylistDetail.getImages().getDetailImageUrl();
        playlistUiData.title = myPlaylistDetail.getTitle();
        // isEmpty and the songs branch below decide the layout. Header info always comes first.
        // With no songs, headerItem stays unset and DetailNoMusicItem follows.
        playlistUiData.isEmpty = myPlaylistDetail.getSongs().isEmpty();

        PlaylistHeaderInfo headerInfo = new PlaylistHeaderInfo();
        headerInfo.title = myPlaylistDetail.getTitle();
        headerInfo.songCount = myPlaylistDetail.getSongs().size();
        playlistUiData.items.add(headerInfo);

        applyDownloadStatus(myPlaylistDetail.getSongs());
        // More than 10 songs: header item, then tracks. For example, 25 songs with the limit on
        // give 1 + 1 + 10 + 1 = 13 items, and with it off 1 + 1 + 25 = 27.
        if (myPlaylistDetail.getSongs().size() > 10) {
            PlaylistHeaderItem headerItem = playlistUiData.headerItem = new PlaylistHeaderItem(myPlaylistDetail.getId(), true, SeparatePlayMode.SHUFFLE, PlaylistHeaderItem.Type.Default);
            playlistUiData.items.add(headerItem);
            if (this.limitEnabled) {
                List<StreamAudio> list = myPlaylistDetail.getSongs().subList(0, 10);
                playlistUiData.items.addAll(toMediaItems(list));
                playlistUiData.items.add(new EmptyPlaceholder());
            } else {
                playlistUiData.items.addAll(toMediaItems(myPlaylistDetail.getSongs()));
            }
        } else if(myPlaylistDetail.getSongs().isEmpty()){
            playlistUiData.items.add(new DetailNoMusicItem());
        } else {
            PlaylistHeaderItem headerItem = playlistUiData.headerItem = new PlaylistHeaderItem(myPlaylistDetail.getId(), true, SeparatePlayMode.SHUFFLE, PlaylistHeaderItem.Type.Default);
            playlistUiData.items.add(headerItem);
            playlistUiData.items.addAll(toMediaItems(myPlaylistDetail.getSongs()));
        }

        // The total covers every song, including those cut by the limit, and is read as
        // milliseconds. For example, 3,725,000 gives 1 hour, 2 minutes and 5 seconds.
        long duration = 0L;
        for(StreamAudio item:myPlaylistDetail.getSongs()){
            duration += item.skipCount;
        }
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        headerInfo.hours = hours;
        long durationWithoutHours = duration - TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationWithoutHours);
        headerInfo.minutes = minutes;
        headerInfo.seconds = TimeUnit.MILLISECONDS.toSeconds(durationWithoutHours - TimeUnit.MINUTES.toMillis(minutes));
        return playlistUiData;
    }

    // Positions are 1-based and come from the list's growing size. The id is the hash of
    // encryptedSongId plus position, so repeated songs get distinct ids. Each track keeps the
    // song's own createdDate.
    public final List<PlaylistTrack> toMediaItems(List<? extends StreamAudio> aSongs) {
        ArrayList<PlaylistTrack> arrayList = new ArrayList<>();
        for (StreamAudio streamAudio : aSongs) {
            int size = arrayList.size() + 1;
            long trackId = (streamAudio.property.encryptedSongId + size).hashCode();
            arrayList.add(new PlaylistTrack(trackId, streamAudio.property, streamAudio, streamAudio.createdDate, size));
        }
        return arrayList;
    }

    public final boolean isLimitEnabled() {
        return this.limitEnabled;
    }

    // Failures passed to notifyError. NoNetwork comes from execute, and the others come from
    // handleError. Each type is a single shared instance.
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
