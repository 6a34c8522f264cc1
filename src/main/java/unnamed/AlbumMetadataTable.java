/*
 * Maps rows of the album_metadata table, each an album index id with a key and a value, between
 * cursors and ContentValues. SELECT_QUERY fetches every column for one album index id bound to its
 * placeholder, AlbumMetadataCursor wraps the result, and AlbumMetadataUtils reads it row by row
 * into ContentValues lists or a key-to-value map. The utils also find, re-key and merge those
 * lists. AlbumMetadataBuilder assembles single rows for writing.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumMetadataTable {
    public static final String TABLE_NAME = "album_metadata";
    /**
     * Built once at class load; its single placeholder has to be bound to the album index id when
     * the query is run.
     */
    public static final String SELECT_QUERY = new SqlBuilder().selectColumns("*").from(TABLE_NAME).where(SqlBuilder.WhereClause.equalsPlaceholder("album_index_id")).build();

    public static class AlbumMetadataColumns {
        public static final String ALBUM_INDEX_ID_COLUMN = "album_index_id";
        public static final String KEY_COLUMN = "key";
        public static final String VALUE_COLUMN = "value";

    }

    public static class AlbumMetadataUtils {
        /**
         * Copies every row into its own ContentValues in cursor order, then closes the cursor, so
         * the caller must not use it afterwards. A null or empty cursor yields an empty list, and
         * closeCursor is still called with it.
         */
        public static List<ContentValues> readAll(AlbumMetadataCursor albumMetadataCursor) {
            List<ContentValues> makeAlbumMetadata = new ArrayList<>();
            if (albumMetadataCursor != null && albumMetadataCursor.moveToFirst()) {
                do {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("album_index_id", Long.valueOf(albumMetadataCursor.getAlbumIndexId()));
                    contentValues.put("key", albumMetadataCursor.getKey());
                    contentValues.put(AlbumMetadataColumns.VALUE_COLUMN, albumMetadataCursor.getValue());
                    makeAlbumMetadata.add(contentValues);
                } while (albumMetadataCursor.moveToNext());
            }
            SqliteHelper.closeCursor(albumMetadataCursor);
            return makeAlbumMetadata;
        }

        /**
         * Unlike readAll this leaves the cursor open, so the caller closes it. Duplicate keys keep
         * the value of the last row read, e.g. rows (k,a) then (k,b) give {k=b}.
         */
        public static Map<String, String> readAsMap(AlbumMetadataCursor albumMetadataCursor) {
            Map<String, String> hashMap = new HashMap<>();
            if (albumMetadataCursor != null && albumMetadataCursor.moveToFirst()) {
                do {
                    hashMap.put(albumMetadataCursor.getKey(), albumMetadataCursor.getValue());
                } while (albumMetadataCursor.moveToNext());
            }
            return hashMap;
        }

        /**
         * Joins the sort prefix, the kana row label and an underscore in front of the original
         * value, so a string sort orders by prefix, then row label, then the value itself; e.g.
         * prefix P and label L for value V give PL_V.
         */
        public static String buildSortKey(String value) {
            String val = StringUtils2.getKanaRowLabel(value);
            return Transliterator.toSortPrefix(value) + val + "_" + value;
        }

        /**
         * Linear search that returns the first row whose key equals the argument, or null. Every
         * row needs a key, because getAsString gives null for a missing one and calling equals on
         * it throws.
         */
        public static ContentValues findByKey(List<ContentValues> makeAlbumMetadata, String key) {
            for (ContentValues contentValues : makeAlbumMetadata) {
                if (contentValues.getAsString("key").equals(key)) {
                    return contentValues;
                }
            }
            return null;
        }

        /**
         * Works on copies, so the input rows are left unchanged; each copy gets albumIndexId,
         * replacing any id it already held.
         */
        public static List<ContentValues> withAlbumIndexId(List<ContentValues> contentValues, long albumIndexId) {
            List<ContentValues> contentValuesArrayList = new ArrayList<>();
            for (ContentValues contentValues1 : contentValues) {
                ContentValues contentValues2 = new ContentValues(contentValues1);
                contentValues2.put("album_index_id", Long.valueOf(albumIndexId));
                contentValuesArrayList.add(contentValues2);
            }
            return contentValuesArrayList;
        }

        /**
         * Mutates and returns main, and main wins on conflicts: a secondary row is appended only
         * when no row in main has its key. Because main grows during the loop, duplicate keys
         * within secondary are added once; e.g. main [a] with secondary [a, b, b] ends as [a, b].
         * Appended rows are the same objects as in secondary.
         */
        public static List<ContentValues> mergeMetadata(List<ContentValues> main, List<ContentValues> secondary) {
            for (ContentValues contentValues : secondary) {
                if (findByKey(main, contentValues.getAsString("key")) == null) {
                    main.add(contentValues);
                }
            }
            return main;
        }
    }

    public static class AlbumMetadataCursor extends CursorWrapper {
        /**
         * These initializers run after the super constructor has stored the cursor, so
         * getColumnIndex already sees it. The indexes are looked up once and reused by every
         * getter.
         */
        public final int albumIndexIdIndex = getColumnIndex("album_index_id");
        public final int keyIndex = getColumnIndex("key");
        public final int valueIndex = getColumnIndex(AlbumMetadataColumns.VALUE_COLUMN);

        public AlbumMetadataCursor(Cursor cursor) {
            super(cursor);
        }

        public long getAlbumIndexId() {
            return getLong(this.albumIndexIdIndex);
        }

        public String getKey() {
            return getString(this.keyIndex);
        }

        public String getValue() {
            return getString(this.valueIndex);
        }
    }

    public static class AlbumColumns {
        public static final String ALBUM_NAME = "album_name";
        public static final String ALBUM_KANA_NAME = "album_kana_name";
        public static final String ALBUM_ARTIST_NAME = "album_artist_name";
        public static final String ALBUM_ARTIST_KANA_NAME = "album_artist_kana_name";
    }

    public static class AlbumMetadataBuilder {
        /**
         * Collects one row. Because build hands out this object and replaces it, later setter
         * calls never change a row that was already built.
         */
        public ContentValues values = new ContentValues();

        public AlbumMetadataBuilder setAlbumIndexId(long albumIndexId) {
            this.values.put("album_index_id", Long.valueOf(albumIndexId));
            return this;
        }

        public AlbumMetadataBuilder setKey(String key) {
            this.values.put("key", key);
            return this;
        }

        public AlbumMetadataBuilder setValue(String value) {
            this.values.put(AlbumMetadataColumns.VALUE_COLUMN, value);
            return this;
        }

        // Hands out the collected values and starts a fresh set for the next row
        public ContentValues build() {
            try {
                return this.values;
            } finally {
                // The finally block runs after the return value has been taken, so the caller
                // keeps the filled object while the field moves on to an empty one.
                this.values = new ContentValues();
            }
        }
    }
}
