/*
 * Maps the metadata table, which stores per-track attributes as rows of track_index_id, key and
 * value instead of as columns, so one track has one row per attribute. Builder turns one attribute
 * into ContentValues for insertion. The SQL constants read a track's rows or its cover path,
 * Cursor exposes the three columns, and Helper.toMap folds those rows into a key-to-value map.
 * Numbers and flags are written as strings, so readers must parse them back.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.common.util.AllMusicSorter;

import java.util.HashMap;
import java.util.Map;

public class MetadataTable {

    public static final String NAME = "metadata";

    /**
     * Reads all metadata rows of one track; the one bound argument is its track_index_id.
     */
    public static final String SQL_GET_METADATA_BY_TRACK_INDEX_ID = new SQLStringBuilder()
            .select("*")
            .from(NAME)
            .where(SQLStringBuilder.Condition.IsEqual(Field.track_index_id))
            .build();

    /**
     * Reads only the cover_path value for one track; the placeholder takes the track_index_id,
     * while the key is fixed in the string and needs no argument.
     */
    public static final String SQL_GET_COVER_PATH = "SELECT value FROM " +
            NAME +
            " WHERE " +
            Field.track_index_id + " = ?" +
            " AND " +
            Field.key + " = '" + MetadataKey.COVER_PATH + "'";

    /**
     * Counts cover_path rows whose value equals the bound path, i.e. how many tracks share that
     * cover path; the key column is written here as a literal and must stay equal to Field.key.
     */
    public static final String SQL_GET_COUNT_OF_SAME_COVER_PATH = "SELECT COUNT(*) FROM " +
            NAME +
            " WHERE " +
            "key = '" + MetadataKey.COVER_PATH + "'" +
            " AND " +
            Field.value + " = ?";

    public static class Field {
        public static final String track_index_id = "track_index_id";
        public static final String key = "key";
        public static final String value = "value";
    }

    public static class Helper {
        /**
         * Concatenates the AllMusicSorter weight, the TextUtil sticky header string, an underscore
         * and the full name; with the weight first, comparing keys as strings orders by weight
         * before header and name.
         */
        public static String createTrackNameSortKey(String trackName) {
            String stickyKey = TextUtil.getStickyHeaderString(trackName);
            return AllMusicSorter.calculateSortWeight(trackName) + stickyKey + "_" + trackName;
        }

        /**
         * A null cursor, or one with no rows, gives an empty map; a key seen twice keeps the later
         * row's value. The cursor ends past its last row and isn't closed, so the caller still
         * owns it.
         */
        public static Map<String, String> toMap(Cursor metadataCursor) {
            Map<String, String> metadataMap = new HashMap<>();

            if (metadataCursor != null &&
                    metadataCursor.moveToFirst()) {
                do {
                    metadataMap.put(metadataCursor.getKey(), metadataCursor.getValue());
                } while (metadataCursor.moveToNext());
            }

            return metadataMap;
        }
    }

    public static class Builder {
        private ContentValues contentValues = new ContentValues();

        public Builder trackIndexId(long trackIndexId) {
            contentValues.put(Field.track_index_id, trackIndexId);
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
         * Returns the gathered values and, in finally, swaps in an empty set, so later setter
         * calls don't alter the returned object and the builder starts clean.
         */
        public ContentValues build() {
            try {
                return contentValues;
            } finally {
                contentValues = new ContentValues();
            }
        }

        /**
         * Each factory here builds one full row: the track id, one MetadataKey key and its value
         * as text.
         */
        public static ContentValues coverPath(long trackIndexId, String coverPath) {
            return new Builder()
                    .trackIndexId(trackIndexId)
                    .key(MetadataTable.MetadataKey.COVER_PATH)
                    .value(coverPath)
                    .build();
        }

        public static ContentValues coverUrl(long trackIndexId, String coverUrl) {
            return new Builder()
                    .trackIndexId(trackIndexId)
                    .key(MetadataTable.MetadataKey.COVER_URL)
                    .value(coverUrl)
                    .build();
        }

        /**
         * Stored as text, e.g. 7 becomes "7".
         */
        public static ContentValues trackNumber(long trackIndexId, int trackNumber) {
            return new Builder()
                    .trackIndexId(trackIndexId)
                    .key(MetadataTable.MetadataKey.TRACK_NUMBER)
                    .value(String.valueOf(trackNumber))
                    .build();
        }

        public static ContentValues authStatus(long trackIndexId, int authStatus) {
            return new Builder()
                    .trackIndexId(trackIndexId)
                    .key(MetadataKey.AUTH_STATUS)
                    .value(String.valueOf(authStatus))
                    .build();
        }

        /**
         * The flag is written as the string "1".
         */
        public static ContentValues hasCover(long trackIndexId) {
            return new Builder()
                    .trackIndexId(trackIndexId)
                    .key(MetadataKey.HAS_COVER)
                    .value("1")
                    .build();
        }
    }

    /**
     * The index fields are set by field initializers, which run after super(cursor), so
     * getColumnIndex already sees the wrapped cursor; a column absent from the query gives -1.
     */
    public static class Cursor extends CursorWrapper {

        private final int TRACK_INDEX_ID_INDEX = this.getColumnIndex(Field.track_index_id);
        private final int KEY_INDEX = this.getColumnIndex(Field.key);
        private final int VALUE_INDEX = this.getColumnIndex(Field.value);

        /**
         * Maps null to null, so callers must check the result.
         */
        public static Cursor wrap(android.database.Cursor cursor) {
            if (cursor == null) { return null; }
            return new Cursor(cursor);
        }

        private Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public long getTrackIndexId() {
            return this.getLong(TRACK_INDEX_ID_INDEX);
        }

        public String getKey() {
            return this.getString(KEY_INDEX);
        }

        public String getValue() {
            return this.getString(VALUE_INDEX);
        }
    }

    /**
     * Values for the key column, one per kind of attribute.
     */
    public static class MetadataKey {

        // Basic metadata
        public static final String TRACK_NAME = "track_name";
        public static final String TRACK_KANA_NAME = "track_kana_name";
        public static final String TRACK_NUMBER = "track_number";
        public static final String COVER_PATH = "cover_path";

        // StreamTrack metadata
        public static final String STREAM_ENCRYPTED_ID = "stream_encrypted_id";
        public static final String STREAM_SONG_ID = "stream_song_id";
        public static final String STREAM_CONTENT_ID = "stream_content_id";
        public static final String STREAM_ALBUM_ID = "stream_album_id";
        public static final String STREAM_ALBUM_NAME = "stream_album_name";
        public static final String STREAM_ARTIST_ID = "stream_artist_id";
        public static final String STREAM_ARTIST_NAME = "stream_artist_name";
        public static final String STREAM_IS_VARIOUS_ARTIST = "stream_is_various_artist";
        public static final String COVER_URL = "cover_url";

        public static final String MMID = "mmid";
        public static final String NONDRM_MMID = "nondrm_mmid";

        // Audio specs metadata
        public static final String DURATION = "duration";
        public static final String MTIME = "mtime";
        public static final String MIME_TYPE_STRING = "mime_type_string";
        public static final String RESOLUTION = "resolution";
        public static final String HIGH_RES_SAMPLE_RATE = "high_res_sample_rate";
        public static final String HIGH_RES_BITS_PER_SAMPLE = "high_res_bits_per_sample";

        // Other metadata
        public static final String ISRC = "isrc";

        // Status
        public static final String AUTH_STATUS = "auth_status";
        public static final String HAS_COVER = "has_cover";
        public static final String LIKE_STATUS = "like_status";

        public static final String ARTIST_LISMO_ID = "artist_lismo_id";
        public static final String ALBUM_LISMO_ID = "album_lismo_id";

    }
}
