/*
 * Builds the track list for one album and pushes it through the adapter machinery inherited from
 * BaseMediaAdapter. setAlbumId must run before refresh or createAlbumItems, because getAlbumId
 * throws while the id is unset. createAlbumItems parses the id as a long and loads that album's
 * tracks from the media repository. When the user is logged in, it lets the base class update item
 * states, then pairs each track with its state in a CandidateTrackInfo. refresh hands that list to
 * notifyItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public final class AlbumDetailViewModel extends BaseMediaAdapter {
    @Inject
    public AlbumDetailViewModel(
            @NotNull MediaRepository mediaRepository,
            @NotNull SelectPlaylistRepository selectPlaylistRepository,
            @NotNull LocalPlaylistRepository playlistRepository,
            @NotNull LoginRepository loginRepository,
            @NotNull DownloadingSongRepository downloadingSongRepository,
            @NotNull ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository
    ) {
        // Each repository is null-checked and then passed to the base class, which exposes them
        // through getters such as getMediaRepository and getLoginRepository.
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(selectPlaylistRepository, "selectPlaylistRepository");
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        super(
                mediaRepository,
                selectPlaylistRepository,
                playlistRepository,
                loginRepository,
                downloadingSongRepository,
                reDownloadedMyUtaInfoRepository
        );
    }

    /**
     * Null until setAlbumId is called; reading it through getAlbumId before then throws an
     * uninitialized-property exception instead of returning null.
     */
    public String albumId;

    @NotNull
    public final String getAlbumId() {
        String albumId = this.albumId;
        if (albumId != null) {
            return albumId;
        }
        // This call always throws, so the following return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("albumId");
        return null;
    }

    /**
     * Result order follows getAlbumTracks. The id must be a decimal string: "123" becomes 123L,
     * while a non-numeric id makes Long.parseLong throw NumberFormatException.
     */
    public final List<CandidateTrackInfo> createAlbumItems() {
        List<CandidateTrackInfo> items = new ArrayList<>();

        List<LazyItem> songs
                = getMediaRepository().getAlbumTracks(Long.parseLong(getAlbumId()));

        // States are refreshed only for a logged-in user; otherwise getItemState answers from
        // whatever state the base class already holds.
        if (getLoginRepository().isLoggedIn()) {
            // Throws if the repository returned null; a null list with no login reaches the loop
            // below and fails there instead.
            Intrinsics.checkNotNull(songs);
            updateItemStates(songs);
        }

        for (LazyItem item : songs) {
            // Every entry is built with false as its third argument, whatever the track or state.
            items.add(new CandidateTrackInfo(
                    getItemState(item),
                    item,
                    false
            ));
        }

        return items;
    }

    public final void setAlbumId(@NotNull String albumId) {
        Intrinsics.checkNotNullParameter(albumId, "<set-?>");
        this.albumId = albumId;
    }

    @Override
    public void refresh() {
        // Arguments evaluate left to right, so the album is queried and the list built before the
        // holder's current item count is read.
        notifyItems(this.createAlbumItems(), itemHolder.getItems().size());
    }
}
