/*
 * Loads the track list of one channel playlist for the signed-in user, filtered by keyword, sort
 * order and whether downloaded tracks are included. Callers must call setPlaylistId before
 * getSongs, because reading playlistId while it is unset throws. sortOrder and keyword start empty
 * and includeDownloaded starts true. getSongs reads the session value from the login repository,
 * asks the lazily obtained MediaSearchService for the playlist, and maps each PlaylistTrack to a
 * ContentItem.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.IsDownloadedUseCase;

import java.util.ArrayList;
import java.util.List;
import dagger.Lazy;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

@SourceDebugExtension("SMAP\nIsDownloadedUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IsDownloadedUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/IsDownloadedChannelUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,131:1\n1563#2:132\n1634#2,3:133\n*S KotlinDebug\n*F\n+ 1 IsDownloadedUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/IsDownloadedChannelUseCase\n*L\n89#1:132\n89#1:133,3\n*E\n")
public final class IsDownloadedChannelUseCase extends IsDownloadedUseCase {

    /**
     * Wrapped in dagger Lazy, so the MediaSearchService is created only when getSongs first calls
     * get, not at injection time.
     */
    @NotNull
    public final Lazy<MediaSearchService> channelRepository;

    /**
     * Kept here as well as passed to the superclass, because getSongs reads the login user from
     * it.
     */
    @NotNull
    public final LoginRepository loginRepository4;

    /**
     * Null until setPlaylistId runs; getPlaylistId throws while it is null.
     */
    public String playlistId;

    @NotNull
    public String sortOrder;

    @NotNull
    public String keyword;

    public boolean includeDownloaded;

    @Inject
    public IsDownloadedChannelUseCase(@NotNull LoginRepository loginRepository, @NotNull MediaRepository mediaRepository, @NotNull Lazy<MediaSearchService> channelRepository, @NotNull DownloadingSongRepository downloadingSongRepository) {
        super(loginRepository, mediaRepository, downloadingSongRepository);
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        this.loginRepository4 = loginRepository;
        this.channelRepository = channelRepository;
        this.sortOrder = "";
        this.keyword = "";
        this.includeDownloaded = true;
    }

    @NotNull
    public final String getKeyword() {
        return this.keyword;
    }

    public final boolean isIncludeDownloaded() {
        return this.includeDownloaded;
    }

    public final void setPlaylistId(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.playlistId = value;
    }

    public final void setSortOrder(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.sortOrder = value;
    }

    public final void setKeyword(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.keyword = value;
    }

    public final void setIncludeDownloaded(boolean includeDownloaded) {
        this.includeDownloaded = includeDownloaded;
    }

    @Override
    @NotNull
    public List<ContentItem> getSongs() {
        try {
            // A null user, null sid, null playlist or null track list each end in the empty list
            // below rather than an error.
            LoginUserInfo userInfo = this.loginRepository4.getLoginUserInfo();
            List<ContentItem> list;
            if (userInfo != null) {
                String sid = userInfo.getSidValue();
                if (sid != null) {
                    // Passes the current filter fields, so setters called before this point shape
                    // the request.
                    Playlist playlist = this.channelRepository.get().getChannelPlaylist(sid, getPlaylistId(), this.keyword, this.sortOrder, this.includeDownloaded);
                    Iterable playlistTracks;
                    ArrayList items;
                    if (playlist != null && (playlistTracks = playlist.tracks) != null) {
                        // collectionSizeOrDefault presizes the list with the collection's size, or
                        // with 10 when the tracks are not a Collection.
                        items = new ArrayList(CollectionsKt.collectionSizeOrDefault(playlistTracks, 10));
                        for (PlaylistTrack it : (Iterable<PlaylistTrack>) playlistTracks) {
                            items.add(it.toContentItem());
                        }
                    } else {
                        items = null;
                    }
                    list = items;
                    if (list != null) {
                        return list;
                    }
                }
            }
            return CollectionsKt.emptyList();
        } catch (APIException e) {
            return CollectionsKt.emptyList();
        }
    }

    @NotNull
    public final String getPlaylistId() {
        String id = playlistId;
        if (id == null) {
            // Throws UninitializedPropertyAccessException naming playlistId, so the return null
            // after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("playlistId");
            return null;
        }
        return id;
    }

    @NotNull
    public final String getSortOrder() {
        return this.sortOrder;
    }
}
