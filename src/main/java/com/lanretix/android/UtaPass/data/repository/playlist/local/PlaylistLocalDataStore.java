package com.lanretix.android.UtaPass.data.repository.playlist.local;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.Date;
import java.util.List;

/**
 * This class is responsible for data persistence of the user custom playlists and their tracks.
 */
public interface PlaylistLocalDataStore {

    /**
     * Check if there were a playlist exists or not
     *
     * @param playlistUid
     * @return true if there is an playlist contains playlistUid
     */
    boolean containPlaylist(String playlistUid);

    /**
     * confirm if there were a playlist exists or not
     *
     * @param playlistUid
     * @return true if there is an playlist contains playlistUid
     */
    boolean hasPlaylist(String playlistUid);

    /**
     * Get playlist for UI part to render.
     *
     * @param playlistUid the string indicated the playlist you want
     * @return
     */
    List<LazyItem<Playlist>> getPlaylists(String playlistUid, String orderBy);

    /**
     * Loads one playlist with its tracks. Returns null when playlistUid is empty or loading fails.
     * The track uid, cover url and type are passed through to the query.
     */
    Playlist getPlaylist(String playlistUid, String playlistTrackUid, String coverUrl, int playlistType);

    /**
     * Returns the track count of one playlist, or -1 when playlistUid is empty or the query fails.
     * This keeps -1 apart from the 0 of an empty playlist.
     */
    int getPlaylistTrackCount(String playlistUid, String playlistTrackUid, String coverUrl);

    /**
     * Check if there were a track exists or not
     *
     * @param playlistUid the string indicated the playlist you want
     * @param trackUid the track id you want to search
     * @return true if there is an Track contains trackUid in the playlistUid
     */
    boolean containTrack(String playlistUid, long trackUid);

    /**
     * Add a new {@link Playlist} to the data store.
     *
     * @param playlist The data of {@link Playlist} you want to add to the data store
     * @return true if the new playlist is added successfully, false otherwise
     */
    boolean addPlaylist(Playlist playlist);

    /**
     * Adds the playlist and then its tracks in one transaction. Returns false only if something
     * throws, so a single track that fails is skipped and the call still succeeds.
     */
    boolean addPlaylist(Playlist playlist, List<TrackProperty> list);

    /**
     * Inserts one track row and reads it back by create date and order. Returns null if the insert
     * or the read-back fails. A track id other than -1 is written as the row id.
     */
    PlaylistTrack addPlaylistTrack(String playlistUid, PlaylistTrack playlistTrack);

    /**
     * Add the {@link TrackProperty} to a playlist indicated by playlistUid at the end of playlist with order in the list
     *
     * @param playlistUid the string indicated the playlist you want to operate
     * @param list        the Track data we wanted to add into playlist
     * @return the list of successfully added tracks
     */
    List<PlaylistTrack> addTracks(String playlistUid, List<TrackProperty> list);

    /**
     * Change the playlistTitle of the playlist whose primary key is playlistUid
     *
     * @param playlistUid   the string indicated the playlist you want to operate
     * @param playlistTitle the string of new playlist title
     * @return true if change successfully
     */
    boolean updatePlaylistTitle(String playlistUid, final String playlistTitle);

    /**
     * Change the Description of the playlist whose primary key is playlistUid
     *
     * @param playlistUid        the string indicated the playlist you want to operate
     * @param playlistDescrition the string of new playlist Description
     * @return true if change successfully
     */
    boolean updatePlaylistDescription(String playlistUid, final String playlistDescrition);

    /**
     * Change the last update time of the playlist whose primary key is playlistUid
     *
     * @param playlistUid  the string indicated the playlist you want to operate
     * @param lastPlayTime the new update time of the playlist
     * @return true if change successfully
     */
    boolean updataPlaylistUpdateDate(String playlistUid, Date lastPlayTime);

    /**
     * Change like status of the playlist whose primary key is playlistUid
     *
     * @param playlistUid the string indicated the playlist you want to operate
     * @param isLiked     like status
     * @return true if change successfully
     */
    boolean updatePlaylistLikeStatus(String playlistUid, boolean isLiked);

    /**
     * Change count of the playlist whose primary key is playlistUid
     *
     * @param playlistUid the string indicated the playlist you want to operate
     * @param count       like count
     * @return true if change successfully
     */
    boolean updatePlaylistLikeCount(String playlistUid, int count);

    /**
     * Change the cover of the playlist whose primary key is playlistUid
     *
     * @param playlistUid the string indicated the playlist you want to operate
     * @param localCover  the string of the new playlist cover for the playlist whose identifier is playlistUid
     * @return true if change successfully
     */
    boolean updatePlaylistCover(String playlistUid, final String localCover);

    /**
     * Clear all tracks from the playlist whose primary key is playlistUid
     *
     * @param playlistUid the string indicated the playlist you want to clear the tracks
     * @return true if clear successfully
     */
    boolean clearPlaylist(String playlistUid);

    /**
     * Remove a playlist from your data store
     *
     * @param playlistUid the identifier of the playlist you want to remove
     * @return true if remove successfully
     */
    boolean removePlaylist(String playlistUid);

    /**
     * Remove a track instance from the playlist whose primary key is playlistUid
     *
     * @param playlistUid   the string indicated the playlist which contains that track you want to operate
     * @param playlistTrace the Track data we wanted to delete from playlist
     * @return the removed tracks, or an empty list if nothing was removed
     */
    List<PlaylistTrack> removeTrack(String playlistUid, PlaylistTrack playlistTrace);

    /**
     * Remove a track instance from the playlist whose primary key is playlistUid
     *
     * @param playlistUid   the string indicated the playlist which contains that track you want to operate
     * @param trackDelete the Track data we wanted to delete from playlist
     * @return the removed tracks, or an empty list if nothing was removed
     */
    List<PlaylistTrack> removeTrack(String playlistUid, TrackProperty trackDelete);

    /**
     * Remove the tracks that exists in the delete list from the playlist whose primary key is playlistUid
     *
     * @param playlistUid the string indicated the playlist which contains that track you want to operate
     * @param deleteList  the tracks need be removed from playlist
     * @return the tracks that were deleted
     */
    List<PlaylistTrack> removePlaylistTracks(String playlistUid, List<PlaylistTrack> deleteList);

    /**
     * Get counts of the playlists of the given type
     *
     * @return the counts of playlists
     */
    long getPlaylistCount(int playlistType);

    /**
     * Replaces all tracks of the playlist with orderTracks, numbered 1, 2, 3 in list order, inside
     * one transaction. The given objects get their track order overwritten. On failure the old
     * tracks are kept and the caller is not told.
     */
    void updatePlaylistTracks(String playlistUid, List<PlaylistTrack> orderTracks);

    /**
     * Returns relative file paths of the playlist's tracks. Returns an empty list when playlistUid
     * is empty or no cursor comes back.
     */
    List<String> getTrackRelativeFilePaths(String playlistUid);
}
