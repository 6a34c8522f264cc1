/*
 * Column names for the tracks table, cursor wrappers that read those columns by name, and static
 * methods that build SQL strings through SqlBuilder. The query methods select or alias columns
 * under the same names the cursors look up, so a result can be wrapped in TrackCursor or
 * TrackDetailCursor and read with the typed getters. Queries that join other tables alias their
 * columns back to the plain names for the same reason. Nothing here runs a query; each method only
 * returns SQL text.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

public class TrackQueries {
    /**
     * Bare table name used in FROM clauses; the joined queries add the alias A to it.
     */
    public static final String tableName = "tracks";
    /**
     * The cursor wrappers and the query builders both use these constants, so renaming one changes
     * the SQL and the column lookup together.
     */
    public static class TrackColumns {
        public static final String trackIndexId = "track_index_id";
        public static final String streamEncryptedId = "stream_encrypted_id";
        public static final String streamContentId = "stream_content_id";
        public static final String storageUid = "storage_uid";
        public static final String mountPoint = "mount_point";
        public static final String storageType = "storage_type";
        public static final String trackReference = "track_reference";
        public static final String mimeType = "mime_type";
        public static final String contentAuthority = "content_authority";
        public static final String trackNameSortKey = "track_name_sort_key";
        public static final String albumIndexId = "album_index_id";
        public static final String artistIndexId = "artist_index_id";
        public static final String addedDate = "added_date";
        public static final String lastPlayedDate = "last_played_date";
    }

    /**
     * Column positions are looked up once, when the field initializers run after super(cursor),
     * and reused for every row; a name missing from the result gets -1 from getColumnIndex.
     */
    public static class TrackCursor extends CursorWrapper {
        public TrackCursor(Cursor cursor) {
            super(cursor);
        }

        public static TrackCursor wrap(Cursor cursor) {
            // Null in gives null out, so callers can wrap a query result without checking it
            // first.
            if (cursor == null) return null;

            return new TrackCursor(cursor);
        }

        /**
         * TrackCursor's getters cover the nine columns that queryTrackColumnsById and
         * queryTracksByMountAndReference select.
         */
        public final int trackIndexColumn = getColumnIndex(TrackColumns.trackIndexId);
        public long getTrackIndexId() {
            return getLong(trackIndexColumn);
        }

        public final int streamEncryptedIdColumn = getColumnIndex(TrackColumns.streamEncryptedId);
        public String getStreamEncryptedId() {
            return getString(streamEncryptedIdColumn);
        }

        public final int streamContentIdColumn = getColumnIndex(TrackColumns.streamContentId);
        public String getStreamContentId() {
            return getString(streamContentIdColumn);
        }

        public final int storageUidColumn = getColumnIndex(TrackColumns.storageUid);
        public String getStorageUid() {
            return getString(storageUidColumn);
        }

        public final int mountPointColumn = getColumnIndex(TrackColumns.mountPoint);
        public String getMountPoint() {
            return getString(mountPointColumn);
        }

        public final int storageTypeColumn = getColumnIndex(TrackColumns.storageType);
        /**
         * storage_type, mime_type and content_authority are read as ints; the query methods test
         * mime_type and content_authority against bit masks.
         */
        public int getStorageType() {
            return getInt(storageTypeColumn);
        }

        public final int trackReferenceColumn = getColumnIndex(TrackColumns.trackReference);
        public String getTrackReference() {
            return getString(trackReferenceColumn);
        }

        public final int mimeTypeColumn = getColumnIndex(TrackColumns.mimeType);
        public int getMimeType() {
            return getInt(mimeTypeColumn);
        }

        public final int contentAuthorityColumn = getColumnIndex(TrackColumns.contentAuthority);
        public int getContentAuthority() {
            return getInt(contentAuthorityColumn);
        }
    }

    /**
     * Adds getters for the name sort key and the two dates on top of everything TrackCursor reads.
     */
    public static class TrackDetailCursor extends TrackCursor {
        public TrackDetailCursor(Cursor cursor) {
            super(cursor);
        }

        public static TrackDetailCursor wrap(Cursor cursor) {
            if (cursor == null) return null;

            return new TrackDetailCursor(cursor);
        }

        public final int trackIndexColumn = getColumnIndex(TrackColumns.trackIndexId);
        @Override
        public long getTrackIndexId() {
            return getLong(trackIndexColumn);
        }

        public final int trackNameSortKeyColumn = getColumnIndex(TrackColumns.trackNameSortKey);
        public String getTrackNameSortKey() {
            return getString(trackNameSortKeyColumn);
        }

        public final int addedDateColumn = getColumnIndex(TrackColumns.addedDate);
        public Date getAddedDate() {
            // The stored long is used as epoch milliseconds; a stored 0 yields a Date at the epoch
            // rather than null.
            return new Date(getLong(addedDateColumn));
        }

        public final int lastPlayedDateColumn = getColumnIndex(TrackColumns.lastPlayedDate);
        public Date getLastPlayedDate() {
            long lastPlayedDate = getLong(lastPlayedDateColumn);
            // 0 is read as never played and maps to null, unlike getAddedDate.
            if (lastPlayedDate == 0) {
                return null;
            } else {
                return new Date(lastPlayedDate);
            }
        }
    }

    public static String queryTrackLocationById(long trackId) {
        // Only id, mount point and track reference are selected, so of TrackCursor's getters only
        // those three find their column.
        return new SqlBuilder().selectColumns(TrackColumns.trackIndexId,
                        TrackColumns.mountPoint,
                        TrackColumns.trackReference)
                .from(tableName)
                .where(SqlBuilder.WhereClause.equalsLong(TrackColumns.trackIndexId, trackId))
                .build();
    }

    public static String queryTracks(String selection, String order) {
        // Selects TrackCursor's nine columns plus added_date and track_name_sort_key, which
        // TrackDetailCursor reads.
        SqlBuilder sb = new SqlBuilder()
                .selectColumns(TrackColumns.trackIndexId,
                        TrackColumns.streamEncryptedId,
                        TrackColumns.streamContentId,
                        TrackColumns.storageUid,
                        TrackColumns.mountPoint,
                        TrackColumns.storageType,
                        TrackColumns.trackReference,
                        TrackColumns.mimeType,
                        TrackColumns.contentAuthority,
                        TrackColumns.addedDate,
                        TrackColumns.trackNameSortKey
                )
                .from(tableName);

        // selection is wrapped as is in a WhereClause and order is passed as is to orderBy; each
        // is added only when StringUtils2.isNotEmpty accepts it, so with neither the query returns
        // every row, unordered.
        if (StringUtils2.isNotEmpty(selection)) {
            sb.where(new SqlBuilder.WhereClause(selection));
        }

        if (StringUtils2.isNotEmpty(order)) {
            sb.orderBy(order);
        }

        return sb.build();
    }

    public static String queryTrackColumnsById(long id) {
        // Same nine columns as TrackCursor, limited to rows whose track_index_id equals the given
        // id.
        return new SqlBuilder().selectColumns(
                TrackColumns.trackIndexId,
                TrackColumns.streamEncryptedId,
                TrackColumns.streamContentId,
                TrackColumns.storageUid,
                TrackColumns.mountPoint,
                TrackColumns.storageType,
                TrackColumns.trackReference,
                TrackColumns.mimeType,
                TrackColumns.contentAuthority
        )
        .from(tableName)
        .where(SqlBuilder.WhereClause.equalsLong(TrackColumns.trackIndexId, id))
        .build();
    }

    /**
     * Lists tracks joined with the downloaded-song table on track_index_id and filtered by the bit
     * tests on mime_type (hasBits with 1) and content_authority (hasAnyBits with the constant
     * mask). Rows are ordered by the joined rowid ascending, then by track_index_id descending, so
     * tracks with the same rowid list the higher id first.
     */
    public static String queryAllTracksWithDetails() {
        // Each A. column is aliased back to its plain name so that TrackCursor's lookups by name
        // still match after the join.
        return new SqlBuilder()
                .selectColumns("A.track_index_id AS track_index_id",
                        "A.stream_encrypted_id AS stream_encrypted_id",
                        "A.stream_content_id AS stream_content_id",
                        "A.storage_uid AS storage_uid",
                        "A.mount_point AS mount_point",
                        "A.storage_type AS storage_type",
                        "A.track_reference AS track_reference",
                        "A.mime_type AS mime_type",
                        "A.content_authority AS content_authority",
                        "A.added_date AS added_date",
                        "A.track_name_sort_key AS track_name_sort_key",
                        "B.rowid AS rowid")
                .from("tracks AS A")
                .leftJoin(null,
                        DownloadedSongContract.getName(),
                        "",
                        SqlBuilder.OrderTerm.on(SqlBuilder.WhereClause.equalsColumn(
                                "A.track_index_id", "" + DownloadedSongContract.Columns.trackIndexId())))
                .where(SqlBuilder.WhereClause.hasBits(TrackColumns.mimeType, 1)
                        .and(SqlBuilder.WhereClause.hasAnyBits(TrackColumns.contentAuthority,
                                268435456)))
                .orderByTerms(SqlBuilder.OrderTerm.ascending("rowid"),
                        SqlBuilder.OrderTerm.descending(TrackColumns.trackIndexId))
                .build();
    }

    public static String queryTracksByMountAndReference() {
        // Both conditions are placeholders, so the caller binds the mount point and then the track
        // reference, in the order they are chained.
        return new SqlBuilder()
                .selectColumns(TrackColumns.trackIndexId,
                        TrackColumns.streamEncryptedId,
                        TrackColumns.streamContentId,
                        TrackColumns.storageUid,
                        TrackColumns.mountPoint,
                        TrackColumns.storageType,
                        TrackColumns.trackReference,
                        TrackColumns.mimeType,
                        TrackColumns.contentAuthority)
                .from(tableName)
                .where(SqlBuilder.WhereClause.equalsPlaceholder(TrackColumns.mountPoint)
                        .and(SqlBuilder.WhereClause.equalsPlaceholder(TrackColumns.trackReference)))
                .build();
    }

    public static String queryTrackReferenceByMountAndMime(String mountPoint, int mimeType, int contentAuthority) {
        // Values go into the builder directly rather than being bound later; mountPoint must match
        // exactly through equalsString, while mimeType and contentAuthority are masks tested with
        // hasAnyBits.
        return new SqlBuilder().selectColumns(TrackColumns.trackReference)
                .from(tableName)
                .where(SqlBuilder.WhereClause.equalsString(TrackColumns.mountPoint, mountPoint)
                        .and(SqlBuilder.WhereClause.hasAnyBits(TrackColumns.mimeType, mimeType))
                        .and(SqlBuilder.WhereClause.hasAnyBits(TrackColumns.contentAuthority, contentAuthority)))
                .build();
    }

    public static String queryTrackNumbersByAlbum(long albumIndexId) {
        // The inner query picks the album's tracks with TrackCursor's nine columns; the outer
        // query then joins each track to its track_number row in metadata.
        String subquery = new SqlBuilder()
                .selectColumns(TrackColumns.trackIndexId,
                        TrackColumns.streamEncryptedId,
                        TrackColumns.streamContentId,
                        TrackColumns.storageUid,
                        TrackColumns.contentAuthority,
                        TrackColumns.mountPoint,
                        TrackColumns.storageType,
                        TrackColumns.trackReference,
                        TrackColumns.mimeType)
                .from(tableName)
                .where(SqlBuilder.WhereClause.equalsLong(TrackColumns.albumIndexId, albumIndexId))
                .build();

        // The metadata value is cast to INT before sorting because text ordering would put "10"
        // before "2"; as integers, 2 sorts before 10.
        return new SqlBuilder().selectColumns("", SqlBuilder.StringFunction.cast("B.value", "INT") + " AS int_track_number")
                .from("(" + subquery + "")
                .leftJoin(null,
                    "metadata",
                    "",
                    SqlBuilder.OrderTerm.on(SqlBuilder.WhereClause.equalsString("B.key", "track_number")
                        .and(SqlBuilder.WhereClause.equalsColumn("A.track_index_id", "B.track_index_id"))))
                .orderByTerms(SqlBuilder.OrderTerm.ascending("int_track_number"))
                .build();
    }

    /**
     * Lists an artist's tracks with their album's sort key and numeric track number, ordered by
     * album_name_sort_key and then int_track_number, so the tracks of one album stay together in
     * track order.
     */
    public static String queryArtistTracks(long artistIndexId) {
        // Joins album_index for the album sort key and metadata rows with key track_number for the
        // track number; the A. columns are aliased to plain names for TrackCursor.
        return new SqlBuilder()
                .selectColumns("A.track_index_id AS track_index_id",
                        "A.stream_encrypted_id AS stream_encrypted_id",
                        "A.stream_content_id AS stream_content_id",
                        "A.mount_point AS mount_point",
                        "A.track_reference AS track_reference",
                        "A.mime_type AS mime_type",
                        "A.storage_uid AS storage_uid",
                        "A.storage_type AS storage_type",
                        "A.content_authority AS content_authority",
                        "B.album_name_sort_key AS album_name_sort_key",
                        SqlBuilder.StringFunction.cast("C.value", "INT") + " AS int_track_number")
                .from(TrackQueries.tableName + " AS A")
                .leftJoin(null,
                    "album_index",
                    "",
                    SqlBuilder.OrderTerm.on(SqlBuilder.WhereClause.equalsColumn("A.album_index_id", "")))
                .leftJoin(null,
                    "metadata",
                    "",
                    SqlBuilder.OrderTerm.on(SqlBuilder.WhereClause.equalsColumn("A.track_index_id", "C.track_index_id")
                        .and(SqlBuilder.WhereClause.equalsString("C.key", "track_number"))))
                .where(SqlBuilder.WhereClause.equalsLong("A.artist_index_id", artistIndexId))
                .orderByTerms(SqlBuilder.OrderTerm.ascending("album_name_sort_key"),
                        SqlBuilder.OrderTerm.ascending("int_track_number"))
                .build();
    }
}
