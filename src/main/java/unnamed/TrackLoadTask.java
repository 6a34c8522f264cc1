/*
 * Use case that loads the current playlist's tracks when the playback source type is 1, 9 or 11.
 * It asks the repository for track properties with flags chosen by that type, then pairs each
 * track with its list item. The resulting track items go to notifySuccess together with the
 * playlist wrapper. execute checks shouldLoad first, so getLoadFlags is reached only for a type it
 * accepts. Any other type produces no result and no notification.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public final class TrackLoadTask extends BaseUseCase {
    @NonNull
    public final MediaRepository mediaRepository;
    @NonNull
    public final MediaManager mediaManager;

    @Inject
    public TrackLoadTask(@NonNull MediaRepository mediaRepository, @NonNull MediaManager mediaManager) {
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(mediaManager, "mediaManager");
        super();
        this.mediaRepository = mediaRepository;
        this.mediaManager = mediaManager;
    }

    /**
     * Throws IllegalArgumentException for any type other than 1, 9 or 11, which is the same set
     * that shouldLoad accepts.
     */
    public final int getLoadFlags() {
        switch(this.mediaManager.getPlaybackSource().type) {
            case 1: {
                return 0x10010111;
            }
            case 9: {
                return 0x10000;
            }
            case 11: {
                return 0x10000000;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override  // unnamed.BaseUseCase
    public void execute() {
        if(this.shouldLoad()) {
            List<ContentItem> tracks = this.mediaRepository.getTrackProperties(1, this.getLoadFlags(), this.mediaManager.getPlaylist().id);
            Intrinsics.checkNotNullExpressionValue(tracks, "getTrackProperties(...)");
            // Capacity equals the track count, but tracks with no list item are skipped, so the
            // list can end up shorter.
            ArrayList items = new ArrayList<>(tracks.size());
            int size = tracks.size();
            for(int i = 0; i < size; ++i) {
                ContentItem track = tracks.get(i);
                LazyItem listItem = this.mediaRepository.getListItem(track.numericId);
                if(listItem != null) {
                    // The position is i + 1, taken from the track's index in the full list, so a
                    // skipped track leaves a gap. If the second of three tracks has no list item,
                    // the items get positions 1 and 3. Each item's Date is taken when it is built.
                    items.add(new TrackItem(track.numericId, track, listItem, new Date(), i + 1));
                }
            }
            this.notifySuccess(this.mediaManager.getPlaylistWrapper(), items);
        }
    }

    /**
     * Reads the playback source for each comparison, checking type 9, then 11, then 1, and stops
     * at the first match.
     */
    public final boolean shouldLoad() {
        return this.mediaManager.getPlaybackSource().type == 9 || this.mediaManager.getPlaybackSource().type == 11 || this.mediaManager.getPlaybackSource().type == 1;
    }
}
