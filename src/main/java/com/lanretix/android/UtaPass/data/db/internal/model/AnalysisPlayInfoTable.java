/*
 * Describes the analysis_play_info table: eighteen column names, a select-all query, a count
 * query, and a cursor wrapper that exposes each column through a getter. The wrapper can only be
 * created through wrap, which passes a null cursor straight through. Every getter returns text
 * except getIsFirst, which turns the stored integer into a boolean.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class AnalysisPlayInfoTable {

    public static final String NAME = "analysis_play_info";

    public static class Field {
        public static final String module = "module";
        public static final String moduleInfo = "module_info";
        public static final String moduleInfo2 = "module_info2";
        public static final String moduleInfo3 = "module_info3";
        public static final String moduleOrder = "module_order";
        public static final String songId = "song_id";
        public static final String songType = "song_type";
        public static final String sourceId = "source_id";
        public static final String sourceType = "source_type";
        public static final String playedAt = "played_at";
        /**
         * The column text is playlist_play_at, so queries and inserts must use this constant
         * rather than a name spelled from the field.
         */
        public static final String playlistPlayedAt = "playlist_play_at";
        public static final String playedTime = "played_time";
        public static final String songLength = "song_length";
        public static final String isFirst = "is_first";
        public static final String payload = "payload";
        public static final String songName = "song_name";
        public static final String artistName = "artist_name";
        public static final String albumName = "album_name";
    }

    public static final String SQL_GET_ALL_PLAYINFO_DATA = new SQLStringBuilder()
            .select("*").from(NAME).build();

    /**
     * Counts non-null module values rather than all rows. For example, three rows where one module
     * is null give 2.
     */
    public static final String SQL_GET_COUNT = new SQLStringBuilder()
            .select(SQLStringBuilder.AggregateFunction.Count(Field.module))
            .from(NAME)
            .build();

    public static class Cursor extends CursorWrapper {

        /**
         * Private, so wrap is the only way to get a wrapper and its null check always runs.
         */
        private Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        /**
         * Initializers run after super(cursor), so each index comes from the wrapped cursor's own
         * columns and is looked up once per wrapper. A column absent from the result gives -1.
         */
        private final int MODULE_INDEX = getColumnIndex(Field.module);
        private final int MODULE_INFO_INDEX = getColumnIndex(Field.moduleInfo);
        private final int MODULE_INFO2_INDEX = getColumnIndex(Field.moduleInfo2);
        private final int MODULE_INFO3_INDEX = getColumnIndex(Field.moduleInfo3);
        private final int MODULE_ORDER_INDEX = getColumnIndex(Field.moduleOrder);
        private final int SONG_ID_INDEX = getColumnIndex(Field.songId);
        private final int SONG_TYPE_INDEX = getColumnIndex(Field.songType);
        private final int SOURCE_ID_INDEX = getColumnIndex(Field.sourceId);
        private final int SOURCE_TYPE_INDEX = getColumnIndex(Field.sourceType);
        private final int PLAYED_AT_INDEX = getColumnIndex(Field.playedAt);
        private final int PLAYLIST_PLAYED_AT_INDEX = getColumnIndex(Field.playlistPlayedAt);
        private final int PLAYED_TIME_INDEX = getColumnIndex(Field.playedTime);
        private final int SONG_LENGTH_INDEX = getColumnIndex(Field.songLength);
        private final int IS_FIRST_INDEX = getColumnIndex(Field.isFirst);
        private final int PAYLOAD_INDEX = getColumnIndex(Field.payload);
        private final int SONG_NAME_INDEX = getColumnIndex(Field.songName);
        private final int ARTIST_NAME_INDEX = getColumnIndex(Field.artistName);
        private final int ALBUM_NAME_INDEX = getColumnIndex(Field.albumName);

        /**
         * A null cursor gives null instead of a wrapper, so callers check the result before moving
         * through rows.
         */
        public static Cursor wrap(android.database.Cursor cursor) {
            if(cursor == null) return null;
            return new Cursor(cursor);
        }

        public String getModule() {
            return getString(MODULE_INDEX);
        }

        public String getModuleInfo() {
            return getString(MODULE_INFO_INDEX);
        }

        public String getModuleInfo2() {
            return getString(MODULE_INFO2_INDEX);
        }

        public String getModuleInfo3() {
            return getString(MODULE_INFO3_INDEX);
        }

        /**
         * getString returns the stored value as text, so numeric-looking columns such as order,
         * the play times and the song length come back as strings.
         */
        public String getModuleOrder() {
            return getString(MODULE_ORDER_INDEX);
        }

        public String getSongId() {
            return getString(SONG_ID_INDEX);
        }

        public String getSongType() {
            return getString(SONG_TYPE_INDEX);
        }

        public String getSourceId() {
            return getString(SOURCE_ID_INDEX);
        }

        public String getSourceType() {
            return getString(SOURCE_TYPE_INDEX);
        }

        public String getPlayedAt() {
            return getString(PLAYED_AT_INDEX);
        }

        public String getPlaylistPlayedAt() {
            return getString(PLAYLIST_PLAYED_AT_INDEX);
        }

        public String getPlayedTime() {
            return getString(PLAYED_TIME_INDEX);
        }

        public String getSongLength() {
            return getString(SONG_LENGTH_INDEX);
        }

        /**
         * Android's SQLite cursor gives 0 from getInt for a null value, so null and 0 both read
         * false. Any positive value reads true, and a negative value also reads false.
         */
        public boolean getIsFirst() {
            return getInt(IS_FIRST_INDEX) > 0;
        }

        public String getPayload() {
            return getString(PAYLOAD_INDEX);
        }

        public String getSongName() {
            return getString(SONG_NAME_INDEX);
        }

        public String getArtistName() {
            return getString(ARTIST_NAME_INDEX);
        }

        public String getAlbumName() {
            return getString(ALBUM_NAME_INDEX);
        }

    }

}
