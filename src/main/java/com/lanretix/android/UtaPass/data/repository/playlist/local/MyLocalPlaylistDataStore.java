/*
 * Declares local playlist storage. Playlists can be checked, created, listed, counted and deleted.
 * The tracks mapped to a playlist can be added, reordered and removed. Single playlist fields can
 * be updated, such as title, like state, cover and update date. MyLocalPlaylistDataStoreImpl
 * implements it on the app database, where playlist rows and playlist_track_map rows are keyed by
 * the playlist uid that most methods take as their first argument.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.Date;
import java.util.List;

public interface MyLocalPlaylistDataStore {

    /**
     * In the implementation, true when any playlist row has this uid; containPlaylist answers the
     * same question with the uid placed in the condition instead of bound.
     */
    boolean               hasPlaylist(String playlistId);

    PlaylistTrack         addPlaylistTrack(String playlistId, PlaylistTrack playlistTrack);

    List<String>          getTrackRelativeFilePaths(String playlistUid);

    /**
     * Returns one lazy item per matching playlist row; each item holds a configured query rather
     * than loaded playlist data.
     */
    List<LazyItem<Playlist>> getPlaylists(String selection, String sortOder);

    boolean               addPlaylist(Playlist target);

    boolean               addPlaylist(Playlist target, List<TrackProperty> playlistTrackProperties);

    /**
     * Appends each track after the playlist's current highest order; tracks that fail are left out
     * of the returned list.
     */
    List<PlaylistTrack>   addTracks(String playlistId, List<TrackProperty> playlistTracks, Date createDate);

    boolean               clearPlaylist(String playlistId);

    boolean               containPlaylist(String playlistUid);

    boolean               updataPlaylistUpdateDate(String playlistId, Date lastUpdateDate);

    List<PlaylistTrack>   removePlaylistTracks(String playlistId, List<PlaylistTrack> playlistTracks);

    List<PlaylistTrack>   removeTrack(String playlistId, TrackProperty trackProperty);

    List<PlaylistTrack>   removeTrack(String playlistId, PlaylistTrack playlistTrack);

    boolean               containTrack(String playlistId, long trackId);

    boolean               removePlaylist(String playlistId);

    boolean               updatePlaylistLikeStatus(String playlistId, boolean bLike);

    boolean               updatePlaylistLikeCount(String playlistId, int playlistLikeCount);

    List<PlaylistTrack>   updateTracks(String playlistId, List<TrackProperty> refTracks, Date lastPlayedDate);

    boolean               updatePlaylistTitle(String playlistId, String newTitle);

    /**
     * Replaces the playlist's whole track list, renumbering orders from 1 in list order.
     */
    void                  updatePlaylistTracks(String playlistId, List<PlaylistTrack> playlistTracks);

    Playlist              getPlaylist(String playlistUid, String selection, String sortOder, int limit);

    long                  getPlaylistCount(int playlistType);

    /**
     * The implementation returns -1 for an empty uid or a failed lookup, while
     * getPlaylistPlayedCount returns 0 in those cases.
     */
    int                   getPlaylistTrackCount(String playlistUid, String selection, String sortOder);

    int                   getPlaylistPlayedCount(String playlistUid, String selection, String sortOder);

    boolean               updatePlaylistDescription(String playlistId, String description);

    boolean               updatePlaylistCover(String playlistId, String bigImageUri);
}
