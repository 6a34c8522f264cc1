/*
 * Describes the artist_index table: its column names, a select-by-uid query, a cursor wrapper, a
 * ContentValues row builder and a mapping from artist name to id. Writers fill rows with
 * ArtistValuesBuilder, and readers wrap a query cursor in ArtistCursor to read typed values.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;

public class ArtistTable {
    public static final String TABLE_NAME = "artist_index";

    public static final String UNKNOWN_ID = "UNKNOWN_ARTIST_ID";

    /**
     * Built once at class load. It selects every column of the rows whose artist_uid equals the
     * one bound argument.
     */
    public static final String SELECT_ALL_QUERY = new SqlBuilder()
            .selectColumns("*")
            .from(TABLE_NAME)
            .where(SqlBuilder.WhereClause.equalsPlaceholder(ArtistColumns.ARTIST_UID))
            .build();

    public static class ArtistColumns {
        public static final String ID = "_id";

        public static final String ARTIST_UID = "artist_uid";

        public static final String ARTIST_NAME_SORT_KEY = "artist_name_sort_key";
    }

    public static class ArtistCursor extends CursorWrapper {
        public final int idColumn;

        public final int uidColumn;

        public final int sortKeyColumn;

        public ArtistCursor(Cursor cursor) {
            super(cursor);

            // Indexes are resolved once here rather than on every getter call. getColumnIndex
            // gives -1 for a column the cursor lacks.
            idColumn = getColumnIndex(ArtistColumns.ID);
            uidColumn = getColumnIndex(ArtistColumns.ARTIST_UID);
            sortKeyColumn = getColumnIndex(ArtistColumns.ARTIST_NAME_SORT_KEY);
        }

        public String getNameSortKey() {
            return getString(sortKeyColumn);
        }

        public String getArtistUid() {
            return getString(uidColumn);
        }

        public long getId() {
            return getLong(idColumn);
        }
    }

    public static class ArtistValuesBuilder {
        public ContentValues values = new ContentValues();

        public ArtistValuesBuilder withNameSortKey(String sortKey) {
            values.put(ArtistColumns.ARTIST_NAME_SORT_KEY, sortKey);
            return this;
        }

        public ArtistValuesBuilder withArtistUid(String uid) {
            values.put(ArtistColumns.ARTIST_UID, uid);
            return this;
        }

        // Returns the collected values and starts a fresh set for the next row.
        public ContentValues build() {
            try {
                return values;
            } finally {
                // The finally block runs after the return value is captured, so the caller keeps
                // the filled map while later with-calls go into a new one.
                values = new ContentValues();
            }
        }
    }

    public static class ArtistIds {
        public static final String UNKNOWN_ARTIST = "<unknown>";

        // Blank or unknown artist names all map to the shared unknown id.
        public static String toArtistId(String artistName) {
            // trim() makes whitespace-only names count as blank too.
            if (artistName == null || artistName.trim().isEmpty() || UNKNOWN_ARTIST.equals(artistName)) {
                return UNKNOWN_ID;
            }

            // Any other name becomes its String.hashCode in decimal, so "abc" gives "96354" and a
            // negative hash gives a leading minus sign. Different names can share an id, and the
            // name is not trimmed here.
            return artistName.hashCode() + "";
        }
    }
}
