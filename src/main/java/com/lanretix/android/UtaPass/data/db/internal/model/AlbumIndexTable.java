/*
 * Describes the album index table, which maps an album uid built from album and album-artist names
 * to a row id and a name sort key. Helper derives the uid, Builder gathers column values for a
 * write, Cursor reads rows back by column name, and the static query fetches every column of the
 * rows matching one uid.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class AlbumIndexTable {
    public static final String NAME = "album_index";

    /**
     * createAlbumUid returns this for a blank or "<unknown>" album name, so all such albums share
     * a single uid.
     */
    public static final String UNKNOWN_ALBUM_ID = "UNKNOWN_ALBUM_ID";

    public static class Field {
        public static final String _id = "_id";
        public static final String album_uid = "album_uid";
        public static final String album_name_sort_key = "album_name_sort_key";
    }

    public static class Helper {
        private final static String MEDIA_STORE_UNKNOWN_STR = "<unknown>";

        /**
         * Nulls become empty strings first. A blank or exactly "<unknown>" album name gives
         * UNKNOWN_ALBUM_ID whatever the artist; otherwise the result is the decimal hashCode of
         * the album name followed by the artist name, and it can be negative. Example: album "ab"
         * with a null artist gives 97*31+98 = 3105, so "3105".
         */
        public static String createAlbumUid(String albumName, String albumArtistName) {
            if (albumName == null) {
                albumName = "";
            }

            if (albumArtistName == null) {
                albumArtistName = "";
            }

            if (albumName.trim().isEmpty() || MEDIA_STORE_UNKNOWN_STR.equals(albumName)) {
                return UNKNOWN_ALBUM_ID;
            }

            return (albumName + albumArtistName).hashCode() + "";
        }
    }

    public static class Builder {
        private ContentValues contentValues;

        /**
         * Setters write into the map passed here, so the caller's own ContentValues is what the
         * first build returns.
         */
        public Builder(ContentValues contentValues) {
            this.contentValues = contentValues;
        }

        public Builder() {
            this.contentValues = new ContentValues();
        }

        public Builder albumNameSortKey(String albumNameSortKey) {
            contentValues.put(Field.album_name_sort_key, albumNameSortKey);
            return this;
        }

        public Builder albumUid(String albumUid) {
            contentValues.put(Field.album_uid, albumUid);
            return this;
        }

        /**
         * The finally block swaps in a fresh map after the current one has been chosen as the
         * return value, so later setter calls never change a map already handed out.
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
        private final int ID_INDEX;
        private final int ALBUM_UID_INDEX;
        private final int ALBUM_NAME_SORT_KEY_INDEX;

        /**
         * Column positions are looked up once, at construction; a column missing from the query's
         * result gets -1 from getColumnIndex.
         */
        public Cursor(android.database.Cursor cursor) {
            super(cursor);
            
            ID_INDEX = getColumnIndex(Field._id);
            ALBUM_UID_INDEX = getColumnIndex(Field.album_uid);
            ALBUM_NAME_SORT_KEY_INDEX = getColumnIndex(Field.album_name_sort_key);
        }

        public long getId () {
            return getLong(ID_INDEX);
        }

        public String getAlbumUid () {
            return getString(ALBUM_UID_INDEX);
        }

        public String getAlbumNameSortKey () {
            return getString(ALBUM_NAME_SORT_KEY_INDEX);
        }

        /**
         * The boolean from moveToFirst is dropped, so callers must know the result has a row
         * before using the getters; returning this allows chaining.
         */
        public Cursor move() {
            moveToFirst();
            return this;
        }
    }

    /**
     * IsEqual gets only a column name and this constant is built once, so the uid to match has to
     * be supplied by the caller when the query runs.
     */
    public static final String SQL_GET_ALBUM_INDEX_BY_ALBUM_UID =
            new SQLStringBuilder()
                    .select(new String[]{"*"})
                    .from(NAME)
                    .where(SQLStringBuilder.Condition
                            .IsEqual(Field.album_uid)
                    )
                    .build();}
