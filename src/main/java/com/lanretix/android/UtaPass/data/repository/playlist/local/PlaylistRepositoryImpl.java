/*
 * Implements the playlist repository by delegating each call to PlaylistLocalDataStore.
 * StorageLocalDataStore and MediaLocalDataStore are used only when a playlist is created from
 * pairs of mount point and relative path, to turn each pair into a TrackProperty. Track
 * reordering, playlist removal and single PlaylistTrack removal post a PlaylistUpdateEvent on the
 * shared EventBus, and addTracks posts one depending on its flag. Each event is posted only after
 * the store call has returned, so it carries the store's result.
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

public class PlaylistRepositoryImpl implements PlaylistRepository {

    private PlaylistLocalDataStore playlistLocalDataStore;
    private StorageLocalDataStore storageLocalDataStore;
    private MediaLocalDataStore mediaLocalDataStore;
    private EventBus eventBus;

    public PlaylistRepositoryImpl(PlaylistLocalDataStore playlistLocalDataStore,
                                  StorageLocalDataStore storageLocalDataStore,
                                  MediaLocalDataStore mediaLocalDataStore,
                                  EventBus eventBus) {
        this.playlistLocalDataStore = playlistLocalDataStore;
        this.storageLocalDataStore = storageLocalDataStore;
        this.mediaLocalDataStore = mediaLocalDataStore;
        this.eventBus = eventBus;
    }

    @Override
    public boolean addPlaylist(Playlist playlist, boolean bysp) {
        // Hands the playlist to the store as is and posts no event.
        return playlistLocalDataStore.addPlaylist(playlist);
    }

    @Override
    public List<PlaylistTrack> addTracks(String id, List<TrackProperty> tracks, boolean notify) {
        List<PlaylistTrack> tracksResult = playlistLocalDataStore.addTracks(id, tracks);
        // The add event, carrying the tracks the store returned, is posted only when notify is
        // false; with notify true the tracks are stored and no event is posted.
        if (!notify)
            eventBus.post(PlaylistUpdateEvent.addPlaylistTracks(id, tracksResult));
        return tracksResult;
    }

    @Override
    public boolean addPlaylist(Playlist playlist, List<Pair<String, String>> mountPointAndPaths) {
        // Holds only the pairs that resolve to a track, so the playlist is created even when some
        // pairs fail.
        List<TrackProperty> playlistTrackPropertyList = new ArrayList<>();

        // A null list skips the loop and creates the playlist with an empty track list.
        if (mountPointAndPaths != null)
            for (Pair<String, String> pair : mountPointAndPaths) {
                try {
                    String mountPoint = pair.first;
                    String relativeFilePath = pair.second;
                    // If this lookup returns null, reading storageInfo.id throws a
                    // NullPointerException that the catch below logs.
                    StorageInfo storageInfo = storageLocalDataStore.getStorageByMountPoint(mountPoint);
                    TrackProperty playlistTrackProperty = mediaLocalDataStore.getTrackProperty(storageInfo.id, relativeFilePath);

                    // Turns a missing track into an exception so it is logged through the same
                    // catch as the other failures.
                    if (playlistTrackProperty == null)
                        throw new NullPointerException("playlistTrackProperty is null");

                    playlistTrackPropertyList.add(playlistTrackProperty);
                } catch (Exception e) {
                    // Logs the pair's mount point and path with the exception, then the loop goes
                    // on. For example, three pairs where only the second fails to resolve give a
                    // playlist of two tracks.
                    Map<String, String> info = new HashMap<>();
                    info.put("mount_point", pair.first);
                    info.put("relative_path", pair.second);
                    KKDebug.e(e, info);
                }
            }

        return playlistLocalDataStore.addPlaylist(playlist, playlistTrackPropertyList);
    }

    @Override
    public boolean hasPlaylist(String id) {
        return playlistLocalDataStore.hasPlaylist(id);
    }

    @Override
    public Playlist getPlaylist(String id) {
        return playlistLocalDataStore.getPlaylist(id, null, null, -1);
    }

    @Override
    public long getPlaylistCount(int filterType) {
        return playlistLocalDataStore.getPlaylistCount(filterType);
    }

    @Override
    public List<LazyItem<Playlist>> getPlaylists(String orderBy, String where) {
        return playlistLocalDataStore.getPlaylists(orderBy, where);
    }

    @Override
    public boolean updatePlaylistTitle(String id, String title) {
        return playlistLocalDataStore.updatePlaylistTitle(id, title);
    }

    @Override
    public void updatePlaylistTracks(String id, List<PlaylistTrack> tracks) {
        playlistLocalDataStore.updatePlaylistTracks(id, tracks);
        // The event carries the same list that was written, in its new order.
        eventBus.post(PlaylistUpdateEvent.updatePlaylistTracksOrder(id, tracks));
    }

    @Override
    public boolean updataPlaylistUpdateDate(String id, Date date) {
        return playlistLocalDataStore.updataPlaylistUpdateDate(id, date);
    }

    @Override
    public void removePlaylist(String id) {
        playlistLocalDataStore.removePlaylist(id);
        // The removal event is posted after the store has deleted the playlist.
        eventBus.post(PlaylistUpdateEvent.remove(id));
    }

    @Override
    public boolean clearPlaylist(String id, boolean deleteFavorite) {
        return playlistLocalDataStore.clearPlaylist(id);
    }

    @Override
    public List<PlaylistTrack> removeTrack(String id, TrackProperty trackProperty) {
        // Unlike the PlaylistTrack overload below, this removal posts no event.
        return playlistLocalDataStore.removeTrack(id, trackProperty);
    }

    @Override
    public List<PlaylistTrack> removeTrack(String id, PlaylistTrack playlistTrackProperty) {
        List<PlaylistTrack> trackList = playlistLocalDataStore.removeTrack(id, playlistTrackProperty);
        // The event carries the list the store returned, not the track passed in.
        eventBus.post(PlaylistUpdateEvent.removePlaylistTracks(id, trackList));
        return trackList;
    }

    @Override
    public List<PlaylistTrack> removePlaylistTracks(String id, List<PlaylistTrack> removeTrackList) {
        // Removing several tracks at once posts no event.
        return playlistLocalDataStore.removePlaylistTracks(id, removeTrackList);
    }

    @Override
    public List<String> getTrackRelativeFilePaths(String id) {
        return playlistLocalDataStore.getTrackRelativeFilePaths(id);
    }
}
