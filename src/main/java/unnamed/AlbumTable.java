/*
 * Builds SELECT statements over the albums table and wraps Android cursors so album rows can be
 * read through typed getters. buildQuery always selects the same four columns and adds a WHERE or
 * ORDER BY clause only when one is supplied. Each cursor wrapper looks up its column indexes once,
 * in its constructor, and its getters then read the cursor's current row. AlbumDetailCursor
 * extends AlbumIdCursor so that it reuses the inherited id index and getter.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

public class AlbumTable {

	/**
	 * Both clauses are optional: a where or order string that StringUtils2.isNotEmpty rejects is
	 * left out. For example, buildQuery(null, "added_date DESC") gives a select of the four
	 * columns from albums with only an ORDER BY.
	 */
	public static String buildQuery(String whereClause, String orderBy) {
		SqlBuilder builder = new SqlBuilder().selectColumns(AlbumColumns.albumIndexId,
				AlbumColumns.albumNameSortKey, AlbumColumns.addedDate, AlbumColumns.lastPlayedDate).from(TABLE_NAME);
		if(StringUtils2.isNotEmpty(whereClause)){
			builder.where(new SqlBuilder.WhereClause(whereClause));
		}
		if(StringUtils2.isNotEmpty(orderBy)){
			builder.orderBy(orderBy);
		}
		
		return builder.build();
	}
	
	public static final String TABLE_NAME = "albums";

	public static class AlbumColumns {
		public static final String albumIndexId = "album_index_id";
		
		public static final String albumNameSortKey = "album_name_sort_key";
		public static final String addedDate = "added_date";
		public static final String lastPlayedDate = "last_played_date";	
		public static final String trackCount = "track_count";
	}
	
	/**
	 * Full album cursor has the following columns:
	 * ALBUM_ID, NAME, ADDED_DATE, LAST_PLAYED_DATE, TRACK_COUNT
	 */
	public static class AlbumFullCursor extends CursorWrapper {
		public final int albumIdIndex;
		public final int nameIndex;
		public final int addedDateIndex;
		public final int lastPlayedIndex;
		public final int trackCountIndex;
		
		/**
		 * Indexes are resolved once here rather than on every read. Android's getColumnIndex
		 * stores -1 for any column the wrapped cursor lacks.
		 */
		public AlbumFullCursor(Cursor cursor) {
			super(cursor);
			albumIdIndex = getColumnIndex(AlbumColumns.albumIndexId);
			nameIndex = getColumnIndex(AlbumColumns.albumNameSortKey);
			addedDateIndex = getColumnIndex(AlbumColumns.addedDate);
			lastPlayedIndex = getColumnIndex(AlbumColumns.lastPlayedDate);
			trackCountIndex = getColumnIndex(AlbumColumns.trackCount);
		}
		
		/**
		 * Reads the stored long as epoch milliseconds. A stored 0 gives the epoch itself, not
		 * null.
		 */
		public Date getAddedDate() {
			return new Date(getLong(addedDateIndex));
		}
		
		public long getAlbumId() {
			return getLong(albumIdIndex);
		}
		
		public String getName() {
			return getString(nameIndex);
		}

		/**
		 * A stored 0 means no play time and yields null. For example, 0 gives null and 5000 gives
		 * a Date five seconds after the epoch.
		 */
		public Date getLastPlayedDate() {
			long lastPlayedDateLong = getLong(lastPlayedIndex);
			return lastPlayedDateLong == 0l ? null : new Date(lastPlayedDateLong);
		}
		
		public int getTrackCount() {
			return getInt(trackCountIndex);
		}

	}
	
	/**
	 * Album id cursor has the following columns:
	 * ALBUM_ID
	 */
	public static class AlbumIdCursor extends CursorWrapper {
		public final int albumIdIndex;
		
		public AlbumIdCursor(Cursor cursor) {
			super(cursor);
			albumIdIndex = getColumnIndex(AlbumColumns.albumIndexId);
		}
		
		public long getAlbumId() {
			return getLong(albumIdIndex);
		}
	}
	
	/**
	 * Album detail cursor has the following columns:
	 * NAME, ALBUM_ID, ADDED_DATE, LAST_PLAYED_DATE
	 */
	public static class AlbumDetailCursor extends AlbumIdCursor {
		public final int nameIndex;
		public final int addedDateIndex;
		public final int lastPlayedIndex;
		
		/**
		 * super resolves the album id index first, and the three detail indexes are then looked up
		 * on the same wrapped cursor.
		 */
		public AlbumDetailCursor(Cursor cursor) {
			super(cursor);
			nameIndex = getColumnIndex(AlbumColumns.albumNameSortKey);
			addedDateIndex = getColumnIndex(AlbumColumns.addedDate);
			lastPlayedIndex = getColumnIndex(AlbumColumns.lastPlayedDate);
		}
		
		/**
		 * Passes a null cursor through as null, so callers can wrap a query result without
		 * checking it first.
		 */
		public static AlbumDetailCursor wrap(Cursor cursor) {
			if (cursor == null) {
				return null;
			}
			return new AlbumDetailCursor(cursor);
		}

		public Date getAddedDate() {
			return new Date(getLong(addedDateIndex));
		}
		
		public String getName() {
			return getString(nameIndex);
		}

		public Date getLastPlayedDate() {
			long lastPlayedDateLong = getLong(lastPlayedIndex);
			return lastPlayedDateLong == 0l ? null : new Date(lastPlayedDateLong);
		}
	}
	
	
}
