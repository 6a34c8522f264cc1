/*
 * Builds the context-menu item list for one track. Callers set trackProperty; execute then fetches
 * the TrackInfo for its numeric id and picks one of four builders by the track's origin flags.
 * Each builder returns MenuItem2 entries that pair a numeric item id with the record. Some entries
 * are always present; others depend on a restriction check or on non-empty primary or secondary
 * metadata. The result goes out through notifySuccess; a missing record ends the call with no
 * notification.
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

public final class TrackActionTask extends TrackContextMenuUseCase {
    /**
     * Read through getTrackProperty, which throws while this field is still null.
     */
    public ContentItem trackProperty;

    @Inject
    public TrackActionTask(
            @NotNull MediaRepository mediaRepository,
            @NotNull LikedTracksRepository likedTracksRepository,
            @NotNull DownloadingSongRepository downloadingSongRepository,
            @NotNull FavoriteSongRepository favoriteSongRepository) {
        // super receives likedTracksRepository before mediaRepository, the reverse of this
        // constructor's order; the null checks below run only after super has the arguments.
        super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");
    }

    private List<MenuItem2> buildRemoteActions(TrackInfo record) {
        // Load secondary and primary meta from the repository
        record.secondaryMeta.value = getMediaRepository().findSecondaryMeta(record.track.numericId);
        record.primaryMeta.value = getMediaRepository().findPrimaryMeta(record.track.numericId);

        ArrayList<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(getLikeMenuItemId(record.track.numericId), record));
        actions.add(new MenuItem2(63, record));
        // The like, play and add ids come from superclass helpers; play and add depend on whether
        // trackProperty is a video.
        actions.add(new MenuItem2(getPlayMenuItemId(getTrackProperty().isVideo()), record));

        // Example: a restricted track gets five items here; an unrestricted one gets six, with 64
        // right after the play item.
        if (!MenuUtils2.hasRestriction(record)) {
            actions.add(new MenuItem2(64, record));
        }

        actions.add(new MenuItem2(65, record));
        actions.add(new MenuItem2(getAddMenuItemId(getTrackProperty().isVideo()), record));
        return actions;
    }

    /**
     * Never reloads metadata, so item 35 depends on the secondary value the record already holds.
     */
    private List<MenuItem2> buildLocalActions(TrackInfo record) {
        ArrayList<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(getLikeMenuItemId(record.track.numericId), record));
        actions.add(new MenuItem2(getPlayMenuItemId(getTrackProperty().isVideo()), record));

        if (!MenuUtils2.hasRestriction(record)) {
            // Here 34 depends on the restriction check, whereas the queued and playing lists make
            // it depend on primary metadata.
            actions.add(new MenuItem2(34, record));
        }

        CharSequence secondary = record.secondaryMeta.value;
        // Null and empty both count as absent, so an empty value adds no item.
        if (secondary != null && secondary.length() != 0) {
            actions.add(new MenuItem2(35, record));
        }

        actions.add(new MenuItem2(getAddMenuItemId(getTrackProperty().isVideo()), record));
        actions.add(new MenuItem2(getRemoveMenuItemId(getTrackProperty().isVideo()), record));
        return actions;
    }

    /**
     * Same shape as the local list, except that 34 follows primary metadata instead of the
     * restriction check; it yields four to six items.
     */
    private List<MenuItem2> buildQueuedActions(TrackInfo record) {
        ArrayList<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(getLikeMenuItemId(record.track.numericId), record));
        actions.add(new MenuItem2(getPlayMenuItemId(getTrackProperty().isVideo()), record));

        CharSequence primary = record.primaryMeta.value;
        if (primary != null && primary.length() != 0) {
            actions.add(new MenuItem2(34, record));
        }

        CharSequence secondary = record.secondaryMeta.value;
        if (secondary != null && secondary.length() != 0) {
            actions.add(new MenuItem2(35, record));
        }

        actions.add(new MenuItem2(getAddMenuItemId(getTrackProperty().isVideo()), record));
        actions.add(new MenuItem2(getRemoveMenuItemId(getTrackProperty().isVideo()), record));
        return actions;
    }

    /**
     * Has no like, add or remove item and ignores the video flag: 30 comes first and 23 then 7
     * come last, giving three to five items.
     */
    private List<MenuItem2> buildPlayingActions(TrackInfo record) {
        ArrayList<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(30, record));

        CharSequence primary = record.primaryMeta.value;
        if (primary != null && primary.length() != 0) {
            actions.add(new MenuItem2(34, record));
        }

        CharSequence secondary = record.secondaryMeta.value;
        if (secondary != null && secondary.length() != 0) {
            actions.add(new MenuItem2(35, record));
        }

        actions.add(new MenuItem2(23, record));
        actions.add(new MenuItem2(7, record));
        return actions;
    }

    @NotNull
    public final ContentItem getTrackProperty() {
        // Null until setTrackProperty runs; throwUninitializedPropertyAccessException then throws,
        // so callers never get null back.
        ContentItem item = trackProperty;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackProperty");
            return null;
        }
        return item;
    }

    public final void setTrackProperty(@NotNull ContentItem item) {
        // Rejects null before storing it.
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        trackProperty = item;
    }

    @Override
    public void execute() {
        // Looked up fresh on each call; a null record returns quietly, so no success is reported.
        TrackInfo record = getMediaRepository().findTrackRecord(getTrackProperty().numericId);
        if (record == null) {
            return;
        }

        List<MenuItem2> actions;
        // Checks run in order and the first true one wins. A streamable track gets the playing
        // list even when it is also local or cloud origin. Local origin gets the list that reloads
        // metadata, cloud origin the restriction-gated list, and anything else the queued list.
        if (getTrackProperty().isStreamable()) {
            actions = buildPlayingActions(record);
        } else if (getTrackProperty().isLocalOrigin()) {
            actions = buildRemoteActions(record);
        } else if (getTrackProperty().isCloudOrigin()) {
            actions = buildLocalActions(record);
        } else {
            actions = buildQueuedActions(record);
        }

        notifySuccess(actions);
    }
}
