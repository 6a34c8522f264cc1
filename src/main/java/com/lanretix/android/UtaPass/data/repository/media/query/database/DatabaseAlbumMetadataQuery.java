/*
 * Reads an album's metadata rows by album index id through the shared raw-query flow and wraps the
 * result in the album metadata cursor. setAlbumIndexId should be called before the query runs.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.database;

import android.database.Cursor;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumMetadataTable;

public class DatabaseAlbumMetadataQuery extends DatabaseRawQuery<AlbumMetadataTable.Cursor> {

    private long albumIndexId;

    public DatabaseAlbumMetadataQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, null);
    }

    public long getAlbumIndexId() {
        return albumIndexId;
    }

    /**
     * Supplies the only bound argument for the fixed album metadata SQL, taken from the id set
     * earlier, or 0 if it was never set.
     */
    @Override
    public String[] getSelectionArgs() {
        return new String[]{ String.valueOf(getAlbumIndexId()) };
    }

    public void setAlbumIndexId(long albumIndexId) {
        this.albumIndexId = albumIndexId;
    }

    @Override
    public AlbumMetadataTable.Cursor convert(Cursor cursor) {
        if (cursor == null) {
            return null;
        } else {
            return new AlbumMetadataTable.Cursor(cursor);
        }
    }

    @Override
    public String getQuery() {
        return AlbumMetadataTable.SQL_GET_ALBUM_METADATA_BY_INDEX_ID;
    }
}
