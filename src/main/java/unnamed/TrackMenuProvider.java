/*
 * Builds the context-menu items for one track. loadMenuItems() looks up the track by
 * trackProperty's id, then picks one of four builders from trackProperty's flags and passes the
 * resulting list to setMenuItems. setTrackProperty must be called first, because getTrackProperty
 * throws while the property is unset. Each builder adds items in a fixed order; some ids come from
 * base-class helpers based on liked state or whether the item is video, and some items are
 * included only if the track is stored or its metadata is non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class TrackMenuProvider extends TrackContextMenuUseCase {
    /**
     * Stays null until setTrackProperty is called; read it through getTrackProperty so an unset
     * value fails with a clear exception.
     */
    public ContentItem trackProperty;

    @Inject
    public TrackMenuProvider(
            @NotNull MediaRepository mediaRepository,
            @NotNull LikedTracksRepository likedTracksRepository,
            @NotNull DownloadingSongRepository downloadingSongRepository,
            @NotNull FavoriteSongRepository favoriteSongRepository
    ) {
        super(
                likedTracksRepository,
                mediaRepository,
                downloadingSongRepository,
                favoriteSongRepository
        );

        // These checks run after super(...) because Java requires the superclass constructor to
        // come first, so a null argument reaches the superclass before it is rejected here.
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");
    }

    /**
     * This is the only builder that reloads both metadata values from the repository, and it
     * writes them into the passed track. A stored track gets 5 items; an unstored one also gets
     * item 64, for 6.
     */
    private List<MenuItem2> buildDefaultItems(TrackInfo track) {
        track.secondaryMeta.value = getMediaRepository().getSecondaryMeta(track.tag.numericId);
        track.primaryMeta.value = getMediaRepository().getPrimaryMeta(track.tag.numericId);

        ArrayList<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(getLikeMenuItemId(track.tag.numericId), track));
        items.add(new MenuItem2(63, track));
        items.add(new MenuItem2(getPlayMenuItemId(getTrackProperty().isVideo()), track));

        boolean isSongDownloaded = MenuUtils2.isMediaStored(track);

        if (!isSongDownloaded) {
            items.add(new MenuItem2(64, track));
        }

        items.add(new MenuItem2(65, track));
        items.add(new MenuItem2(getAddMenuItemId(getTrackProperty().isVideo()), track));
        return items;
    }

    /**
     * Reads the track's secondary metadata as it is, without reloading it. For example, an
     * unstored track with empty secondary metadata gets 34 but not 35, for 6 items.
     */
    private List<MenuItem2> buildPlaylistItems(TrackInfo track) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(getLikeMenuItemId(track.tag.numericId), track));
        items.add(new MenuItem2(getPlayMenuItemId(getTrackProperty().isVideo()), track));

        boolean isSongDownloaded = MenuUtils2.isMediaStored(track);
        if (!isSongDownloaded) {
            items.add(new MenuItem2(34, track));
        }

        CharSequence secondaryMeta = track.secondaryMeta.value;
        if (secondaryMeta != null && secondaryMeta.length() != 0) {
            items.add(new MenuItem2(35, track));
        }

        items.add(new MenuItem2(getAddMenuItemId(getTrackProperty().isVideo()), track));
        items.add(new MenuItem2(getRemoveMenuItemId(getTrackProperty().isVideo()), track));
        items.add(new MenuItem2(getShareMenuItemId(getTrackProperty().isVideo()), track));

        return items;
    }

    /**
     * Unlike the playlist builder, item 34 here depends on non-empty primary metadata rather than
     * on whether the track is stored.
     */
    private List<MenuItem2> buildSearchItems(TrackInfo track) {
        ArrayList<MenuItem2> items = new ArrayList<>();

        items.add(new MenuItem2(getLikeMenuItemId(track.tag.numericId), track));
        items.add(new MenuItem2(getPlayMenuItemId(getTrackProperty().isVideo()), track));

        CharSequence primaryMeta = track.primaryMeta.value;
        if (primaryMeta != null && primaryMeta.length() != 0) {
            items.add(new MenuItem2(34, track));
        }

        CharSequence secondaryMeta = track.secondaryMeta.value;
        if (secondaryMeta != null && secondaryMeta.length() != 0) {
            items.add(new MenuItem2(35, track));
        }
        items.add(new MenuItem2(getAddMenuItemId(getTrackProperty().isVideo()), track));
        items.add(new MenuItem2(getRemoveMenuItemId(getTrackProperty().isVideo()), track));
        items.add(new MenuItem2(getShareMenuItemId(getTrackProperty().isVideo()), track));

        return items;
    }

    /**
     * Has no like, play or add items. The first item is always 30 and the list ends with 23, 7,
     * 24, giving 4 to 6 items depending on the two metadata values.
     */
    private List<MenuItem2> buildQueueItems(TrackInfo track) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(30, track));

        CharSequence primaryMeta = track.primaryMeta.value;
        if (primaryMeta != null && primaryMeta.length() != 0) {
            items.add(new MenuItem2(34, track));
        }

        CharSequence secondaryMeta = track.secondaryMeta.value;
        if (secondaryMeta != null && secondaryMeta.length() != 0) {
            items.add(new MenuItem2(35, track));
        }

        items.add(new MenuItem2(23, track));
        items.add(new MenuItem2(7, track));
        items.add(new MenuItem2(24, track));

        return items;
    }

    @NotNull
    public final ContentItem getTrackProperty() {
        ContentItem property = this.trackProperty;
        if (property != null) {
            return property;
        }
        // This call always throws, so the return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("trackProperty");
        return null;
    }

    public final void setTrackProperty(@NotNull ContentItem value) {
        // "<set-?>" is the Kotlin-style parameter name; a null value is rejected before it is
        // assigned.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.trackProperty = value;
    }

    @Override
    public void loadMenuItems() {
        TrackInfo track = this.getMediaRepository().findTrack(this.getTrackProperty().numericId);
        // If no track matches the id, setMenuItems is not called and any earlier items stay in
        // place.
        if (track != null) {
            List<MenuItem2> items;
            // Checks run in this order, so a property that is both streamable and local gets the
            // queue items, and the search items are only the fallback.
            if (this.getTrackProperty().isStreamable()) {
                items = this.buildQueueItems(track);
            } else if (this.getTrackProperty().isLocalOrigin()) {
                items = this.buildDefaultItems(track);
            } else if (this.getTrackProperty().isCloudOrigin()) {
                items = this.buildPlaylistItems(track);
            } else {
                items = this.buildSearchItems(track);
            }

            setMenuItems(items);
        }
    }
}
