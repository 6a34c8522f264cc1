/*
 * Turns loose metadata for tracks, artists and albums into ContentValues rows and reads track rows
 * from a cursor into ContentItem objects. The three static maps list the recognised extra keys for
 * each kind, and each key maps to an identical column name. The three content-value methods share
 * buildContentValues, each passing an ExtraMetadataHandler that looks keys up in one map and
 * builds rows bound to the given index id. Because buildContentValues removes consumed entries
 * from the caller's map, running the track, artist and album variants in turn on one map splits it
 * among them.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

public class TrackMetadataMapper {

    /**
     * Every key maps to the same string, so a lookup works as a membership test that also returns
     * the column name.
     */
    public static final Map<String, String> trackKeys;
    public static final Map<String, String> artistKeys;
    public static final Map<String, String> albumKeys;

    static {
        trackKeys = new HashMap<>();
        trackKeys.put("mime_type_string", "mime_type_string");
        trackKeys.put("track_name", "track_name");
        trackKeys.put("track_kana_name", "track_kana_name");
        trackKeys.put("high_res_bits_per_sample", "high_res_bits_per_sample");
        trackKeys.put("high_res_sample_rate", "high_res_sample_rate");
        trackKeys.put("duration", "duration");
        trackKeys.put("track_number", "track_number");
        trackKeys.put("nondrm_mmid", "nondrm_mmid");
        trackKeys.put("mmid", "mmid");
        trackKeys.put("artist_lismo_id", "artist_lismo_id");
        trackKeys.put("album_lismo_id", "album_lismo_id");
        trackKeys.put("resolution", "resolution");
        trackKeys.put("isrc", "isrc");
        trackKeys.put("cover_url", "cover_url");
        trackKeys.put("stream_album_id", "stream_album_id");
        trackKeys.put("stream_album_name", "stream_album_name");
        trackKeys.put("stream_artist_id", "stream_artist_id");
        trackKeys.put("stream_artist_name", "stream_artist_name");
        trackKeys.put("stream_content_id", "stream_content_id");
        trackKeys.put("stream_encrypted_id", "stream_encrypted_id");
        trackKeys.put("stream_song_id", "stream_song_id");
        trackKeys.put("mtime", "mtime");
        trackKeys.put("stream_is_various_artist", "stream_is_various_artist");

        // The artist and album sets share no key with the track set or with each other, so the
        // search order in findKeyByValue does not change its result.
        artistKeys = new HashMap<>();
        artistKeys.put("artist_name", "artist_name");
        artistKeys.put("artist_kana_name", "artist_kana_name");

        albumKeys = new HashMap<>();
        albumKeys.put("album_name", "album_name");
        albumKeys.put("album_kana_name", "album_kana_name");
        albumKeys.put("album_artist_name", "album_artist_name");
        albumKeys.put("album_artist_kana_name", "album_artist_kana_name");
    }

    /**
     * Each getter returns the shared static map itself with a raw type, so lookups are cast to
     * String by the callers.
     */
    public static Map getAlbumKeys() {
        return albumKeys;
    }

    public static Map getArtistKeys() {
        return artistKeys;
    }

    public static Map getTrackKeys() {
        return trackKeys;
    }

    /**
     * Builds one album metadata row per recognised album key in extraMetadata, each tied to
     * albumIndexId, and removes those keys from the map.
     */
    public List<ContentValues> toAlbumContentValues( final long albumIndexId, Map<String, Object> extraMetadata) {
        return buildContentValues(extraMetadata, new ExtraMetadataHandler() {
            @Override
            public String lookup(String extraKey) {
                return (String) TrackMetadataMapper.getAlbumKeys().get(extraKey);
            }
            @Override
            public ContentValues toContentValues(String key, String value) {
                return (new AlbumMetadataTable.AlbumMetadataBuilder())
                        .setAlbumIndexId(albumIndexId)
                        .setKey(key)
                        .setValue(value)
                        .build();
            }
        });
    }
    /**
     * Same as the album variant, using the artist keys and artistIndexId.
     */
    public List<ContentValues> toArtistContentValues(final long artistIndexId, Map<String, Object> extraMetadata) {
        return buildContentValues(extraMetadata, new ExtraMetadataHandler() {
            @Override
            public String lookup(String extraKey) {
                return (String) TrackMetadataMapper.getArtistKeys().get(extraKey);
            }
            @Override
            public ContentValues toContentValues(String key, String value) {
                return (new ArtistMetadataTable.MetadataValuesBuilder())
                        .setArtistIndexId(artistIndexId)
                        .setKey(key)
                        .setValue(value)
                        .build();
            }
        });
    }
    /**
     * Same as the album variant, using the track keys and trackIndexId.
     */
    public List<ContentValues> toTrackContentValues(final long trackIndexId, Map<String, Object> extraMetadata) {
        return buildContentValues(extraMetadata, new ExtraMetadataHandler() {
            @Override
            public String lookup(String extraKey) {
                return (String) TrackMetadataMapper.getTrackKeys().get(extraKey);
            }
            @Override
            public ContentValues toContentValues(String key, String value) {
                return (new TrackMetadataTable.MetadataValuesBuilder())
                        .putTrackIndexId(trackIndexId)
                        .putKey(key)
                        .putValue(value)
                        .build();
            }
        });
    }

    // Converts the entries the handler knows and removes them from the given map.
    public final List<ContentValues> buildContentValues(Map<String, Object> extraMetadata, ExtraMetadataHandler retrieveMetadataHandler) {
        // Entries are removed through the iterator so the map can change during iteration, which
        // requires a map that supports remove. Example with the track handler: {track_name=A,
        // duration=180000, foo=1} gives two rows with values A and 180000 (via toString) and
        // leaves {foo=1}.
        List<ContentValues> retrieveMetadataList = new ArrayList<>();

        for (Iterator<Map.Entry<String, Object>> iterator = extraMetadata.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<String, Object> entry = iterator.next();
            String key = retrieveMetadataHandler.lookup(entry.getKey());
            if (key != null) {
                Object value = entry.getValue();

                // A recognised key with a null value produces no row but is still logged and
                // removed below.
                if (value != null) {
                    ContentValues metadata = retrieveMetadataHandler.toContentValues(key, value.toString());
                    retrieveMetadataList.add(metadata);
                } else {
                    KKDebug.e("Null extra key value.");
                }

                iterator.remove();
            }
        }

        return retrieveMetadataList;
    }

    /**
     * Searches the track, then artist, then album keys for an entry whose value equals metadataKey
     * and returns that entry's key; since every key equals its value, this returns metadataKey
     * itself when it is recognised anywhere, else null. A null argument never matches and gives
     * null.
     */
    public String findKeyByValue(String metadataKey) {
        Iterator iterator = TrackMetadataMapper.trackKeys.entrySet().iterator();

        Map.Entry itemKeyEntry;
        while (iterator.hasNext()) {
            itemKeyEntry = (Map.Entry) iterator.next();
            if (((String) itemKeyEntry.getValue()).equals(metadataKey)) {
                return (String) itemKeyEntry.getKey();
            }
        }

        iterator = TrackMetadataMapper.artistKeys.entrySet().iterator();

        while (iterator.hasNext()) {
            itemKeyEntry = (Map.Entry) iterator.next();
            if (((String) itemKeyEntry.getValue()).equals(metadataKey)) {
                return (String) itemKeyEntry.getKey();
            }
        }

        iterator = TrackMetadataMapper.albumKeys.entrySet().iterator();

        while (iterator.hasNext()) {
            itemKeyEntry = (Map.Entry) iterator.next();
            if (((String) itemKeyEntry.getValue()).equals(metadataKey)) {
                return (String) itemKeyEntry.getKey();
            }
        }

        return null;
    }

    /**
     * Returns the column for a track extra key, or null when the key is not a track key.
     */
    public String getTrackColumn(String extraKey) {
        return (String) TrackMetadataMapper.trackKeys.get(extraKey);
    }

    /**
     * A null or empty cursor yields an immutable empty list. A non-null cursor is always closed
     * here.
     */
    public List<ContentItem> readTracks(TrackQueries.TrackCursor tracksCursor) {
        try {
            if (tracksCursor != null && tracksCursor.moveToFirst()) {
                // getCount sizes the list up front; the do-while reads the row that moveToFirst
                // already selected before advancing.
                List<ContentItem> result = new ArrayList<>(tracksCursor.getCount());

                do {
                    result.add(this.readTrack(tracksCursor));
                } while (tracksCursor.moveToNext());

                return result;
            } else {
                return Collections.emptyList();
            }
        } finally {
            if (tracksCursor != null) {
                SqliteHelper.closeCursor(tracksCursor);
            }
        }
    }

    /**
     * Reads only the current row and does not move the cursor. Mount status is computed now from
     * the mount point instead of being read from the row.
     */
    public ContentItem readTrack(TrackQueries.TrackCursor tracksCursor) {
        StorageInfo trackMountPointInfo = new StorageInfo();
        trackMountPointInfo.storageUid = tracksCursor.getStorageUid();
        trackMountPointInfo.mountPoint = tracksCursor.getMountPoint();
        trackMountPointInfo.mountStatus = MountChecker.getMountStatus(trackMountPointInfo.mountPoint);
        trackMountPointInfo.storageType = tracksCursor.getStorageType();

        String trackReference = tracksCursor.getTrackReference();
        // The absolute path is the mount point followed directly by the reference with no
        // separator added, e.g. /storage/sd and /Music/a.mp3 give /storage/sd/Music/a.mp3;
        // mountPoint must be non-null for concat.
        FilePath trackAudioFile = new FilePath(
                trackMountPointInfo.mountPoint.concat(trackReference),
                trackMountPointInfo,
                trackReference
        );

        return new ContentItem(
                new MimeType(tracksCursor.getMimeType()),
                tracksCursor.getContentAuthority(),
                trackAudioFile,
                tracksCursor.getTrackIndexId(),
                tracksCursor.getStreamEncryptedId(),
                tracksCursor.getStreamContentId()
        );
    }

    /**
     * Strategy for buildContentValues: lookup returns the column key for an extra key, or null to
     * skip it, and toContentValues builds the row for a recognised key and its string value.
     */
    public interface ExtraMetadataHandler {
        String lookup(String extraKey);
        ContentValues toContentValues(String key, String value);
    }
}
