package unnamed;

import android.util.Pair;

import java.util.Date;
import java.util.List;

public interface TrackDao {
    class Columns {
        public static final String MIME_TYPE = "mime_type";

        public static final String CREATE_DATE = "create_date";

        public static final String CONTENT_AUTHORITY = "content_authority";
    }

    TrackRecord getTrackByKey(String key);

    List<Pair<ContentItem, ListItemWrapper<? extends TrackRecord>>> getLikedTracks(String where, String orderBy,
                                                                                   int limit);

    boolean setLiked(TrackRecord track, boolean isLiked);

    boolean updateLiked(TrackRecord track, boolean isLiked);

    int count();

    int getSize();

    void clear();

    TrackRecord getLatestTrack();

    boolean updateWithDate(TrackRecord track, Date createDate, boolean isLock);

    TrackRecord getTrackById(long id);

    boolean updateByIdWithDate(long id, Date createDate, boolean isLock);

    boolean updateWithFlagAndDate(TrackRecord track, boolean z, Date createDate);
}
