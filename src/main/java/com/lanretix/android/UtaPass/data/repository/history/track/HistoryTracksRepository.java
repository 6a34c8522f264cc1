/*
 * Contract for the play-history store: adding, removing, counting and querying played tracks,
 * where each entry ties a track to the date it was played. Add, remove and update calls return
 * whether anything changed. Their silence flag suppresses, in the implementation, the update event
 * that would otherwise be posted.
 */
package com.lanretix.android.UtaPass.data.repository.history.track;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.Date;
import java.util.List;

public interface HistoryTracksRepository {
    boolean addTrack(TrackInfo track, boolean silence);
    boolean addTrackWithPlayedDate(TrackInfo track, boolean silence, Date playedDate);
    void clear();
    /**
     * where and orderBy are SQL fragment strings passed through to the playlist store. Each result
     * pairs an entry's stored property with a lazily loaded track.
     */
    List<Pair<TrackProperty, LazyItem<? extends TrackInfo>>> getHistoryTracks(String where,
                                                                               String orderBy,
                                                                               int maxCount);
    int getHistoryTracksCount();

    TrackInfo getLatestHistoryTrack(String encryptedId);

    boolean removeTrack(TrackInfo track, boolean silence);

    TrackInfo getOldestHistoryTrack();

    int getPlaylistPlayedCount();
    boolean updateStreamTrackContentAuthority(TrackInfo track, Date playedDate, boolean silence);

    TrackInfo getLatestHistoryTrack(long trackIndexId);

    boolean removeTrack(long trackIndexId, Date playedDate, boolean silence);

    /**
     * Column names usable in where and orderBy strings. PLAYED_DATE maps to create_date, the
     * column the implementation sorts by for oldest and latest lookups.
     */
    class TrackColumn {
        public static final String PLAYED_DATE = "create_date";
        public static final String MIME_TYPE = "mime_type";
        public static final String CONTENT_AUTHORITY = "content_authority";
    }
}
