/*
 * Converts scanned track extras into ContentValues rows for the track, artist and album metadata
 * tables, and reads TracksView cursor rows back into TrackProperty objects. The three static key
 * maps act as allow-lists: each maps an extra key to the identical metadata key, so only listed
 * keys produce rows. The three public retrieveAs*Metadata methods differ only in the anonymous
 * RetrieveMetadataHandler they pass to the private retrieveAsMetadata, which picks the key map and
 * the table builder. That loop removes each entry it converts from the caller's map, so running
 * the track, artist and album calls in turn on one map splits it among them and leaves only
 * unrecognised keys.
 */
package com.lanretix.android.UtaPass.data.mapper;

import android.content.ContentValues;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.StorageUtil;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.MetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.TracksView;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map between Cursor and Track object
 */
public class LocalTrackMapper {

    /**
     * Strategy used by the private retrieveAsMetadata: convert returns the metadata key for an
     * extra key, or null to skip it, and createContentValues builds one table row bound to the row
     * id captured by the caller.
     */
    public interface RetrieveMetadataHandler {

        ContentValues createContentValues(String metadataKey, String metadataValue);

        String convert(String extraKey);
    }

    /**
     * Track-level keys. Every entry maps a key to itself, and none of them also appears in the
     * artist or album map, so a key is claimed by at most one of the three conversions.
     */
    private static final Map<String, String> METADATA_KEY_MAP = new HashMap<>();

    private static final Map<String, String> ARTIST_METADATA_KEY_MAP = new HashMap<>();

    private static final Map<String, String> ALBUM_METADATA_KEY_MAP = new HashMap<>();

    static {
        METADATA_KEY_MAP.put("mime_type_string", "mime_type_string");
        METADATA_KEY_MAP.put("track_name", "track_name");
        METADATA_KEY_MAP.put("track_kana_name", "track_kana_name");
        METADATA_KEY_MAP.put("high_res_bits_per_sample", "high_res_bits_per_sample");
        METADATA_KEY_MAP.put("high_res_sample_rate", "high_res_sample_rate");
        METADATA_KEY_MAP.put("duration", "duration");
        METADATA_KEY_MAP.put("track_number", "track_number");
        METADATA_KEY_MAP.put("nondrm_mmid", "nondrm_mmid");
        METADATA_KEY_MAP.put("mmid", "mmid");
        METADATA_KEY_MAP.put("artist_lismo_id", "artist_lismo_id");
        METADATA_KEY_MAP.put("album_lismo_id", "album_lismo_id");
        METADATA_KEY_MAP.put("resolution", "resolution");
        METADATA_KEY_MAP.put("isrc", "isrc");
        METADATA_KEY_MAP.put("cover_url", "cover_url");
        METADATA_KEY_MAP.put("stream_album_id", "stream_album_id");
        METADATA_KEY_MAP.put("stream_album_name", "stream_album_name");
        METADATA_KEY_MAP.put("stream_artist_id", "stream_artist_id");
        METADATA_KEY_MAP.put("stream_artist_name", "stream_artist_name");
        METADATA_KEY_MAP.put("stream_content_id", "stream_content_id");
        METADATA_KEY_MAP.put("stream_encrypted_id", "stream_encrypted_id");
        METADATA_KEY_MAP.put("stream_song_id", "stream_song_id");
        METADATA_KEY_MAP.put("mtime", "mtime");
        METADATA_KEY_MAP.put("stream_is_various_artist", "stream_is_various_artist");

        ARTIST_METADATA_KEY_MAP.put("artist_name", "artist_name");
        ARTIST_METADATA_KEY_MAP.put("artist_kana_name", "artist_kana_name");

        ALBUM_METADATA_KEY_MAP.put("album_name", "album_name");
        ALBUM_METADATA_KEY_MAP.put("album_kana_name", "album_kana_name");
        ALBUM_METADATA_KEY_MAP.put("album_artist_name", "album_artist_name");
        ALBUM_METADATA_KEY_MAP.put("album_artist_kana_name", "album_artist_kana_name");
    }

    /**
     * Retrieve as Album Metadata.
     *
     * @param metadata Extra hashmap to be converted to ContentValues
     * @return An ContentValues will store as Album Metadata.
     */
    public List<ContentValues> retrieveAsAlbumMetadata(final long albumIndexId, Map<String, Object> metadata) {

        return retrieveAsMetadata(metadata, new RetrieveMetadataHandler() {
            @Override
            public String convert(String extraKey) {
                return (String) getAlbumMetadataKeyMap().get(extraKey);
            }

            @Override
            public ContentValues createContentValues(String metadataKey, String metadataValue) {
                return new AlbumMetadataTable.Builder()
                        .albumIndexId(albumIndexId)
                        .key(metadataKey)
                        .value(metadataValue).build();
            }
        });
    }

    /**
     * Retrieve as Artist Metadata.
     *
     * @param metadata Extra hashmap to be converted to ContentValues
     * @return An ContentValues will store as Artist Metadata.
     */
    public List<ContentValues> retrieveAsArtistMetadata(final long artistIndexId, Map<String, Object> metadata) {

        return retrieveAsMetadata(metadata, new RetrieveMetadataHandler() {
            @Override
            public String convert(String extraKey) {
                return (String) getArtistMetadataKeyMap().get(extraKey);
            }

            @Override
            public ContentValues createContentValues(String metadataKey, String metadataValue) {
                return new ArtistMetadataTable.Builder()
                        .artistIndexId(artistIndexId)
                        .key(metadataKey)
                        .value(metadataValue).build();
            }
        });
    }

    /**
     * Returns the shared static map itself, not a copy, so anything put into it changes what every
     * later conversion accepts.
     */
    public static Map getAlbumMetadataKeyMap() {
        return ALBUM_METADATA_KEY_MAP;
    }

    public static Map getArtistMetadataKeyMap() {
        return ARTIST_METADATA_KEY_MAP;
    }

    /**
     * Get Metadata key map which is mapping between extra key and metadata key.
     *
     * @return Key pair map of extra key - metadata key.
     */
    public static Map getMetadataKeyMap() {
        return METADATA_KEY_MAP;
    }

    /**
     * Retrieve as Metadata.
     *
     * @param metadata Extra hashmap to be converted to ContentValues
     * @return An ContentValues will store as Metadata.
     */
    public List<ContentValues> retrieveAsMetadata(final long trackIndexId, Map<String, Object> metadata) {
        // Uses the track key map, so from a mixed map only track-level keys become MetadataTable
        // rows keyed by trackIndexId; the rest stay in metadata for the artist and album calls.
        return retrieveAsMetadata(metadata, new RetrieveMetadataHandler() {
            @Override
            public String convert(String extraKey) {
                return (String) getMetadataKeyMap().get(extraKey);
            }

            @Override
            public ContentValues createContentValues(String metadataKey, String metadataValue) {
                return new MetadataTable.Builder()
                        .trackIndexId(trackIndexId)
                        .key(metadataKey)
                        .value(metadataValue).build();
            }
        });
    }

    /**
     * Reverse lookup by value across the track, artist and album maps in that order, returning the
     * first match or null when no map holds the key. Because every entry maps a key to itself, a
     * known key comes back unchanged: "album_name" returns "album_name" and "foo" returns null.
     */
    public String toExtraKey(String metadataKey) {
        Set<Map.Entry<String, String>> entrySet = METADATA_KEY_MAP.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            if (entry.getValue().equals(metadataKey)) {
                return entry.getKey();
            }
        }

        entrySet = ARTIST_METADATA_KEY_MAP.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            if (entry.getValue().equals(metadataKey)) {
                return entry.getKey();
            }
        }

        entrySet = ALBUM_METADATA_KEY_MAP.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            if (entry.getValue().equals(metadataKey)) {
                return entry.getKey();
            }
        }

        return null;
    }

    /**
     * Unlike toExtraKey, this consults only the track map, so an artist or album key such as
     * "artist_name" yields null.
     */
    public String toMetadataKey(String extraKey) {
        return METADATA_KEY_MAP.get(extraKey);
    }

    /**
     * A null or empty cursor returns the immutable empty list. A non-empty cursor is read from its
     * first row. Either way the cursor is closed here.
     */
    public List<TrackProperty> toTrackProperties(TracksView.TracksCursor cursor) {
        if (cursor == null || !cursor.moveToFirst()) {
            DatabaseUtil.close(cursor);
            return Collections.emptyList();
        }

        // moveToFirst has already put the cursor on row one, so the do-while reads that row before
        // advancing; a while(moveToNext) loop would skip it.
        List<TrackProperty> result = new ArrayList<>(cursor.getCount());

        do {
            result.add(toTrackProperty(cursor));
        } while (cursor.moveToNext());

        DatabaseUtil.close(cursor);

        return result;
    }

    /**
     * Convert a row in {@link TracksView.TracksCursor} to the {@link TrackProperty} object.
     *
     * @param cursor The cursor which is pointing to a row.
     * @return A converted {@link TrackProperty} object with given {@link TracksView.TracksCursor}
     */
    public TrackProperty toTrackProperty(TracksView.TracksCursor cursor) {
        // Reads the current row only: the caller must have positioned the cursor, and the cursor
        // is neither moved nor closed here.
        StorageInfo storageInfo = new StorageInfo();
        storageInfo.id = cursor.getStorageUid();
        storageInfo.mountPoint = cursor.getMountPoint();
        // The storage name is not stored in the row but looked up from the mount point.
        storageInfo.name = StorageUtil.getStorageNameByMountPoint(storageInfo.mountPoint);
        storageInfo.type = cursor.getStorageType();

        String trackPath = cursor.getTrackReference();
        // The absolute path is the mount point and the stored reference joined with no separator
        // added, so "/storage/sd" and "/Music/a.mp3" give "/storage/sd/Music/a.mp3"; the reference
        // keeps its relative form as the third argument.
        FilePath filePath = new FilePath(
                storageInfo.mountPoint.concat(trackPath),
                storageInfo,
                trackPath
        );

        return new TrackProperty(
                new MimeType(cursor.getMimeType()),
                cursor.getContentAuthority(),
                filePath,
                cursor.getTrackIndexId(),
                cursor.getStreamEncryptedId(),
                cursor.getStreamContentId()
        );
    }

    /**
     * Walks the caller's map with an explicit iterator so entries can be removed while iterating,
     * which means the map must be mutable. For example, {track_name=Foo, duration=240000, cover=x}
     * with the track handler yields rows for track_name="Foo" and duration="240000" and leaves
     * only cover in the map.
     */
    private List<ContentValues> retrieveAsMetadata(Map<String, Object> metadata,
                                                   RetrieveMetadataHandler retrieveMetadataHandler) {
        List<ContentValues> metadataList = new ArrayList<>();
        Iterator<Map.Entry<String, Object>> iterator = metadata.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            String key = retrieveMetadataHandler.convert(entry.getKey());

            // If key is null, we ignore this key.
            if (key != null) {
                // Values are stored in their toString form; a null value produces no row and only
                // a warning.
                if (entry.getValue() != null) {
                    metadataList.add(retrieveMetadataHandler.createContentValues(key, entry.getValue().toString()));
                } else {
                    KKDebug.w("Null extra key value.");
                }

                // Removal happens for every recognised key, even one whose value was null, so a
                // later handler never sees it; unrecognised keys stay for other conversions.
                iterator.remove();
            }
        }

        return metadataList;
    }
}
