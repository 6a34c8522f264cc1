/*
 * Writes and reads the playlist table. Builder gathers column values, storing dates as epoch
 * milliseconds, and Cursor turns them back into Date objects. The query methods build SQL text for
 * played playlists or for a uid-and-type listing with an optional filter and order from the
 * caller. The last played date is optional on both sides: a null date is not written, and 0 is
 * read back as null.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;

import java.util.Date;

public class PlaylistTable {

    private static final String COMPILATION_PLAYLIST_ID = "compilation";

    public static final String NAME = "playlist";

    /**
     * Only playlists with a non-null last_played_date are returned. A limit of 0 or less adds no
     * LIMIT clause, so all matching rows come back; e.g. 20 caps the result at 20 rows. No
     * ordering is applied.
     */
    public static String SQL_GET_ALL_PLAYLISTS(int limit) {
        SQLStringBuilder builder = new SQLStringBuilder()
                .select("*")
                .from(NAME)
                .where(SQLStringBuilder.Condition.IsNotNull(Field.last_played_date));

        if (limit > 0) {
            builder.limit(limit);
        }

        return builder.build();
    }

    /**
     * Selects only playlist_uid and playlist_type. filterBy becomes the whole WHERE condition and
     * orderBy the ORDER BY text, exactly as given; each is skipped when TextUtil reports it empty,
     * so passing both empty lists every playlist.
     */
    public static String SQL_GET_PLAYLISTS(String filterBy, String orderBy) {
        SQLStringBuilder builder = new SQLStringBuilder()
                .select(Field.playlist_uid, Field.playlist_type)
                .from(NAME);

        if (TextUtil.isNotEmpty(filterBy)) {
            builder.where(new SQLStringBuilder.Condition(filterBy));
        }

        if (TextUtil.isNotEmpty(orderBy)) {
            builder.orderBy(orderBy);
        }

        return builder.build();
    }

    public static class Field {
        public static final String playlist_uid = "playlist_uid";
        public static final String playlist_type = "playlist_type";
        public static final String title = "title";
        public static final String description = "description";
        public static final String create_date = "create_date";
        public static final String update_date = "update_date";
        public static final String last_played_date = "last_played_date";
        public static final String played_times = "played_times";
        public static final String like_count = "like_count";
        public static final String like_status = "like_status";
        public static final String cover = "cover";
    }

    public static class Builder {
        private ContentValues contentValues = new ContentValues();

        public Builder playlistUid(String playlistUid) {
            contentValues.put(Field.playlist_uid, playlistUid);
            return this;
        }

        public Builder playlistType(int playlistType) {
            contentValues.put(Field.playlist_type, playlistType);
            return this;
        }

        public Builder title(String title) {
            contentValues.put(Field.title, title);
            return this;
        }

        public Builder description(String description) {
            contentValues.put(Field.description, description);
            return this;
        }

        public Builder playedTimes(int playedTimes) {
            contentValues.put(Field.played_times, playedTimes);
            return this;
        }

        public Builder likeCount(int likeCount) {
            contentValues.put(Field.like_count, likeCount);
            return this;
        }

        public Builder likeStatus(int likeStatus) {
            contentValues.put(Field.like_status, likeStatus);
            return this;
        }

        public Builder cover(String cover) {
            contentValues.put(Field.cover, cover);
            return this;
        }

        /**
         * Stored as milliseconds since the epoch; the date must not be null, since getTime is
         * called on it directly.
         */
        public Builder createDate(Date date) {
            contentValues.put(Field.create_date, date.getTime());
            return this;
        }

        public Builder updateDate(Date date) {
            contentValues.put(Field.update_date, date.getTime());
            return this;
        }

        /**
         * A null date is skipped, so the column is left out of the values rather than set; used
         * for an update, this leaves the stored value as it was.
         */
        public Builder lastPlayedDate(Date lastPlayedDate) {
            if (lastPlayedDate != null) {
                contentValues.put(Field.last_played_date, lastPlayedDate.getTime());
            }
            return this;
        }

        /**
         * Returns the gathered values and, in finally, replaces them with an empty set so later
         * setter calls don't alter the returned object.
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
     * Column indexes are found once at construction; a column absent from the query, as in the
     * two-column SQL_GET_PLAYLISTS result, gets -1, so only the uid and type getters fit that
     * result.
     */
    public static class Cursor extends CursorWrapper {
        private final int PLAYLIST_UID_INDEX = getColumnIndex(Field.playlist_uid);
        private final int PLAYLIST_TYPE_INDEX = getColumnIndex(Field.playlist_type);
        private final int TITLE_INDEX = getColumnIndex(Field.title);
        private final int DESCRIPTION_INDEX = getColumnIndex(Field.description);
        private final int CREATE_DATE_INDEX = getColumnIndex(Field.create_date);
        private final int UPDATE_DATE_INDEX = getColumnIndex(Field.update_date);
        private final int LAST_PLAYED_DATE_INDEX = getColumnIndex(Field.last_played_date);
        private final int PLAYED_TIMES_INDEX = getColumnIndex(Field.played_times);
        private final int LIKE_COUNT_INDEX = getColumnIndex(Field.like_count);
        private final int LIKE_STATUS_INDEX = getColumnIndex(Field.like_status);
        private final int COVER_INDEX = getColumnIndex(Field.cover);

        public static Cursor wrap(android.database.Cursor cursor) {
            if (cursor == null) { return null; }
            return new Cursor(cursor);
        }

        private Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public String getPlaylistUid() {
            return getString(PLAYLIST_UID_INDEX);
        }

        public int getPlaylistType() {
            return getInt(PLAYLIST_TYPE_INDEX);
        }

        public String getTitle() {
            return getString(TITLE_INDEX);
        }

        public String getDescription() {
            return getString(DESCRIPTION_INDEX);
        }

        public Date getCreateDate() {
            return new Date(getLong(CREATE_DATE_INDEX));
        }

        public Date getUpdateDate() {
            return new Date(getLong(UPDATE_DATE_INDEX));
        }

        /**
         * Treats 0 as never played and returns null; any other value, e.g. 1500, becomes a Date
         * 1500 ms after the epoch.
         */
        public Date getLastPlayedDate() {
            long lastPlayedDate = getLong(LAST_PLAYED_DATE_INDEX);
            return lastPlayedDate == 0 ? null : new Date(lastPlayedDate);
        }

        /**
         * Reads the played_times column.
         */
        public int getPlayedTime() {
            return getInt(PLAYED_TIMES_INDEX);
        }

        public int getLikeCount() {
            return getInt(LIKE_COUNT_INDEX);
        }

        public int getLikeStatus() {
            return getInt(LIKE_STATUS_INDEX);
        }

        public String getCover() {
            return getString(COVER_INDEX);
        }
    }
}
