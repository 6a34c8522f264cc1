/*
 * Reads an artist's metadata rows by artist index id with a fixed SQL constant. It runs that SQL
 * through the shared raw-query flow and wraps the result in the artist metadata cursor.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.database;

import android.database.Cursor;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistMetadataTable;

public class DatabaseArtistMetadataQuery extends DatabaseRawQuery<ArtistMetadataTable.Cursor> {

    private long artistIndexId;

    public DatabaseArtistMetadataQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, null);
    }

    public long getArtistIndexId() {
        return artistIndexId;
    }

    /**
     * Binds the id from setArtistIndexId as the only argument of that SQL, which is 0 if the
     * setter was never called.
     */
    @Override
    public String[] getSelectionArgs() {
        return new String[]{ String.valueOf(getArtistIndexId()) };
    }

    public void setArtistIndexId(long artistIndexId) {
        this.artistIndexId = artistIndexId;
    }

    @Override
    public ArtistMetadataTable.Cursor convert(Cursor cursor) {
        if (cursor == null) {
            return null;
        } else {
            return new ArtistMetadataTable.Cursor(cursor);
        }
    }

    @Override
    public String getQuery() {
        return ArtistMetadataTable.SQL_GET_ARTIST_METADATA_BY_INDEX_ID;
    }

}
