/*
 * Describes the metering table: its name, its column names and three prebuilt SQL strings. It also
 * provides a CursorWrapper that looks up each column index once at construction. Its typed getters
 * then read the current row by index, with no repeated name lookups.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * 再生累計時間用メータリングのデータベース構成
 */
public class MeteringContract {

    public static final String TABLE_NAME = "metering";

    public static class MeteringCursor extends CursorWrapper {

        /**
         * Each index is -1 when the wrapped cursor's projection lacks that column.
         */
        public final int idIndex;
        public final int streamAudioIdIndex;
        public final int streamAudioEncryptedIdIndex;
        public final int timeMillisIndex;
        public final int playedTimeIndex;
        public final int playStatusIndex;
        public final int checksumIndex;
        public final int audioLengthIndex;
        public final int playModeIndex;

        /**
         * All index lookups run here, once per column, so the wrapped cursor's projection must
         * already contain the columns the getters will use.
         */
        public MeteringCursor(Cursor cursor) {
            super(cursor);

            idIndex = getColumnIndex(Columns.ID);
            streamAudioIdIndex = getColumnIndex(Columns.STREAM_AUDIO_ID);
            streamAudioEncryptedIdIndex = getColumnIndex(Columns.STREAM_AUDIO_ENCRYPTED_ID);
            timeMillisIndex = getColumnIndex(Columns.TIME_MILLIS);
            playedTimeIndex = getColumnIndex(Columns.PLAYED_TIME);
            playStatusIndex = getColumnIndex(Columns.PLAY_STATUS);
            checksumIndex = getColumnIndex(Columns.CHECKSUM);
            audioLengthIndex = getColumnIndex(Columns.AUDIO_LENGTH);
            playModeIndex = getColumnIndex(Columns.PLAY_MODE);
        }

        /**
         * Null in, null out, so a query result can be wrapped without a prior check; callers must
         * still handle a null return.
         */
        public static MeteringCursor wrap(Cursor c) {
            if (c == null) {
                return null;
            }
            return new MeteringCursor(c);
        }

        /**
         * Each getter reads the row the cursor currently points at, so callers position it first,
         * for example with moveToFirst or moveToNext.
         */
        public long getId() {
            return getLong(idIndex);
        }

        public long getStreamAudioId() {
            return getLong(streamAudioIdIndex);
        }

        public String getStreamAudioEncryptedId() {
            return getString(streamAudioEncryptedIdIndex);
        }

        public long getTimeMillis() {
            return getLong(timeMillisIndex);
        }

        public long getPlayedTime() {
            return getLong(playedTimeIndex);
        }

        public int getPlayStatus() {
            return getInt(playStatusIndex);
        }

        public String getChecksum() {
            return getString(checksumIndex);
        }

        public long getAudioLength() {
            return getLong(audioLengthIndex);
        }

        public int getPlayMode() {
            return getInt(playModeIndex);
        }
    }

    /**
     * MeteringCursor finds columns by these names, so each must match the table's actual column
     * name.
     */
    public static class Columns {

        // ID
        public static final String ID = "_id";
        // ストリームID
        public static final String STREAM_AUDIO_ID = "stream_audio_id";
        // 暗号ID
        public static final String STREAM_AUDIO_ENCRYPTED_ID = "stream_audio_encrypted_id";
        // 再生時間
        public static final String TIME_MILLIS = "time_millis";
        // 再生累計時間
        public static final String PLAYED_TIME = "played_time";
        // 再生ステータス
        public static final String PLAY_STATUS = "play_status";
        // チェックサム
        public static final String CHECKSUM = "checksum";
        // 曲長さ
        public static final String AUDIO_LENGTH= "audio_length";
        // 再生モード
        public static final String PLAY_MODE= "play_mode";
    }

    /**
     * Built once at class initialisation; selects every column of every row.
     */
    public static final String QUERY_ALL = new SqlBuilder()
            .selectColumns("*")
            .from(TABLE_NAME)
            .build();

    /**
     * Returns at most one row, the one with the largest _id, by sorting on _id descending and
     * limiting the result to 1.
     */
    public static final String QUERY_ID_LIMIT = new SqlBuilder()
            .selectColumns("*")
            .from(TABLE_NAME)
            .orderByTerms(SqlBuilder.OrderTerm.descending("_id"))
            .limit(1)
            .build();

    /**
     * Yields the number of rows, counted over _id, as a single aggregate result rather than table
     * rows.
     */
    public static final String QUERY_ID = new SqlBuilder()
            .select(SqlBuilder.Aggregate.count(Columns.ID))
            .from(TABLE_NAME)
            .build();
}
