/*
 * Describes the playlist_track_map table, whose rows link a playlist uid to a track index id at a
 * given order, with a creation time. PlaylistTrackCursor reads rows through column indexes looked
 * up once when the cursor is wrapped. PlaylistTrackValuesBuilder collects column values into
 * ContentValues.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

public class PlaylistTrackMap {
    public static final String TABLE_NAME = "playlist_track_map";

    public static class Columns {
        public static final String CREATE_DATE = "create_date";
        public static final String ID = "_id";
        public static final String PLAYLIST_UID = "playlist_uid";
        public static final String TRACK_INDEX_ID = "track_index_id";
        public static final String TRACK_ORDER = "track_order";
    }

    public static class PlaylistTrackCursor extends CursorWrapper {
        /**
         * Indexes are resolved at construction from the wrapped cursor, and a column absent from
         * the query gives -1 here.
         */
        public final int idColumn = getColumnIndex("_id");
        public final int playlistUidColumn = getColumnIndex(Columns.PLAYLIST_UID);
        public final int trackIndexIdColumn = getColumnIndex(Columns.TRACK_INDEX_ID);
        public final int trackOrderColumn = getColumnIndex(Columns.TRACK_ORDER);
        public final int createDateColumn = getColumnIndex(Columns.CREATE_DATE);

        public PlaylistTrackCursor(Cursor cursor) {
            super(cursor);
        }

        public Date getCreateDate() {
            // The column holds epoch milliseconds, the same value setCreateDate stores from
            // Date.getTime().
            return new Date(getLong(this.createDateColumn));
        }

        public long getId() {
            return getLong(this.idColumn);
        }

        public String getPlaylistUid() {
            return getString(this.playlistUidColumn);
        }

        public long getTrackIndexId() {
            return getLong(this.trackIndexIdColumn);
        }

        public int getTrackOrder() {
            return getInt(this.trackOrderColumn);
        }
    }

    public static class PlaylistTrackValuesBuilder {
        public ContentValues values = new ContentValues();

        public ContentValues build() {
            // Returns the collected values and, through finally, swaps in a fresh ContentValues.
            // This lets the builder be reused, and later setters never change an object already
            // returned.
            try {
                return this.values;
            } finally {
                this.values = new ContentValues();
            }
        }

        public PlaylistTrackValuesBuilder setCreateDate(Date createDate) {
            // Stores the date as epoch milliseconds; a null createDate throws
            // NullPointerException.
            this.values.put(Columns.CREATE_DATE, Long.valueOf(createDate.getTime()));
            return this;
        }

        public PlaylistTrackValuesBuilder setId(long id) {
            this.values.put("_id", Long.valueOf(id));
            return this;
        }

        public PlaylistTrackValuesBuilder setPlaylistUid(String playlistUid) {
            this.values.put(Columns.PLAYLIST_UID, playlistUid);
            return this;
        }

        public PlaylistTrackValuesBuilder setTrackIndexId(long trackIndexId) {
            this.values.put(Columns.TRACK_INDEX_ID, Long.valueOf(trackIndexId));
            return this;
        }

        public PlaylistTrackValuesBuilder setTrackOrder(int trackOrder) {
            this.values.put(Columns.TRACK_ORDER, Integer.valueOf(trackOrder));
            return this;
        }
    }
}
