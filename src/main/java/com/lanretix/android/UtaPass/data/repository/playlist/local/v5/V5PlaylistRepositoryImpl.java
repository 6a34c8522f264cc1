/*
 * Implements the repository by passing each call unchanged to the injected local data store, with
 * no caching or filtering of its own.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local.v5;

import java.util.List;

public class V5PlaylistRepositoryImpl implements V5PlaylistRepository{

    private V5PlaylistLocalDataStore playlistLocalDataStore;

    public V5PlaylistRepositoryImpl(V5PlaylistLocalDataStore playlistLocalDataStore) {
        this.playlistLocalDataStore = playlistLocalDataStore;
    }

    @Override
    public boolean canRead() {
       return playlistLocalDataStore.canRead();
    }

    @Override
    public List<V5Playlist> getMyPlaylist() {
        return playlistLocalDataStore.getMyPlaylists();
    }

    @Override
    public boolean hasMyPlaylist() {
        return playlistLocalDataStore.hasMyPlaylist();
    }
}
