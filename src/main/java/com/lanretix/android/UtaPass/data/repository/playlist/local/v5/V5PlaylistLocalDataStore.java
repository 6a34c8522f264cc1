/*
 * Declares read access to backup-database playlists: openability, listing and existence checks.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local.v5;

import java.util.List;

public interface V5PlaylistLocalDataStore {
    boolean canRead();

    List<V5PlaylistRepository.V5Playlist> getMyPlaylists();

    boolean hasMyPlaylist();
}
