/*
 * Describes the album metadata table, which stores key/value pairs tied to an album index row id.
 * Helper builds name sort keys and works on lists of ContentValues: it turns a Cursor into such a
 * list or a map, copies a list with a new index id, and merges two lists by key. Builder produces
 * one row's values and Cursor reads the three columns. The static query selects all metadata rows
 * for one index id.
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

public class AlbumMetadataTable {
    public static final String NAME = "album_metadata";

    public static class Field {
        public static final String album_index_id = "album_index_id";
        public static final String key = "key";
        public static final String value = "value";
    }

    /**
     * Keys used in the key column; each album can hold one row per key.
     */
    public static class AlbumMetadataKey {

        public final static String ALBUM_NAME = "album_name";

        public static final String ALBUM_KANA_NAME = "album_kana_name";
        public static final String ALBUM_ARTIST_NAME = "album_artist_name";
        public static final String ALBUM_ARTIST_KANA_NAME = "album_artist_kana_name";
    }

    public static class Helper {
        /**
         * The result is the sort weight from AllMusicSorter, then the sticky header string from
         * TextUtil, then an underscore and the name. Example: weight 1, header "A", name "Abc"
         * give "1A_Abc".
         */
        public static String createAlbumNameSortKey(String albumName) {
            String albumHeader = TextUtil.getStickyHeaderString(albumName);
            Integer priority = AllMusicSorter.calculateSortWeight(albumName);

            return priority + albumHeader + "_" + albumName;
        }

        /**
         * Linear search that returns the first entry whose key equals the given one, or null when
         * none matches. It calls equals on each stored key, so every entry in the list needs a
         * key.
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
         * Each entry is copied with the ContentValues copy constructor before the id is set, so
         * the input list and its maps stay unchanged and the result keeps the input order.
         */
        public static List<ContentValues> replaceAlbumIndexId(List<ContentValues> list, long albumIndexId) {
            List<ContentValues> result = new ArrayList<>();

            for (ContentValues contentValues : list) {
                ContentValues newContentValues = new ContentValues(contentValues);
                newContentValues.put(Field.album_index_id, albumIndexId);
                result.add(newContentValues);
            }

            return result;
        }

        /**
         * Mutates and returns des. A src entry is appended, by reference, only if des has no entry
         * with its key, so des wins on conflicts. Because des grows during the loop, only the
         * first of duplicate src keys is kept. Example: des [album_name] and src [album_name,
         * album_kana_name] give des [album_name, album_kana_name] with the original album_name.
         */
        public static List<ContentValues> mergeAlbumMetadata(List<ContentValues> des, List<ContentValues> src) {
            for(ContentValues srcContentValues: src) {
                ContentValues desContentValues = getContentValuesByKey(des, srcContentValues.getAsString(Field.key));

                if (desContentValues == null) {
                    des.add(srcContentValues);
                }
            }

            return des;
        }

        /**
         * Reads every row from the first one onward. DatabaseUtil.close is called in every case,
         * including a null or empty cursor, which yields an empty list.
         */
        public static List<ContentValues> toContentValuesAndClose(Cursor albumMetadataCursor) {
            List<ContentValues> list = new ArrayList<>();

            if (albumMetadataCursor != null && albumMetadataCursor.moveToFirst()) {
                do {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(Field.album_index_id, albumMetadataCursor.getAlbumIndexId());
                    contentValues.put(Field.key, albumMetadataCursor.getKey());
                    contentValues.put(Field.value, albumMetadataCursor.getValue());

                    list.add(contentValues);
                } while(albumMetadataCursor.moveToNext());
            }

            DatabaseUtil.close(albumMetadataCursor);

            return list;
        }

        /**
         * Unlike toContentValuesAndClose, this leaves the cursor open for its owner to close. A
         * key that repeats keeps the value of the later row.
         */
        public static Map<String, String> toMap(Cursor albumMetadataCursor) {
            Map<String, String> result = new HashMap<>();

            if (albumMetadataCursor != null && albumMetadataCursor.moveToFirst()) {
                do {
                    result.put(albumMetadataCursor.getKey(), albumMetadataCursor.getValue());
                } while (albumMetadataCursor.moveToNext());
            }

            return result;
        }
    }

    public static class Builder {
        private ContentValues contentValues;

        public Builder() {
            contentValues = new ContentValues();
        }

        public Builder albumIndexId(long album_index_id) {
            contentValues.put(Field.album_index_id, album_index_id);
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
         * The finally block resets the map after the return value is fixed, so one builder can
         * produce several independent rows, as the toContentValuesAndClose loops do.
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
        private final int ALBUM_INDEX_ID_INDEX;
        private final int KEY_INDEX;
        private final int VALUE_INDEX;

        /**
         * Column indexes are cached once; a column missing from the query gives -1.
         */
        public Cursor(android.database.Cursor cursor) {
            super(cursor);

            ALBUM_INDEX_ID_INDEX = getColumnIndex(Field.album_index_id);
            KEY_INDEX = getColumnIndex(Field.key);
            VALUE_INDEX = getColumnIndex(Field.value);
        }

        public long getAlbumIndexId () {
            return getLong(ALBUM_INDEX_ID_INDEX);
        }

        public String getKey () {
            return getString(KEY_INDEX);
        }

        public String getValue () {
            return getString(VALUE_INDEX);
        }
    }

    /**
     * No value is passed to IsEqual, so the index id must be supplied when the query runs.
     */
    public static final String SQL_GET_ALBUM_METADATA_BY_INDEX_ID =
            new SQLStringBuilder()
                    .select("*")
                    .from(NAME)
                    .where(SQLStringBuilder
                            .Condition.IsEqual(Field.album_index_id))
                    .build();

}
