/*
 * Builds one track object for a track index id and file path. The track row's content authority
 * and mime type choose a streamed audio, local audio or local video class, and only fields whose
 * keys were added to the projection are filled. Data comes from four lazy, cached sources: the
 * track table row, a per-track metadata map, album and artist metadata maps keyed by ids in that
 * row, and a media store row found by path. Callers create the loader, call setTrackInfo and
 * addProjection, then buildTrack, whose finally block releases every cache.
 */
package unnamed;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.media.query.DatabaseEntryNotFoundException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.repository.media.query.mediastore.MediaStoreTrackQuery;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

public class TrackLoader extends TrackLoader2<TrackInfo> {

    /**
     * Projection keys: each selects a field in buildTrack, and some also add a column to the track
     * or media store query when that cursor is first built.
     */
    public static final int DURATION_KEY = 14;
    public static final int TRACK_NUMBER_KEY = 15;
    public static final int HIGH_RES_BITS_KEY = 16;
    public static final int HIGH_RES_SAMPLE_RATE_KEY = 17;
    public static final int COVER_KEY = 18;
    public static final int ADDED_DATE_KEY = 19;
    public static final int RESOLUTION_KEY = 21;
    public static final int LIKE_KEY = 22;
    public static final int LAST_PLAYED_KEY = 23;
    public static final int AUTH_STATUS_KEY = 24;
    public static final int DISLIKE_KEY = 25;
    public static final int VARIOUS_ARTIST_KEY = 26;
    public static final int TRACK_NAME_KEY = 2;
    public static final int TRACK_KANA_NAME_KEY = 3;
    public static final int ARTIST_ID_KEY = 4;
    public static final int ARTIST_NAME_KEY = 5;
    public static final int ARTIST_KANA_NAME_KEY = 6;
    public static final int ALBUM_ID_KEY = 7;
    public static final int ALBUM_NAME_KEY = 8;
    public static final int ALBUM_KANA_NAME_KEY = 9;
    public static final int ALBUM_ARTIST_NAME_KEY = 10;
    public static final int ALBUM_ARTIST_KANA_NAME_KEY = 11;
    /**
     * Must hold every wanted key before the first loader call of a build, since each loader picks
     * its columns only when it creates its cursor and then reuses that cursor.
     */
    public Set<Integer> projection = new HashSet();
    public Context context;
    /**
     * This and the following cursor and map fields cache data for the current build; null means
     * not loaded yet, and clearCachedData sets them back to null.
     */
    public MediaStoreCursor mediaStoreCursor;
    public TrackQuery trackQuery;
    public TrackTable.TrackCursor databaseCursor;
    public MetadataQuery metadataQuery;
    public Map<String, String> trackMetadata;
    public AlbumMetadataQuery albumMetadataQuery;
    public Map<String, String> albumMetadata;
    public ArtistMetadataQuery artistMetadataQuery;
    public Map<String, String> artistMetadata;
    /**
     * Consulted only for projection key 24 on content types 65536 and 268435456, where a true
     * result overrides the status with -2.
     */
    public LicenseQuery checkDownloadedTracksLicenseQuery;
    public MediaStoreTrackQuery mediaStoreTrackQuery;
    /**
     * Set by setTrackInfo; the id selects the track table and metadata rows, and the path selects
     * the media store row.
     */
    public long trackIndexId;
    public String trackFilePath;

    public TrackLoader(Context context, MediaStoreTrackQuery mediaStoreTrackQuery, TrackQuery trackQuery, MetadataQuery metadataQuery, AlbumMetadataQuery albumMetadataQuery, ArtistMetadataQuery artistMetadataQuery, LicenseQuery checkDownloadedTracksLicenseQuery) {
        this.context = context;
        this.mediaStoreTrackQuery = mediaStoreTrackQuery;
        this.trackQuery = trackQuery;
        this.metadataQuery = metadataQuery;
        this.albumMetadataQuery = albumMetadataQuery;
        this.artistMetadataQuery = artistMetadataQuery;
        this.checkDownloadedTracksLicenseQuery = checkDownloadedTracksLicenseQuery;
    }

    /**
     * Closes both cursors and empties the three maps before dropping them, so a map handed out
     * earlier by loadTrackMetadata is emptied as well and the next load call queries again.
     */
    private void clearCachedData() {
        SqliteHelper.closeCursor(this.mediaStoreCursor);
        this.mediaStoreCursor = null;

        SqliteHelper.closeCursor(this.databaseCursor);
        this.databaseCursor = null;

        if (this.trackMetadata != null) {
            this.trackMetadata.clear();
        }
        if (this.albumMetadata != null) {
            this.albumMetadata.clear();
        }
        if (this.artistMetadata != null) {
            this.artistMetadata.clear();
        }

        this.trackMetadata = null;
        this.albumMetadata = null;
        this.artistMetadata = null;
    }

    /**
     * All five table queries share the one DatabaseManager; only the media store query is built
     * from the context.
     */
    public static TrackLoader create(Context context, DatabaseManager adapter) {
        return new TrackLoader(context, new MediaStoreTrackQuery(context), new TrackQuery(adapter), new MetadataQuery(adapter), new AlbumMetadataQuery(adapter), new ArtistMetadataQuery(adapter), new LicenseQuery(adapter));
    }

    /**
     * The path is the mount point and track reference joined with concat and no separator added,
     * so one of the two must already supply it.
     */
    public static TrackLoader createFromCursor(Context context, DatabaseManager adapter, final TrackQueries.TrackCursor trackCursor) {
        TrackLoader trackLoader = create(context, adapter);
        trackLoader.setTrackInfo(trackCursor.getTrackIndexId(), trackCursor.getMountPoint().concat(trackCursor.getTrackReference()));
        return trackLoader;
    }

    /**
     * Needs album_index_id in the track row, which loadDatabaseCursor adds only for projection
     * keys 7 to 11.
     */
    private Map<String, String> loadAlbumMetadata() throws DatabaseEntryNotFoundException {
        if (this.albumMetadata == null)
        {
            long albumIndexId = loadDatabaseCursor().getAlbumIndexId();
            this.albumMetadataQuery.setAlbumIndexId(albumIndexId);
            AlbumMetadataTable.AlbumMetadataCursor cursor = this.albumMetadataQuery.query();
            this.albumMetadata = AlbumMetadataTable.AlbumMetadataUtils.readAsMap(cursor);
            cursor.close();
        }
        return this.albumMetadata;
    }

    /**
     * Needs artist_index_id, which is added only for projection keys 4, 5 or 6.
     */
    private Map<String, String> loadArtistMetadata() throws DatabaseEntryNotFoundException {
        if (this.artistMetadata == null) {
            long artistIndexId = loadDatabaseCursor().getArtistIndexId();
            this.artistMetadataQuery.setArtistIndexId(artistIndexId);
            ArtistMetadataTable.MetadataCursor cursor = this.artistMetadataQuery.query();
            this.artistMetadata = ArtistMetadataTable.MetadataUtils.toMap(cursor);
            cursor.close();
        }
        return this.artistMetadata;
    }

    /**
     * A null array is ignored and repeated keys collapse in the set; this method only adds keys.
     */
    public void addProjection(Integer... projectionKeys) {
        if (null == projectionKeys) {
            return;
        }

        Collections.addAll(this.projection, projectionKeys);
    }

    /**
     * Columns 1 and 4 are always requested, and projection keys 2, 14, 18 and 21 add columns 2, 5,
     * 3 and 6. The media type comes from the track row, so this loads the database cursor first.
     * Mime type 1 maps to media type 1 and 16 maps to 2; anything else throws
     * IllegalStateException.
     */
    public final MediaStoreCursor loadMediaStoreCursor() throws DatabaseEntryNotFoundException {
        if (null == this.mediaStoreCursor) {
            this.mediaStoreTrackQuery.addColumn(1);
            this.mediaStoreTrackQuery.addColumn(4);
            if (this.projection.contains(2))
            {
                this.mediaStoreTrackQuery.addColumn(2);
            }
            if (this.projection.contains(14))
            {
                this.mediaStoreTrackQuery.addColumn(5);
            }
            if (this.projection.contains(18))
            {
                this.mediaStoreTrackQuery.addColumn(3);
            }
            if (this.projection.contains(21))
            {
                this.mediaStoreTrackQuery.addColumn(6);
            }
            int mimeType = loadDatabaseCursor().getMimeType();
            if (MimeType.isType(mimeType, 1)) {
                this.mediaStoreTrackQuery.setMediaType(1);
            } else if (MimeType.isType(mimeType, 16)) {
                this.mediaStoreTrackQuery.setMediaType(2);
            } else {
                throw new IllegalStateException("Invalid mime type.");
            }
            // The lookup uses the path from setTrackInfo, so that must be called before this
            // method.
            this.mediaStoreTrackQuery.setFilePath(getTrackFilePath());
            this.mediaStoreCursor = this.mediaStoreTrackQuery.query();
            // An empty result throws DatabaseEntryNotFoundException but leaves the cursor cached,
            // so clearCachedData still closes it.
            if (!this.mediaStoreCursor.moveToFirst()) {
                throw new DatabaseEntryNotFoundException("Failed to get the track from the media store.");
            }
        }
        return this.mediaStoreCursor;
    }

    /**
     * Unlike the other loaders this one does not touch the track row: it queries by track index id
     * alone, closes the cursor once read and caches only the map.
     */
    public final Map<String, String> loadTrackMetadata() {
        if (null == this.trackMetadata) {
            this.metadataQuery.setTrackIndexId(getTrackIndexId());
            TrackMetadataTable.MetadataCursor metadataCursor = this.metadataQuery.query();
            this.trackMetadata = TrackMetadataTable.MetadataUtils.readMetadataMap(metadataCursor);
            metadataCursor.close();
        }
        return this.trackMetadata;
    }

    public String getTrackFilePath() {
        return this.trackFilePath;
    }

    /**
     * Always requests the five base columns, then adds columns by key: 4 to 6 add artist_index_id,
     * 7 to 11 add album_index_id, 19 adds added_date and 23 adds last_played_date. For example,
     * projection {5, 8} adds both index ids and nothing else.
     */
    public final TrackTable.TrackCursor loadDatabaseCursor() throws DatabaseEntryNotFoundException {
        if (null == this.databaseCursor) {
            this.trackQuery.addColumn("_id");
            this.trackQuery.addColumn("mime_type");
            this.trackQuery.addColumn("content_authority");
            this.trackQuery.addColumn("track_reference");
            this.trackQuery.addColumn("storage_uid");
            if ((this.projection.contains(4)) || (this.projection.contains(5)) || (this.projection.contains(6))) {
                this.trackQuery.addColumn("artist_index_id");
            }
            if ((this.projection.contains(7)) || (this.projection.contains(8)) || (this.projection.contains(9)) || (this.projection.contains(10)) || (this.projection.contains(11))) {
                this.trackQuery.addColumn("album_index_id");
            }

            if (this.projection.contains(19)) {
                this.trackQuery.addColumn("added_date");
            }
            if (this.projection.contains(23)) {
                this.trackQuery.addColumn("last_played_date");
            }

            this.trackQuery.setTrackIndexId(getTrackIndexId());
            this.databaseCursor = this.trackQuery.query();
            // A missing row throws DatabaseEntryNotFoundException; the cursor stays cached until
            // clearCachedData closes it.
            if (!this.databaseCursor.moveToFirst()) {
                throw new DatabaseEntryNotFoundException("Failed to get the track from the database.");
            }
        }
        return this.databaseCursor;
    }

    public long getTrackIndexId() {
        return this.trackIndexId;
    }

    /**
     * Readable here means only that the path string is non-empty under StringUtils2.isNotEmpty.
     */
    public final boolean isCoverReadable(String coverPath) {
        return StringUtils2.isNotEmpty(coverPath);
    }

    /**
     * True when either of the first two entries is 1 or less; for example, sizes {1, 480} count as
     * small and {2, 2} do not.
     */
    public final boolean isSmallImage(String coverPath) {
        int[] dimensions = ImageUtil.getImageSize(coverPath);
        return (dimensions[0] <= 1) || (dimensions[1] <= 1);
    }

    /**
     * Any exception from a loader propagates, including DatabaseEntryNotFoundException or a
     * NumberFormatException from Integer.valueOf on a metadata string. The finally block still
     * clears the caches, so a failed build leaves no cursor open.
     */
    @Override
    public TrackInfo buildTrack(List<Converter2> modifierList) throws Exception {
        TrackInfo track = null;
        try {
            // The content authority and mime type from the track row decide both the result class
            // and where each later field is read from.
            int contentType = loadDatabaseCursor().getContentAuthority();
            MimeType mimeType = new MimeType(loadDatabaseCursor().getMimeType());
            // Stream content must be audio and becomes StreamAudio; local audio becomes TrackItem2
            // and local video becomes LocalVideo; any other combination throws
            // IllegalStateException.
            if (ImageUrlProvider.isStream(contentType)) {
                if (mimeType.isAudio()) {
                    track = new StreamAudio();
                } else {
                    throw new IllegalStateException("Unknown mime type.");
                }
            } else if (mimeType.isAudio()) {
                track = new TrackItem2();
            } else if (mimeType.isVideo()) {
                track = new LocalVideo();
            } else {
                throw new IllegalStateException("Unknown mime type.");
            }
            // The mime type string comes from track metadata when the mime type says metadata is
            // stored. Otherwise non-stream content types 65536, 16 and 268435456 also read
            // metadata, and the other non-stream types read the media store row. Stream content
            // without stored metadata gets no string here.
            if (mimeType.hasStoredMetadata()) {
                mimeType.mimeTypeString = ((String) loadTrackMetadata().get("mime_type_string"));
            } else if (!ImageUrlProvider.isStream(contentType)) {
                if ((contentType != 65536) && (contentType != 16) && (contentType != 268435456)) {
                    mimeType.mimeTypeString = loadMediaStoreCursor().getMimeType();
                } else {
                    mimeType.mimeTypeString = ((String) loadTrackMetadata().get("mime_type_string"));
                }
            }
            // The track reference and storage uid come from the database row, while the path is
            // the one given to setTrackInfo.
            FilePath storageFile = new FilePath();
            storageFile.trackReference = loadDatabaseCursor().getTrackReference();
            storageFile.path = getTrackFilePath();
            storageFile.storage.uid = loadDatabaseCursor().getStorageUid();

            // Tracks whose metadata lacks the stream ids get null for them, since Map.get returns
            // null for a missing key.
            ContentItem tag = new ContentItem(mimeType, contentType, storageFile, getTrackIndexId(), loadTrackMetadata().get("stream_encrypted_id"), loadTrackMetadata().get("stream_content_id"));
            track.tag = tag;
            // The first three branches all read track_name from metadata; only tracks without that
            // key, without stored metadata and with a content type other than 16 take the media
            // store title.
            if (this.projection.contains(2)) {
                if (loadTrackMetadata().containsKey("track_name")) {
                    track.key = loadTrackMetadata().get("track_name");
                } else if (mimeType.hasStoredMetadata()) {
                    track.key = loadTrackMetadata().get("track_name");
                } else if (contentType == 16) {
                    track.key = loadTrackMetadata().get("track_name");
                } else {
                    track.key = loadMediaStoreCursor().getTitle();
                }
            }
            // Without track_kana_name the kana name is an empty string for stream and local tracks
            // alike.
            if (this.projection.contains(3)) {
                if (loadTrackMetadata().containsKey("track_kana_name")) {
                    track.displayName = loadTrackMetadata().get("track_kana_name");
                } else if (ImageUrlProvider.isStream(contentType)) {
                    track.displayName = "";
                } else {
                    track.displayName = "";
                }
            }
            // Stream tracks take artist and album ids from stream metadata keys. Local tracks
            // convert the row's index ids with String.valueOf; keys 4 and 7 are the keys that add
            // those columns.
            if (this.projection.contains(4)) {
                if (ImageUrlProvider.isStream(contentType)) {
                    track.primaryMeta.id = loadTrackMetadata().get("stream_artist_id");
                } else {
                    track.primaryMeta.id = String.valueOf(loadDatabaseCursor().getArtistIndexId());
                }
            }
            // Stream tracks read names from stream metadata; local tracks read the artist or album
            // map and leave the name untouched when the key is absent, as no branch assigns one.
            if (this.projection.contains(5)) {
                if (ImageUrlProvider.isStream(contentType)) {
                    track.primaryMeta.name = loadTrackMetadata().get("stream_artist_name");
                } else if (loadArtistMetadata().containsKey("artist_name")) {
                    track.primaryMeta.name = loadArtistMetadata().get("artist_name");
                }
            }
            if (this.projection.contains(6)) {
                if (ImageUrlProvider.isStream(contentType)) {
                    track.primaryMeta.kanaName = "";
                } else {
                    track.primaryMeta.kanaName = loadArtistMetadata().get("artist_kana_name");
                }
            }
            if (this.projection.contains(7)) {
                if (ImageUrlProvider.isStream(contentType)) {
                    track.secondaryMeta.id = loadTrackMetadata().get("stream_album_id");
                } else {
                    track.secondaryMeta.id = String.valueOf(loadDatabaseCursor().getAlbumIndexId());
                }
            }
            if (this.projection.contains(8)) {
                if (ImageUrlProvider.isStream(contentType)) {
                    track.secondaryMeta.name = loadTrackMetadata().get("stream_album_name");
                } else if (loadAlbumMetadata().containsKey("album_name")) {
                    track.secondaryMeta.name = loadAlbumMetadata().get("album_name");
                }
            }
            if (this.projection.contains(9)) {
                if (ImageUrlProvider.isStream(contentType)) {
                    track.secondaryMeta.kanaName = "";
                } else {
                    track.secondaryMeta.kanaName = loadAlbumMetadata().get("album_kana_name");
                }
            }
            // Stream tracks get empty album artist names. For local tracks, the name is left
            // untouched when album_artist_name is absent, while the kana name takes whatever get
            // returns, null included.
            if (this.projection.contains(10)) {
                if (ImageUrlProvider.isStream(contentType)) {
                    track.secondaryMeta.artist.name = "";
                } else if (loadAlbumMetadata().containsKey("album_artist_name")) {
                    track.secondaryMeta.artist.name = loadAlbumMetadata().get("album_artist_name");
                }
            }
            if (this.projection.contains(11)) {
                if (ImageUrlProvider.isStream(contentType)) {
                    track.secondaryMeta.artist.kanaName = "";
                } else {
                    track.secondaryMeta.artist.kanaName = loadAlbumMetadata().get("album_artist_kana_name");
                }
            }
            // Duration is stored in skipCount, and a metadata duration wins when present; for
            // example, "215000" gives 215000. Otherwise stream tracks get 0, tracks with stored
            // metadata or content type 16 read metadata again, and the rest use the media store
            // duration cast to int.
            if (this.projection.contains(14)) {
                if (loadTrackMetadata().containsKey("duration")) {
                    track.skipCount = Integer.valueOf(loadTrackMetadata().get("duration"));
                } else if (ImageUrlProvider.isStream(contentType)) {
                    track.skipCount = Integer.valueOf(0);
                } else if (mimeType.hasStoredMetadata()) {
                    track.skipCount = Integer.valueOf(loadTrackMetadata().get("duration"));
                } else if (contentType == 16) {
                    track.skipCount = Integer.valueOf(loadTrackMetadata().get("duration"));
                } else {
                    track.skipCount = Integer.valueOf((int) loadMediaStoreCursor().getDuration());
                }
            }
            // Track number goes to playCount and defaults to -1 when metadata lacks it.
            if (this.projection.contains(15)) {
                if (loadTrackMetadata().containsKey("track_number")) {
                    track.playCount = Integer.valueOf(loadTrackMetadata().get("track_number"));
                } else {
                    track.playCount = Integer.valueOf(-1);
                }
            }
            // Bit depth and sample rate apply only to TrackItem2 instances with an audio mime
            // type, stored in index and count, and default to 0 when metadata lacks them.
            if ((mimeType.isAudio()) && ((track instanceof TrackItem2))) {
                if (this.projection.contains(16)) {
                    if (loadTrackMetadata().containsKey("high_res_bits_per_sample")) {
                        ((TrackItem2) track).index = Integer.valueOf(loadTrackMetadata().get("high_res_bits_per_sample"));
                    } else {
                        ((TrackItem2) track).index = Integer.valueOf(0);
                    }
                }
                if (this.projection.contains(17)) {
                    if (loadTrackMetadata().containsKey("high_res_sample_rate")) {
                        ((TrackItem2) track).count = Integer.valueOf(loadTrackMetadata().get("high_res_sample_rate"));
                    } else {
                        ((TrackItem2) track).count = Integer.valueOf(0);
                    }
                }
            }
            // Cover sources are tried in order: cover_path, cover_url, then has_cover, which
            // resolves a cover from the media store row id and so needs that row. With none of
            // these, a video whose content type is not 16 posts MissingCoverEvent and keeps its
            // current cover, and every other track gets an empty string.
            if (this.projection.contains(18)) {
                if (loadTrackMetadata().containsKey("cover_path")) {
                    track.secondaryMeta.cover = loadTrackMetadata().get("cover_path");
                    // A non-empty video cover path with a dimension of 1 or less is discarded and
                    // reported through MissingCoverEvent.
                    if ((mimeType.isVideo()) && (isCoverReadable(track.secondaryMeta.cover)) && (isSmallImage(track.secondaryMeta.cover)))
                    {
                        track.secondaryMeta.cover = null;
                        EventBus.getDefault().post(new MissingCoverEvent(track.tag));
                    }
                } else if (loadTrackMetadata().containsKey("cover_url")) {
                    track.secondaryMeta.cover = loadTrackMetadata().get("cover_url");
                } else if (loadTrackMetadata().containsKey("has_cover")) {
                    track.secondaryMeta.cover = CoverArtResolver.resolve(this.context, loadMediaStoreCursor().getId());
                } else if ((mimeType.isVideo()) && (contentType != 16)) {
                    EventBus.getDefault().post(new MissingCoverEvent(track.tag));
                } else {
                    track.secondaryMeta.cover = "";
                }
            }
            if (this.projection.contains(19)) {
                track.createdDate = loadDatabaseCursor().getAddedDate();
            }
            // Resolution comes from metadata when the mime type stores it or the content type is
            // 16, otherwise from the media store row.
            if ((mimeType.isVideo()) && ((track instanceof LocalVideo)) && (this.projection.contains(21))) {
                if (mimeType.hasStoredMetadata()) {
                    ((LocalVideo) track).resolution = ((String) loadTrackMetadata().get("resolution"));
                } else if (contentType != 16) {
                    ((LocalVideo) track).resolution = loadMediaStoreCursor().getResolution();
                } else {
                    ((LocalVideo) track).resolution = ((String) loadTrackMetadata().get("resolution"));
                }
            }
            // like_status "1" sets hidden and "-1" sets locked below, so "0" leaves both false;
            // non-audio tracks and tracks without the key get false for both.
            if (this.projection.contains(22)) {
                if (mimeType.isAudio()) {
                    if (loadTrackMetadata().containsKey("like_status")) {
                        track.hidden = Integer.valueOf(loadTrackMetadata().get("like_status")).intValue() == 1;
                    } else {
                        track.hidden = false;
                    }
                } else {
                    track.hidden = false;
                }
            }
            if (this.projection.contains(25)) {
                if (mimeType.isAudio()) {
                    if (loadTrackMetadata().containsKey("like_status")) {
                        track.locked = Integer.valueOf(loadTrackMetadata().get("like_status")).intValue() == -1;
                    } else {
                        track.locked = false;
                    }
                } else {
                    track.locked = false;
                }
            }
            if (this.projection.contains(23)) {
                track.updatedDate = loadDatabaseCursor().getLastPlayedDate();
            }
            // Only content types 65536 and 268435456 read auth_status, and a true license query
            // then replaces it with -2 even when auth_status was present. If auth_status is absent
            // and the query is false, status keeps its earlier value. All other types get 0.
            if (this.projection.contains(24)) {
                if ((contentType == 65536) || (contentType == 268435456)) {
                    if (loadTrackMetadata().containsKey("auth_status")) {
                        track.status = Integer.valueOf(loadTrackMetadata().get("auth_status"));
                    }
                    if (this.checkDownloadedTracksLicenseQuery.query().booleanValue()) {
                        track.status = Integer.valueOf(-2);
                    }
                } else {
                    track.status = Integer.valueOf(0);
                }
            }
            // Boolean.valueOf gives true only for "true" in any letter case, so any other stored
            // string means false.
            if (this.projection.contains(26)) {
                if (mimeType.isAudio()) {
                    if (loadTrackMetadata().containsKey("stream_is_various_artist")) {
                        track.primaryMeta.variousArtist = Boolean.valueOf(loadTrackMetadata().get("stream_is_various_artist"));
                    } else {
                        track.primaryMeta.variousArtist = false;
                    }
                } else {
                    track.primaryMeta.variousArtist = false;
                }
            }
        } catch (Exception e) {
            throw e;
        } finally {
            // Runs whether the build succeeds or throws, so every cursor opened during the build
            // is closed and the next buildTrack queries afresh; the returned track keeps the
            // values already assigned.
            clearCachedData();
        }
        return track;
    }

    /**
     * Does not clear cached cursors or maps, so switch tracks only between builds, after
     * buildTrack's finally block has reset them.
     */
    public void setTrackInfo(long trackIndexId, String trackFileAbsolutePath) {
        this.trackIndexId = trackIndexId;
        this.trackFilePath = trackFileAbsolutePath;
    }
}
