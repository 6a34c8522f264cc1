/*
 * Describes a key-value metadata table in which each row holds one key and one value for a track,
 * identified by track_index_id, and gives helpers to query, read and write those rows. The query
 * strings target cover path entries. MetadataCursor reads the three columns by index, and
 * MetadataUtils collects such a cursor into a map and builds sort keys. MetadataValuesBuilder
 * produces ContentValues for single rows, storing TrackColumns names such as cover_url as the key
 * column's value.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.HashMap;
import java.util.Map;

public class TrackMetadataTable {

    public static final String TABLE_NAME = "metadata";

    /**
     * Selects the stored cover path for one track; the single placeholder takes the track index
     * id, and the key is quoted as a literal inside the SQL.
     */
    public static final String SELECT_VALUE_QUERY = "SELECT " + MetadataColumns.COLUMN_VALUE +
            " FROM " + TABLE_NAME +
            " WHERE " + MetadataColumns.COLUMN_TRACK_INDEX_ID + " = ? " +
            "AND " + MetadataColumns.COLUMN_KEY + " = '" + TrackColumns.COVER_PATH + "'";



    /**
     * Counts the rows whose cover_path value equals the placeholder, giving the number of metadata
     * rows that reference a given cover path. Table and column names are written as literals here,
     * so they must be changed by hand if the constants change.
     */
    public static final String COUNT_COVER_PATH_QUERY = "SELECT COUNT(*) " +
            "FROM metadata " +
            "WHERE key = 'cover_path' " +
            "AND value = ?";

    public static class MetadataColumns {

        public static final String COLUMN_TRACK_INDEX_ID = "track_index_id";
        public static final String COLUMN_KEY = "key";
        public static final String COLUMN_VALUE = "value";
    }

    public static class TrackColumns {
        public static final String TRACK_NAME = "track_name";
        public static final String TRACK_KANA_NAME = "track_kana_name";
        public static final String TRACK_NUMBER = "track_number";
        public static final String HIGH_RES_BITS_PER_SAMPLE = "high_res_bits_per_sample";
        public static final String HIGH_RES_SAMPLE_RATE = "high_res_sample_rate";
        public static final String NONDRM_MMID = "nondrm_mmid";
        public static final String MMID = "mmid";
        public static final String ARTIST_LISMO_ID = "artist_lismo_id";
        public static final String ALBUM_LISMO_ID = "album_lismo_id";
        public static final String HAS_COVER = "has_cover";
        public static final String COVER_PATH = "cover_path";
        public static final String DURATION = "duration";
        public static final String RESOLUTION= "resolution";
        public static final String ISRC = "isrc";
        public static final String COVER_URL = "cover_url";
        public static final String LIKE_STATUS = "like_status";
        public static final String STREAM_ALBUM_ID = "stream_album_id";
        public static final String STREAM_ALBUM_NAME = "stream_album_name";
        public static final String STREAM_ARTIST_ID = "stream_artist_id";
        public static final String STREAM_ARTIST_NAME = "stream_artist_name";
        public static final String STREAM_IS_VARIOUS_ARTIST = "stream_is_various_artist";
        public static final String STREAM_CONTENT_ID = "stream_content_id";
        public static final String STREAM_ENCRYPTED_ID = "stream_encrypted_id";
        public static final String STREAM_SONG_ID = "stream_song_id";
        public static final String MIME_TYPE_STRING = "mime_type_string";
        public static final String MODIFIED_TIME = "mtime";
        public static final String AUTH_STATUS = "auth_status";
    }

    public static class MetadataUtils {

        /**
         * Iterates from the first row to the last; a null or empty cursor gives an empty map, and
         * a key on several rows keeps the value of the last row read. The cursor is not closed
         * here, so closing stays with the caller, and it is left past the last row.
         */
        public static Map<String,String> readMetadataMap(MetadataCursor cursor) {
            Map<String,String> map = new HashMap<>();

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    map.put(cursor.getKey(), cursor.getValue());
                } while (cursor.moveToNext());
            }

            return map;
        }

        public static String buildSortKey(String value) {
            String kana = KanaUtils.getKanaRowLabel(value);
            // For a value v the result is T(v) + K(v) + "_" + v, where T is the transliteration
            // and K the kana row label, so rows sort first by the transliterated form while the
            // original text stays at the end.
            return Transliterator.transliterate(value) + kana + "_" + value;
        }
    }

    public static class MetadataCursor extends CursorWrapper {

        public final int trackIndexIdColumn;
        public final int keyColumn;
        public final int valueColumn;

        public MetadataCursor(Cursor cursor) {
            super(cursor);
            // Indexes are looked up once; getColumnIndex gives -1 for a column the query did not
            // return, and the matching getter then cannot read it.
            trackIndexIdColumn = getColumnIndex(MetadataColumns.COLUMN_TRACK_INDEX_ID);
            keyColumn = getColumnIndex(MetadataColumns.COLUMN_KEY);
            valueColumn = getColumnIndex(MetadataColumns.COLUMN_VALUE);
        }

        /**
         * Passes null through so callers can wrap a query result that may be null without checking
         * first.
         */
        public static MetadataCursor wrap(Cursor cursor) {
            if (cursor == null) {
                return null;
            }
            return new MetadataCursor(cursor);
        }

        public String getKey() {
            return getString(keyColumn);
        }

        public long getTrackIndexId() {
            return getLong(trackIndexIdColumn);
        }

        public String getValue() {
            return getString(valueColumn);
        }
    }

        /**
         * Built once at class load with SqlBuilder, selecting all columns from the metadata table
         * with a placeholder condition on track_index_id.
         */
        public static final String SELECT_ALL_QUERY = new SqlBuilder().selectColumns("*").from(TABLE_NAME).where(SqlBuilder.WhereClause.equalsPlaceholder(MetadataColumns.COLUMN_TRACK_INDEX_ID)).build();

    public static class MetadataValuesBuilder {
        public ContentValues values = new ContentValues();

        public static ContentValues coverUrlValues(long trackIndexId, String coverUrl) {
            return new MetadataValuesBuilder().putTrackIndexId(trackIndexId)
                    .putKey(TrackColumns.COVER_URL)
                    .putValue(coverUrl)
                    .build();
        }

        public static ContentValues coverPathValues(long trackIndexId, String coverPath) {
            return new MetadataValuesBuilder().putTrackIndexId(trackIndexId)
                    .putKey(TrackColumns.COVER_PATH)
                    .putValue(coverPath)
                    .build();
        }

        /**
         * The has_cover entry is stored with the text value "1".
         */
        public static ContentValues hasCoverValues(long trackIndexId) {
            return new MetadataValuesBuilder().putTrackIndexId(trackIndexId)
                    .putKey(TrackColumns.HAS_COVER)
                    .putValue("1")
                    .build();
        }

        /**
         * Numbers are stored as decimal text, so track number 7 becomes "7".
         */
        public static ContentValues trackNumberValues(long trackIndexId, int trackNumber) {
            return new MetadataValuesBuilder().putTrackIndexId(trackIndexId)
                    .putKey(TrackColumns.TRACK_NUMBER)
                    .putValue(String.valueOf(trackNumber))
                    .build();
        }

        public static ContentValues authStatusValues(long trackIndexId, int authStatus) {
            return new MetadataValuesBuilder().putTrackIndexId(trackIndexId)
                    .putKey(TrackColumns.AUTH_STATUS)
                    .putValue(String.valueOf(authStatus))
                    .build();
        }

        /**
         * Returns the filled ContentValues and in finally swaps in a fresh empty one, so later
         * puts on this builder do not change the result already handed out and the builder can be
         * reused.
         */
        public ContentValues build() {
            try {
                return this.values;
            } finally {
                this.values = new ContentValues();
            }
        }

        public MetadataValuesBuilder putTrackIndexId(long id) {
            // These literal column names equal the MetadataColumns constants and must be kept in
            // step with them.
            this.values.put("track_index_id", Long.valueOf(id));
            return this;
        }

        public MetadataValuesBuilder putKey(String key) {
            this.values.put("key", key);
            return this;
        }

        public MetadataValuesBuilder putValue(String value) {
            this.values.put("value", value);
            return this;
        }
    }
}
