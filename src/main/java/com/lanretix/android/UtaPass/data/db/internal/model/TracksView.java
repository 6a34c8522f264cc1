/*
 * Reads the tracks view, whose rows carry track index columns plus storage columns such as
 * mount_point and storage_type. Static SQL_ methods return query strings built with
 * SQLStringBuilder; callers run them and pass the resulting cursor to TracksCursor.wrap or
 * SortCursor.wrap, which find columns only by the Field names. For that reason the queries that
 * join other tables alias their selected columns back to those plain names. SortCursor adds
 * sort-key and date columns that only some of these queries project.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;

import java.util.Date;

public class TracksView {

    /**
     * View name used as the FROM target by every query in this class.
     */
    public static final String NAME = "tracks";

    public static class Field {
        public static final String track_index_id = "track_index_id";
        public static final String stream_encrypted_id = "stream_encrypted_id";
        public static final String stream_content_id = "stream_content_id";
        public static final String storage_uid = "storage_uid";
        public static final String mount_point = "mount_point";
        public static final String storage_type = "storage_type";
        public static final String track_reference = "track_reference";
        public static final String mime_type = "mime_type";
        public static final String content_authority = "content_authority";
        public static final String track_name_sort_key = "track_name_sort_key";
        public static final String album_index_id = "album_index_id";
        public static final String artist_index_id = "artist_index_id";
        public static final String added_date = "added_date";
        public static final String last_played_date = "last_played_date";
    }

    public static class TracksCursor extends CursorWrapper {

        /**
         * Positions are resolved once, right after super(cursor); a name the query does not
         * project gets -1 from Android, so only getters for projected columns read meaningful
         * data.
         */
        private final int TRACK_INDEX_ID_INDEX = getColumnIndex(Field.track_index_id);
        private final int STREAM_ENCRYPTED_ID_INDEX = getColumnIndex(Field.stream_encrypted_id);
        private final int STREAM_CONTENT_ID_INDEX = getColumnIndex(Field.stream_content_id);
        private final int STORAGE_UID_INDEX = getColumnIndex(Field.storage_uid);
        private final int MOUNT_POINT_INDEX = getColumnIndex(Field.mount_point);
        private final int STORAGE_TYPE_INDEX = getColumnIndex(Field.storage_type);
        private final int TRACK_REFERENCE_INDEX = getColumnIndex(Field.track_reference);
        private final int MIME_TYPE_INDEX = getColumnIndex(Field.mime_type);
        private final int CONTENT_AUTHORITY_INDEX = getColumnIndex(Field.content_authority);

        /**
         * A null cursor passes through as null instead of being wrapped; since the constructor is
         * private, this is the only way to create a TracksCursor from outside TracksView.
         */
        public static TracksCursor wrap(Cursor cursor) {
            return cursor == null
                    ? null
                    : new TracksCursor(cursor);
        }

        private TracksCursor(Cursor cursor) {
            super(cursor);
        }

        public long getTrackIndexId() {
            return getLong(TRACK_INDEX_ID_INDEX);
        }

        public String getStreamEncryptedId() {
            return getString(STREAM_ENCRYPTED_ID_INDEX);
        }

        public String getStreamContentId() {
            return getString(STREAM_CONTENT_ID_INDEX);
        }

        public String getStorageUid() {
            return getString(STORAGE_UID_INDEX);
        }

        public String getMountPoint() {
            return getString(MOUNT_POINT_INDEX);
        }

        public int getStorageType() {
            return getInt(STORAGE_TYPE_INDEX);
        }

        public String getTrackReference() {
            return getString(TRACK_REFERENCE_INDEX);
        }

        public int getMimeType() {
            return getInt(MIME_TYPE_INDEX);
        }

        public int getContentAuthority() {
            return getInt(CONTENT_AUTHORITY_INDEX);
        }
    }

    /**
     * Selects the nine columns TracksCursor reads, for the single track_index_id given, which the
     * builder puts into the SQL text.
     */
    public static String SQL_GET_TRACK_PROPERTY_BY_ID(long trackIndexId) {
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(
                        Field.track_index_id,
                        Field.stream_encrypted_id,
                        Field.stream_content_id,
                        Field.storage_uid,
                        Field.mount_point,
                        Field.storage_type,
                        Field.track_reference,
                        Field.mime_type,
                        Field.content_authority)
                .from(NAME)
                .where(
                        SQLStringBuilder.Condition.IsEqual(Field.track_index_id, trackIndexId));
        return sqlStringBuilder.build();
    }

    /**
     * The left join keeps tracks with no row in OrderDownloadedSongsTable, giving them a NULL
     * B.rowid; SQLite sorts NULL first in ascending order, so those tracks come first, highest
     * track_index_id first, then matched tracks in rowid order. E.g. unmatched ids 7 and 9 plus id
     * 3 at rowid 1 come out 9, 7, 3.
     */
    public static String SQL_GET_ORDER_DOWNLOAD_SONGS() {
        // Each A.x AS x alias restores the plain column name so TracksCursor and SortCursor can
        // find it, and B.rowid is exposed as rowid so the ORDER BY can refer to it.
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(
                        "A." + Field.track_index_id + " AS " + Field.track_index_id,
                        "A." + Field.stream_encrypted_id + " AS " + Field.stream_encrypted_id,
                        "A." + Field.stream_content_id + " AS " + Field.stream_content_id,
                        "A." + Field.storage_uid + " AS " + Field.storage_uid,
                        "A." + Field.mount_point + " AS " + Field.mount_point,
                        "A." + Field.storage_type + " AS " + Field.storage_type,
                        "A." + Field.track_reference + " AS " + Field.track_reference,
                        "A." + Field.mime_type + " AS " + Field.mime_type,
                        "A." + Field.content_authority + " AS " + Field.content_authority,
                        "A." + Field.added_date + " AS " + Field.added_date,
                        "A." + Field.track_name_sort_key + " AS " + Field.track_name_sort_key,
                        "B.rowid AS rowid"
                )
                .from(NAME + " AS A")
                .leftJoin(
                        null,
                        OrderDownloadedSongsTable.NAME(),
                        "B",
                        SQLStringBuilder.Clause.On(
                                SQLStringBuilder.Condition.IsColumnEqual(
                                        "A." + Field.track_index_id,
                                        "B." + OrderDownloadedSongsTable.Field.track_index_id()
                                )
                        )
                )
                .where(
                        SQLStringBuilder.Condition.BitwiseInclude(
                                Field.mime_type,
                                1
                        ).And(
                                SQLStringBuilder.Condition.BitwiseMatch(
                                        Field.content_authority,
                                        268435456)
                        )
                )
                .orderBy(
                        SQLStringBuilder.Clause.Asc("rowid"),
                        SQLStringBuilder.Clause.Desc(Field.track_index_id)
                );
        return sqlStringBuilder.build();
    }

    /**
     * Projects only the three columns needed to locate a track's file, so only getTrackIndexId,
     * getMountPoint and getTrackReference apply to a TracksCursor over its rows.
     */
    public static String SQL_GET_FILE_PATH_BY_ID(long trackIndexId) {
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(
                        Field.track_index_id,
                        Field.mount_point,
                        Field.track_reference)
                .from(NAME)
                .where(
                        SQLStringBuilder.Condition.IsEqual(Field.track_index_id, trackIndexId));
        return sqlStringBuilder.build();
    }

    /**
     * Both joins are left joins, so an artist's tracks lacking an album_index row or a
     * track_number metadata entry are still returned, with NULL sort values. Casting the metadata
     * value to INT makes the ordering numeric: as text "10" sorts before "2", while
     * int_track_number puts 2 before 10. Rows are grouped by album_name_sort_key, then ordered by
     * track number within each album.
     */
    public static String SQL_TRACKS_BY_ARTIST_INDEX_ID(long artistIndexId) {
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(
                        "A.track_index_id AS track_index_id",
                        "A.stream_encrypted_id AS stream_encrypted_id",
                        "A.stream_content_id AS stream_content_id",
                        "A.mount_point AS mount_point",
                        "A.track_reference AS track_reference",
                        "A.mime_type AS mime_type",
                        "A.storage_uid AS storage_uid",
                        "A.storage_type AS storage_type",
                        "A.content_authority AS content_authority",
                        "B.album_name_sort_key AS album_name_sort_key",
                        SQLStringBuilder.CoreFunction.Cast("C.value", "INT") + " AS int_track_number"
                )
                .from(NAME + " AS A")
                .leftJoin(
                        null,
                        "album_index",
                        "B",
                        SQLStringBuilder.Clause.On(
                                SQLStringBuilder.Condition.IsColumnEqual(
                                        "A.album_index_id", "B._id"))
                )
                .leftJoin(
                        null,
                        "metadata",
                        "C",
                        SQLStringBuilder.Clause.On(
                                SQLStringBuilder.Condition.IsColumnEqual(
                                        "A.track_index_id", "C.track_index_id"
                                ).And(
                                        SQLStringBuilder.Condition.IsEqual(
                                                "C.key", "track_number"
                                        )
                                )
                        )
                )
                .where(
                        SQLStringBuilder.Condition.IsEqual("A." + Field.artist_index_id, artistIndexId)
                )
                .orderBy(
                        SQLStringBuilder.Clause.Asc("album_name_sort_key"),
                        SQLStringBuilder.Clause.Asc("int_track_number")
                );
        return sqlStringBuilder.build();
    }

    /**
     * The inner subquery filters to the album first, so only that album's tracks reach the
     * metadata join; A.* then carries the subquery's columns under their plain names for
     * TracksCursor, and int_track_number orders them numerically as in
     * SQL_TRACKS_BY_ARTIST_INDEX_ID.
     */
    public static String SQL_TRACKS_BY_ALBUM_INDEX_ID(long albumIndexId) {
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(
                        "A.*",
                        SQLStringBuilder.CoreFunction.Cast("B.value", "INT") + " AS int_track_number"
                )
                .from(
                        "(" + new SQLStringBuilder()
                                .select(
                                        Field.track_index_id,
                                        Field.stream_encrypted_id,
                                        Field.stream_content_id,
                                        Field.storage_uid,
                                        Field.content_authority,
                                        Field.mount_point,
                                        Field.storage_type,
                                        Field.track_reference,
                                        Field.mime_type
                                )
                                .from(NAME)
                                .where(
                                        SQLStringBuilder.Condition.IsEqual(Field.album_index_id, albumIndexId)
                                )
                                .build() + ") AS A"
                ).leftJoin(
                        null,
                        "metadata",
                        "B",
                        SQLStringBuilder.Clause.On(
                                SQLStringBuilder.Condition.IsEqual("B.key", "track_number")
                                        .And(
                                                SQLStringBuilder.Condition.IsColumnEqual("A.track_index_id", "B.track_index_id")
                                        )
                        )
                )
                .orderBy(
                        SQLStringBuilder.Clause.Asc("int_track_number")
                );
        return sqlStringBuilder.build();
    }

    /**
     * Redeclares TRACK_INDEX_ID_INDEX because the parent's field is private; both resolve the same
     * column, so the override of getTrackIndexId returns the same value.
     */
    public static class SortCursor extends TracksCursor {

        private final int TRACK_INDEX_ID_INDEX = getColumnIndex(Field.track_index_id);
        private final int TRACK_NAME_SORT_KEY_INDEX = getColumnIndex(Field.track_name_sort_key);
        private final int ADDED_DATE_INDEX = getColumnIndex(Field.added_date);
        private final int LAST_PLAYED_DATE_INDEX = getColumnIndex(Field.last_played_date);

        public static SortCursor wrap(Cursor cursor) {
            return cursor == null
                    ? null
                    : new SortCursor(cursor);
        }

        private SortCursor(Cursor cursor) {
            super(cursor);
        }

        @Override
        public long getTrackIndexId() {
            return getLong(TRACK_INDEX_ID_INDEX);
        }

        public String getTrackNameSortKey() {
            return getString(TRACK_NAME_SORT_KEY_INDEX);
        }

        /**
         * A stored 0 becomes the epoch Date here, while getLastPlayedDate maps 0 to null.
         */
        public Date getAddedDate() {
            return new Date(getLong(ADDED_DATE_INDEX));
        }

        public Date getLastPlayedDate() {
            long date = getLong(LAST_PLAYED_DATE_INDEX);
            return (date == 0) ? null : new Date(date);
        }
    }

    /**
     * selection and orderBy are raw SQL fragments inserted as given; when TextUtil.isNotEmpty
     * rejects one, that clause is left out, so with both rejected every row of the view is listed
     * with no ORDER BY.
     */
    public static String SQL_GET_TRACKS(String selection, String orderBy) {
        final SQLStringBuilder sql = new SQLStringBuilder()
                .select(
                        Field.track_index_id,
                        Field.stream_encrypted_id,
                        Field.stream_content_id,
                        Field.storage_uid,
                        Field.mount_point,
                        Field.storage_type,
                        Field.track_reference,
                        Field.mime_type,
                        Field.content_authority,
                        Field.added_date,
                        Field.track_name_sort_key
                ).from(NAME);
        if(TextUtil.isNotEmpty(selection)) {
            // The fragment becomes the whole WHERE condition, so it must refer to the view's
            // column names.
            sql.where(new SQLStringBuilder.Condition(selection));
        }
        if(TextUtil.isNotEmpty(orderBy)) {
            sql.orderBy(orderBy);
        }
        return sql.build();
    }

    /**
     * Returns only track_reference, for tracks on the given mount point whose mime_type passes a
     * BitwiseMatch against match and whose content_authority passes one against bitwise; all three
     * conditions must hold.
     */
    public static String SQL_GET_TRACK_REFERENCE_BY_TRACK_TYPE(String mountPoint,
                                                                int match, int bitwise) {
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(
                        Field.track_reference
                ).from(NAME)
                .where(
                        SQLStringBuilder.Condition.IsEqual(Field.mount_point, mountPoint)
                                .And(SQLStringBuilder.Condition
                                        .BitwiseMatch(Field.mime_type, match))
                                .And(SQLStringBuilder.Condition
                                        .BitwiseMatch(Field.content_authority, bitwise))
                );
        return sqlStringBuilder.build();
    }

    /**
     * Takes no arguments: the one-argument IsEqual conditions name only mount_point and
     * track_reference, so this method passes the builder no values to match; rows carry the same
     * columns as SQL_GET_TRACK_PROPERTY_BY_ID.
     */
    public static String SQL_GET_TRACK_PROPERTY_BY_TRACK_REFERENCE() {
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(
                        Field.track_index_id,
                        Field.stream_encrypted_id,
                        Field.stream_content_id,
                        Field.storage_uid,
                        Field.mount_point,
                        Field.storage_type,
                        Field.track_reference,
                        Field.mime_type,
                        Field.content_authority)
                .from(NAME)
                .where(SQLStringBuilder.Condition
                        .IsEqual(Field.mount_point)
                        .And(SQLStringBuilder.Condition.IsEqual(Field.track_reference))
                );
        return sqlStringBuilder.build();
    }
}
