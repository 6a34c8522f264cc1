/*
 * Loads one album's fields from the local database into an AlbumInfo, filling only the fields
 * whose column codes were passed to addColumns. A caller sets the album id, either directly or
 * through createWithCursor, then adds columns and calls load. load opens the album row cursor
 * lazily, reads name and artist values from a per-album metadata map that is fetched once when
 * first needed, and runs separate queries for the cover path and the track-based version. The
 * cursor and metadata map are cached fields shared by these helpers, and releaseResources drops
 * them at the end of every load, so each load queries again.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.media.query.mediastore.MediaStoreTrackQuery;

public class AlbumDataLoader extends DataLoader<AlbumInfo> {
    /**
     * Column codes accepted by addColumns; each selects one AlbumInfo field in load, and codes 0,
     * 6, 7 and 8 also add a projection to the album row query in getAlbumCursor.
     */
    public static final int COLUMN_ALBUM_INDEX_ID = 0;
    public static final int COLUMN_ALBUM_NAME = 1;
    public static final int COLUMN_ALBUM_KANA_NAME = 2;
    public static final int COLUMN_ARTIST_NAME = 3;
    public static final int COLUMN_ARTIST_KANA_NAME = 4;
    public static final int COLUMN_COVER_PATH = 5;
    public static final int COLUMN_ADDED_DATE = 6;
    public static final int COLUMN_LAST_PLAYED_DATE = 7;
    public static final int COLUMN_TRACK_COUNT = 8;
    /**
     * This code makes load fill album.version through computeArtworkHash.
     */
    public static final int COLUMN_TRACK_NUMBER = 9;
    public Context context;
    public DatabaseAdapter databaseAdapter;
    public AlbumListQuery albumQuery;
    /**
     * Duplicate codes from repeated addColumns calls collapse here, and codes outside 0 to 9 are
     * stored but never matched by load.
     */
    public Set<Integer> requestedColumns = new HashSet<>();
    public long albumIndexId;
    /**
     * Opened by the first getAlbumCursor call and reused until releaseResources closes it and sets
     * it back to null.
     */
    public AlbumTable.AlbumFullCursor albumCursor;
    public AlbumMetadataQuery albumMetadataQuery;
    /**
     * Metadata key/value pairs for the current album, filled once by getAlbumMetadata and reused
     * for every name and artist field.
     */
    public Map<String, String> albumMetadata;
    public MediaStoreTrackQuery mediaStoreTrackQuery;
    public TrackMetadataMapper localTrackMapper;

    /**
     * Builds a loader whose query helpers all use the same database adapter; the album id stays 0
     * until setAlbumIndexId is called.
     */
    public static AlbumDataLoader create(Context context, DatabaseAdapter databaseAdapter) {
        return new AlbumDataLoader(context, databaseAdapter, new AlbumListQuery(databaseAdapter),
                new AlbumMetadataQuery(databaseAdapter), new MediaStoreTrackQuery(context),
                new TrackMetadataMapper());
    }

    /**
     * Copies only the album id from the cursor's current row; the given cursor is neither kept nor
     * closed here.
     */
    public static AlbumDataLoader createWithCursor(Context context, DatabaseAdapter databaseAdapter,
            final AlbumTable.AlbumIdCursor albumCursor) {
        AlbumDataLoader loader = create(context, databaseAdapter);
        loader.setAlbumIndexId(albumCursor.getAlbumId());

        return loader;
    }

    /**
     * Takes every collaborator explicitly; create supplies the default ones.
     */
    public AlbumDataLoader(Context context, DatabaseAdapter databaseAdapter,
                              AlbumListQuery albumQuery, AlbumMetadataQuery albumMetadataQuery,
                              MediaStoreTrackQuery mediaStoreTrackQuery, TrackMetadataMapper localTrackMapper) {
        this.context = context;
        this.databaseAdapter = databaseAdapter;
        this.albumQuery = albumQuery;
        this.albumMetadataQuery = albumMetadataQuery;
        this.mediaStoreTrackQuery = mediaStoreTrackQuery;
        this.localTrackMapper = localTrackMapper;
    }

    /**
     * A null varargs array is ignored. Codes only reach the album query when getAlbumCursor next
     * opens a cursor, so codes added while a cursor is cached have no effect until
     * releaseResources clears it.
     */
    public void addColumns(Integer ... projection) {
        if (projection == null) {
            return;
        }

        Collections.addAll(this.requestedColumns, projection);
    }

    /**
     * Clears both caches so the next getAlbumCursor or getAlbumMetadata call queries the database
     * again.
     */
    public final void releaseResources() {
        Closeables.closeCursor(this.albumCursor);
        this.albumCursor = null;

        if (this.albumMetadata != null) {
            // Clearing also empties the map that getAlbumMetadata returned earlier, for any caller
            // still holding it.
            this.albumMetadata.clear();
        }

        this.albumMetadata = null;
    }

    /**
     * Returns null when the query finds no row for the album id; otherwise the cursor is
     * positioned on its first row.
     */
    public final AlbumTable.AlbumFullCursor getAlbumCursor() {
        if (this.albumCursor == null) {
            // Only these four codes add projections; name, artist, cover and version values come
            // from other queries in load.
            if (this.requestedColumns.contains(COLUMN_ALBUM_INDEX_ID)) {
                this.albumQuery.addProjection("album_index_id");
            }

            if (this.requestedColumns.contains(COLUMN_ADDED_DATE)) {
                this.albumQuery.addProjection("added_date");
            }

            if (this.requestedColumns.contains(COLUMN_LAST_PLAYED_DATE)) {
                this.albumQuery.addProjection("last_played_date");
            }

            if (this.requestedColumns.contains(COLUMN_TRACK_COUNT)) {
                this.albumQuery.addProjection("track_count");
            }

            // The album id must already be set, since the query filters on it.
            this.albumQuery.setAlbumIndexId(getAlbumIndexId());
            this.albumCursor = this.albumQuery.execute();
            if (!this.albumCursor.moveToFirst()) {
                return null;
            }
        }

        return this.albumCursor;
    }

    public long getAlbumIndexId() {
        return this.albumIndexId;
    }

    /**
     * Reads every metadata row for the album into a map on first call; the metadata cursor is
     * closed right after it is read.
     */
    public final Map<String, String> getAlbumMetadata() {
        if (this.albumMetadata == null) {
            this.albumMetadataQuery.setAlbumIndexId(getAlbumIndexId());

            AlbumMetadataTable.AlbumMetadataCursor metadataCursor = this.albumMetadataQuery.execute();
            this.albumMetadata = AlbumMetadataTable.AlbumMetadataUtils.readAsMap(metadataCursor);
            metadataCursor.close();
        }

        return this.albumMetadata;
    }

    // Track Metadata-based Album Version (AlbumInfo.version)
    public final long computeArtworkHash(long albumIndexId) {
        String sql = TrackQueries.queryTrackNumbersByAlbum(albumIndexId);
        TrackQueries.TrackCursor cursor = TrackQueries.TrackCursor.wrap(this.databaseAdapter.createDao().rawQuery(sql, null));
        List<ContentItem> tracks;
        try {
            tracks = localTrackMapper.readTracks(cursor);
        } finally {
            // Closing in finally releases the track cursor even when mapping the rows throws.
            Closeables.closeCursor(cursor);
        }
        MediaDurationCounter mediaDurationCounter = MediaDurationCounter.create(context, this.databaseAdapter);
        mediaDurationCounter.setTrackProperties(tracks);
        return mediaDurationCounter.execute().longValue();
    }

    @Override
    public AlbumInfo load(List<Converter2> dataQueries) throws Exception {
        AlbumInfo album = new AlbumInfo();

        try {
            AlbumTable.AlbumFullCursor cursor = this.getAlbumCursor();
            if (cursor == null) {
                return null;
            }

            if (this.requestedColumns.contains(COLUMN_ALBUM_INDEX_ID)) {
                // The id comes from the loader's field, not from the cursor row, even when its
                // projection was added.
                album.albumId = String.valueOf(getAlbumIndexId());
            }

            if (this.requestedColumns.contains(COLUMN_ALBUM_NAME)) {
                // The four metadata-based fields share one map because getAlbumMetadata caches it;
                // a missing key leaves the field null.
                Map<String, String> metadata = this.getAlbumMetadata();
                album.name = metadata.get("album_name");
            }

            if (this.requestedColumns.contains(COLUMN_ALBUM_KANA_NAME)) {
                Map<String, String> metadata = this.getAlbumMetadata();
                album.kanaName = metadata.get("album_kana_name");
            }

            if (this.requestedColumns.contains(COLUMN_ARTIST_NAME)) {
                Map<String, String> metadata = this.getAlbumMetadata();
                album.extras.artistName = metadata.get("album_artist_name");
            }

            if (this.requestedColumns.contains(COLUMN_ARTIST_KANA_NAME)) {
                Map<String, String> metadata = this.getAlbumMetadata();
                album.extras.artistKanaName = metadata.get("album_artist_kana_name");
            }

            if (this.requestedColumns.contains(COLUMN_COVER_PATH)) {
                album.coverUrl = loadCoverPath(this.databaseAdapter, getAlbumIndexId());
            }

            if (this.requestedColumns.contains(COLUMN_ADDED_DATE)) {
                // These cursor getters rely on getAlbumCursor having added the matching projection
                // for the same code.
                album.createdDate = cursor.getAddedDate();
            }

            if (this.requestedColumns.contains(COLUMN_LAST_PLAYED_DATE)) {
                album.updatedDate = cursor.getLastPlayedDate();
            }

            if (this.requestedColumns.contains(COLUMN_TRACK_COUNT)) {
                album.sequence = cursor.getTrackCount();
            }

            if (this.requestedColumns.contains(COLUMN_TRACK_NUMBER)) {
                album.version = computeArtworkHash(getAlbumIndexId());
            }
        } finally {
            releaseResources();
        }

        return album;
    }

    /**
     * Selects one track of the album that has a has_cover or cover_path metadata entry, taking the
     * lowest track_number value. If has_cover is non-empty it tries to resolve the cover through
     * the media store, otherwise or on failure it returns the stored cover_path; it returns null
     * when no track qualifies.
     */
    public final String loadCoverPath(DatabaseAdapter databaseAdapter, long albumIndexId) {
        String coverPath = null;
        // Each left join pulls one metadata key per track into its own column, so a track lacking
        // a key still appears with that column null.
        String sqlQuery = new SqlBuilder()
                .selectColumns(
                        "A.track_index_id AS track_index_id",
                        "A.mount_point AS mount_point",
                        "A.track_reference AS track_reference",
                        "A.mime_type AS mime_type",
                        "A.content_authority AS content_authority",
                        "B.value AS has_cover",
                        "C.value AS cover_path",
                        "D.value AS track_number")
                .from("tracks AS A")
                .leftJoin(null, "metadata", "",
                        SqlBuilder.OrderTerm.on(SqlBuilder.Column.equalsColumn("A.track_index_id", "B.track_index_id").and(SqlBuilder.Column.equalsString("B.key", "has_cover"))))
                .leftJoin(null, "metadata", "",
                        SqlBuilder.OrderTerm.on(SqlBuilder.Column.equalsColumn("A.track_index_id", "C.track_index_id").and(SqlBuilder.Column.equalsString("C.key", "cover_path"))))
                .leftJoin(null, "metadata", "",
                        SqlBuilder.OrderTerm.on(SqlBuilder.Column.equalsColumn("A.track_index_id", "D.track_index_id").and(SqlBuilder.Column.equalsString("D.key", "track_number"))))
                .where(SqlBuilder.Column.equalsLong("A.album_index_id", albumIndexId).and(SqlBuilder.Column.isNotNull("has_cover").or(SqlBuilder.Column.isNotNull("cover_path"))))
                .orderByTerms(SqlBuilder.OrderTerm.ascending("track_number"))
                .limit(1)
                .build();

        Cursor rawCursor = databaseAdapter.createDao().rawQuery(sqlQuery, null);
        if (rawCursor != null && rawCursor.moveToFirst()) {
            // mime_type is read as an int of bit flags, tested below.
            int mimeType = rawCursor.getInt(rawCursor.getColumnIndex("mime_type"));
            if (StringUtils2.isNotEmpty(rawCursor.getString(rawCursor.getColumnIndex("has_cover")))) {
                String mountPoint = rawCursor.getString(rawCursor.getColumnIndex("mount_point"));
                String trackReference = rawCursor.getString(rawCursor.getColumnIndex("track_reference"));
                // Plain concatenation, so a mount point "/storage/" and reference "music/a.mp3"
                // give "/storage/music/a.mp3".
                String dataId = mountPoint.concat(trackReference);

                try {
                    // Bit 0x01 selects media type 1 and bit 0x10 media type 2, with 0x01 checked
                    // first when both are set; any other value throws, the empty catch absorbs it,
                    // and the stored cover_path is used instead.
                    if (BitFlags.hasFlag(mimeType, 0x01)) {
                        this.mediaStoreTrackQuery.setMediaType(1);
                    } else if (BitFlags.hasFlag(mimeType, 0x10)) {
                        this.mediaStoreTrackQuery.setMediaType(2);
                    } else {
                        throw new IllegalStateException("Invalid mime type.");
                    }

                    this.mediaStoreTrackQuery.setDataPath(dataId);
                    this.mediaStoreTrackQuery.setProjectionType(3);

                    MediaStoreCursor mediaStoreCursor = this.mediaStoreTrackQuery.execute();

                    try {
                        // Only the first media store row is used.
                        if (mediaStoreCursor.moveToFirst()) {
                            coverPath = CoverArtResolver.resolve(this.context, mediaStoreCursor.getMediaId());
                        }
                    } finally {
                        Closeables.closeCursor(mediaStoreCursor);
                    }
                } catch (Exception ignored) {
                }
            }

            // Fall back to the stored cover path when no embedded cover could be resolved
            if (StringUtils2.isNullOrEmpty(coverPath)) {
                coverPath = rawCursor.getString(rawCursor.getColumnIndex("cover_path" ));
            }
        }

        Closeables.closeCursor(rawCursor);

        return coverPath;
    }

    /**
     * Set this before load or the query helpers run, since they all read it; it does not reset the
     * cached cursor or metadata.
     */
    public void setAlbumIndexId(long albumIndexId) {
        this.albumIndexId = albumIndexId;
    }
}
