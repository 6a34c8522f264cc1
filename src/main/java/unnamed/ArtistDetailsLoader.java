package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.mapper.LocalTrackMapper;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.query.mediastore.MediaStoreTrackQuery;

/**
 * Loads the requested details of an artist from the database tables and the local media store. Only the
 * requested fields are loaded.
 */
public class ArtistDetailsLoader extends DataLoader<ArtistInfo> {

    public DatabaseAdapter databaseAdapter;
    public ArtistQuery artistQuery;
    public ArtistMetadataQuery artistMetadataQuery;
    public ArtistQuery.ArtistIdCursor artistCursor;
    public MediaStoreTrackQuery mediaStoreTrackQuery;
    public Context context;
    public LocalTrackMapper localTrackMapper;

    /**
     * Field ids for requestFields. They are keys in requestedFields, not cursor column positions.
     */
    public static final int FIELD_INDEX_ID = 0;
    public static final int FIELD_NAME = 1;
    public static final int FIELD_KANA_NAME = 2;
    public static final int FIELD_COVER_PATH = 3;
    public static final int FIELD_ADDED_DATE = 4;
    public static final int FIELD_LAST_PLAYED_DATE = 5;
    public static final int FIELD_ALBUM_COUNT = 6;
    public static final int FIELD_TRACK_COUNT = 7;
    public static final int FIELD_MEDIA_ARTWORK = 8;

    /**
     * Starts at -1 until setArtistIndexId is called, and every query filters by this value.
     */
    public long artistIndexId;
    /**
     * Grows with each requestFields call and is never cleared, including by load().
     */
    public Set<Integer> requestedFields;
    // a map to hold the key-value artist metadata
    public Map<String, String> metadataValues;

    public ArtistDetailsLoader(Context context, DatabaseAdapter databaseAdapter,
                               ArtistQuery artistQuery,
                               ArtistMetadataQuery artistMetadataQuery,
                               MediaStoreTrackQuery mediaStoreTrackQuery,
                               LocalTrackMapper localTrackMapper) {
        this.requestedFields = new HashSet<>();
        this.artistIndexId = -1;
        this.context = context;
        this.databaseAdapter = databaseAdapter;
        this.artistQuery = artistQuery;
        this.artistMetadataQuery = artistMetadataQuery;
        this.mediaStoreTrackQuery = mediaStoreTrackQuery;
        this.localTrackMapper = localTrackMapper;
    }

    /**
     * Fills only the requested fields and leaves the rest at their defaults. The artist cursor and
     * metadata map are opened lazily by the first field that needs them and shared by later
     * fields. The finally block releases them even when a lookup throws, so each load queries
     * again.
     */
    @Override
    public ArtistInfo load(List<Converter2> dataQueries) throws Exception {
        ArtistInfo artistInfo = new ArtistInfo();
        try {
            if (requestedFields.contains(FIELD_INDEX_ID)) {
                artistInfo.artistId = String.valueOf(getArtistIndexId());
            }

            if (requestedFields.contains(FIELD_NAME)) {
                artistInfo.name = getMetadataValues().get("artist_name");
            }

            if (requestedFields.contains(FIELD_KANA_NAME)) {
                artistInfo.kanaName = getMetadataValues().get("artist_kana_name");
            }

            if (requestedFields.contains(FIELD_COVER_PATH)) {
                artistInfo.avatar = queryCoverPath(databaseAdapter, getArtistIndexId());
            }

            if (requestedFields.contains(FIELD_ADDED_DATE)) {
                artistInfo.createdDate = getArtistCursor().getAddedDate();
            }

            if (requestedFields.contains(FIELD_LAST_PLAYED_DATE)) {
                artistInfo.updatedDate = getArtistCursor().getLastPlayedDate();
            }

            if (requestedFields.contains(FIELD_ALBUM_COUNT)) {
                artistInfo.albumCount = getArtistCursor().getAlbumCount();
            }

            if (requestedFields.contains(FIELD_TRACK_COUNT)) {
                artistInfo.trackCount = getArtistCursor().getTrackCount();
            }

            if (requestedFields.contains(FIELD_MEDIA_ARTWORK)) {
                artistInfo.syncTime = findMediaStoreId(getArtistIndexId());
            }

        } finally {
            // Releases only per-load state. requestedFields and artistIndexId survive, so the same
            // loader can load again.
            releaseResources();
        }
        return artistInfo;
    }

    /**
     * This is to release all the resources used. Call this at the end of all the operation. Most often in the finally block of the
     * load() method.
     */
    private void releaseResources() {
        // close cursors
        Closeables.closeCursor(artistCursor);
        // Nulling the field makes getArtistCursor run a new query on its next call.
        artistCursor = null;

        if (metadataValues != null) {
            metadataValues.clear();
        }
        // Nulling the map makes getMetadataValues query again on its next call.
        metadataValues = null;
    }

    /**
     * Creates a new instance of this class.
     *
     * @param context a context instance.
     * @param databaseAdapter a databaseAdapter instance to the database.
     * @return a new instance of this class.
     */
    public static ArtistDetailsLoader create(Context context, DatabaseAdapter databaseAdapter) {

        // All default query objects share the given database adapter.
        return new ArtistDetailsLoader(context, databaseAdapter, new ArtistQuery(databaseAdapter),
                new ArtistMetadataQuery(databaseAdapter), new MediaStoreTrackQuery(context), new LocalTrackMapper());
    }

    /**
     * Creates an artist details loader from the cursor. Before calling load(), use the requestFields method to specify
     * which fields to load.
     * @param context a context instance.
     * @param databaseAdapter a database adapter instance.
     * @param artistCursor a cursor to the artist.
     * @return a new instance of this class.
     */
    public static ArtistDetailsLoader fromCursor(Context context, DatabaseAdapter databaseAdapter, final ArtistListQuery.ArtistCursor artistCursor) {
        // Copies only the id from the cursor and keeps no reference to it. The caller still owns
        // the cursor and closes it.
        ArtistDetailsLoader artistDetailsLoader = create(context, databaseAdapter);
        artistDetailsLoader.setArtistIndexId(artistCursor.getId());
        return artistDetailsLoader;
    }

    /**
     * Reads the local tracks of the given artist and returns the counter's result for them.
     * @param artistId the artist id to use.
     * @return the counted value.
     */
    private long findMediaStoreId(long artistId) {

        // Returns the total duration the counter computes for the artist's local tracks.
        String query = TrackQueries.queryArtistTracks(artistId);
        TrackQueries.TrackCursor trackCursor = TrackQueries.TrackCursor.wrap(databaseAdapter.createDao().rawQuery(query, null));

        List<TrackProperty> tracks;
        try {
            tracks = localTrackMapper.readTracks(trackCursor);
        } finally {
            Closeables.closeCursor(trackCursor);
        }
        MediaDurationCounter mediaDurationCounter = MediaDurationCounter.create(context, databaseAdapter);

        mediaDurationCounter.setTrackProperties(tracks);

        return mediaDurationCounter.getTotalDuration();
    }

    /**
     * Request artist fields to load.
     * @param fields the artist fields to load.
     */
    public void requestFields(Integer... fields) {
        // A null array is ignored. Repeated fields collapse because requestedFields is a set.
        if (fields == null) {
            return;
        }

        Collections.addAll(requestedFields, fields);
    }

    /**
     * returns the artist cursor.
     * @return the artist cursor.
     */
    public final ArtistQuery.ArtistIdCursor getArtistCursor() {
        // Columns are chosen from requestedFields at the moment the cursor is first opened. Fields
        // requested later get no extra columns until releaseResources clears the cursor.
        if (artistCursor == null) {
            // include certain columns
            if (requestedFields.contains(FIELD_INDEX_ID)) {
                artistQuery.addColumn("artist_index_id");
            }

            if (requestedFields.contains(FIELD_ADDED_DATE)) {
                artistQuery.addColumn("added_date");
            }

            if (requestedFields.contains(FIELD_LAST_PLAYED_DATE)) {
                artistQuery.addColumn("last_played_date");
            }

            if (requestedFields.contains(FIELD_ALBUM_COUNT)) {
                artistQuery.addColumn("album_count");
            }

            if (requestedFields.contains(FIELD_TRACK_COUNT)) {
                artistQuery.addColumn("track_count");
            }

            // The filter must be set before query(), or the cursor would not be limited to this
            // artist.
            artistQuery.filterByArtistIndexId(getArtistIndexId());
            artistCursor = artistQuery.query();

            // move to first item.
            artistCursor.moveToFirst();
        }

        return artistCursor;
    }

    /**
     * @return the artist index id that is being used for querying the details from the database tables.
     */
    public long getArtistIndexId() {
        return artistIndexId;
    }

    /**
     * This method loads the artist metadata values for this artist. The values are a map of key-value pairs of metadata values.
     * @return a map of key-value pairs representing the metadata values.
     */
    public final Map<String, String> getMetadataValues() {
        // The metadata map is cached until releaseResources. The cursor is closed right after
        // conversion to the map.
        if (metadataValues == null) {
            artistMetadataQuery.filterByArtistIndexId(getArtistIndexId());
            ArtistMetadataTable.MetadataCursor metadataCursor = artistMetadataQuery.query();
            metadataValues = ArtistMetadataTable.MetadataUtils.toMap(metadataCursor);
            metadataCursor.close();
        }

        return metadataValues;
    }

    /**
     * Finds a cover path for the artist, taken from its first track with a cover, ordered by album and track number.
     * @param databaseAdapter the database to query.
     * @param artistIndexId the artist index id.
     * @return the cover path, or null if none was found.
     */
    public final String queryCoverPath(DatabaseAdapter databaseAdapter, long artistIndexId) {
        // Returns at most one row: the artist's first track, ordered by album sort key then track
        // number, that has has_cover or cover_path metadata. Left joins keep tracks that lack an
        // album or metadata row, and the where clause then drops tracks with neither cover key.
        String query = new MeteringQueryBuilder()
                .selectColumns(
                        "A.track_index_id AS track_index_id",
                        "A.mount_point AS mount_point",
                        "A.track_reference AS track_reference",
                        "A.mime_type AS mime_type",
                        "A.content_authority AS content_authority",
                        "B.album_name_sort_key AS album_name_sort_key",
                        "C.value AS track_number",
                        "D.value AS has_cover",
                        "E.value AS cover_path"
                )
                .from("tracks AS A")
                .leftJoin(
                        null,
                        "album_index",
                        "B",
                        MeteringQueryBuilder.OrderTerm.on(
                                MeteringQueryBuilder.Column.equalsColumn("A.album_index_id", "B._id"))
                )
                .leftJoin(
                        null,
                        "metadata",
                        "C",
                        MeteringQueryBuilder.OrderTerm.on(
                                MeteringQueryBuilder.Column.equalsColumn("A.track_index_id", "C.track_index_id")
                                        .and(MeteringQueryBuilder.Column.equalsString("C.key", "track_number")))
                )
                .leftJoin(
                        null,
                        "metadata",
                        "D",
                        MeteringQueryBuilder.OrderTerm.on(
                                MeteringQueryBuilder.Column.equalsColumn("A.track_index_id", "D.track_index_id")
                                        .and(MeteringQueryBuilder.Column.equalsString("D.key", "has_cover")))
                )
                .leftJoin(
                        null,
                        "metadata",
                        "E",
                        MeteringQueryBuilder.OrderTerm.on(
                                MeteringQueryBuilder.Column.equalsColumn("A.track_index_id", "E.track_index_id")
                                        .and(MeteringQueryBuilder.Column.equalsString("E.key", "cover_path")))
                )
                .where(MeteringQueryBuilder.Column.equalsLong("A.artist_index_id", artistIndexId).and(MeteringQueryBuilder.Column.notNull("has_cover").or(MeteringQueryBuilder.Column.notNull("cover_path"))))
                .orderByTerms(MeteringQueryBuilder.OrderTerm.ascending("album_name_sort_key"), MeteringQueryBuilder.OrderTerm.ascending("track_number"))
                .limit(1)
                .build();


        Cursor cursor = databaseAdapter.createDao().rawQuery(query, null);
        String coverPath = null;

        // resolve the cover through the media store when the track has one, else fall back to the stored cover path.
        if (cursor != null && cursor.moveToFirst()) {
            // mime_type is read as bit flags, and bit 1 is tested first. For example, 17 maps to
            // media type 1, 16 to media type 2, and 4 throws.
            int mimeType = cursor.getInt(cursor.getColumnIndex("mime_type"));
            String hasCover = cursor.getString(cursor.getColumnIndex("has_cover"));
            if (StringUtils2.isNotEmpty(hasCover)) {

                // The two parts are joined with no separator added.
                String filePath = cursor.getString(cursor.getColumnIndex("mount_point"))
                        .concat(cursor.getString(cursor.getColumnIndex("track_reference")));

                try {
                    if (Bits.hasFlags(mimeType, 1)) {
                        mediaStoreTrackQuery.setMediaType(1);
                    } else if (Bits.hasFlags(mimeType, 16)) {
                        mediaStoreTrackQuery.setMediaType(2);
                    } else {
                        // Caught below, so an unknown type falls through to the stored cover_path.
                        throw new IllegalStateException("Invalid mime type.");
                    }

                    mediaStoreTrackQuery.setFilePath(filePath);
                    // Up to three rows are requested, but only the first is used.
                    mediaStoreTrackQuery.setLimit(3);
                    MediaStoreCursor mediaStoreCursor = mediaStoreTrackQuery.query();
                    try {
                        if (mediaStoreCursor.moveToFirst()) {
                            coverPath = CoverArtResolver.resolve(context, mediaStoreCursor.getDataPath());
                        }
                    } finally {
                        Closeables.closeCursor(mediaStoreCursor);
                    }
                } catch (Exception ex) {
                    // do nothing
                }

            }

            // Falls back to the stored path when has_cover is empty, the media store finds
            // nothing, or the lookup throws. The result can still be null.
            if (StringUtils2.isNullOrEmpty(coverPath)) {
                coverPath = cursor.getString(cursor.getColumnIndex("cover_path"));
            }

        }

        Closeables.closeCursor(cursor);

        return coverPath;

    }

    /**
     * Must be set before load(). releaseResources does not reset it.
     */
    public void setArtistIndexId(long artistIndexId) {
        this.artistIndexId = artistIndexId;
    }
}
