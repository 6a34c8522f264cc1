/*
 * Contract for reading playlists from the backup database, with V5Playlist as the record each
 * playlist is returned in.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local.v5;

import android.util.Pair;

import java.util.List;

public interface V5PlaylistRepository {
    class V5Playlist {
        public String id;
        public String title;
        /**
         * Track locations as (mount point, relative path) pairs. The value is null until the data
         * store fills it.
         */
        public List<Pair<String, String>> playlistTrackPaths;

        public V5Playlist(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    boolean canRead();

    List<V5Playlist> getMyPlaylist();

    boolean hasMyPlaylist();
}
