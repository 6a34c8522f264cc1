/*
 * Describes the downloaded-song table: its name, a select-all query, a cursor wrapper for reading
 * rows, and a ContentValues builder for writing rows. The only column named here holds a track
 * index. The static getters delegate to Companion, which returns the fields set in the static
 * initializer. Rows are read through DownloadedSongCursor, whose wrap factory accepts null, and
 * written with TrackIndexValues.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import kotlin.jvm.JvmName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadedSongContract {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String TABLE_NAME;
    public static final String SELECT_ALL_QUERY;

    static {
        TABLE_NAME = "order_downloaded_song";
        // select-all query on the downloaded song table
        SELECT_ALL_QUERY = new QueryBuilder().select(((QueryBuilder.Projection) null).of("*"))
                .from("order_downloaded_song").build();
    }

    @NotNull
    @JvmName(name = "NAME")
    public static final String getName() {
        return Companion.getName();
    }

    public static final String getSelectAllQuery() {
        return Companion.getSelectAllQuery();
    }

    public static final class Companion {
        @NotNull
        @JvmName(name = "NAME")
        public final String getName() {
            return TABLE_NAME;
        }

        public final String getSelectAllQuery() {
            return SELECT_ALL_QUERY;
        }
    }

    public static final class DownloadedSongCursor extends CursorWrapper {
        @NotNull
        public static final Companion Companion = new Companion();
        /**
         * This initializer runs after super(cursor), so the wrapped cursor exists when the index
         * is looked up. The index is resolved once per wrapper and is -1 if the result has no
         * track_index_id column.
         */
        public final int trackIndexColumn = getColumnIndex(TrackIndexColumn.getColumnName());

        public final int getTrackIndex() {
            // Reads the current row, so the caller must first move the cursor onto a row.
            return getInt(trackIndexColumn);
        }

        public DownloadedSongCursor(Cursor cursor) {
            super(cursor);
        }

        public static final class Companion {
            @Nullable
            public final DownloadedSongCursor wrap(@Nullable Cursor cursor) {
                // A null cursor maps to null instead of throwing, so a query result can be passed
                // in without checking it first.
                if (cursor == null) {
                    return null;
                }
                return new DownloadedSongCursor(cursor);
            }
        }
    }

    public static final class TrackIndexColumn {
        @NotNull
        public static final TrackIndexColumn INSTANCE = new TrackIndexColumn();
        @NotNull
        public static final String COLUMN_NAME;

        static {
            COLUMN_NAME = "track_index_id";
        }

        @NotNull
        @JvmName(name = "track_index_id")
        public static final String getColumnName() {
            return COLUMN_NAME;
        }
    }

    public static final class TrackIndexValues {
        @NotNull
        public static final TrackIndexValues INSTANCE = new TrackIndexValues();

        @NotNull
        public final ContentValues toContentValues(int trackIndex) {
            ContentValues values = new ContentValues();
            // Builds a single-entry set. For example, trackIndex 7 gives {track_index_id=7}, ready
            // for an insert or update on the table.
            values.put(TrackIndexColumn.getColumnName(), Integer.valueOf(trackIndex));

            return values;
        }
    }
}
