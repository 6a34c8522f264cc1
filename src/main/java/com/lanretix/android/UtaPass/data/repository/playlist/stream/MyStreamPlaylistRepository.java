/*
 * Declares the calls for a user's own streamed playlists: listing them in batches, reading one
 * playlist's detail, creating, renaming with a song list, deleting, and changing the tracks in a
 * playlist. Lifecycle and cache hooks are part of the same contract. Every query or change is
 * keyed by a playlist id and a user id, and the calls that create or edit also take a region.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.stream;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MyStreamPlaylistRepository {
    /**
     * batchSize sets how many playlists one call asks for, and hasNext reports whether another
     * batch follows.
     */
    @NotNull List<MyStreamPlaylistInfo> getMyPlaylists(int batchSize, @NotNull String userId) throws APIException;

    /**
     * Takes no arguments, so the paging position must be kept by the implementation between
     * getMyPlaylists calls.
     */
    boolean hasNext();

    @NotNull MyPlaylistDetail getMyPlaylistDetail(@NotNull String playlistId, @NotNull String userId) throws APIException;

    @NotNull MyStreamPlaylistInfo addMyPlaylist(@NotNull String userId, @NotNull String region,
                                                @NotNull String playlistName) throws APIException;

    /**
     * The full encryptedSongIds list is passed along with the new name, so a caller must send the
     * complete song list and not only the changes.
     */
    @NotNull MyPlaylistDetail editMyPlaylist(@NotNull String playlistId, @NotNull String userId,
                                             @NotNull String region, @NotNull String playlistName,
                                             @NotNull List<String> encryptedSongIds) throws APIException;

    void deleteMyPlaylist(@NotNull String playlistId, @NotNull String userId) throws APIException;

    /**
     * Unlike the fetch and edit calls above, the three track-changing methods declare no
     * APIException; each takes string ids for the tracks to add or remove plus PlaylistTrack
     * objects for deleteTracks.
     */
    void updatePlaylistTracks(@NotNull String playlistId, @NotNull String userId, @NotNull String region,
                              @NotNull String encryptedSongId, @NotNull List<String> addTracks,
                              @NotNull List<? extends PlaylistTrack> deleteTracks);

    void removePlaylistTrack(@NotNull String playlistId, @NotNull String userId, @NotNull String region,
                             @NotNull String encryptedSongId, @NotNull List<String> removeTracks,
                             @NotNull List<? extends PlaylistTrack> deleteTracks);

    void addPlaylistTrack(@NotNull String playlistId, @NotNull String userId,
                          @NotNull List<String> addTracks,
                          @NotNull List<? extends PlaylistTrack> deleteTracks);

    /**
     * Pairs with onDestroy as lifecycle hooks for whatever the implementation holds between calls.
     */
    void onCreate();

    void onDestroy();

    /**
     * setCacheExpired and clear are the two cache controls the contract offers.
     */
    void setCacheExpired();

    void clear();

    void addMyPlaylistSongs(@NotNull String userId, @NotNull String playlistId,
                            @NotNull List<String> songIds) throws APIException;
}
