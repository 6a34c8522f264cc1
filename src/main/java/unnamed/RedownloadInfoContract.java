/*
 * Describes the redownload info table: its name, its column names, SQL builders for reading it, a
 * ContentValues factory for writing a row and a cursor wrapper for reading one back. The outer
 * static methods forward to the Companion, whose getName returns TABLE_NAME, so every query
 * targets the same table. Rows written by RedownloadContentValues.create use the column that
 * buildSelectById filters on and the stream id column that RedownloadCursor reads.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RedownloadInfoContract {
    /**
     * table名
     */
    @NonNull
    public static final String TABLE_NAME = "redownload_my_uta_info";

    /**
     * The single instance that the outer class's static getName and build methods delegate to.
     */
    @NonNull
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    @NonNull
    @JvmName(name = "NAME")
    public static final String getName() {
        return RedownloadInfoContract.Companion.getName();
    }

    @JvmStatic
    public static final String buildSelectById(long j) {
        return RedownloadInfoContract.Companion.buildSelectById(j);
    }

    @JvmStatic
    public static final String buildSelectAll() {
        return RedownloadInfoContract.Companion.buildSelectAll();
    }

    /**
     * Companion.getName reads this, so the NAME accessor and getTableName return the same string.
     */
    public static final String getTableName() {
        return TABLE_NAME;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Intentionally empty.
        @JvmStatic
        public static void nameAnnotations() {
        }

        @NonNull
        @JvmName(name = "NAME")
        public final String getName() {
            return RedownloadInfoContract.getTableName();
        }

        @JvmStatic
        public final String buildSelectById(final long selectionArguments) {
            // Chains SqlBuilder calls for all columns from the table, filtered with equalsLong on
            // the track_index_id column; for example, id 5 matches rows whose track_index_id is 5.
            return new SqlBuilder().selectColumns("*").from(this.getName()).where(SqlBuilder.Companion.equalsLong(TrackIndexColumns.getTrackIndexIdColumn(), selectionArguments)).build();
        }

        @JvmStatic
        public final String buildSelectAll() {
            // Same chain without a where clause, so it selects every row of the table.
            return new SqlBuilder().selectColumns("*").from(this.getName()).build();
        }

        public Companion() {
        }
    }

    /**
     * Wraps a cursor and reads typed values from its current row; as a CursorWrapper, closing it
     * also closes the wrapped cursor.
     */
    public static final class RedownloadCursor extends CursorWrapper {
        @NonNull
        public static final Companion Companion;
        public final int streamEncryptedIdColumnIndex;
        public final int trackIndexColumnIndex;

        static {
            Companion = new Companion(null);
        }

        public RedownloadCursor(final Cursor cursor) {
            super(cursor);
            // Column indexes are looked up once here; a column the cursor lacks yields -1 from
            // getColumnIndex, and the getters then read with that index.
            this.trackIndexColumnIndex = this.getColumnIndex(TrackIndexColumn.Companion.getName());
            this.streamEncryptedIdColumnIndex = this.getColumnIndex(TrackIndexColumns.Companion.getStreamEncryptedIdColumn());
        }

        public final int getTrackIndex() {
            return this.getInt(this.trackIndexColumnIndex);
        }

        @NonNull
        public final String getStreamEncryptedId() {
            final String string = this.getString(this.streamEncryptedIdColumnIndex);
            // getString returns null for an SQL NULL value, and this check then throws instead of
            // returning null.
            Intrinsics.checkNotNullExpressionValue((Object) string, "getString(...)");
            return string;
        }

        public RedownloadCursor(final Cursor cursor, DefaultConstructorMarker defaultConstructorMarker) {
            this(cursor);
        }

        public static final class Companion {
            public Companion() {
            }

            @Nullable
            public final RedownloadCursor fromCursor(@Nullable final Cursor cursor) {
                RedownloadCursor redownloadCursor;
                // A null cursor gives null instead of a wrapper, so callers must check the result.
                if (cursor == null) {
                    return null;
                } else {
                    redownloadCursor = new RedownloadCursor(cursor, null);
                    return redownloadCursor;
                }
            }

            public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Column names for the table, exposed both as constants and through getters.
     */
    public static final class TrackIndexColumns {
        @NonNull
        public static final String streamEncryptedIdColumn = "stream_encrypted_id";
        @NonNull
        public static final String trackIndexIdColumn = "track_index_id";
        @NonNull
        public static final TrackIndexColumns Companion;

        // Intentionally empty.
        @JvmStatic
        public static void trackIndexIdAnnotations() {
        }

        static {
            Companion = new TrackIndexColumns();
        }

        @NonNull
        @JvmName(name = "track_index_id")
        public static final String getTrackIndexIdColumn() {
            return trackIndexIdColumn;
        }

        @NonNull
        @JvmName(name = "stream_encrypted_id")
        public final String getStreamEncryptedIdColumn() {
            return streamEncryptedIdColumn;
        }

    }

    public static final class RedownloadContentValues {
        @NonNull
        public static final RedownloadContentValues Companion;

        static {
            Companion = new RedownloadContentValues();
        }

        @NonNull
        @JvmStatic
        public static final ContentValues create(final long index, @NonNull final String streamEncryptedId) {
            // Throws if streamEncryptedId is null, before any ContentValues is built.
            Intrinsics.checkNotNullParameter((Object) streamEncryptedId, "streamEncryptedId");
            final ContentValues contentValues = new ContentValues();
            // Uses the same key that buildSelectById filters on, so a row written with create(5,
            // s) is matched by buildSelectById(5).
            contentValues.put(TrackIndexColumns.getTrackIndexIdColumn(), index);
            contentValues.put(TrackIndexColumns.Companion.getStreamEncryptedIdColumn(), streamEncryptedId);
            return contentValues;
        }
    }
}
