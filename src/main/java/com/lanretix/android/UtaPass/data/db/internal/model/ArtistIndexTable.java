/*
 * Describes the artist index table, which maps an artist uid derived from the artist name to a row
 * id and a name sort key. Helper derives the uid, Builder collects values for a write, Cursor
 * reads rows by column name, and the static query selects the rows matching one uid.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class ArtistIndexTable {
    public static final String NAME = "artist_index";

    /**
     * Shared uid for every artist with a null, blank or "<unknown>" name.
     */
    public static final String UNKNOWN_ARTIST_ID = "UNKNOWN_ARTIST_ID";

    public static class Field {
        public static final String _id = "_id";
        public static final String artist_uid = "artist_uid";
        public static final String artist_name_sort_key = "artist_name_sort_key";
    }

    public static class Helper {
        private final static String MEDIA_STORE_UNKNOWN_STR = "<unknown>";

        /**
         * The blank check uses trim, while "<unknown>" has to match exactly. Otherwise the uid is
         * the decimal hashCode of the name, possibly negative. Example: "ab" gives 3105.
         */
        public static String createArtistUid(String artistName) {

            if (artistName == null || artistName.trim().isEmpty() || MEDIA_STORE_UNKNOWN_STR.equals(artistName) ) {
                return UNKNOWN_ARTIST_ID;
            }

            return artistName.hashCode() + "";
        }
    }

    public static class Builder {
        private ContentValues contentValues;

        public Builder() {
            contentValues = new ContentValues();
        }

        public Builder artistNameSortKey (String artistNameSortKey) {
            contentValues.put(Field.artist_name_sort_key, artistNameSortKey);
            return this;
        }

        public Builder artistUid (String artistUid) {
            contentValues.put(Field.artist_uid, artistUid);
            return this;
        }

        /**
         * Resetting in finally returns the built map and leaves the builder with a fresh one, so
         * later calls cannot change a map already returned.
         */
        public ContentValues build() {
            try {
                return this.contentValues;
            } finally {
                contentValues = new ContentValues();
            }
        }
    }

    public static class Cursor extends CursorWrapper {
        private final int ID_INDEX;
        private final int ARTIST_UID_INDEX;
        private final int ARTIST_NAME_SORT_KEY_INDEX;

        /**
         * Column indexes are computed once; a missing column gives -1.
         */
        public Cursor(android.database.Cursor cursor) {
            super(cursor);

            ID_INDEX = getColumnIndex(Field._id);
            ARTIST_UID_INDEX = getColumnIndex(Field.artist_uid);
            ARTIST_NAME_SORT_KEY_INDEX = getColumnIndex(Field.artist_name_sort_key);
        }

        public long getId() {
            return getLong(ID_INDEX);
        }

        public String getArtistUid () {
            return getString(ARTIST_UID_INDEX);
        }

        public String getArtistNameSortKey () {
            return getString(ARTIST_NAME_SORT_KEY_INDEX);
        }
    }

    /**
     * The uid is not in the SQL text, so it has to be supplied when the query runs.
     */
    public static final String SQL_GET_ARTIST_INDEX_BY_ARTIST_UID =
            new SQLStringBuilder()
                    .select(new String[]{"*"})
                    .from(NAME)
                    .where(SQLStringBuilder.Condition
                            .IsEqual(Field.artist_uid)
                    )
                    .build();
}
