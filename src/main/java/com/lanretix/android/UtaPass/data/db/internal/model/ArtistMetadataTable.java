/*
 * Describes the artist metadata table, which stores key/value pairs per artist index row id.
 * Helper builds sort keys and converts, copies and merges lists of ContentValues; Builder makes
 * one row and Cursor reads the columns. The static query selects all metadata rows for one index
 * id.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.common.util.AllMusicSorter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtistMetadataTable {
    public static final String NAME = "artist_metadata";

    public static class Field {
        public static final String artist_index_id = "artist_index_id";
        public static final String key = "key";
        public static final String value = "value";
    }

    public static class ArtistMetadataKey {

        public final static String ARTIST_NAME = "artist_name";

        public final static String ARTIST_KANA_NAME = "artist_kana_name";
    }

    public static class Helper {
        /**
         * Concatenates the AllMusicSorter weight, the TextUtil sticky header, "_" and the name.
         * Example: weight 2, header "B", name "Bob" give "2B_Bob".
         */
        public static String createArtistNameSortKey(String artistName) {
            String artistHeader = TextUtil.getStickyHeaderString(artistName);
            Integer priority = AllMusicSorter.calculateSortWeight(artistName);
            return priority + artistHeader + "_" + artistName;
        }

        /**
         * Returns the first entry with an equal key, or null. Every entry must have a key because
         * equals is called on it.
         */
        public static ContentValues getContentValuesByKey(List<ContentValues> list, String key) {
            for(ContentValues contentValues : list) {
                if (contentValues.getAsString(Field.key).equals(key)) {
                    return contentValues;
                }
            }

            return null;
        }

        /**
         * Works on copies, so the input maps keep their original artist_index_id.
         */
        public static List<ContentValues> replaceArtistIndexId(List<ContentValues> list, long artistIndexId) {
            List<ContentValues> result = new ArrayList<>();

            for (ContentValues contentValues : list) {
                ContentValues newContentValues = new ContentValues(contentValues);
                newContentValues.put(Field.artist_index_id, artistIndexId);
                result.add(newContentValues);
            }

            return result;
        }

        /**
         * Adds, by reference, the src entries whose key is not yet in des, and returns des after
         * mutating it. Existing des values win, and the first of duplicate src keys wins because
         * des grows inside the loop.
         */
        public static List<ContentValues> mergeArtistMetadata(List<ContentValues> des, List<ContentValues> src) {
            for(ContentValues srcContentValues: src) {
                ContentValues desContentValues = getContentValuesByKey(des, srcContentValues.getAsString(Field.key));

                if (desContentValues == null) {
                    des.add(srcContentValues);
                }
            }

            return des;
        }

        /**
         * Each row goes through a new Builder. The cursor is closed in every case, and a null or
         * empty cursor yields an empty list.
         */
        public static List<ContentValues> toContentValuesAndClose(Cursor artistMetadataCursor) {
            List<ContentValues> list = new ArrayList<>();

            if (artistMetadataCursor != null && artistMetadataCursor.moveToFirst()) {
                do {
                    ContentValues contentValues = new Builder()
                            .artistIndexId(artistMetadataCursor.getArtistIndexId())
                            .key(artistMetadataCursor.getKey ())
                            .value(artistMetadataCursor.getValue())
                            .build();

                    list.add(contentValues);
                } while(artistMetadataCursor.moveToNext());
            }

            DatabaseUtil.close(artistMetadataCursor);

            return list;
        }

        /**
         * Leaves the cursor open; repeated keys keep the value of the last row read.
         */
        public static Map<String, String> toMap(Cursor artistMetadataCursor) {
            Map<String, String> result = new HashMap<>();

            if (artistMetadataCursor != null && artistMetadataCursor.moveToFirst()) {
                do {
                    result.put(artistMetadataCursor.getKey(), artistMetadataCursor.getValue());
                } while (artistMetadataCursor.moveToNext());
            }

            return result;
        }
    }

    public static class Builder {
        private ContentValues contentValues;

        public Builder() {
            contentValues = new ContentValues();
        }

        public Builder artistIndexId(long artist_index_id) {
            contentValues.put(Field.artist_index_id, artist_index_id);
            return this;
        }

        public Builder key(String key) {
            contentValues.put(Field.key, key);
            return this;
        }

        public Builder value(String value) {
            contentValues.put(Field.value, value);
            return this;
        }

        /**
         * The finally block hands out the current map and starts a new one, so each build yields
         * an independent row.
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
        private final int ARTIST_INDEX_ID_INDEX;
        private final int KEY_INDEX;
        private final int VALUE_INDEX;

        /**
         * Indexes are cached once; a column absent from the result gives -1.
         */
        public Cursor(android.database.Cursor cursor) {
            super(cursor);

            ARTIST_INDEX_ID_INDEX = getColumnIndex(Field.artist_index_id);
            KEY_INDEX = getColumnIndex(Field.key);
            VALUE_INDEX = getColumnIndex(Field.value);
        }

        public long getArtistIndexId () {
            return getLong(ARTIST_INDEX_ID_INDEX);
        }

        public String getKey() {
            return getString(KEY_INDEX);
        }

        public String getValue() {
            return getString(VALUE_INDEX);
        }
    }


    /**
     * Only the column is named in IsEqual; the artist index id is supplied at query time.
     */
    public static final String SQL_GET_ARTIST_METADATA_BY_INDEX_ID =
            new SQLStringBuilder()
                    .select("*")
                    .from(NAME)
                    .where(SQLStringBuilder
                            .Condition.IsEqual(Field.artist_index_id))
                    .build();

}
