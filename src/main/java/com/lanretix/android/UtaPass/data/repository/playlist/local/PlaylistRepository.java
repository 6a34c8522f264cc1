/*
 * Declares the playlist storage contract: creating a playlist (from a Playlist alone or with
 * mount-point and path pairs), adding, reordering and removing its tracks, reading playlists by
 * id, filter or query strings, and updating title and date. Calls that change tracks return lists
 * of PlaylistTrack. TrackColumn groups the string keys for track columns.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.Date;
import java.util.List;

public interface PlaylistRepository {

    /**
     * Column-name strings for track records, kept as public static constants so every user of a
     * key refers to the same value.
     */
    class TrackColumn {
        public static final String TRACK_ID = "track_index_id";
        public static final String MIME_TYPE = "mime_type";
        public static final String CONTENT_AUTHORITY = "content_authority";
        public static final String CREATE_DATE = "create_date";
    }

    boolean addPlaylist(Playlist playlist, boolean bysp);

    /**
     * Each Pair holds two strings, a mount point and a path, which an implementation turns into
     * tracks.
     */
    boolean addPlaylist(Playlist playlist, List<Pair<String, String>> mountPointAndPaths);

    /**
     * The notify flag lets a caller choose whether an update event is raised for the added tracks.
     */
    List<PlaylistTrack> addTracks(String id, List<TrackProperty> tracks, boolean notify);

    boolean hasPlaylist(String id);

    Playlist getPlaylist(String id);

    long getPlaylistCount(int filterType);

    List<LazyItem<Playlist>> getPlaylists(String orderBy, String where);

    boolean updatePlaylistTitle(String id, String title);

    void updatePlaylistTracks(String id, List<PlaylistTrack> tracks);

    boolean updataPlaylistUpdateDate(String id, Date date);

    void removePlaylist(String id);

    List<PlaylistTrack> removeTrack(String id, TrackProperty trackProperty);

    List<PlaylistTrack> removeTrack(String id, PlaylistTrack playlistTrackProperty);

    List<PlaylistTrack> removePlaylistTracks(String id, List<PlaylistTrack> removeTrackList);

    List<String> getTrackRelativeFilePaths(String id);

    boolean clearPlaylist(String id, boolean deleteFavoriteRecord);
}
