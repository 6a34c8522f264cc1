/*
 * Fetches a track's metadata rows through the shared raw-query flow, using a fixed SQL constant
 * bound to the track index id from setTrackIndexId.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.database;

import android.database.Cursor;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.MetadataTable;

public class DatabaseMetadataQuery extends DatabaseRawQuery<MetadataTable.Cursor> {

    private long trackIndexId;

    public DatabaseMetadataQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, null);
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

    /**
     * Leaves both null handling and wrapping to MetadataTable.Cursor.wrap, while the other queries
     * here check for a null cursor themselves.
     */
    @Override
    public MetadataTable.Cursor convert(Cursor cursor) {
        return MetadataTable.Cursor.wrap(cursor);
    }

    @Override
    public String getQuery() {
        return MetadataTable.SQL_GET_METADATA_BY_TRACK_INDEX_ID;
    }
}
