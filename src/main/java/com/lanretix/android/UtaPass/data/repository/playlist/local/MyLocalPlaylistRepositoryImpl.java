/*
 * Implements the local playlist repository by forwarding each call to the playlist data store, and
 * by posting a PlaylistUpdateEvent on the event bus after some changes: adding tracks when
 * fileFlag is false, removing a playlist, reordering tracks, and removing a PlaylistTrack. The
 * other methods forward their result and post nothing. Creating a playlist from mount-point and
 * relative-path pairs first resolves each pair into a TrackProperty through the storage and media
 * stores, then hands the resolved list to the playlist store. Each event is posted only after the
 * data store call returns.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local;

import android.util.Pair;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.event.PlaylistUpdateEvent;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLocalPlaylistRepositoryImpl implements MyLocalPlaylistRepository {

    /**
     * Does the actual reads and writes for playlists; every method in this class goes through it.
     */
    private MyLocalPlaylistDataStore playlistLocalDataStore;
    /**
     * Used only when a playlist is built from path pairs, to turn a mount point into a storage id.
     */
    private StorageLocalDataStore storageLocalDataStore;
    private MediaLocalDataStore mediaLocalDataStore;
    private EventBus eventBus;

    public MyLocalPlaylistRepositoryImpl(MyLocalPlaylistDataStore playlistLocalDataStore,
                                         StorageLocalDataStore storageLocalDataStore,
                                         MediaLocalDataStore mediaLocalDataStore,
                                         EventBus eventBus) {
        this.playlistLocalDataStore = playlistLocalDataStore;
        this.storageLocalDataStore = storageLocalDataStore;
        this.mediaLocalDataStore = mediaLocalDataStore;
        this.eventBus = eventBus;
    }

    @Override
    public boolean addPlaylist(Playlist playlist, boolean isSilence) {
        return playlistLocalDataStore.addPlaylist(playlist);
    }

    @Override
    public List<PlaylistTrack> addTracks(String playlistUid, List<TrackProperty> tracks, boolean fileFlag) {
        // One timestamp is taken per call and passed with the whole batch, so every track added
        // together gets the same date.
        Date track_date = new Date();
        List<PlaylistTrack> added_tracks = playlistLocalDataStore.addTracks(playlistUid, tracks, track_date);
        // When fileFlag is true, the tracks are stored but no event is posted, so subscribers are
        // not notified of this batch.
        if(!fileFlag) {
            // The event carries the PlaylistTrack list the store returned, not the TrackProperty
            // input.
            eventBus.post(PlaylistUpdateEvent.addPlaylistTracks(playlistUid, added_tracks));
        }
        return added_tracks;
    }

    @Override
    public boolean clearPlaylist(String playlistUid, boolean isSilence) {
        return playlistLocalDataStore.clearPlaylist(playlistUid);
    }

    @Override
    public boolean containTrack(String playlistUid, long trackInfoId) {
        return playlistLocalDataStore.containTrack(playlistUid, trackInfoId);
    }

    @Override
    public Playlist getPlaylist(String playlistUid) {
        return playlistLocalDataStore.getPlaylist(playlistUid, null, null, -1);
    }

    @Override
    public long getPlaylistCount(int type) {
        return playlistLocalDataStore.getPlaylistCount(type);
    }

    @Override
    public int getPlaylistPlayedCount(String playlistUid) {
        return playlistLocalDataStore.getPlaylistPlayedCount(playlistUid, null, null);
    }

    @Override
    public List<LazyItem<Playlist>> getPlaylists(String whereArg, String orderBy) {
        return playlistLocalDataStore.getPlaylists(whereArg, orderBy);
    }

    @Override
    public List<String> getTrackRelativeFilePaths(String playlistUid) {
        return playlistLocalDataStore.getTrackRelativeFilePaths(playlistUid);
    }

    @Override
    public boolean hasPlaylist(String playlistUid) {
        return playlistLocalDataStore.hasPlaylist(playlistUid);
    }

    @Override
    public void removePlaylist(String playlistUid) {
        playlistLocalDataStore.removePlaylist(playlistUid);
        // Posted after the delete call, with only the uid, since the playlist no longer exists to
        // load.
        eventBus.post(PlaylistUpdateEvent.remove(playlistUid));
    }

    @Override
    public List<PlaylistTrack> removePlaylistTracks(String playlistUid, List<PlaylistTrack> playlistTracks) {
        return playlistLocalDataStore.removePlaylistTracks(playlistUid, playlistTracks);
    }

    @Override
    public List<PlaylistTrack> removeTrack(String playlistUid, TrackProperty trackProperty) {
        return playlistLocalDataStore.removeTrack(playlistUid, trackProperty);
    }

    @Override
    public boolean updataPlaylistUpdateDate(String playlistUid, Date update_date) {
        return playlistLocalDataStore.updataPlaylistUpdateDate(playlistUid, update_date);
    }

    @Override
    public boolean updatePlaylistTitle(String playlistUid, String title) {
        return playlistLocalDataStore.updatePlaylistTitle(playlistUid, title);
    }

    @Override
    public void updatePlaylistTracks(String playlistUid, List<PlaylistTrack> playlistTracks) {
        playlistLocalDataStore.updatePlaylistTracks(playlistUid, playlistTracks);
        // The playlist is read back after the write, so the event carries the track order as
        // stored rather than the caller's list.
        Playlist playlist = getPlaylist(playlistUid);
        eventBus.post(PlaylistUpdateEvent.updatePlaylistTracksOrder(playlistUid, playlist.tracks));
    }

    @Override
    public boolean addPlaylist(Playlist playlist, List<Pair<String, String>> playlistTrackPaths) {
        List<TrackProperty> trackPropertyList = new ArrayList<>();
        if (playlistTrackPaths != null) {
            // Pairs are resolved one at a time, so a failure on one pair does not stop the others.
            for (Pair<String, String> pair : playlistTrackPaths) {
                try {
                    String mountPoint = pair.first;
                    String relativePath = pair.second;
                    // If this lookup gives null, reading storageInfo.id throws, and the catch
                    // below handles it like any other failure.
                    StorageInfo storageInfo = storageLocalDataStore.getStorageByMountPoint(mountPoint);
                    TrackProperty playlistTrackProperty = mediaLocalDataStore.getTrackProperty(storageInfo.id, relativePath);
                    // A missing track is turned into an exception so it is logged with its path by
                    // the same catch block.
                    if (playlistTrackProperty == null) {
                        throw new NullPointerException("playlistTrackProperty is null");
                    }
                    trackPropertyList.add(playlistTrackProperty);
                } catch (Exception e) {
                    Map<String, String> pairMap = new HashMap<>();
                    pairMap.put("mount_point", pair.first);
                    pairMap.put("relative_path", pair.second);
                    KKDebug.e(e, pairMap);
                }
            }
        }
        // This still runs when every pair failed or the pair list is null; the playlist is then
        // created with an empty track list.
        return playlistLocalDataStore.addPlaylist(playlist, trackPropertyList);
    }

    @Override
    public List<PlaylistTrack> removeTrack(String playlistUid, PlaylistTrack track) {
        List<PlaylistTrack> playlistTracks = playlistLocalDataStore.removeTrack(playlistUid, track);
        // Unlike the TrackProperty overload, this one posts an event, using the list returned by
        // the store.
        eventBus.post(PlaylistUpdateEvent.removePlaylistTracks(playlistUid, playlistTracks));
        return playlistTracks;
    }
}
