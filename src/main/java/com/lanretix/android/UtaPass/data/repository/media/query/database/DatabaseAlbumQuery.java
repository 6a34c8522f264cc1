/*
 * Builds a lookup on the albums view keyed by album_index_id that selects only the columns added
 * through addProjection. The raw-query base runs the SQL with the id from getSelectionArgs and
 * wraps the rows in an albums view cursor, or returns null for a null cursor.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.database;

import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumsView;

import java.util.HashSet;
import java.util.Set;

public class DatabaseAlbumQuery extends DatabaseRawQuery<AlbumsView.Cursor> {

    public static final String ALBUM_INDEX_ID = "album_index_id";
    public static final String ALBUM_NAME_SORT_KEY = "album_name_sort_key";
    public static final String ADDED_DATE = "added_date";
    public static final String LAST_PLAYED_DATE = "last_played_date";
    public static final String TRACK_COUNT = "track_count";

    private Set<String> projection = new HashSet<>();
    private long albumIndexId;

    public DatabaseAlbumQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, null);
    }

    /**
     * Null or empty column names are skipped, and the set drops duplicates, so a column added
     * twice is selected once.
     */
    public void addProjection(String column) {
        if (TextUtil.isEmpty(column)) {
            return;
        }

        projection.add(column);
    }

    public long getAlbumIndexId() {
        return albumIndexId;
    }

    @Override
    public String[] getSelectionArgs() {
        return new String[]{ String.valueOf(getAlbumIndexId()) };
    }

    public void setAlbumIndexId(long albumIndexId) {
        this.albumIndexId = albumIndexId;
    }

    @Override
    public AlbumsView.Cursor convert(Cursor cursor) {
        if (cursor == null) {
            return null;
        } else {
            return new AlbumsView.Cursor(cursor);
        }
    }

    /**
     * The album_index_id condition has one placeholder, matched by the one argument from
     * getSelectionArgs. The selected columns follow the set's iteration order, not the order they
     * were added.
     */
    @Override
    public String getQuery() {
        return new SQLStringBuilder()
                .select(projection.toArray())
                .from("albums")
                .where(SQLStringBuilder.Condition.IsEqual(ALBUM_INDEX_ID))
                .build();
    }

}
