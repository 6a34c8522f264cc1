/*
 * Builds the context-menu entries for one track and reports them through notifySuccess. Callers
 * first set trackInfo, plus playlistType and viewType whenever the streaming entry can apply, and
 * the selection, editing, removal, lyrics and download flags. The getters for those three objects
 * throw UninitializedPropertyAccessException if the value was never set. execute chooses which
 * TrackInfo to build from, and buildMenuItems turns it into an ordered list whose entries depend
 * on login state, storage state and the flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class TrackMenuViewModel2 extends TrackContextMenuUseCase {
    @NonNull
    public final LoginRepository loginRepository;
    public TrackInfo trackInfo;
    /**
     * When either selectionMode or editing is true, execute looks the track up again in the media
     * repository before building the menu.
     */
    public boolean selectionMode;
    public boolean editing;
    /**
     * removable, lyricsHidden and downloadHidden each add or suppress one entry, and only inside
     * the logged-in part of buildMenuItems.
     */
    public boolean removable;
    public boolean lyricsHidden;
    public boolean downloadHidden;
    public String playlistType;
    public String viewType;

    @Inject
    public TrackMenuViewModel2(@NonNull MediaRepository mediaRepository,
                               @NonNull LikedTracksRepository likedTracksRepository,
                               @NonNull DownloadingSongRepository downloadingSongRepository,
                               @NonNull FavoriteSongRepository favoriteSongRepository,
                               @NonNull LoginRepository loginRepository) {
        // The superclass constructor takes the liked tracks repository first, not the media
        // repository; only the login repository is kept as a field here.
        super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.loginRepository = loginRepository;
    }

    @NonNull
    public final String getPlaylistType() {
        String value = this.playlistType;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistType");
            value = null;
        }

        return value;
    }

    @Override
    public void execute() {
        List<ContextMenuInfo> items;
        if (!this.editing && !this.selectionMode) {
            items = this.buildMenuItems(this.getTrackInfo());
        } else {
            // Looks up a TrackInfo for the same encrypted song id with a fixed lookup flag; when
            // one is found, its menu is used, and otherwise the current trackInfo is the fallback.
            TrackInfo otherTrackInfo = this.getMediaRepository().findTrackInfo(this.getTrackInfo().tag.encryptedSongId, 268500992);
            items = otherTrackInfo != null ? this.buildMenuItems(otherTrackInfo) : null;
            if (items == null) {
                items = this.buildMenuItems(this.getTrackInfo());
            }
        }

        this.notifySuccess(items);
    }

    public final List<ContextMenuInfo> buildMenuItems(TrackInfo trackInfo) {
        ArrayList<ContextMenuInfo> items = new ArrayList<>();
        String encryptedSongId = trackInfo.tag.encryptedSongId;
        Intrinsics.checkNotNullExpressionValue(encryptedSongId, "encryptedSongId");
        // The first entry is always the favorite entry, whose id comes from getFavoriteStatus for
        // this song and the current user id.
        int favoriteStatus = this.getFavoriteStatus(encryptedSongId, this.loginRepository.getUserId());
        items.add(new ContextMenuInfo(favoriteStatus, trackInfo));
        // Every entry in this block needs a logged-in user; when logged out, the list holds the
        // favorite entry and at most the streaming entry.
        if (this.loginRepository.isLoggedIn()) {
            int storeMenuId;
            // Stored media takes priority over downloaded or downloading, so a track that is both
            // gets id 63, not 68; a track that is neither gets 62.
            if (this.isMediaStored(trackInfo)) {
                storeMenuId = 63;
            } else if (this.isDownloadedOrDownloading(trackInfo)) {
                storeMenuId = 68;
            } else {
                storeMenuId = 62;
            }

            items.add(new ContextMenuInfo(storeMenuId, trackInfo));
            items.add(new ContextMenuInfo(48, trackInfo));

            // This entry appears only for tracks that MenuUtils2 reports as not downloadable, and
            // only if downloadHidden is not set.
            if (!MenuUtils2.isDownloadable(trackInfo) && !this.downloadHidden) {
                items.add(new ContextMenuInfo(64, trackInfo));
            }

            CharSequence lyrics = trackInfo.secondaryMeta.lyrics;
            if (lyrics != null && lyrics.length() != 0 && !this.lyricsHidden) {
                items.add(new ContextMenuInfo(65, trackInfo));
            }

            if (this.isMediaStored(trackInfo)) {
                // For stored media, a second lookup with a different flag fetches the stored copy;
                // its entry is bound to that copy rather than to trackInfo, and it is skipped when
                // the lookup returns null.
                TrackInfo storedTrackInfo = this.getMediaRepository().findTrackInfo(trackInfo.tag.encryptedSongId, 268435456);
                if (storedTrackInfo != null) {
                    int addMenuItemId = this.getAddMenuItemId(storedTrackInfo.tag.getStatus());
                    items.add(new ContextMenuInfo(addMenuItemId, storedTrackInfo));
                }
            }

            if (this.removable) {
                items.add(new ContextMenuInfo(47, trackInfo));
            }
        }

        // Apart from the favorite entry, this streaming entry is the only one outside the login
        // check. It needs streaming enabled and a StreamAudio that is not stream-disabled, and it
        // calls getPlaylistType and getViewType, so both must be set beforehand.
        if (this.loginRepository.isStreamingEnabled() && trackInfo instanceof StreamAudio && !((StreamAudio) trackInfo).streamDisabled) {
            String playlistType = this.getPlaylistType();
            String viewType = this.getViewType();
            MyUtaData myUtaData = new MyUtaData(trackInfo, playlistType, viewType);
            items.add(new ContextMenuInfo(205, myUtaData));
        }

        // Example: a logged-in user, with the track not stored or downloading, downloadable, empty
        // lyrics, not removable and streaming off, gives three entries: favorite, then 62, then
        // 48.
        return items;
    }

    @NonNull
    public final TrackInfo getTrackInfo() {
        TrackInfo value = this.trackInfo;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackInfo");
            value = null;
        }

        return value;
    }

    @NonNull
    public final String getViewType() {
        String value = this.viewType;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewType");
            value = null;
        }

        return value;
    }

    public final boolean isSelectionMode() {
        return this.selectionMode;
    }

    public final boolean isEditing() {
        return this.editing;
    }

    public final boolean isRemovable() {
        return this.removable;
    }

    public final boolean isLyricsHidden() {
        return this.lyricsHidden;
    }

    public final boolean isDownloadHidden() {
        return this.downloadHidden;
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public final void setEditing(boolean editing) {
        this.editing = editing;
    }

    public final void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public final void setLyricsHidden(boolean lyricsHidden) {
        this.lyricsHidden = lyricsHidden;
    }

    public final void setDownloadHidden(boolean downloadHidden) {
        this.downloadHidden = downloadHidden;
    }

    public final void setPlaylistType(@NonNull String playlistType) {
        Intrinsics.checkNotNullParameter(playlistType, "<set-?>");
        this.playlistType = playlistType;
    }

    public final void setTrackInfo(@NonNull TrackInfo trackInfo) {
        Intrinsics.checkNotNullParameter(trackInfo, "<set-?>");
        this.trackInfo = trackInfo;
    }

    public final void setViewType(@NonNull String viewType) {
        Intrinsics.checkNotNullParameter(viewType, "<set-?>");
        this.viewType = viewType;
    }
}
