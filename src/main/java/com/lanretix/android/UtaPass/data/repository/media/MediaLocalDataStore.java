/*
 * Declares storage operations for local media: querying tracks, albums and artists by mime type,
 * content authority and sort type or by where and order-by strings, adding and updating tracks
 * with extra metadata, changing authorization status, and removing tracks. Its write methods
 * return the affected TrackProperty, a long or sets of removed properties, and several lookups are
 * marked nullable.
 */
package com.lanretix.android.UtaPass.data.repository.media;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LismoTrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.TrackIndexInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Storage-level counterpart of MediaRepository. Parameter names differ between the two in places,
 * so check each signature before forwarding a call.
 */
public interface MediaLocalDataStore {

    List<String> getTrackRelativeFilePaths(String mountPoint, int requireMimeType, int requireContentAuthority);

    List<String> getDownloadedEncryptedIdList(int auth);

    List<String> getDownloadedMmidList();

    long getTrackCount(int requireMimeType, int requireContentAuthority);

    /**
     * Returns pairs of a String and a LazyItem of the track, the same shape getAlbums and
     * getArtists return for their items.
     */
    List<Pair<String, LazyItem<? extends TrackInfo>>> getTracks(int requireMimeType, int requireContentAuthority, int sortType);

    List<TrackProperty> getTrackProperties(int requireMimeType, int requireContentAuthority, int sortType);

    TrackProperty getTrackProperty(long localId);

    TrackProperty getTrackProperty(String storageUid, String trackReference);

    /**
     * The where and orderBy overloads take clause strings, unlike the overloads that take integer
     * filter and sort arguments.
     */
    List<LazyItem<? extends TrackInfo>> getTracks(String where, String orderBy);

    List<Pair<String, LazyItem<Album>>> getAlbums(int sortType);

    List<Pair<String, LazyItem<Artist>>> getArtists(int sortType);


    /**
     * Totals the duration over an explicit TrackProperty list; this interface has no overload that
     * totals by mime type and content authority.
     */
    long getTotalTracksDuration(List<TrackProperty> tracks);

    List<LazyItem<Album>> getAlbums(String where, String orderBy);

    List<LazyItem<? extends TrackInfo>> getAlbumTracks(long albumId);

    List<TrackProperty> getAlbumTrackProperty(long albumId);

    long getAlbumCount();

    Album getAlbum(long albumId);

    List<LazyItem<? extends TrackInfo>> getArtistTracks(long artistId);

    List<LazyItem<Artist>> getArtists(String where, String orderBy);

    List<LazyItem<Album>> getArtistAlbums(long artistId);

    List<TrackProperty> getArtistTrackProperty(long artistId);

    Artist getArtist(long artistId);

    long getArtistCount();
    /**
     * Looks up by storage uid plus track reference, the same key pair that getTrackProperty
     * accepts.
     */
    boolean containTrack(String storageUid, String trackReference);

    LazyItem<? extends TrackInfo> getLazyTrack(long localId);

    @Nullable
    TrackInfo getTrack(long localId);

    @Nullable
    TrackProperty getPublicTrackByReference(String songId);

    @Nullable
    TrackInfo getPublicTrackByAbsolutePath(String absolutePath);

    @Nullable
    TrackInfo getTrack(String songId, int authStatus);

    /**
     * extraMetadata is marked non-null, so callers pass an empty map when there is nothing extra.
     * The returned TrackProperty may be null.
     */
    @Nullable
    TrackProperty addTrack(StorageInfo storageInfo, TrackInfo track, @NonNull Map<String, Object> extraMetadata);

    TrackProperty updateStreamTrackContentAuthority(StorageInfo storageInfo, StreamAudio track);

    TrackProperty addStreamTrack(StorageInfo storageInfo, StreamAudio streamTrack);

    TrackProperty updateTrack(TrackInfo track);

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

    List<LazyItem<? extends TrackInfo>> getOrderDownloadedSongs();

    /**
     * Single removals return the removed TrackProperty and bulk removals a Set of them.
     */
    TrackProperty removeTrackById(String originSongId, int localAuth);
    TrackProperty removeTrackById(long localId);
    Set<TrackProperty> removeTracksByIds(List<String> originSongIdList, int localAuth);
    Set<TrackProperty> removeTracksByFilePath(StorageInfo storageInfo, List<String> filePathList);
    /**
     * May return null, so callers check the result before use.
     */
    @Nullable
    TrackIndexInfo getTrackIndexInfo(long id);
    boolean removeTrackIndex(long id);

    void updateVideoCover(TrackProperty trackProperty);



	/**
	 * The parameter is named imageUri here and imageFullPath in MediaRepository.
	 */
	void updateCover(TrackProperty trackProperty,String imageUri);

    /**
     * Album and artist updates return a long, whereas the MediaRepository versions return nothing.
     */
    long updateAlbum(Album album);

    long updateArtist(Artist artist);

boolean lismoAlbumExists(String lismoAlbumId);

/**
 * Returns a boxed Long, so callers must check for null before unboxing.
 */
Long getAlbumIdWithLismoAlbumId(String lismoAlbumId);
}
