package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackActionTask extends TrackContextMenuUseCase {
    public ContentItem trackProperty;

    @Hc1
    public TrackActionTask(
            @Gm2 MediaRepository mediaRepository,
            @Gm2 LikedTracksRepository likedTracksRepository,
            @Gm2 DownloadingSongRepository downloadingSongRepository,
            @Gm2 FavoriteSongRepository favoriteSongRepository) {
        super(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
        Eg1.p(mediaRepository, "mediaRepository");
        Eg1.p(likedTracksRepository, "likedTracksRepository");
        Eg1.p(downloadingSongRepository, "downloadingSongRepository");
        Eg1.p(favoriteSongRepository, "favoriteSongRepository");
    }

    private List<MenuItem2> buildRemoteActions(TrackRecord record) {
        // Load secondary and primary meta from the repository
        record.secondaryMeta.value = getMediaRepository().findSecondaryMeta(record.track.numericId);
        record.primaryMeta.value = getMediaRepository().findPrimaryMeta(record.track.numericId);

        ArrayList<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(getLikeMenuItemId(record.track.numericId), record));
        actions.add(new MenuItem2(63, record));
        actions.add(new MenuItem2(getPlayMenuItemId(getTrackProperty().isVideo()), record));

        if (!MenuUtils2.hasRestriction(record)) {
            actions.add(new MenuItem2(64, record));
        }

        actions.add(new MenuItem2(65, record));
        actions.add(new MenuItem2(getAddMenuItemId(getTrackProperty().isVideo()), record));
        return actions;
    }

    private List<MenuItem2> buildLocalActions(TrackRecord record) {
        ArrayList<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(getLikeMenuItemId(record.track.numericId), record));
        actions.add(new MenuItem2(getPlayMenuItemId(getTrackProperty().isVideo()), record));

        if (!MenuUtils2.hasRestriction(record)) {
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

    private List<MenuItem2> buildQueuedActions(TrackRecord record) {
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

    private List<MenuItem2> buildPlayingActions(TrackRecord record) {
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

    @Gm2
    public final ContentItem getTrackProperty() {
        ContentItem item = trackProperty;
        if (item == null) {
            Eg1.S("trackProperty");
            return null;
        }
        return item;
    }

    public final void setTrackProperty(@Gm2 ContentItem item) {
        Eg1.p(item, "<set-?>");
        trackProperty = item;
    }

    @Override
    public void execute() {
        TrackRecord record = getMediaRepository().findTrackRecord(getTrackProperty().numericId);
        if (record == null) {
            return;
        }

        List<MenuItem2> actions;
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
