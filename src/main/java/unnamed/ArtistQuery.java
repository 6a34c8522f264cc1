/*
 * Describes the artists table: its column names, cursor wrappers that read those columns from the
 * current row, and a builder for the SELECT that fetches them. buildArtistQuery selects exactly
 * the four columns the wrappers look up, so its result can be wrapped in ArtistCursor or
 * ArtistDetailCursor. Each wrapper resolves column positions once in its constructor, and its
 * getters then read the current row by those positions.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

public class ArtistQuery {
    public static final String TABLE_NAME = "artists";

    public static class ArtistColumns {
        public static final String ARTIST_INDEX_ID = "artist_index_id";
        public static final String ARTIST_NAME_SORT_KEY = "artist_name_sort_key";
        public static final String ADDED_DATE = "added_date";
        public static final String LAST_PLAYED_DATE = "last_played_date";
    }

    public static class ArtistIdCursor extends CursorWrapper {
        public final int idIndex;

        public ArtistIdCursor(Cursor cursor) {
            super(cursor);
            // getColumnIndex gives -1 when the column is absent, so the wrapped cursor must come
            // from a query that selects it.
            idIndex = getColumnIndex(ArtistColumns.ARTIST_INDEX_ID);
        }

        public long getId() {
            return getLong(idIndex);
        }
    }

    public static class ArtistDetailCursor extends ArtistIdCursor {
        public final int sortKeyIndex;
        public final int addedDateIndex;
        public final int lastPlayedDateIndex;

        public ArtistDetailCursor(Cursor cursor) {
            super(cursor);
            sortKeyIndex = getColumnIndex(ArtistColumns.ARTIST_NAME_SORT_KEY);
            addedDateIndex = getColumnIndex(ArtistColumns.ADDED_DATE);
            lastPlayedDateIndex = getColumnIndex(ArtistColumns.LAST_PLAYED_DATE);
        }

        /**
         * Passes null through, so a missing query result can be wrapped without a separate null
         * check.
         */
        public static ArtistDetailCursor wrap(Cursor cursor) {
            return cursor == null ? null : new ArtistDetailCursor(cursor);
        }

        public Date getAddedDate() {
            // The stored long is read as epoch milliseconds, so a stored 0 gives the 1970 epoch
            // date rather than null.
            return new Date(getLong(addedDateIndex));
        }

        public String getSortKey() {
            return getString(sortKeyIndex);
        }

        public Date getLastPlayedDate() {
            long timestamp = getLong(lastPlayedDateIndex);
            // A stored 0 maps to null, so callers must handle a missing date; any other value
            // becomes a Date at those epoch milliseconds.
            return timestamp == 0 ? null : new Date(timestamp);
        }
    }

    public static class ArtistCursor extends CursorWrapper {
        public final int idIndex;
        public final int sortKeyIndex;
        public final int addedDateIndex;
        public final int lastPlayedDateIndex;

        public ArtistCursor(Cursor cursor) {
            super(cursor);
            idIndex = getColumnIndex(ArtistColumns.ARTIST_INDEX_ID);
            sortKeyIndex = getColumnIndex(ArtistColumns.ARTIST_NAME_SORT_KEY);
            addedDateIndex = getColumnIndex(ArtistColumns.ADDED_DATE);
            lastPlayedDateIndex = getColumnIndex(ArtistColumns.LAST_PLAYED_DATE);
        }

        public Date getAddedDate() {
            return new Date(getLong(addedDateIndex));
        }

        public long getId() {
            return getLong(idIndex);
        }

        public String getSortKey() {
            return getString(sortKeyIndex);
        }

        public Date getLastPlayedDate() {
            long timestamp = getLong(lastPlayedDateIndex);
            return timestamp == 0 ? null : new Date(timestamp);
        }
    }

    /**
     * whereClause and orderBy are applied only when StringUtils2.isNotEmpty accepts them; a
     * skipped clause leaves the query unfiltered or in no set order.
     */
    public static String buildArtistQuery(String whereClause, String orderBy) {
        SqlBuilder sqlBuilder = new SqlBuilder()
                .selectColumns(
                        ArtistColumns.ARTIST_INDEX_ID,
                        ArtistColumns.ARTIST_NAME_SORT_KEY,
                        ArtistColumns.ADDED_DATE,
                        ArtistColumns.LAST_PLAYED_DATE)
                .from(TABLE_NAME);
        if (StringUtils2.isNotEmpty(whereClause)) {
            sqlBuilder.where(new SqlBuilder.WhereClause(whereClause));
        }
        if (StringUtils2.isNotEmpty(orderBy)) {
            sqlBuilder.orderBy(orderBy);
        }
        return sqlBuilder.build();
    }
}
