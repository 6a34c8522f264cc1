/*
 * Holds SQL text for the analysis_play_track_info table and a cursor wrapper that reads its rows.
 * TRACK_INDEX_QUERY counts track_index_id values, selectByTrackId selects all columns for one
 * track_index_id, and PlayTrackInfoCursor looks up column positions once in its constructor so its
 * getters read the current row by stored index.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public class PlayTrackQueries {
	public static final String TABLE_NAME = "analysis_play_track_info";
	public static final String TRACK_INDEX_QUERY = new SqlBuilder().select(((SqlBuilder.AggregateFunction) null).count(Columns.TRACK_INDEX_COLUMN)).from(TABLE_NAME).build();

	public static class Columns {
		public static final String TRACK_INDEX_COLUMN = "track_index_id";
		public static final String FROM_MODULE_NAME_COLUMN = "from_module_name";
	}

	public static String selectByTrackId(long trackId) {
		return new SqlBuilder().selectColumns("*").from(TABLE_NAME).where(SqlBuilder.WhereClause.equalsLong(Columns.TRACK_INDEX_COLUMN, trackId)).build();
	}

	public static class PlayTrackInfoCursor extends CursorWrapper {
		public final int trackIndexColumn;
		public final int fromModuleNameColumn;

		public PlayTrackInfoCursor(Cursor cursor) {
			super(cursor);
			// Both column positions are resolved here, once per wrapped cursor, rather than on
			// every getter call.
			trackIndexColumn = getColumnIndex(Columns.TRACK_INDEX_COLUMN);
			fromModuleNameColumn = getColumnIndex(Columns.FROM_MODULE_NAME_COLUMN);
		}

		public static PlayTrackInfoCursor wrap(Cursor cursor) {
			// A null cursor passes through as null, so callers must check the result before use.
			return (cursor == null) ? null : new PlayTrackInfoCursor(cursor);
		}

		public long getTrackIndex() {
			return getLong(trackIndexColumn);
		}

		public String getFromModuleName() {
			return getString(fromModuleNameColumn);
		}

	}
}
