/*
 * Serves as the media repository over a MediaLocalDataStore that holds tracks, albums, artists and
 * their metadata, plus an EventBus that tells subscribers about changes. Every read is passed
 * straight to the store. Most writes go to the store first and then post an event, so a subscriber
 * that reads the store on that event sees the new data. The three update methods and updateCover
 * compare against the stored copy, and the update methods skip both the write and the event when
 * nothing changed. The auth-status bulk updates, updateMyUtaSongAuthStatus, removeTrackIndex and
 * removeMetadata write without posting anything.
 */
package com.lanretix.android.UtaPass.data.repository.media;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.common.util.TrackUtil;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.media.event.PurchaseDownloadCompleteEvent;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LismoTrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.TrackIndexInfo;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaRepositoryImpl implements MediaRepository {
    /**
     * Source and sink of all persisted media data. It is set once in the constructor, and every
     * method reads or writes through it.
     */
    private MediaLocalDataStore mediaLocalDataStore;
    /**
     * Channel for MediaUpdateEvent, PurchaseDownloadCompleteEvent and OnDemandEvent notifications.
     * Posts happen after the matching store call returns.
     */
    private EventBus eventBus;

    public MediaRepositoryImpl(MediaLocalDataStore mediaLocalDataStore, EventBus eventBus) {
        this.mediaLocalDataStore = mediaLocalDataStore;
        this.eventBus = eventBus;
    }

    @Override
    public Object getExtraMetadata(long trackIndexId, String key) {
        // Single-key lookup. The overload taking only a track id returns the whole metadata map
        // instead.
        return mediaLocalDataStore.getExtraMetadata(trackIndexId, key);
    }

    @Nullable
    @Override
    public TrackInfo getTrack(long trackIndexId) {
        return mediaLocalDataStore.getTrack(trackIndexId);
    }

    @Nullable
    @Override
    public TrackInfo getTrack(String encryptedId, int permissionSource) {
        return mediaLocalDataStore.getTrack(encryptedId, permissionSource);
    }

    @Override
    public TrackProperty getTrackProperty(long trackIndexId) {
        return mediaLocalDataStore.getTrackProperty(trackIndexId);
    }

    @Override
    public long getTotalTracksDuration(List<TrackProperty> tracks) {
        return mediaLocalDataStore.getTotalTracksDuration(tracks);
    }

    @Override
    public TrackProperty getTrackProperty(String storageUid, String trackReference) {
        return mediaLocalDataStore.getTrackProperty(storageUid, trackReference);
    }

    @Override
    public TrackProperty addTrack(StorageInfo storage, TrackInfo newTrack, Map<String, Object> metadata, boolean silent) {
        // Both values are read from the caller's map before the insert. The map must be non-null,
        // and a non-String value under either key fails the cast. A missing "mmid" key yields
        // null, so no purchase event is posted.
        String purchasedMMid = (String) metadata.get("mmid");
        String albumId = (String) metadata.get("album_lismo_id");
        TrackProperty addedTrackIndex = mediaLocalDataStore.addTrack(storage, newTrack, metadata);  //insert track to track index & property
        // When silent is set, only the per-track MediaUpdateEvent is suppressed. addTracks relies
        // on this so it can post one batch event instead of one per track.
        if (!silent){
            eventBus.post(MediaUpdateEvent.newTrack(addedTrackIndex)); //notify new track added
        }
        // This check ignores silent. A batch insert through addTracks still posts one purchase
        // event for each track whose metadata carries an mmid.
        if (purchasedMMid != null) {
            eventBus.post(new PurchaseDownloadCompleteEvent(purchasedMMid,albumId)); //notify purchased stream song download complete
        }
        return addedTrackIndex;
    }

    @Override
    public Set<TrackProperty> addTracks(StorageInfo storage, List<Pair<TrackInfo, Map<String, Object>>> tracks) {
        // Results are collected in a HashSet, so two inserts returning equal TrackProperty values
        // count once.
        Set<TrackProperty> result = new HashSet<>();
        for (Pair<TrackInfo, Map<String, Object>> trackPair : tracks) {
            TrackProperty trackProperty = addTrack(storage, trackPair.first, trackPair.second, true);
            // Null results are left out of the set rather than stored as a null entry.
            if(trackProperty != null){
                result.add(trackProperty);
            }
        }
        // Posted exactly once per call, even for an empty input list. For example, three pairs
        // where one insert returns null give one newTracks event carrying two properties.
        eventBus.post(MediaUpdateEvent.newTracks(result)); //notify tracks added
        return result;
    }

    @Override
    public long getTrackCount(int requireMimeType, int requireContentAuthority) {
        return mediaLocalDataStore.getTrackCount(requireMimeType, requireContentAuthority);
    }


    @Override
    public List<TrackProperty> getTrackProperties(int requireMimeType, int requireContentAuthority, int sortType) {
        return mediaLocalDataStore.getTrackProperties(requireMimeType, requireContentAuthority,sortType);
    }

    @Nullable
    @Override
    public TrackProperty getPublicTrackByReference(String uriString) {
        return mediaLocalDataStore.getPublicTrackByReference(uriString);
    }

    @Override
    public List<Pair<String, LazyItem<? extends TrackInfo>>> getTracks(int requireMimeType, int requireContentAuthority, int sortType) {
        return mediaLocalDataStore.getTracks(requireMimeType, requireContentAuthority,sortType);
    }

    @Override
    public List<LazyItem<? extends TrackInfo>> getCustomOrderDownloadedSongs() {
        return mediaLocalDataStore.getOrderDownloadedSongs();
    }

    @Override
    public List<Pair<String, LazyItem<Album>>> getAlbums(int sortType) {
        return mediaLocalDataStore.getAlbums(sortType);
    }

    @Override
    public long getAlbumCount() {
        return mediaLocalDataStore.getAlbumCount();
    }

    @Override
    public Album getAlbum(long albumId) {
        return mediaLocalDataStore.getAlbum(albumId);
    }

    @Override
    public void updateAlbum(Album updatedAlbum) {
        // The album's string id must parse as a long, or NumberFormatException is thrown before
        // any write.
        Album existingAlbum = mediaLocalDataStore.getAlbum(Long.parseLong(updatedAlbum.id));
        // If the incoming album equals the stored one, nothing is written and no event is posted.
        // Repeated identical updates are therefore no-ops.
        if(!updatedAlbum.equals(existingAlbum)){
            long albumId = mediaLocalDataStore.updateAlbum(updatedAlbum);
            // The event uses the id returned by the store's update, not the id on the incoming
            // album.
            eventBus.post(MediaUpdateEvent.updateAlbum(String.valueOf(albumId)));
        }
    }

    @Override
    public void updateCover(TrackProperty mediaKey, String coverUrl) {
        // The store is written before posting, so a subscriber re-reading the track on updateTrack
        // sees the new cover URL.
        mediaLocalDataStore.updateCover(mediaKey, coverUrl);
        eventBus.post(MediaUpdateEvent.updateTrack(mediaKey));
    }

    @Override
    public Long getAlbumIdWithLismoAlbumId(String lismoAlbumId) {
        return mediaLocalDataStore.getAlbumIdWithLismoAlbumId(lismoAlbumId);
    }

    @Override
    public List<LazyItem<? extends TrackInfo>> getAlbumTracks(long albumId) {
        return mediaLocalDataStore.getAlbumTracks(albumId);
    }

    @Override
    public List<TrackProperty> getAlbumTrackProperty(long albumId) {
        return mediaLocalDataStore.getAlbumTrackProperty(albumId);
    }

    @Override
    public void updateVideoCover(TrackProperty videoTrackProperty) {
        // Same write-then-notify order as updateCover, reusing the updateTrack event type.
        mediaLocalDataStore.updateVideoCover(videoTrackProperty);
        eventBus.post(MediaUpdateEvent.updateTrack(videoTrackProperty));
    }

    @Override
    public List<Pair<String, LazyItem<Artist>>> getArtists(int sortType) {
        return mediaLocalDataStore.getArtists(sortType);
    }

    @Override
    public long getArtistCount() {
        return mediaLocalDataStore.getArtistCount();
    }

    @Override
    public Artist getArtist(long artistId) {
        return mediaLocalDataStore.getArtist(artistId);
    }

    @Override
    public void updateArtist(Artist updatedArtist) {
        // Mirrors updateAlbum. The id must be numeric, an equal artist causes no write or event,
        // and the posted id comes from the store's return value.
        Artist existingArtist = mediaLocalDataStore.getArtist(Long.parseLong(updatedArtist.id));
        if(!updatedArtist.equals(existingArtist)){
            long artistId = mediaLocalDataStore.updateArtist(updatedArtist);
            eventBus.post(MediaUpdateEvent.updateArtist(String.valueOf(artistId)));
        }
    }

    @Override
    public List<LazyItem<? extends TrackInfo>> getArtistTracks(long artistId) {
        return mediaLocalDataStore.getArtistTracks(artistId);
    }

    @Override
    public List<LazyItem<Album>> getArtistAlbums(long artistId) {
        return mediaLocalDataStore.getArtistAlbums(artistId);
    }

    @Override
    public List<TrackProperty> getArtistTrackProperty(long artistId) {
        return mediaLocalDataStore.getArtistTrackProperty(artistId);
    }

    @Override
    public void updateTrack(TrackInfo updatedTrack) {
        // The stored copy is fetched by the track's property id, so updatedTrack.property must be
        // set.
        TrackInfo existingTrack = mediaLocalDataStore.getTrack(updatedTrack.property.id);
        if(!updatedTrack.equals(existingTrack)){
            // The event carries the TrackProperty returned by the store's update rather than the
            // one on the incoming track.
            TrackProperty mediaKey = mediaLocalDataStore.updateTrack(updatedTrack);
            eventBus.post(MediaUpdateEvent.updateTrack(mediaKey));
        }
    }

    @Override
    public void removeTrackById(long trackIndexId) {
        // The single removed key is wrapped in a set so subscribers receive the same removedTracks
        // event shape as bulk removals. The event is posted whatever the store returns.
        TrackProperty mediaKey = mediaLocalDataStore.removeTrackById(trackIndexId);
        Set<TrackProperty> tracksKey = new HashSet<>();
        tracksKey.add(mediaKey);
        eventBus.post(MediaUpdateEvent.removedTracks(tracksKey));
    }

    @Override
    public void removeTrackById(String encryptedSongId, int contentAuthority) {
        TrackProperty mediaKey = mediaLocalDataStore.removeTrackById(encryptedSongId, contentAuthority);
        Set<TrackProperty> tracksKey = new HashSet<>();
        tracksKey.add(mediaKey);
        eventBus.post(MediaUpdateEvent.removedTracks(tracksKey));
        // The removal event is posted first. For a non-null, high-tier track, a second event is
        // built from the removed property with status NOT_DOWNLOAD, so download-status subscribers
        // see the song as no longer downloaded.
        if (mediaKey != null && mediaKey.isHighTier()){
            StreamAudio streamAudio = TrackUtil.constructByPropertyAndDownloadStatus(mediaKey, StreamAudio.DownloadStatus.NOT_DOWNLOAD);
            eventBus.post(new OnDemandEvent.DownloadSongStatusChange(streamAudio));
        }
    }

    @Override
    public boolean removeTrackIndex(long trackIndexId) {
        // Only the store's index entry is touched. No event is posted, unlike removeTrackById.
        return mediaLocalDataStore.removeTrackIndex(trackIndexId);
    }

    @Override
    public void removeTrackFromResumePlaylist(Set<TrackProperty> removedTrackPropertyList) {
        // Nothing is removed from the store here. The method only posts removedTracks for the
        // given set so subscribers drop those tracks.
        eventBus.post(MediaUpdateEvent.removedTracks(removedTrackPropertyList));
    }

    @Override
    public void updateTrackAuthStatus(TrackProperty trackIndexFormat, int authStatus) {
        mediaLocalDataStore.updateTrackAuthStatus(trackIndexFormat,authStatus);
        // The event repeats the same property and status that were just written.
        eventBus.post(MediaUpdateEvent.authStatusChanged(trackIndexFormat,authStatus));
    }

    @Override
    public void removeTracksByFilePath(StorageInfo storageInfo, List<String> safeRemovableTracks) {
        // The event carries the set the store reports as removed, which may differ from the paths
        // passed in.
        Set<TrackProperty> trackProperties = mediaLocalDataStore.removeTracksByFilePath(storageInfo, safeRemovableTracks);
        eventBus.post(MediaUpdateEvent.removedTracks(trackProperties));
    }

    @Override
    public void removeTracksByIds(List<String> encryptedSongIds, int contentAuthority) {
        Set<TrackProperty> trackProperties = mediaLocalDataStore.removeTracksByIds(encryptedSongIds, contentAuthority);
        // As with removal by file path, subscribers learn only what the store reports it removed.
        eventBus.post(MediaUpdateEvent.removedTracks(trackProperties));
    }

    @Override
    public List<String> getTrackRelativeFilePaths(String mountPointPath, int initialMediaType, int initialContentAuthority) {
        return mediaLocalDataStore.getTrackRelativeFilePaths(mountPointPath, initialMediaType, initialContentAuthority);
    }

    @Override
    public void updateDownloadedSongAuthToAuthorized(List<String> downloadedSongs) {
        // The store is updated with no event, so subscribers are not told about this auth change.
        mediaLocalDataStore.updateDownloadedSongAuthToAuthorized(downloadedSongs);
    }

    @Override
    public void updateAllDownloadedSongAuthToLicenseExpired(Integer contentAuthorized) {
        // Bulk store-only update. Unlike updateTrackAuthStatus, nothing is posted.
        mediaLocalDataStore.updateAllDownloadedSongAuthToLicenseExpired(contentAuthorized);
    }

    @Override
    public long getTotalTracksDuration(int initialMediaType, int initialContentAuthority) {
        // Passes -1 as the sortType argument of getTrackProperties, then sums durations over
        // the returned list.
        List<TrackProperty> initialTrackProperties = mediaLocalDataStore.getTrackProperties(initialMediaType, initialContentAuthority,
                -1);
        // Delegates the summing to the store's list-based overload, the same one exposed by
        // getTotalTracksDuration(List).
        return mediaLocalDataStore.getTotalTracksDuration(initialTrackProperties);
    }

    @Override
    public List<String> getDownloadedMmidList() {
        return mediaLocalDataStore.getDownloadedMmidList();
    }

    @Override
    public List<String> getDownloadedEncryptedIdList(int permissionSource) {
        return mediaLocalDataStore.getDownloadedEncryptedIdList(permissionSource);
    }

    @Nullable
    @Override
    public TrackIndexInfo getTrackIndexInfo(long id) {
        return mediaLocalDataStore.getTrackIndexInfo(id);
    }

    @Nullable
    @Override
    public LazyItem<? extends TrackInfo> getLazyTrack(long trackIndexId) {
        return mediaLocalDataStore.getLazyTrack(trackIndexId);
    }

    @Override
    public String getEncryptedAlbumIdFromIndexId(long selectedId) {
        // The stored value is cast to String. A non-String value throws ClassCastException, and a
        // null from the store passes through as null.
        return (String) mediaLocalDataStore.getExtraMetadata(selectedId, "stream_album_id");
    }

    @Override
    public String getEncryptedArtistIdFromIndexId(long selectedId) {
        // Same cast-and-return lookup as the album id, under the artist key.
        return (String) mediaLocalDataStore.getExtraMetadata(selectedId, "stream_artist_id");
    }

    @Override
    public String getEncryptedTrackIdFromIndexId(long selectedId) {
        // Same cast-and-return lookup, under the track's encrypted-id key.
        return (String) mediaLocalDataStore.getExtraMetadata(selectedId, "stream_encrypted_id");
    }

    @Override
    public boolean removeMetadata(long trackIndexId) {
        return mediaLocalDataStore.removeMetadata(trackIndexId);
    }

    @Override
    public Map<String, Object> getExtraMetadata(long trackId) {
        // Returns the full metadata map for a track, in contrast to the single-key overload.
        return mediaLocalDataStore.getExtraMetadata(trackId);
    }

    @Override
    public boolean lismoAlbumExists(String lismoAlbumId) {
        return mediaLocalDataStore.lismoAlbumExists(lismoAlbumId);
    }

    @Nullable
    @Override
    public LismoTrackInfo getLismoTrackInfo(String mmid) {
        return mediaLocalDataStore.getLismoTrackInfo(mmid);
    }

    @Nullable
    @Override
    public TrackInfo getLismoTrack(String mmid) {
        return mediaLocalDataStore.getLismoTrack(mmid);
    }

    @Nullable
    @Override
    public TrackInfo getPublicTrackByAbsolutePath(String path) {
        return mediaLocalDataStore.getPublicTrackByAbsolutePath(path);
    }

    @Override
    public void updateMyUtaSongAuthStatus(MyUtaIdInfo myUtaIdInfo) {
        // The store is updated directly and no event is posted.
        mediaLocalDataStore.updateMyUtaSongAuthStatus(myUtaIdInfo);
    }

    @Override
    public List<LocalAudio> getAllAdTracks() {
        return mediaLocalDataStore.getAllAdTracks();
    }

}
