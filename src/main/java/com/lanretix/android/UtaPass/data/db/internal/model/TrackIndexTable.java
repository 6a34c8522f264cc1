/*
 * Maps the track_index table: Field names its columns, Cursor and TrackReferenceCursor read typed
 * values from query rows by those names, Builder fills ContentValues for writes, and a static
 * method builds the SQL that lists a playlist's track references. Dates are stored as epoch
 * milliseconds: Builder writes getTime() and Cursor rebuilds a Date from it, and a stored
 * last-played value of 0 reads back as no date. Each cursor resolves its column positions once,
 * when it wraps, so the wrapped query must project columns under the Field names.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

import java.util.Date;

public class TrackIndexTable {

    public static final String NAME = "track_index";

    public static class Field {
        public static final String _id = "_id";
        public static final String storage_uid = "storage_uid";
        public static final String track_reference = "track_reference";
        public static final String mime_type = "mime_type";
        public static final String content_authority = "content_authority";
        public static final String track_name_sort_key = "track_name_sort_key";
        public static final String album_index_id = "album_index_id";
        public static final String artist_index_id = "artist_index_id";
        public static final String added_date = "added_date";
        public static final String last_played_date = "last_played_date";
    }

    public static class Cursor extends CursorWrapper {

        /**
         * These initializers run right after super(cursor), so getColumnIndex already sees the
         * wrapped cursor's columns; each position is fixed for the life of this wrapper.
         */
        private final int ID_INDEX = getColumnIndex(TrackIndexTable.Field._id);
        private final int STORAGE_UID_INDEX = getColumnIndex(Field.storage_uid);
        private final int TRACK_REFERENCE_INDEX = getColumnIndex(Field.track_reference);
        private final int MIME_TYPE_INDEX = getColumnIndex(Field.mime_type);
        private final int CONTENT_AUTHORITY_INDEX = getColumnIndex(Field.content_authority);
        private final int TRACK_NAME_SORT_KEY_INDEX = getColumnIndex(Field.track_name_sort_key);
        private final int ALBUM_INDEX_ID_INDEX = getColumnIndex(Field.album_index_id);
        private final int ARTIST_INDEX_ID_INDEX = getColumnIndex(Field.artist_index_id);
        private final int ADDED_DATE_INDEX = getColumnIndex(Field.added_date);
        private final int LAST_PLAYED_DATE_INDEX = getColumnIndex(Field.last_played_date);

        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public long getId() {
            return getLong(ID_INDEX);
        }

        public String getStorageUid() {
            return getString(STORAGE_UID_INDEX);
        }

        public String getTrackReference() {
            return getString(TRACK_REFERENCE_INDEX);
        }

        /**
         * mime_type and content_authority are kept as raw ints because TracksView queries test
         * them with bitwise conditions.
         */
        public int getMimeType() {
            return getInt(MIME_TYPE_INDEX);
        }

        public int getContentAuthority() {
            return getInt(CONTENT_AUTHORITY_INDEX);
        }

        public String getTrackNameSortKey() {
            return getString(TRACK_NAME_SORT_KEY_INDEX);
        }

        public long getAlbumIndexId() {
            return getLong(ALBUM_INDEX_ID_INDEX);
        }

        public long getArtistIndexId() {
            return getLong(ARTIST_INDEX_ID_INDEX);
        }

        /**
         * Rebuilds the Date from stored milliseconds, e.g. 5000 gives a Date 5 seconds after the
         * epoch; unlike getLastPlayedDate, a 0 here gives the epoch itself, not null.
         */
        public Date getAddedDate() {
            return new Date(getLong(ADDED_DATE_INDEX));
        }

        public Date getLastPlayedDate() {
            long lastPlayedDate = getLong(LAST_PLAYED_DATE_INDEX);
            // A stored 0 means never played and yields null, pairing with Builder.lastPlayedDate,
            // which writes nothing for a null Date.
            return (lastPlayedDate == 0) ? null : new Date(lastPlayedDate);
        }
    }

    public static class TrackReferenceCursor extends CursorWrapper {

        private final int TRACK_REFERENCE_INDEX = getColumnIndex(Field.track_reference);

        public TrackReferenceCursor(android.database.Cursor cursor) {
            super(cursor);
        }

        /**
         * Exposes the resolved position so callers can read the column straight from the
         * underlying cursor; Android returns -1 when the query has no track_reference column.
         */
        public int getTrackReferenceIndex() {
            return TRACK_REFERENCE_INDEX;
        }

        public String getTrackReference() {
            return getString(TRACK_REFERENCE_INDEX);
        }
    }

    /**
     * Collects one row's values through chained setters; only the columns that were set appear in
     * the result.
     */
    public static class Builder {

        private ContentValues contentValues;

        public Builder() {
            this.contentValues = new ContentValues();
        }

        public ContentValues build() {
            // The finally block runs after the current map is chosen as the return value, so the
            // caller owns the returned ContentValues and later setters on this Builder fill a
            // fresh one instead of changing it.
            try {
                return contentValues;
            } finally {
                contentValues = new ContentValues();
            }
        }

        public Builder storageUid(String value) {
            contentValues.put(Field.storage_uid, value);
            return this;
        }

        public Builder trackReference(String value) {
            contentValues.put(Field.track_reference, value);
            return this;
        }

        public Builder mimeType(int value) {
            contentValues.put(Field.mime_type, value);
            return this;
        }

        public Builder contentAuthority(int value) {
            contentValues.put(Field.content_authority, value);
            return this;
        }

        public Builder trackNameSortKey(String value) {
            contentValues.put(Field.track_name_sort_key, value);
            return this;
        }

        public Builder albumIndexId(long value) {
            contentValues.put(Field.album_index_id, value);
            return this;
        }

        public Builder artistIndexId(long value) {
            contentValues.put(Field.artist_index_id, value);
            return this;
        }

        public Builder addedDate(Date value) {
            // value must be non-null, since getTime is called without a check.
            contentValues.put(Field.added_date, value.getTime());
            return this;
        }

        public Builder lastPlayedDate(Date value) {
            // A null Date leaves the column out of the values entirely rather than setting it.
            if (value != null) {
                contentValues.put(Field.last_played_date, value.getTime());
            }
            return this;
        }
    }

    /**
     * The inner join keeps only tracks mapped to this playlist_uid and returns them in ascending
     * track_order, so a TrackReferenceCursor over the result walks the playlist in order; a track
     * mapped twice appears twice.
     */
    public static String SQL_GET_TRACK_REFERENCE_BY_PLAYLIST_ID(String playlistId) {
        SQLStringBuilder builder = new SQLStringBuilder()
                .select(
                        "A.track_reference")
                .from(NAME + " AS A")
                .innerJoin(
                        null,
                        "playlist_track_map",
                        "B",
                        SQLStringBuilder.Clause.On(
                                SQLStringBuilder.Condition.IsColumnEqual(
                                        "A._id",
                                        "B.track_index_id"
                                ).And(SQLStringBuilder.Condition.IsEqual(
                                        "B.playlist_uid", playlistId
                                ))
                        )
                ).orderBy(
                        SQLStringBuilder.Clause.Asc("B.track_order")
                );
        return builder.build();
    }
}
