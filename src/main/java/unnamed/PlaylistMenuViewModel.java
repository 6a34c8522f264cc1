/*
 * Builds the context menu for one playlist as two MenuItem2 entries, a share entry and a
 * download-all entry, and posts them through postResult. Callers must set the playlist id, name,
 * cover and description through the setters before execute runs, because each getter throws while
 * its field is still null. For the download-all flag, execute loads the playlist's tracks from
 * channelRepository, using the session id from loginRepository plus baseQuery, extraQuery and
 * requestFlag. It then hands those tracks and the three repositories to
 * TrackExtensionKt.isDownloadAll. A failed track load never escapes: it falls back to WO.H()
 * before that check runs.
 */
package unnamed;

import java.util.List;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;

@SourceDebugExtension({"SMAP\nGetMoreShareContextMenuUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetMoreShareContextMenuUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/detailview/GetMoreItemContextMenuUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,53:1\n1#2:54\n*E\n"})
public final class PlaylistMenuViewModel extends BaseUseCase {
    // Supplies the user info whose session id keys the track request, and is also passed on to
    // isDownloadAll.
    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public final MediaRepository mediaRepository;
    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;
    // Source of the playlist's tracks in loadPlaylistTracks, despite its type name.
    @NotNull
    public final MediaSearchService channelRepository;
    // These four stay null until their setters run; the matching getters throw instead of
    // returning null, so execute needs all four set first.
    public String playlistId;
    public String playlistName;
    public String playlistCover;
    public String playlistDescription;
    // extraQuery and baseQuery start empty and are passed unchanged to getPlaylistTracks; this
    // class never reassigns them after the constructor.
    @NotNull
    public String extraQuery;
    @NotNull
    public String baseQuery;
    // Starts true and is forwarded as the last argument of getPlaylistTracks.
    public boolean requestFlag;

    // Immutable payload of the download-all menu entry: the playlist id and name, plus the
    // isDownloadAll result computed in execute.
    public static final class DownloadAllContextMenu {
        @NotNull
        public final String playlistId;
        @NotNull
        public final String playlistName;
        public final boolean downloadAll;

        public DownloadAllContextMenu(@NotNull String playlistId, @NotNull String playlistName, boolean isDownloadAll) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            this.playlistId = playlistId;
            this.playlistName = playlistName;
            this.downloadAll = isDownloadAll;
        }

        /**
         * Bits in i choose which arguments are replaced by this instance's values: 1 for
         * playlistId, 2 for playlistName, 4 for downloadAll. For example, i = 3 keeps the id and
         * name and takes only z from the caller; obj is ignored.
         */
        public static DownloadAllContextMenu copy$default(DownloadAllContextMenu downloadAllContextMenu, String str, String str2, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                str = downloadAllContextMenu.playlistId;
            }
            if ((i & 2) != 0) {
                str2 = downloadAllContextMenu.playlistName;
            }
            if ((i & 4) != 0) {
                z = downloadAllContextMenu.downloadAll;
            }
            return downloadAllContextMenu.copy(str, str2, z);
        }

        @NotNull
        public final String getPlaylistId() {
            return this.playlistId;
        }

        @NotNull
        public final String getPlaylistName() {
            return this.playlistName;
        }

        public final boolean isDownloadAll() {
            return this.downloadAll;
        }

        @NotNull
        public final DownloadAllContextMenu copy(@NotNull String playlistId, @NotNull String playlistName, boolean isDownloadAll) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            return new DownloadAllContextMenu(playlistId, playlistName, isDownloadAll);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadAllContextMenu)) {
                return false;
            }
            DownloadAllContextMenu downloadAllContextMenu = (DownloadAllContextMenu) other;
            return Intrinsics.areEqual(this.playlistId, downloadAllContextMenu.playlistId) && Intrinsics.areEqual(this.playlistName, downloadAllContextMenu.playlistName) && this.downloadAll == downloadAllContextMenu.downloadAll;
        }

        /**
         * Return the same fields as the get/is accessors above.
         */
        @NotNull
        public final String readPlaylistId() {
            return this.playlistId;
        }

        @NotNull
        public final String readPlaylistName() {
            return this.playlistName;
        }

        public final boolean readIsDownloadAll() {
            return this.downloadAll;
        }

        /**
         * Combines the fields with multiplier 31 in the order equals compares them, so equal
         * instances get equal hashes.
         */
        public int hashCode() {
            return (((this.playlistId.hashCode() * 31) + this.playlistName.hashCode()) * 31) + Boolean.hashCode(this.downloadAll);
        }

        @NotNull
        public String toString() {
            return "DownloadAllContextMenu(playlistId=" + this.playlistId + ", playlistName=" + this.playlistName + ", isDownloadAll=" + this.downloadAll + ")";
        }
    }

    // Immutable payload of the share menu entry; the constructor and copy reject a null in any of
    // the four strings.
    public static final class ShareContextMenu {
        @NotNull
        public final String playlistCover;
        @NotNull
        public final String playlistId;
        @NotNull
        public final String playlistName;
        @NotNull
        public final String playlistDescription;

        public ShareContextMenu(@NotNull String playlistCover, @NotNull String playlistId, @NotNull String playlistName, @NotNull String playlistDescription) {
            Intrinsics.checkNotNullParameter(playlistCover, "playlistCover");
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            Intrinsics.checkNotNullParameter(playlistDescription, "playlistDescription");
            this.playlistCover = playlistCover;
            this.playlistId = playlistId;
            this.playlistName = playlistName;
            this.playlistDescription = playlistDescription;
        }

        /**
         * Mask bits 1, 2, 4 and 8 keep cover, id, name and description from shareContextMenu. For
         * example, i = 14 keeps id, name and description and takes only the cover from str.
         */
        public static ShareContextMenu copy$default(ShareContextMenu shareContextMenu, String str, String str2, String str3, String str4, int i, Object obj) {
            if ((i & 1) != 0) {
                str = shareContextMenu.playlistCover;
            }
            if ((i & 2) != 0) {
                str2 = shareContextMenu.playlistId;
            }
            if ((i & 4) != 0) {
                str3 = shareContextMenu.playlistName;
            }
            if ((i & 8) != 0) {
                str4 = shareContextMenu.playlistDescription;
            }
            return shareContextMenu.copy(str, str2, str3, str4);
        }

        @NotNull
        public final String getPlaylistCover() {
            return this.playlistCover;
        }

        @NotNull
        public final String getPlaylistId() {
            return this.playlistId;
        }

        @NotNull
        public final String getPlaylistName() {
            return this.playlistName;
        }

        @NotNull
        public final String getPlaylistDescription() {
            return this.playlistDescription;
        }

        @NotNull
        public final ShareContextMenu copy(@NotNull String playlistCover, @NotNull String playlistId, @NotNull String playlistName, @NotNull String playlistDescription) {
            Intrinsics.checkNotNullParameter(playlistCover, "playlistCover");
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            Intrinsics.checkNotNullParameter(playlistDescription, "playlistDescription");
            return new ShareContextMenu(playlistCover, playlistId, playlistName, playlistDescription);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShareContextMenu)) {
                return false;
            }
            ShareContextMenu shareContextMenu = (ShareContextMenu) other;
            return Intrinsics.areEqual(this.playlistCover, shareContextMenu.playlistCover) && Intrinsics.areEqual(this.playlistId, shareContextMenu.playlistId) && Intrinsics.areEqual(this.playlistName, shareContextMenu.playlistName) && Intrinsics.areEqual(this.playlistDescription, shareContextMenu.playlistDescription);
        }

        /**
         * Same values as the getters above.
         */
        @NotNull
        public final String readPlaylistCover() {
            return this.playlistCover;
        }

        @NotNull
        public final String readPlaylistId() {
            return this.playlistId;
        }

        @NotNull
        public final String readPlaylistName() {
            return this.playlistName;
        }

        @NotNull
        public final String readPlaylistDescription() {
            return this.playlistDescription;
        }

        /**
         * Hashes the four strings in the order equals checks them, each step multiplying by 31.
         */
        public int hashCode() {
            return (((((this.playlistCover.hashCode() * 31) + this.playlistId.hashCode()) * 31) + this.playlistName.hashCode()) * 31) + this.playlistDescription.hashCode();
        }

        @NotNull
        public String toString() {
            return "ShareContextMenu(playlistCover=" + this.playlistCover + ", playlistId=" + this.playlistId + ", playlistName=" + this.playlistName + ", playlistDescription=" + this.playlistDescription + ")";
        }
    }

    // Injected; both query strings start empty and requestFlag starts true, while the four
    // playlist fields remain null until set.
    @Inject
    public PlaylistMenuViewModel(@NotNull LoginRepository loginRepository, @NotNull MediaRepository mediaRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull MediaSearchService channelRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.channelRepository = channelRepository;
        this.extraQuery = "";
        this.baseQuery = "";
        this.requestFlag = true;
    }

    // A null anywhere in the chain (no user info, no session id, or a response without tracks)
    // falls through to WO.H(). So does any exception from the repositories, including Kotlin's
    // UninitializedPropertyAccessException from an unset playlistId, which is a RuntimeException.
    // The caller therefore never sees a load failure.
    private final List<PlaylistTrack> loadPlaylistTracks() {
        String sid;
        List<PlaylistTrack> tracks;
        try {
            LoginUserInfo userInfo = this.loginRepository.getUserInfo();
            if (userInfo != null && (sid = userInfo.getSidValue()) != null && (tracks = this.channelRepository.getPlaylistTracks(sid, getPlaylistId(), this.baseQuery, this.extraQuery, this.requestFlag).tracks) != null) {
                return tracks;
            }
        } catch (Exception unused) {
        }
        return WO.H();
    }

    // These setters reject null through checkNotNullParameter, so they can't put a field back to
    // the unset state.
    public final void setPlaylistCover(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.playlistCover = str;
    }

    public final void setPlaylistDescription(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.playlistDescription = str;
    }

    public final void setPlaylistId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.playlistId = str;
    }

    public final void setPlaylistName(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.playlistName = str;
    }

    // Java evaluates arguments left to right, so the share entry's getters run first: an unset
    // cover, id, name or description throws before the track load is attempted. The download-all
    // flag is computed synchronously inside this call from loadPlaylistTracks.
    @Override
    public void execute() {
        postResult(WO.O(new MenuItem2[]{new MenuItem2(69, new ShareContextMenu(getPlaylistCover(), getPlaylistId(), getPlaylistName(), getPlaylistDescription())), new MenuItem2(70, new DownloadAllContextMenu(getPlaylistId(), getPlaylistName(), TrackExtensionKt.isDownloadAll(loadPlaylistTracks(), this.loginRepository, this.downloadingSongRepository, this.mediaRepository)))}));
    }

    // Each of these getters throws an UninitializedPropertyAccessException naming the field while
    // it is null; the return null that follows only satisfies the compiler and never runs.
    @NotNull
    public final String getPlaylistCover() {
        String str = this.playlistCover;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistCover");
        return null;
    }

    @NotNull
    public final String getPlaylistDescription() {
        String str = this.playlistDescription;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistDescription");
        return null;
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

    @NotNull
    public final String getPlaylistName() {
        String str = this.playlistName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistName");
        return null;
    }
}
