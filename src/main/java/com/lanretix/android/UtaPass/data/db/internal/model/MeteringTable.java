/*
 * Names the metering table, whose rows record one play each: stream audio ids, a time, played
 * time, status, checksum, audio length and play mode. Three prebuilt queries read the newest row,
 * the row count or every row, and Cursor reads each column of those results by name.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class MeteringTable {
    public static final String NAME = "metering";

    /**
     * Orders by _id descending and keeps one row, so it returns the row with the highest _id; on
     * an empty table it returns no rows.
     */
    public static final String SQL_GET_LAST_METERING = new SQLStringBuilder()
            .select("*")
            .from(NAME)
            .orderBy(SQLStringBuilder.Clause.Desc(Field._id))
            .limit(1)
            .build();

    /**
     * Counts rows by counting _id, giving a single row with one column.
     */
    public static final String SQL_GET_COUNT = new SQLStringBuilder()
            .select(SQLStringBuilder.AggregateFunction.Count(
                    Field._id
            ))
            .from(NAME)
            .build();

    /**
     * Reads every metering row with no ordering or limit.
     */
    public static final String SQL_GET_ALL_METERING_DATA = new SQLStringBuilder()
            .select("*")
            .from(NAME)
            .build();
    
    public static class Field {
        public static final String _id = "_id";
        public static final String stream_audio_id = "stream_audio_id";
        public static final String stream_audio_encrypted_id = "stream_audio_encrypted_id";
        public static final String time_millis = "time_millis";
        public static final String played_time = "played_time";
        public static final String play_status = "play_status";
        public static final String checksum = "checksum";
        public static final String audio_length = "audio_length";
        public static final String play_mode = "play_mode";
    }

    /**
     * Column indexes are looked up once when the wrapper is built, after super(cursor) has
     * attached the raw cursor; each getter then reads that index at the current row. A column left
     * out of the query yields -1.
     */
    public static class Cursor extends CursorWrapper {
        private final int ID_INDEX = getColumnIndex(Field._id);
        private final int STREAM_AUDIO_ID_INDEX = this.getColumnIndex(Field.stream_audio_id);
        private final int STREAM_AUDIO_ENCRYPTED_ID_INDEX = this.getColumnIndex(Field.stream_audio_encrypted_id);
        private final int TIME_MILLIS_INDEX = this.getColumnIndex(Field.time_millis);
        private final int PLAYED_TIME_INDEX = getColumnIndex(Field.played_time);
        private final int PLAY_STATUS_INDEX = getColumnIndex(Field.play_status);
        private final int CHECKSUM_INDEX = getColumnIndex(Field.checksum);
        private final int AUDIO_LENGTH_INDEX = getColumnIndex(Field.audio_length);
        private final int PLAY_MODE_INDEX = getColumnIndex(Field.play_mode);

        /**
         * Passes null through instead of wrapping it, so callers must check the result.
         */
        public static Cursor wrap(android.database.Cursor cursor) {
            if (cursor == null) { return null; }
            return new Cursor(cursor);
        }

        private Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public long getId() {
            return this.getLong(this.ID_INDEX);
        }

        public long getStreamAudioId() {
            return this.getLong(this.STREAM_AUDIO_ID_INDEX);
        }

        public String getStreamAudioEncryptedId() {
            return this.getString(this.STREAM_AUDIO_ENCRYPTED_ID_INDEX);
        }

        public long getTimeMillis() {
            return this.getLong(this.TIME_MILLIS_INDEX);
        }

        public long getPlayedTime() {
            return this.getLong(this.PLAYED_TIME_INDEX);
        }

        public int getPlayStatus() {
            return this.getInt(this.PLAY_STATUS_INDEX);
        }

        public String getChecksum() {
            return this.getString(this.CHECKSUM_INDEX);
        }

        public long getAudioLength() {
            return this.getLong(this.AUDIO_LENGTH_INDEX);
        }

        public int getPlayMode() {
            return this.getInt(this.PLAY_MODE_INDEX);
        }
    }
}
