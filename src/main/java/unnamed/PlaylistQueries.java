/*
 * Holds the SQL vocabulary for stored playlists: table and column names, SqlBuilder query strings,
 * a cursor wrapper that reads rows into typed values, and a builder that collects a row into
 * ContentValues for writing. The column constants tie these together, because the builder writes
 * under the same names the cursor looks up. Dates travel as millisecond longs in both directions:
 * Date.getTime on write and new Date(long) on read.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

public class PlaylistQueries {

    public static final String TABLE_PLAYLIST = "playlist";
    public static final String TABLE_COMPILATION = "compilation";

    public static class PlaylistColumns {
        public static final String COLUMN_PLAYLIST_UID = "playlist_uid";
        public static final String COLUMN_PLAYLIST_TYPE = "playlist_type";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_DESCRIPTION = "description";
        public static final String COLUMN_CREATE_DATE = "create_date";
        public static final String COLUMN_UPDATE_DATE = "update_date";
        public static final String COLUMN_LAST_PLAYED_DATE = "last_played_date";
        public static final String COLUMN_PLAYED_TIMES = "played_times";
        public static final String COLUMN_LIKE_COUNT = "like_count";
        public static final String COLUMN_LIKE_STATUS = "like_status";
        public static final String COLUMN_COVER = "cover";
    }

    /**
     * Selects every column of playlists that have a last played date. A count of zero or less
     * means no LIMIT. Rows are ordered by last played date, newest first, so a LIMIT keeps the most
     * recently played.
     */
    public static String buildRecentPlaylistsQuery(int count) {
        SqlBuilder builder = new SqlBuilder()
                .selectColumns("*").from(TABLE_PLAYLIST)
                .where(SqlBuilder.WhereClause.isNotNull(PlaylistColumns.COLUMN_LAST_PLAYED_DATE));
        builder.orderBy(PlaylistColumns.COLUMN_LAST_PLAYED_DATE + " DESC");
        if (count > 0) {
            builder.limit(count);
        }
        return builder.build();
    }

    /**
     * Selects only uid and type. A PlaylistCursor over this query resolves every other column
     * index to -1, so only getPlaylistUid and getPlaylistType apply to its rows.
     */
    public static String buildPlaylistQuery(String whereQueryClause, String orderBy) {

        SqlBuilder builder = new SqlBuilder()
                .selectColumns(PlaylistColumns.COLUMN_PLAYLIST_UID,
                        PlaylistColumns.COLUMN_PLAYLIST_TYPE).from(TABLE_PLAYLIST);

        // Empty where or order strings are left out. The where string is inserted as given, so
        // callers must pass a complete SQL condition.
        if (StringUtils2.isNotEmpty(whereQueryClause)) {
            builder.where(new SqlBuilder.WhereClause(whereQueryClause));
        }

        if (StringUtils2.isNotEmpty(orderBy)) {
            builder.orderBy(orderBy);
        }
        return builder.build();
    }


    /**
     * Resolves every column index once, at construction, so per-row getters skip name lookups. A
     * column absent from the underlying query leaves its index at -1, and its getter must not be
     * used.
     */
    public static class PlaylistCursor extends CursorWrapper {

        public final int uidIndex;
        public final int typeIndex;
        public final int titleIndex;
        public final int descriptionIndex;
        public final int createDateIndex;
        public final int updateDateIndex;
        public final int lastPlayedDateIndex;
        public final int playedTimesIndex;
        public final int likeCountIndex;
        public final int likeStatusIndex;
        public final int coverIndex;

        public PlaylistCursor(Cursor cursor) {
            super(cursor);
            uidIndex = getColumnIndex(PlaylistColumns.COLUMN_PLAYLIST_UID);
            typeIndex = getColumnIndex(PlaylistColumns.COLUMN_PLAYLIST_TYPE);
            titleIndex = getColumnIndex(PlaylistColumns.COLUMN_TITLE);
            descriptionIndex = getColumnIndex(PlaylistColumns.COLUMN_DESCRIPTION);
            createDateIndex = getColumnIndex(PlaylistColumns.COLUMN_CREATE_DATE);
            updateDateIndex = getColumnIndex(PlaylistColumns.COLUMN_UPDATE_DATE);
            lastPlayedDateIndex = getColumnIndex(PlaylistColumns.COLUMN_LAST_PLAYED_DATE);
            playedTimesIndex = getColumnIndex(PlaylistColumns.COLUMN_PLAYED_TIMES);
            likeCountIndex = getColumnIndex(PlaylistColumns.COLUMN_LIKE_COUNT);
            likeStatusIndex = getColumnIndex(PlaylistColumns.COLUMN_LIKE_STATUS);
            coverIndex = getColumnIndex(PlaylistColumns.COLUMN_COVER);
        }

        /**
         * Passes null through, so a query that yields no cursor can be wrapped without a separate
         * check.
         */
        public static PlaylistCursor wrap(Cursor cursor) {
            if (cursor == null) {
                return null;
            }
            return new PlaylistCursor(cursor);
        }

        public String getPlaylistUid() {
            return getString(uidIndex);
        }

        public int getPlaylistType() {
            return getInt(typeIndex);
        }

        public String getTitle() {
            return getString(titleIndex);
        }

        public String getDescription() {
            return getString(descriptionIndex);
        }

        /**
         * Converts the stored millisecond count to a Date. Unlike getLastPlayedDate, a stored 0 is
         * not treated as missing.
         */
        public Date getCreateDate() {
            return new Date(getLong(createDateIndex));
        }

        public Date getUpdateDate() {
            return new Date(getLong(updateDateIndex));
        }

        // A stored value of 0 means the playlist was never played
        public Date getLastPlayedDate() {
            // Pairs with setLastPlayedDate, which writes nothing for a null date.
            // buildRecentPlaylistsQuery filters on IS NOT NULL, so a row stored with 0 still
            // passes that filter but reads back here as null.
            long time = getLong(lastPlayedDateIndex);
            if (time == 0) {
                return null;
            }
            return new Date(time);
        }

        public int getPlayedTimes() {
            return getInt(playedTimesIndex);
        }

        public int getLikeCount() {
            return getInt(likeCountIndex);
        }

        public int getLikeStatus() {
            return getInt(likeStatusIndex);
        }

        public String getCover() {
            return getString(coverIndex);
        }
    }

    /**
     * Setters put each value under its column name and return this for chaining. Setting the same
     * column twice keeps the last value, as ContentValues.put replaces.
     */
    public static class PlaylistValuesBuilder {

        public ContentValues values = new ContentValues();

        // Returns the collected values and starts a fresh set for the next build
        public ContentValues build() {
            // The finally block swaps in a new set only after the return value is taken, so later
            // setters never touch the returned object. Calling build() and then setTitle("x")
            // starts a set that holds only the title.
            try {
                return values;
            } finally {
                values = new ContentValues();
            }
        }

        public PlaylistValuesBuilder setCover(String cover) {
            values.put(PlaylistColumns.COLUMN_COVER, cover);
            return this;
        }

        /**
         * createDate must be non-null; setUpdateDate has the same rule. A null date throws
         * NullPointerException at getTime.
         */
        public PlaylistValuesBuilder setCreateDate(Date createDate) {
            values.put(PlaylistColumns.COLUMN_CREATE_DATE, createDate.getTime());
            return this;
        }

        public PlaylistValuesBuilder setDescription(String description) {
            values.put(PlaylistColumns.COLUMN_DESCRIPTION, description);
            return this;
        }

        public PlaylistValuesBuilder setLastPlayedDate(Date lastPlayedDate) {
            // A null date leaves the column out instead of writing null, so an update built this
            // way keeps the stored value.
            if (lastPlayedDate != null) {
                values.put(PlaylistColumns.COLUMN_LAST_PLAYED_DATE, lastPlayedDate.getTime());
            }
            return this;
        }

        public PlaylistValuesBuilder setLikeCount(int likeCount) {
            values.put(PlaylistColumns.COLUMN_LIKE_COUNT, likeCount);
            return this;
        }

        public PlaylistValuesBuilder setLikeStatus(int likeStatus) {
            values.put(PlaylistColumns.COLUMN_LIKE_STATUS, likeStatus);
            return this;
        }

        public PlaylistValuesBuilder setPlayedTimes(int playedTimes) {
            values.put(PlaylistColumns.COLUMN_PLAYED_TIMES, playedTimes);
            return this;
        }

        public PlaylistValuesBuilder setPlaylistType(int playlistType) {
            values.put(PlaylistColumns.COLUMN_PLAYLIST_TYPE, playlistType);
            return this;
        }

        public PlaylistValuesBuilder setPlaylistUid(String playlistUid) {
            values.put(PlaylistColumns.COLUMN_PLAYLIST_UID, playlistUid);
            return this;
        }

        public PlaylistValuesBuilder setTitle(String title) {
            values.put(PlaylistColumns.COLUMN_TITLE, title);
            return this;
        }

        public PlaylistValuesBuilder setUpdateDate(Date updateDate) {
            values.put(PlaylistColumns.COLUMN_UPDATE_DATE, updateDate.getTime());
            return this;
        }
    }


}
