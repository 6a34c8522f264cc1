/*
 * Describes the analysis_favorite_song table: its column names, two prebuilt queries, and a cursor
 * wrapper that reads each column as a string. One query selects every row and the other counts
 * rows. A cursor over the select-all result can be wrapped so callers read columns through named
 * getters instead of indexes.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class AnalysisFavoriteSongTable {

    public static final String NAME = "analysis_favorite_song";

    public static class Field {
        public static final String action = "action";
        public static final String songType = "song_type";
        public static final String songId = "song_id";
        public static final String songName = "song_name";
        public static final String artistName = "artist_name";
        public static final String albumName = "album_name";
        public static final String module = "module";
        public static final String moduleInfo = "module_info";
        public static final String playlistId = "playlist_id";
        public static final String payload = "payload";
    }

    public static final String SQL_GET_ALL_FAVORITESONG_DATA = new SQLStringBuilder()
            .select("*").from(NAME).build();

    /**
     * COUNT(*) counts every row, including rows whose columns are all null.
     */
    public static final String SQL_GET_COUNT = new SQLStringBuilder()
            .select(SQLStringBuilder.AggregateFunction.Count("*"))
            .from(NAME)
            .build();

    /**
     * Each getter reads the cursor's current row, so the caller must move the cursor onto a row
     * first.
     */
    public static class Cursor extends CursorWrapper {

        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        /**
         * Java runs these initializers after super(cursor), so each index comes from the wrapped
         * cursor's own columns and is looked up once per wrapper. A name missing from the result
         * gives -1.
         */
        private final int ACTION_INDEX = getColumnIndex(Field.action);
        private final int SONG_TYPE_INDEX = getColumnIndex(Field.songType);
        private final int SONG_ID_INDEX = getColumnIndex(Field.songId);
        private final int SONG_NAME_INDEX = getColumnIndex(Field.songName);
        private final int ARTIST_NAME_INDEX = getColumnIndex(Field.artistName);
        private final int ALBUM_NAME_INDEX = getColumnIndex(Field.albumName);
        private final int MODULE_INDEX = getColumnIndex(Field.module);
        private final int MODULE_INFO_INDEX = getColumnIndex(Field.moduleInfo);
        private final int PLAYLIST_ID_INDEX = getColumnIndex(Field.playlistId);
        private final int PAYLOAD_INDEX = getColumnIndex(Field.payload);

        /**
         * A null cursor gives null instead of a wrapper. Because the constructor is public here,
         * callers can also build a wrapper directly without this check.
         */
        public static Cursor wrap(android.database.Cursor cursor) {
            if(cursor == null) return null;
            return new Cursor(cursor);
        }

        public String getAction() {
            return getString(ACTION_INDEX);
        }

        public String getSongType() {
            return getString(SONG_TYPE_INDEX);
        }

        public String getSongId() {
            return getString(SONG_ID_INDEX);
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

        public String getModule() {
            return getString(MODULE_INDEX);
        }

        public String getModuleInfo() {
            return getString(MODULE_INFO_INDEX);
        }

        public String getPlaylistId() {
            return getString(PLAYLIST_ID_INDEX);
        }

        public String getPayload() {
            return getString(PAYLOAD_INDEX);
        }

    }

}
