/*
 * Links playlists to tracks by playlist_uid and track_index_id in the playlist_track_map table,
 * with a track_order position and a creation time for each link. Builder assembles the
 * ContentValues for one link row, and Cursor reads such rows back, turning the stored millisecond
 * time into a Date.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import java.util.Date;

public class PlaylistTrackMapTable {

    public static final String NAME = "playlist_track_map";

    public static class Field {
        public static final String _id = "_id";
        public static final String playlist_uid = "playlist_uid";
        public static final String track_index_id = "track_index_id";
        public static final String track_order = "track_order";
        public static final String create_date = "create_date";
    }

    /**
     * Gathers column values for one link row; build hands the set out and starts an empty one, so
     * a single Builder can produce several rows in turn.
     */
    public static class Builder {
        private ContentValues contentValues = new ContentValues();

        public Builder id(long id) {
            contentValues.put(Field._id, id);
            return this;
        }

        public Builder playlistUid(String playlistUid) {
            contentValues.put(Field.playlist_uid, playlistUid);
            return this;
        }

        public Builder trackIndexId(long trackIndexId) {
            contentValues.put(Field.track_index_id, trackIndexId);
            return this;
        }

        public Builder trackOrder(int trackOrder) {
            contentValues.put(Field.track_order, trackOrder);
            return this;
        }

        /**
         * Stored as epoch milliseconds; a null date fails at getTime.
         */
        public Builder createDate(Date createDate) {
            contentValues.put(Field.create_date, createDate.getTime());
            return this;
        }

        /**
         * The finally block swaps in a fresh ContentValues after the current one is chosen for
         * return, so the caller's object is not touched by later setters.
         */
        public ContentValues build() {
            try {
                return contentValues;
            } finally {
                contentValues = new ContentValues();
            }
        }
    }

    /**
     * Column indexes are looked up once through field initializers that run after super(cursor); a
     * column absent from the query maps to -1.
     */
    public static class Cursor extends CursorWrapper {

        private final int ID_INDEX = this.getColumnIndex(Field._id);
        private final int PLAYLIST_UID_INDEX = this.getColumnIndex(Field.playlist_uid);
        private final int TRACK_INDEX_ID_INDEX = this.getColumnIndex(Field.track_index_id);
        private final int TRACK_ORDER_INDEX = this.getColumnIndex(Field.track_order);
        private final int CREATE_DATE_INDEX = this.getColumnIndex(Field.create_date);

        /**
         * No null-returning wrap exists for this cursor, so callers construct it directly.
         */
        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public long getId() {
            return this.getLong(ID_INDEX);
        }

        public String getPlaylistUid() {
            return this.getString(PLAYLIST_UID_INDEX);
        }

        public long getTrackIndexId() {
            return this.getLong(TRACK_INDEX_ID_INDEX);
        }

        public int getTrackOrder() {
            return this.getInt(TRACK_ORDER_INDEX);
        }

        /**
         * Converts stored milliseconds back to a Date; a stored 0 gives the epoch, not null.
         */
        public Date getCreateDate() {
            return new Date(this.getLong(CREATE_DATE_INDEX));
        }
    }
}
