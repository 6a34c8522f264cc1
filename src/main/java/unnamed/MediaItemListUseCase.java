/*
 * Builds the context-menu items for one playlist track. buildMediaItems works on the track's
 * TrackInfo and appends items in a fixed order; some items are added only under conditions checked
 * through the inherited repositories and the login repository. The caller sets currentMedia and
 * calls execute, which reports the list through notifySuccess and does nothing while currentMedia
 * is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaItemListUseCase extends TrackContextMenuUseCase {
    @NonNull
    public final LoginRepository loginRepository;

    @Nullable
    public PlaylistTrack currentMedia;

    @Inject
    public MediaItemListUseCase(@NonNull MediaRepository mediaRepository, @NonNull LikedTracksRepository likedTracksRepository,
                                @NonNull DownloadingSongRepository downloadingSongRepository, @NonNull FavoriteSongRepository favoriteSongRepository,
                                @NonNull LoginRepository loginRepository) {
        super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
        this.loginRepository = loginRepository;
    }

    public final List<MenuItem2> buildMediaItems(PlaylistTrack media) {
        ArrayList<MenuItem2> mediaItems = new ArrayList<>();

        TrackInfo trackRecord = media.getTrackRecord();

        // The first item's id is not fixed; getFavoriteStatus picks it from the track's primary
        // meta and the user id.
        int favoriteId = getFavoriteStatus(trackRecord.tag.primaryMeta, loginRepository.getUserId());
        mediaItems.add(new MenuItem2(favoriteId, trackRecord));

        // Exactly one of 63, 68 or 62 is added: stored media is checked first, then downloaded or
        // downloading, and 62 is the fallback.
        if (isMediaStored(trackRecord)) {
            mediaItems.add(new MenuItem2(63, trackRecord));
        } else if (isDownloadedOrDownloading(trackRecord)) {
            mediaItems.add(new MenuItem2(68, trackRecord));
        } else {
            mediaItems.add(new MenuItem2(62, trackRecord));
        }

        mediaItems.add(new MenuItem2(48, trackRecord));

        // Skipped when MenuUtils2 reports the track as restricted.
        if (!MenuUtils2.isRestricted(trackRecord)) mediaItems.add(new MenuItem2(64, trackRecord));

        CharSequence artistId = trackRecord.secondaryMeta.artistId;
        // Added only when the artist id is neither null nor empty.
        if (artistId != null && artistId.length() != 0)
            mediaItems.add(new MenuItem2(65, trackRecord));

        // For stored media a second lookup fetches the existing record. Its item uses that record,
        // not trackRecord, and its id depends on the record's tag type. Nothing is added if the
        // lookup returns null.
        if (isMediaStored(trackRecord)) {
            TrackInfo existTrackRecord = getMediaRepository().findTrackRecord(trackRecord.tag.primaryMeta, 268435456);
            if (existTrackRecord != null) {
                int addMenuItemId = getAddMenuItemId(existTrackRecord.tag.getType());
                mediaItems.add(new MenuItem2(addMenuItemId, existTrackRecord));
            }
        }

        // The last item carries the whole PlaylistTrack instead of its TrackInfo.
        mediaItems.add(new MenuItem2(47, media));

        return mediaItems;
    }

    @Override
    public void execute() {
        if (currentMedia != null)
            notifySuccess(buildMediaItems(currentMedia));
    }

    @Nullable
    public final PlaylistTrack getCurrentMedia() {
        return this.currentMedia;
    }

    public final void setCurrentMedia(@Nullable PlaylistTrack playlistTrack) {
        this.currentMedia = playlistTrack;
    }
}
