/*
 * Reads rows from the albums view, which gives each album index id its sort key, added and
 * last-played dates, and a track count. Cursor reads all five columns, AlbumsCursor only the id,
 * and SortCursor adds the sort key and the dates. SQL_GET_ALBUMS builds a select of the four
 * columns SortCursor reads, with an optional filter and ordering.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;

import java.util.Date;

public class AlbumsView {
    public static final String NAME = "albums";

    public static class Field {
        public static final String album_index_id = "album_index_id";
        public static final String album_name_sort_key = "album_name_sort_key";
        public static final String track_count = "track_count";
        public static final String added_date = "added_date";
        public static final String last_played_date = "last_played_date";
    }

    public static class Cursor extends CursorWrapper {
        private final int ALBUM_INDEX_ID_INDEX;
        private final int ALBUM_NAME_SORT_KEY_INDEX;
        private final int ADDED_DATE_INDEX;
        private final int LAST_PLAYED_DATE_INDEX;
        private final int TRACK_COUNT_INDEX;

        /**
         * Indexes are cached once; any column absent from the query, such as track_count when the
         * query comes from SQL_GET_ALBUMS, gets -1.
         */
        public Cursor(android.database.Cursor cursor) {
            super(cursor);

            ALBUM_INDEX_ID_INDEX = getColumnIndex(Field.album_index_id);
            ALBUM_NAME_SORT_KEY_INDEX = getColumnIndex(Field.album_name_sort_key);
            ADDED_DATE_INDEX = getColumnIndex(Field.added_date);
            LAST_PLAYED_DATE_INDEX = getColumnIndex(Field.last_played_date);
            TRACK_COUNT_INDEX = getColumnIndex(Field.track_count);
        }

        public long getAlbumIndexId() {
            return getLong(ALBUM_INDEX_ID_INDEX);
        }

        public String getAlbumNameSortKey() {
            return getString(ALBUM_NAME_SORT_KEY_INDEX);
        }

        /**
         * The stored long is passed to Date as milliseconds since the epoch.
         */
        public Date getAddedDate() {
            return new Date(getLong(ADDED_DATE_INDEX));
        }

        /**
         * A stored 0 means the album was never played and is returned as null instead of an epoch
         * Date.
         */
        public Date getLastPlayedDate() {
            long date = getLong(LAST_PLAYED_DATE_INDEX);

            if (date == 0) {
                return null;
            }

            return new Date(getLong(LAST_PLAYED_DATE_INDEX));
        }

        public int getTrackCount() {
            return getInt(TRACK_COUNT_INDEX);
        }
    }

    /**
     * Base wrapper that reads only the id, so SortCursor can add the other columns on top of it.
     */
    public static class AlbumsCursor extends CursorWrapper {
        private final int ALBUM_INDEX_ID_INDEX;
        public AlbumsCursor(android.database.Cursor cursor) {
            super(cursor);

            ALBUM_INDEX_ID_INDEX = getColumnIndex(Field.album_index_id);
        }

        public long getAlbumIndexId() {
            return getLong(ALBUM_INDEX_ID_INDEX);
        }
    }

    public static class SortCursor extends AlbumsCursor {
        private final int ALBUM_NAME_SORT_KEY_INDEX;
        private final int ADDED_DATE_INDEX;
        private final int LAST_PLAYED_DATE_INDEX;

        /**
         * Returns null for a null cursor, so a query result can be passed straight in without a
         * null check.
         */
        public static SortCursor wrap(android.database.Cursor cursor) {
            if (cursor == null) {
                return null;
            } else {
                return new SortCursor(cursor);
            }
        }

        private SortCursor(android.database.Cursor cursor) {
            super(cursor);

            ALBUM_NAME_SORT_KEY_INDEX = getColumnIndex(Field.album_name_sort_key);
            ADDED_DATE_INDEX = getColumnIndex(Field.added_date);
            LAST_PLAYED_DATE_INDEX = getColumnIndex(Field.last_played_date);
        }

        public String getAlbumNameSortKey() {
            return getString(ALBUM_NAME_SORT_KEY_INDEX);
        }

        public Date getAddedDate() {
            return new Date(getLong(ADDED_DATE_INDEX));
        }

        /**
         * Same rule as Cursor: 0 is returned as null.
         */
        public Date getLastPlayedDate() {
            long date = getLong(LAST_PLAYED_DATE_INDEX);

            if (date == 0) {
                return null;
            }

            return new Date(getLong(LAST_PLAYED_DATE_INDEX));
        }
    }

    /**
     * Both arguments are raw SQL fragments; each clause is added only when TextUtil.isNotEmpty
     * accepts its string, so null or empty values leave it out. Example: where "a=1" with an empty
     * orderBy gives a filtered select with no ORDER BY.
     */
    public static String SQL_GET_ALBUMS(String where, String orderBy) {
        SQLStringBuilder sqlStringBuilder =
                new SQLStringBuilder()
                .select(
                        Field.album_index_id,
                        Field.album_name_sort_key,
                        Field.added_date,
                        Field.last_played_date
                )
                .from(NAME);

        if (TextUtil.isNotEmpty(where)) {
            sqlStringBuilder.where(new SQLStringBuilder.Condition(where));
        }

        if (TextUtil.isNotEmpty(orderBy)) {
            sqlStringBuilder.orderBy(orderBy);
        }

        return sqlStringBuilder.build();
    }
}
