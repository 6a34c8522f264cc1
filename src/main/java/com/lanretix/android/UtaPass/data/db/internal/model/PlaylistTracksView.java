/*
 * Reads rows of the playlist_tracks view, each giving one track of a playlist: its map id, order
 * and creation time, the track's stream identifiers and reference, its storage uid, mount point
 * and type, and integer mime type and content authority codes. Only a Cursor is given for this
 * view, with no builder or SQL, so its rows are read through that wrapper.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import java.util.Date;

public class PlaylistTracksView {

    public static final String NAME = "playlist_tracks";

    /**
     * Column names of the view; Cursor looks up each index by these strings, so they must match
     * the names the view exposes.
     */
    public static class Field {
        public static final String _id = "_id";
        public static final String playlist_uid = "playlist_uid";
        public static final String track_index_id = "track_index_id";
        public static final String stream_encrypted_id = "stream_encrypted_id";
        public static final String stream_content_id = "stream_content_id";
        public static final String storage_uid = "storage_uid";
        public static final String mount_point = "mount_point";
        public static final String storage_type = "storage_type";
        public static final String track_reference = "track_reference";
        public static final String mime_type = "mime_type";
        public static final String content_authority = "content_authority";
        public static final String track_order = "track_order";
        public static final String create_date = "create_date";
    }

    /**
     * Resolves every column index once through field initializers, which run after super(cursor);
     * each getter then reads the current row at that index. A column missing from the result gives
     * -1.
     */
    public static class Cursor extends CursorWrapper {

        private final int ID_INDEX = this.getColumnIndex(Field._id);
        private final int PLAYLIST_UID_INDEX = this.getColumnIndex(Field.playlist_uid);
        private final int TRACK_INDEX_ID_INDEX = this.getColumnIndex(Field.track_index_id);
        private final int STREAM_ENCRYPTED_ID_INDEX = this.getColumnIndex(Field.stream_encrypted_id);
        private final int STREAM_CONTENT_ID_INDEX = this.getColumnIndex(Field.stream_content_id);
        private final int STORAGE_UID_INDEX = this.getColumnIndex(Field.storage_uid);
        private final int MOUNT_POINT_INDEX = this.getColumnIndex(Field.mount_point);
        private final int STORAGE_TYPE_INDEX = this.getColumnIndex(Field.storage_type);
        private final int TRACK_REFERENCE_INDEX = this.getColumnIndex(Field.track_reference);
        private final int MIME_TYPE_INDEX = this.getColumnIndex(Field.mime_type);
        private final int CONTENT_AUTHORITY_INDEX = this.getColumnIndex(Field.content_authority);
        private final int TRACK_ORDER_INDEX = this.getColumnIndex(Field.track_order);
        private final int CREATE_DATE_INDEX = this.getColumnIndex(Field.create_date);

        /**
         * Returns null for a null cursor rather than a wrapper around it.
         */
        public static Cursor wrap(android.database.Cursor cursor) {
            if (cursor == null) { return null; }
            return new Cursor(cursor);
        }

        private Cursor(android.database.Cursor cursor) {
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

        public String getStreamEncryptedId() {
            return this.getString(STREAM_ENCRYPTED_ID_INDEX);
        }

        public String getStreamContentId() {
            return this.getString(STREAM_CONTENT_ID_INDEX);
        }

        public String getStorageUid() {
            return this.getString(STORAGE_UID_INDEX);
        }

        public String getMountPoint() {
            return this.getString(MOUNT_POINT_INDEX);
        }

        /**
         * storage_type, mime_type and content_authority are read as integer codes, not text.
         */
        public int getStorageType() {
            return this.getInt(STORAGE_TYPE_INDEX);
        }

        /**
         * track_reference is read as text.
         */
        public String getTrackReference() {
            return this.getString(TRACK_REFERENCE_INDEX);
        }

        public int getMimeType() {
            return this.getInt(MIME_TYPE_INDEX);
        }

        public int getContentAuthority() {
            return this.getInt(CONTENT_AUTHORITY_INDEX);
        }

        public int getTrackOrder() {
            return this.getInt(TRACK_ORDER_INDEX);
        }

        /**
         * Turns the stored epoch milliseconds into a Date; 0 gives the epoch itself rather than
         * null, unlike the playlist table's last played date.
         */
        public Date getCreateDate() {
            return new Date(this.getLong(CREATE_DATE_INDEX));
        }
    }
}
