/*
 * Contract for searching the local media library and playlists by text while keeping the latest
 * result set, so later calls can read it again or report where an item sits in it. getSearchResult
 * fills that set; the index methods, isEmpty and getCacheSearchResult read it; clear drops it. The
 * two setters take effect on the next search that rebuilds the set.
 */
package com.lanretix.android.UtaPass.data.repository.search.local;

import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public interface SearchLocalRepository {

    String getTrackIndex(TrackProperty track);

    String getArtistIndex(String artistId);

    String getAlbumIndex(String albumId);

    String getPlaylistIndex(String playlistId);

    void clear();

    boolean isEmpty();

    SearchDataSet getCacheSearchResult();

    SearchDataSet getSearchResult(String query);

    String getQuery();

    void setMyUtaInAllSong(boolean myUtaInAllSong);

    void setHighTierInAllSong(boolean highTierInAllSong);

    /**
     * Holds one search's matches per category. Any list may be null, and the index lookups report
     * 1-based positions within these lists.
     */
    class SearchDataSet {
        public List<LazyItem<? extends TrackInfo>> matchSongs;
        public List<LazyItem<Playlist>> matchPlaylists;
        public List<LazyItem<? extends TrackInfo>> matchMyUtas;
        public List<LazyItem<Artist>> matchArtists;
        public List<LazyItem<Album>> matchAlbums;
        public List<LazyItem<? extends TrackInfo>> matchVideos;
        public List<LazyItem<? extends TrackInfo>> matchFLACs;
        public List<LazyItem<? extends TrackInfo>> matchHighTier;

        /**
         * True only when all eight lists are null or empty; a null list counts the same as an
         * empty one.
         */
        public boolean isEmpty() {
            return (matchSongs == null || matchSongs.isEmpty())
                    && (matchMyUtas == null || matchMyUtas.isEmpty())
                    && (matchArtists == null || matchArtists.isEmpty())
                    && (matchAlbums == null || matchAlbums.isEmpty())
                    && (matchVideos == null || matchVideos.isEmpty())
                    && (matchFLACs == null || matchFLACs.isEmpty())
                    && (matchHighTier == null || matchHighTier.isEmpty())
                    && (matchPlaylists == null || matchPlaylists.isEmpty());
        }
    }
}
