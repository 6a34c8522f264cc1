/*
 * Reads rows from the artists view, which gives each artist index id its sort key and added and
 * last-played dates. Cursor reads all four columns, ArtistsCursor only the id, and SortCursor
 * extends it with the rest. SQL_GET_ARTISTS selects those four columns with an optional filter and
 * ordering.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;

import java.util.Date;

public class ArtistsView {
    public static final String NAME = "artists";

    public static class Field {
        public static final String artist_index_id = "artist_index_id";
        public static final String artist_name_sort_key = "artist_name_sort_key";
        public static final String added_date = "added_date";
        public static final String last_played_date = "last_played_date";
    }

    public static class Cursor extends CursorWrapper {
        private final int ARTIST_INDEX_ID_INDEX;
        private final int ARTIST_NAME_SORT_KEY_INDEX;
        private final int ADDED_DATE_INDEX;
        private final int LAST_PLAYED_DATE_INDEX;

        /**
         * Column indexes are fixed at construction; any missing column gives -1.
         */
        public Cursor(android.database.Cursor cursor) {
            super(cursor);

            ARTIST_INDEX_ID_INDEX = getColumnIndex(Field.artist_index_id);
            ARTIST_NAME_SORT_KEY_INDEX = getColumnIndex(Field.artist_name_sort_key);
            ADDED_DATE_INDEX = getColumnIndex(Field.added_date);
            LAST_PLAYED_DATE_INDEX = getColumnIndex(Field.last_played_date);
        }

        public long getArtistIndexId() {
            return getLong(ARTIST_INDEX_ID_INDEX);
        }

        public String getArtistNameSortKey() {
            return getString(ARTIST_NAME_SORT_KEY_INDEX);
        }

        /**
         * The stored value is read as epoch milliseconds.
         */
        public Date getAddedDate() {
            return new Date(getLong(ADDED_DATE_INDEX));
        }

        /**
         * 0 stands for never played and maps to null.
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
     * Reads only the id; SortCursor builds on it.
     */
    public static class ArtistsCursor extends CursorWrapper {
        private final int ARTIST_INDEX_ID_INDEX;
        public ArtistsCursor(android.database.Cursor cursor) {
            super(cursor);

            ARTIST_INDEX_ID_INDEX = getColumnIndex(Field.artist_index_id);
        }

        public long getArtistIndexId() {
            return getLong(ARTIST_INDEX_ID_INDEX);
        }
    }

    public static class SortCursor extends ArtistsCursor {
        private final int ARTIST_NAME_SORT_KEY_INDEX;
        private final int ADDED_DATE_INDEX;
        private final int LAST_PLAYED_DATE_INDEX;

        /**
         * Null in gives null out, so a query result can be wrapped without a check.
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

            ARTIST_NAME_SORT_KEY_INDEX = getColumnIndex(Field.artist_name_sort_key);
            ADDED_DATE_INDEX = getColumnIndex(Field.added_date);
            LAST_PLAYED_DATE_INDEX = getColumnIndex(Field.last_played_date);
        }

        public String getArtistNameSortKey() {
            return getString(ARTIST_NAME_SORT_KEY_INDEX);
        }

        public Date getAddedDate() {
            return new Date(getLong(ADDED_DATE_INDEX));
        }

        /**
         * As in Cursor, a 0 value gives null.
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
     * where and orderBy are inserted as raw SQL text, each only when TextUtil.isNotEmpty accepts
     * it. Example: null where with orderBy "artist_name_sort_key" gives an unfiltered, ordered
     * select.
     */
    public static String SQL_GET_ARTISTS(String where, String orderBy) {
        SQLStringBuilder sqlStringBuilder =
                new SQLStringBuilder()
                        .select(
                                Field.artist_index_id,
                                Field.artist_name_sort_key,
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
