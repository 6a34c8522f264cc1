/*
 * Looks up one row of the track_index table by its _id, selecting only the columns added through
 * addProjection, and wraps the rows in the track index cursor. The column name constants are
 * shared: DatabaseArtistQuery uses ALBUM_INDEX_ID in its album count subquery.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.database;

import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.TrackIndexTable;

import java.util.HashSet;
import java.util.Set;

public class DatabaseTrackQuery extends DatabaseRawQuery<TrackIndexTable.Cursor> {

    public static final String ID = "_id";
    public static final String ARTIST_INDEX_ID = "artist_index_id";
    public static final String ALBUM_INDEX_ID = "album_index_id";
    public static final String TRACK_NAME_SORT_KEY = "track_name_sort_key";
    public static final String CONTENT_AUTHORITY = "content_authority";
    public static final String TRACK_REFERENCE = "track_reference";
    public static final String STORAGE_UID = "storage_uid";
    public static final String MIME_TYPE = "mime_type";
    public static final String ADDED_DATE = "added_date";
    public static final String LAST_PLAYED_DATE = "last_played_date";

    private Set<String> projection = new HashSet<>();
    private long trackIndexId;

    public DatabaseTrackQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, null);
    }

    /**
     * Null or empty names are ignored and duplicates collapse in the set, so callers can add
     * columns freely before the query runs.
     */
    public void addProjection(String column) {
        if (TextUtil.isEmpty(column)) {
            return;
        }

        projection.add(column);
    }

    @Override
    public String[] getSelectionArgs() {
        return new String[]{ String.valueOf(getTrackIndexId()) };
    }

    public long getTrackIndexId() {
        return trackIndexId;
    }

    public void setTrackIndexId(long trackIndexId) {
        this.trackIndexId = trackIndexId;
    }

    @Override
    public TrackIndexTable.Cursor convert(Cursor cursor) {
        if (cursor == null) {
            return null;
        } else {
            return new TrackIndexTable.Cursor(cursor);
        }
    }

    /**
     * The placeholder in the _id condition is bound to trackIndexId, so an id of 42 selects the
     * row whose _id is 42 and is passed as the string "42". Columns come out in the set's
     * iteration order.
     */
    @Override
    public String getQuery() {
        return new SQLStringBuilder()
                .select(projection.toArray())
                .from("track_index")
                .where(SQLStringBuilder.Condition.IsEqual(ID))
                .build();
    }

}
