/*
 * Declares the media operations used above the storage layer: track, album and artist queries
 * filtered by mime type, content authority and sort type, lookups by local id, song id or path,
 * adding single or batched tracks, authorization updates, removals and cover updates. Compared
 * with MediaLocalDataStore, it adds a batch addTracks, a cache flag on addTrack, a total duration
 * by filter, encrypted-id lookups from index ids, custom-ordered downloads and resume-playlist
 * cleanup. Its removal and album or artist update methods return nothing. ExtraKey holds the
 * string keys for extra metadata maps.
 */
package com.lanretix.android.UtaPass.data.repository.media;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LismoTrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.TrackIndexInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MediaRepository {
    /**
     * getTrackCount, getTracks and getTrackProperties share the same mime type and content
     * authority filter arguments; the last two also take a sortType.
     */
    long getTrackCount(int requireMimeType, int requireContentAuthority);

    /**
     * Returns pairs of a String and a LazyItem of the track, the same shape getAlbums and
     * getArtists return for their own sort type.
     */
    List<Pair<String, LazyItem<? extends TrackInfo>>> getTracks(int requireMimeType, int requireContentAuthority, int sortType);

    List<TrackProperty> getTrackProperties(int requireMimeType, int requireContentAuthority, int sortType);

    TrackProperty getTrackProperty(long localId);

    /**
     * Two overloads: one finds a property by local id, the other by storage uid plus track
     * reference.
     */
    TrackProperty getTrackProperty(String storageUid, String trackReference);

    List<String> getTrackRelativeFilePaths(String mountPoint, int requireMimeType, int requireContentAuthority);

    List<Pair<String, LazyItem<Album>>> getAlbums(int sortType);

    List<Pair<String, LazyItem<Artist>>> getArtists(int sortType);

    /**
     * Two overloads: one totals duration over the tracks matching the mime type and content
     * authority filters, the other over an explicit list of TrackProperty.
     */
    long getTotalTracksDuration(int requireMimeType, int requireContentAuthority);

    long getTotalTracksDuration(List<TrackProperty> tracks);

    List<LazyItem<? extends TrackInfo>> getAlbumTracks(long albumId);

    List<LazyItem<Album>> getArtistAlbums(long artistId);

    List<TrackProperty> getAlbumTrackProperty(long albumId);

    List<TrackProperty> getArtistTrackProperty(long artistId);

    List<LazyItem<? extends TrackInfo>> getArtistTracks(long artistId);

    long getAlbumCount();

    Album getAlbum(long albumId);

    Artist getArtist(long artistId);

    long getArtistCount();

    LazyItem<? extends TrackInfo> getLazyTrack(long localId);

    /**
     * The lookups marked nullable may return null, so callers check before use.
     */
    @Nullable
    TrackInfo getTrack(long localId);

    @Nullable
    TrackProperty getPublicTrackByReference(String songId);

    @Nullable
    TrackInfo getPublicTrackByAbsolutePath(String absolutePath);

    @Nullable
    TrackInfo getTrack(String songId, int authStatus);

    /**
     * Takes an updateCacheDb flag that the store's addTrack lacks, and its extraMetadata and
     * result carry no nullability marks here.
     */
    TrackProperty addTrack(StorageInfo storageInfo, TrackInfo track, Map<String, Object> extraMetadata,
                           boolean updateCacheDb);

    /**
     * Each track is paired with its own extra metadata map, and the result is a Set of
     * TrackProperty.
     */
    Set<TrackProperty> addTracks(StorageInfo storageInfo, List<Pair<TrackInfo, Map<String, Object>>> tracks);
    void updateTrack(TrackInfo track);

    boolean removeMetadata(long trackId);

   @Nullable
   TrackInfo getLismoTrack(String lismoTrackId);

   @Nullable
   LismoTrackInfo getLismoTrackInfo(String lismoTrackId);

   /**
    * Two overloads: one reads a single value by key as an untyped Object, the other returns the
    * whole key-value map for the track.
    */
   Object getExtraMetadata(long trackId, String key);

   Map<String, Object> getExtraMetadata(long trackId);

    void updateTrackAuthStatus(TrackProperty trackProperty, int auth);

    void updateDownloadedSongAuthToAuthorized(List<String> mmidList);

    /**
     * previousAuth is a boxed Integer, so it may be null, unlike the int auth parameters of the
     * other update methods.
     */
    void updateAllDownloadedSongAuthToLicenseExpired(Integer previousAuth);

    void updateMyUtaSongAuthStatus(MyUtaIdInfo myUtaIdInfo);

    List<LocalAudio> getAllAdTracks();

    List<String> getDownloadedEncryptedIdList(int auth);

    List<String> getDownloadedMmidList();

    /**
     * Removals return void, so callers learn nothing about what was removed; the store variants
     * return the removed properties.
     */
    void removeTracksByIds(List<String> originSongIdList, int localAuth);
    void removeTracksByFilePath(StorageInfo storageInfo, List<String> filePathList);

    void removeTrackById(String originSongId, int localAuth);
    void removeTrackById(long localId);
    @Nullable
    TrackIndexInfo getTrackIndexInfo(long id);
    boolean removeTrackIndex(long id);

    void updateVideoCover(TrackProperty trackProperty);



    /**
     * The parameter is named imageFullPath here and imageUri in MediaLocalDataStore.
     */
    void updateCover(TrackProperty trackProperty,String imageFullPath);

    void updateAlbum(Album album);

    void updateArtist(Artist artist);

    boolean lismoAlbumExists(String lismoAlbumId);

    /**
     * Returns a boxed Long that may be null. The parameter is named albumLismoId here and
     * lismoAlbumId in the store.
     */
    Long getAlbumIdWithLismoAlbumId(String albumLismoId);
    String getEncryptedTrackIdFromIndexId(long id);

    String getEncryptedAlbumIdFromIndexId(long trackIndexId);

    String getEncryptedArtistIdFromIndexId(long trackIndexId);
    List<LazyItem<? extends TrackInfo>> getCustomOrderDownloadedSongs();

    /**
     * Takes a Set of TrackProperty, the same type the store's bulk removal methods return, so
     * their results can be passed straight in.
     */
    void removeTrackFromResumePlaylist(Set<TrackProperty> tracks);

    /**
     * String keys for extra metadata maps, such as those passed to addTrack and returned by
     * getExtraMetadata. They cover file properties, track, album and artist names with kana
     * variants, and stream and lismo identifiers.
     */
    class ExtraKey {
        public static final String MMID = "mmid";
        public static final String NONDRM_MMID = "nondrm_mmid";
        public static final String ISRC = "isrc";
        public static final String COVER_URL = "cover_url";
        public static final String HIGH_RES_BITS_PER_SAMPLE = "high_res_bits_per_sample";
        public static final String MTIME = "mtime";
        public static final String MIME_TYPE_STRING = "mime_type_string";
        public static final String RESOLUTION = "resolution";

        public static final String TRACK_NAME = "track_name";
        public static final String TRACK_KANA_NAME = "track_kana_name";
        public static final String TRACK_NUMBER = "track_number";
        public static final String ALBUM_NAME = "album_name";
        public static final String ALBUM_KANA_NAME = "album_kana_name";
        public static final String ARTIST_NAME = "artist_name";
        public static final String ARTIST_KANA_NAME = "artist_kana_name";
        public static final String ALBUM_ARTIST_NAME = "album_artist_name";
        public static final String ALBUM_ARTIST_KANA_NAME = "album_artist_kana_name";
        public static final String DURATION = "duration";

        public static final String STREAM_SONG_ID = "stream_song_id";
        public static final String STREAM_CONTENT_ID = "stream_content_id";
        public static final String STREAM_ENCRYPTED_ID = "stream_encrypted_id";
        public static final String STREAM_ALBUM_ID = "stream_album_id";
        public static final String STREAM_ARTIST_ID = "stream_artist_id";
        public static final String STREAM_ALBUM_NAME = "stream_album_name";
        public static final String STREAM_ARTIST_NAME = "stream_artist_name";
        public static final String ALBUM_LISMO_ID = "album_lismo_id";
        public static final String ARTIST_LISMO_ID = "artist_lismo_id";
        public static final String HIGH_RES_SAMPLE_RATE = "high_res_sample_rate";
        public static final String STREAM_IS_VARIOUS_ARTIST = "stream_is_various_artist";
    }
}
