/*
 * Describes the artist_metadata table, whose rows are key/value pairs tied to an artist index id,
 * and converts between its cursors and lists of ContentValues. Rows are read through
 * MetadataCursor and either copied into ContentValues with MetadataValuesBuilder in fromCursor or
 * collected into a key-to-value map in toMap. Lists of rows can be merged by key or copied onto
 * another artist id before being written back. createSortKey builds an ordering string from a
 * name.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtistMetadataTable {
    public static final String ARTIST_METADATA_TABLE = "artist_metadata";

    /**
     * Reads every column of one artist's rows; the equality placeholder on artist_index_id is the
     * query's only parameter, so callers must bind exactly one artist index id.
     */
    public static final String ARTIST_METADATA_QUERY = new SqlBuilder()
            .selectColumns("*")
            .from(ARTIST_METADATA_TABLE)
            .where(SqlBuilder.WhereClause.equalsPlaceholder(MetadataColumns.COLUMN_ARTIST_INDEX_ID))
            .build();

    public static class ArtistNameColumns {
        public static final String ARTIST_KANA_NAME = "artist_kana_name";
        public static final String ARTIST_NAME = "artist_name";
    }

    public static class MetadataColumns {
        public static final String COLUMN_ARTIST_INDEX_ID = "artist_index_id";
        public static final String COLUMN_KEY = "key";
        public static final String COLUMN_VALUE = "value";
    }

    public static class MetadataCursor extends CursorWrapper {
        public final int artistIndexIdColumn;
        public final int keyColumn;
        public final int valueColumn;

        /**
         * Column indexes are looked up once per cursor; getColumnIndex gives -1 for an absent
         * column, and the getters pass that index on unchanged.
         */
        public MetadataCursor(Cursor cursor) {
            super(cursor);
            this.artistIndexIdColumn = getColumnIndex(MetadataColumns.COLUMN_ARTIST_INDEX_ID);
            this.keyColumn = getColumnIndex(MetadataColumns.COLUMN_KEY);
            this.valueColumn = getColumnIndex(MetadataColumns.COLUMN_VALUE);
        }

        public long getArtistIndexId() {
            return getLong(this.artistIndexIdColumn);
        }

        public String getKey() {
            return getString(this.keyColumn);
        }

        public String getValue() {
            return getString(this.valueColumn);
        }
    }

    public static class MetadataUtils {

        /**
         * The result joins the transliterated name, the kana row label, an underscore and the raw
         * name, so names with the same transliteration order by row label and then by the original
         * text.
         */
        public static String createSortKey(String sortKey) {
            String kanaRowLabel = StringUtils2.getKanaRowLabel(sortKey);
            return Transliterator.transliterate(sortKey) + kanaRowLabel + '_' + sortKey;
        }

        /**
         * Linear scan that returns the first row whose key equals artistMetadataKey, or null when
         * none does; every row must carry a key, because a missing one yields null and the equals
         * call then throws.
         */
        public static ContentValues findByKey(List<ContentValues> metadataValues, String artistMetadataKey) {
            for (ContentValues contentValues : metadataValues) {
                if (contentValues.getAsString(MetadataColumns.COLUMN_KEY).equals(artistMetadataKey)) {
                    return contentValues;
                }
            }
            return null;
        }


        /**
         * Changes and returns mainArtistMetadata itself: an extra row is appended only when its
         * key is absent, so main wins on duplicate keys. For example, main {genre} plus extra
         * {genre, country} adds only country. Rows appended earlier in the loop are searched too,
         * so a key repeated inside extra is added once.
         */
        public static List<ContentValues> mergeMetadata(List<ContentValues> mainArtistMetadata, List<ContentValues> extraArtistMetadata) {
            for (ContentValues contentValues : extraArtistMetadata) {
                if (findByKey(mainArtistMetadata, contentValues.getAsString(MetadataColumns.COLUMN_KEY)) == null) {
                    mainArtistMetadata.add(contentValues);
                }
            }
            return mainArtistMetadata;
        }

        /**
         * Each row goes through the ContentValues copy constructor before artist_index_id is
         * overwritten, so the input rows keep their old id and the output keeps the input order.
         */
        public static List<ContentValues> copyWithArtistIndexId(List<ContentValues> originalMetadata, long newArtistIndexId) {
            List<ContentValues> list = new ArrayList<>();
            for (ContentValues contentValues : originalMetadata) {
                ContentValues contentValues2 = new ContentValues(contentValues);
                contentValues2.put(MetadataColumns.COLUMN_ARTIST_INDEX_ID, newArtistIndexId);
                list.add(contentValues2);
            }
            return list;
        }

        public static List<ContentValues> fromCursor(MetadataCursor artistMetadataCursor) {
            List<ContentValues> metadata = new ArrayList<>();
            // A null or empty cursor gives an empty list.
            if (artistMetadataCursor != null && artistMetadataCursor.moveToFirst()) {
                do {
                    // Each row's id, key and value go into a new ContentValues from a fresh
                    // builder.
                    ContentValues values = new MetadataValuesBuilder()
                            .setArtistIndexId(artistMetadataCursor.getArtistIndexId())
                            .setKey(artistMetadataCursor.getKey())
                            .setValue(artistMetadataCursor.getValue())
                            .build();
                    metadata.add(values);
                } while (artistMetadataCursor.moveToNext());
            }
            // The cursor is closed here after reading, so callers must not use it afterwards.
            SqliteHelper.closeCursor(artistMetadataCursor);
            return metadata;
        }

        /**
         * HashMap keeps the last value for a repeated key; a null or empty cursor gives an empty
         * map.
         */
        public static Map<String, String> toMap(MetadataCursor artistMetadataCursor) {
            Map<String, String> map = new HashMap<>();
            if (artistMetadataCursor != null && artistMetadataCursor.moveToFirst()) {
                do {
                    map.put(artistMetadataCursor.getKey(), artistMetadataCursor.getValue());
                } while (artistMetadataCursor.moveToNext());
            }
            // Unlike fromCursor, the cursor is left open, so closing it stays with the caller.
            return map;
        }
    }

    /**
     * Chained setters fill one row's columns; a setter called after build() starts the next row.
     */
    public static class MetadataValuesBuilder {
        public ContentValues values = new ContentValues();

        public MetadataValuesBuilder setArtistIndexId(long artistIndexId) {
            this.values.put(MetadataColumns.COLUMN_ARTIST_INDEX_ID, artistIndexId);
            return this;
        }

        // Hands out the collected values and starts a fresh set for the next build.
        public ContentValues build() {
            // The finally swaps in a new ContentValues after the return value is taken, so the
            // returned object is not changed by later setter calls on this builder.
            try {
                return this.values;
            } finally {
                this.values = new ContentValues();
            }
        }

        public MetadataValuesBuilder setKey(String artistMetadataKey) {
            this.values.put(MetadataColumns.COLUMN_KEY, artistMetadataKey);
            return this;
        }

        public MetadataValuesBuilder setValue(String value) {
            this.values.put(MetadataColumns.COLUMN_VALUE, value);
            return this;
        }
    }
}
