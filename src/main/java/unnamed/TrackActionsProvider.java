/*
 * Builds the list of menu actions for one track and delivers it through notifySuccess. Callers
 * must first call setTrackProperty. execute then looks up the track by that property's numericId
 * and picks one of three builders based on the property's origin checks. Each builder adds
 * numbered MenuItem2 entries, and some entries depend on restriction status or on whether meta
 * text is present.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

/**
 * 负责给指定Track提供可用Action.
 */
public final class TrackActionsProvider extends TrackContextMenuUseCase {
    /**
     * Starts as null. getTrackProperty returns it unchecked, so execute dereferences null if the
     * setter was never called.
     */
    public TrackProperty trackProperty;

    @Inject
    public TrackActionsProvider(
            @NonNull MediaRepository mediaRepository,
            @NonNull LikedTracksRepository likedTracksRepository,
            @NonNull DownloadingSongRepository downloadingSongRepository,
            @NonNull FavoriteSongRepository favoriteSongRepository
    ) {
        super(
                likedTracksRepository,
                mediaRepository,
                downloadingSongRepository,
                favoriteSongRepository
        );
    }

    @Override
    public void execute() {
        // When no track is found, nothing is notified, and callers receive no result for this
        // call.
        TrackInfo trackInfo = getMediaRepository().findTrack(getTrackProperty().numericId);
        if (trackInfo != null) {
            // The local check takes priority over the cloud check. A property that passes neither
            // gets the secondary list.
            notifySuccess(getTrackProperty().isLocalOrigin() ?
                    buildFullActions(trackInfo) :
                    getTrackProperty().isCloudOrigin() ?
                            buildLimitedActions(trackInfo) :
                            buildSecondaryActions(trackInfo));
        }
    }

    public final void setTrackProperty(@NonNull final TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }

    @NonNull
    public final TrackProperty getTrackProperty() {
        return trackProperty;
    }

    private List<MenuItem2> buildFullActions(final TrackInfo trackInfo) {
        // Overwrites both meta values on the passed TrackInfo with text from the repository, which
        // also changes the object the menu items share.
        trackInfo.secondaryMeta.value = getMediaRepository()
                .getSecondaryMetaText(trackInfo.tag.numericId);
        trackInfo.primaryMeta.value = getMediaRepository()
                .getPrimaryMetaText(trackInfo.tag.numericId);
        List<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(
                32, trackInfo));
        actions.add(new MenuItem2(
                63, trackInfo));
        // Play, add and remove item ids come from base-class helpers that choose them from the
        // video flag.
        actions.add(new MenuItem2(
                getPlayMenuItemId(getTrackProperty().isVideo()),
                trackInfo));
        // Item 64 is left out for restricted tracks. An unrestricted track gets six items and a
        // restricted one gets five.
        if (!TrackInfoUtils.isRestricted(trackInfo)) {
            actions.add(new MenuItem2(
                    64, trackInfo));
        }
        actions.add(new MenuItem2(
                65, trackInfo));
        actions.add(new MenuItem2(
                getAddMenuItemId(getTrackProperty().isVideo()),
                trackInfo));
        return actions;
    }

    private List<MenuItem2> buildLimitedActions(final TrackInfo trackInfo) {
        List<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(32, trackInfo));
        actions.add(new MenuItem2(
                getPlayMenuItemId(getTrackProperty().isVideo()),
                trackInfo));
        // Item 34 here depends on restriction status. In the secondary list it depends on primary
        // meta text instead.
        if (!TrackInfoUtils.isRestricted(trackInfo)) {
            actions.add(new MenuItem2(34, trackInfo));
        }
        // Empty and null text are treated alike. An unrestricted track with secondary text yields
        // six items: 32, play, 34, 35, add, remove.
        if (trackInfo.secondaryMeta.value != null && trackInfo.secondaryMeta.value.length() != 0) {
            actions.add(new MenuItem2(35, trackInfo));
        }
        actions.add(new MenuItem2(
                getAddMenuItemId(getTrackProperty().isVideo()), trackInfo));
        actions.add(new MenuItem2(
                getRemoveMenuItemId(getTrackProperty().isVideo()), trackInfo));
        return actions;
    }

    private List<MenuItem2> buildSecondaryActions(final TrackInfo trackInfo) {
        List<MenuItem2> actions = new ArrayList<>();
        actions.add(new MenuItem2(32, trackInfo));
        actions.add(new MenuItem2(
                getPlayMenuItemId(getTrackProperty().isVideo()),
                trackInfo));
        // No restriction check is made here, so a restricted track with primary text still gets
        // item 34.
        if (trackInfo.primaryMeta.value != null && trackInfo.primaryMeta.value.length() != 0) {
            actions.add(new MenuItem2(34, trackInfo));
        }
        if (trackInfo.secondaryMeta.value != null && trackInfo.secondaryMeta.value.length() != 0) {
            actions.add(new MenuItem2(35, trackInfo));
        }
        actions.add(new MenuItem2(
                getAddMenuItemId(getTrackProperty().isVideo()),
                trackInfo));
        actions.add(new MenuItem2(
                getRemoveMenuItemId(getTrackProperty().isVideo()),
                trackInfo));
        return actions;
    }
}
