/*
 * Declares playlist operations for locally stored playlists. Playlists can be created with a like
 * state or with cover URI pairs. Tracks can be added, reordered and removed, and playlists can be
 * renamed, listed, counted and deleted. Several methods take arguments that
 * MyLocalPlaylistDataStore lacks, such as keepSortingOrder in addTracks and generated in
 * clearPlaylist, while getPlaylist and getPlaylistPlayedCount take only the uid.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.Date;
import java.util.List;

public interface MyLocalPlaylistRepository {

    boolean               addPlaylist(Playlist playlist, boolean likeStatus);

    boolean               addPlaylist(Playlist playlist, List<Pair<String, String>> uriCoverPairs);

    List<PlaylistTrack>   addTracks(String playlistId, List<TrackProperty> tracks, boolean keepSortingOrder);

    boolean               hasPlaylist(String playlistId);

    boolean               clearPlaylist(String playlistId, boolean generated);

    boolean               containTrack(String playlistId, long trackId);

    boolean               updataPlaylistUpdateDate(String playlistId, Date updatedTime);

    List<PlaylistTrack>   removePlaylistTracks(String playlistId, List<PlaylistTrack> playlistTracks);

    List<PlaylistTrack>   removeTrack(String playlistId, PlaylistTrack track);

    List<PlaylistTrack>   removeTrack(String playlistId, TrackProperty trackProperty) ;

    boolean               updatePlaylistTitle(String playlistId, String newTitle);

    List<String>          getTrackRelativeFilePaths(String playlistId);

    List<LazyItem<Playlist>>   getPlaylists(String compareStateQuery, String sortOrder);

    void                  updatePlaylistTracks(String playlistUid, List<PlaylistTrack> playlistTracks);

    Playlist              getPlaylist(String playlistUid);

    long                  getPlaylistCount(int playlistType);

    int                   getPlaylistPlayedCount(String playlistUid);

    void                  removePlaylist(String playlistUid);

    /**
     * Column names for track data; track_index_id and create_date are the same names
     * MyLocalPlaylistDataStoreImpl uses when matching rows in playlist_track_map.
     */
    class TrackColumn {
        public static final String TRACK_ID           = "track_index_id";
        public static final String MIME_TYPE          = "mime_type";
        public static final String CONTENT_AUTHORITY        = "content_authority";
        public static final String CREATE_DATE        = "create_date";
    }
}
