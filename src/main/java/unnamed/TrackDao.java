/*
 * Data-access contract for stored tracks: lookups by key or id, a liked-tracks query taking raw
 * where and order-by text with a limit, like-flag writes, counts, clearing, the oldest history
 * entry and date-stamped updates. Columns holds column names for building those query strings.
 */
package unnamed;

import android.util.Pair;

import java.util.Date;
import java.util.List;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public interface TrackDao {
    class Columns {
        public static final String MIME_TYPE = "mime_type";

        public static final String CREATE_DATE = "create_date";

        public static final String CONTENT_AUTHORITY = "content_authority";
    }

    TrackInfo getTrackByKey(String key);

    /**
     * where and orderBy are passed as raw text built from the Columns names; each result pairs a
     * ContentItem with a LazyItem of the track.
     */
    List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> getLikedTracks(String where, String orderBy,
                                                                                   int limit);

    boolean setLiked(TrackInfo track, boolean isLiked);

    boolean updateLiked(TrackInfo track, boolean isLiked);

    int count();

    int getSize();

    void clear();

    TrackInfo getOldestHistoryTrack();

    boolean updateWithDate(TrackInfo track, Date createDate, boolean isLock);

    TrackInfo getTrackById(long id);

    boolean updateByIdWithDate(long id, Date createDate, boolean isLock);

    boolean updateWithFlagAndDate(TrackInfo track, boolean z, Date createDate);
}
