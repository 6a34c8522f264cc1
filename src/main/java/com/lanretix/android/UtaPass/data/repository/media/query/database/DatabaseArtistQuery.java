/*
 * Builds a lookup of one artist by artist_index_id that returns only the columns requested through
 * addProjection or setProjection. Plain artist columns come from the artists table aliased A.
 * Album and track counts are computed from tracks in subqueries left-joined as B and C, and each
 * subquery is added only when its count column is requested. getSelectionArgs must emit one copy
 * of the id per placeholder these choices produce. The nested Cursor reads the aliased columns
 * back by name.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.database;

import android.database.CursorWrapper;

import androidx.annotation.VisibleForTesting;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DatabaseArtistQuery extends DatabaseRawQuery<DatabaseArtistQuery.Cursor> {

    public static final String ARTIST_INDEX_ID = "artist_index_id";
    public static final String ADDED_DATE = "added_date";
    public static final String LAST_PLAYED_DATE = "last_played_date";
    public static final String ALBUM_COUNT = "album_count";
    public static final String TRACK_COUNT = "track_count";

    /**
     * getQuery and getSelectionArgs both read this set, so it must not change between building the
     * SQL and binding its arguments, or the placeholder and argument counts can differ.
     */
    private Set<String> projection = new HashSet<>();
    private long artistIndexId;

    public DatabaseArtistQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, null);
    }

    public void addProjection(String column) {
        if (TextUtil.isEmpty(column)) {
            return;
        }

        projection.add(column);
    }

    public long getArtistIndexId() {
        return artistIndexId;
    }

    @Override
    public String[] getSelectionArgs() {
        // One argument for the main query plus one for each count sub-query
        List<String> selectionArgs = new ArrayList<>(3);
        selectionArgs.add(String.valueOf(getArtistIndexId()));

        // Every bound value is the same id, so the order of arguments against the subquery and
        // outer placeholders does not matter; only their count must match. A projection of
        // artist_index_id and track_count gives two copies of the id.
        if (projection.contains(ALBUM_COUNT)) {
            selectionArgs.add(String.valueOf(getArtistIndexId()));
        }
        if (projection.contains(TRACK_COUNT)) {
            selectionArgs.add(String.valueOf(getArtistIndexId()));
        }

        return selectionArgs.toArray(new String[selectionArgs.size()]);
    }

    public void setArtistIndexId(long artistIndexId) {
        this.artistIndexId = artistIndexId;
    }

    /**
     * Stores the given set itself rather than a copy, so later changes to that set change the
     * query.
     */
    @VisibleForTesting
    public void setProjection(Set<String> projection) {
        this.projection = projection;
    }

    @Override
    public Cursor convert(android.database.Cursor cursor) {
        if (cursor == null) {
            return null;
        } else {
            return new Cursor(cursor);
        }
    }

    @Override
    public String getQuery() {
        // Columns are added in a fixed order whatever the set's iteration order. Each is aliased
        // to its bare name so the Cursor can find it by name, and projection names other than
        // these five are ignored.
        List<String> queryColumns = new ArrayList<>(4);
        if (projection.contains(ARTIST_INDEX_ID)) {
            queryColumns.add("A." + ARTIST_INDEX_ID + " AS " + ARTIST_INDEX_ID);
        }
        if (projection.contains(ADDED_DATE)) {
            queryColumns.add("A." + ADDED_DATE + " AS " + ADDED_DATE);
        }
        if (projection.contains(LAST_PLAYED_DATE)) {
            queryColumns.add("A." + LAST_PLAYED_DATE + " AS " + LAST_PLAYED_DATE);
        }

        if (projection.contains(ALBUM_COUNT)) {
            queryColumns.add("B." + ALBUM_COUNT + " AS " + ALBUM_COUNT);
        }
        if (projection.contains(TRACK_COUNT)) {
            queryColumns.add("C." + TRACK_COUNT + " AS " + TRACK_COUNT);
        }

        SQLStringBuilder queryBuilder = new SQLStringBuilder()
                .select(queryColumns.toArray())
                .from("artists AS A");

        if (projection.contains(ALBUM_COUNT)) {
            // Counts the distinct albums among this artist's tracks. The subquery filters by its
            // own placeholder, and the left join keeps the artist row even when the subquery has
            // no matching row.
            SQLStringBuilder albumCountQuery = new SQLStringBuilder()
                    .select(new String[]{ARTIST_INDEX_ID, "COUNT(DISTINCT " + DatabaseTrackQuery.ALBUM_INDEX_ID + ") AS " + ALBUM_COUNT})
                    .from("tracks")
                    .where(SQLStringBuilder.Condition.IsEqual(ARTIST_INDEX_ID));

            queryBuilder.leftJoin(null, "(" + albumCountQuery.build() + ")", "B",
                    SQLStringBuilder.Clause.On(SQLStringBuilder.Condition.IsColumnEqual("A." + ARTIST_INDEX_ID, "B." + ARTIST_INDEX_ID)));
        }
        if (projection.contains(TRACK_COUNT)) {
            SQLStringBuilder trackCountQuery = new SQLStringBuilder()
                    .select(new String[]{ARTIST_INDEX_ID, "COUNT(DISTINCT track_index_id) AS " + TRACK_COUNT})
                    .from("tracks")
                    .where(SQLStringBuilder.Condition.IsEqual(ARTIST_INDEX_ID));

            queryBuilder.leftJoin(null, "(" + trackCountQuery.build() + ")", "C",
                    SQLStringBuilder.Clause.On(SQLStringBuilder.Condition.IsColumnEqual("A." + ARTIST_INDEX_ID, "C." + ARTIST_INDEX_ID)));
        }

        queryBuilder.where(SQLStringBuilder.Condition.IsEqual("A." + ARTIST_INDEX_ID));

        return queryBuilder.build();
    }

    /**
     * Resolves each column index once, at construction. getColumnIndex gives -1 for a column that
     * was not projected, so only the getters for requested columns should be used.
     */
    public static class Cursor extends CursorWrapper {

        private final int ARTIST_INDEX_ID_INDEX;
        private final int ADDED_DATE_INDEX;
        private final int LAST_PLAYED_DATE_INDEX;
        private final int ALBUM_COUNT_INDEX;
        private final int TRACK_COUNT_INDEX;

        public Cursor(android.database.Cursor cursor) {
            super(cursor);

            ARTIST_INDEX_ID_INDEX = getColumnIndex(ARTIST_INDEX_ID);
            ADDED_DATE_INDEX = getColumnIndex(ADDED_DATE);
            LAST_PLAYED_DATE_INDEX = getColumnIndex(LAST_PLAYED_DATE);
            ALBUM_COUNT_INDEX = getColumnIndex(ALBUM_COUNT);
            TRACK_COUNT_INDEX = getColumnIndex(TRACK_COUNT);
        }

        /**
         * Reads the stored value as milliseconds since the epoch, the unit java.util.Date expects.
         */
        public Date getAddedDate() {
            return new Date(getLong(ADDED_DATE_INDEX));
        }

        public int getAlbumCount() {
            return getInt(ALBUM_COUNT_INDEX);
        }

        public long getArtistIndexId() {
            return getLong(ARTIST_INDEX_ID_INDEX);
        }

        /**
         * A stored value of 0 means never played, so the method returns null instead of a Date at
         * the epoch.
         */
        public Date getLastPlayedDate() {
            long lastPlayedDate = getLong(LAST_PLAYED_DATE_INDEX);
            if (lastPlayedDate == 0) {
                return null;
            } else {
                return new Date(lastPlayedDate);
            }
        }

        public int getTrackCount() {
            return getInt(TRACK_COUNT_INDEX);
        }

    }

}
