/*
 * Contract for a song search repository. It is a NewRepository over SearchDataSet, and adds
 * accessors for the last query and where it came from, a search call driven by a get policy, and
 * clearing. SearchDataSet carries two song lists, one for matches by song and one for matches by
 * artist, with emptiness, equality and hashing that tolerate nulls.
 */
package com.lanretix.android.UtaPass.data.repository.search;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

public interface SearchStreamAudioRepository extends NewRepository<SearchStreamAudioRepository.SearchDataSet> {

    /**
     * Check if this repository is empty
     */
    boolean isEmpty();

    /**
     * Get search query
     */
    String getQuery();

    /**
     * Get query from
     */
    String getQueryFrom();

    /**
     * Get song list from cache or from server.
     */
    SearchDataSet getSearchResult(int getPolicyType, String sid, String query, String queryFrom) throws APIException;

    /**
     * Clear all data
     */
    void clear();

    /**
     * Mutable holder with public fields; either list may be null, and every method below allows
     * for that.
     */
    class SearchDataSet {
        public List<StreamAudio> matchSongs;
        public List<StreamAudio> matchSongByArtist;

        /**
         * Empty only when both lists are null or empty; with matchSongs null and one artist match,
         * the result is false.
         */
        public boolean isEmpty() {
            return (matchSongs == null || matchSongs.isEmpty()) && (matchSongByArtist == null || matchSongByArtist.isEmpty());
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SearchDataSet dataSet = (SearchDataSet) o;

            // Compares fields in a null-safe way: two nulls are equal, but a null list and an
            // empty list are not, so two sets that are both isEmpty can still be unequal.
            if (matchSongs != null ? !matchSongs.equals(dataSet.matchSongs) : dataSet.matchSongs != null)
                return false;
            return matchSongByArtist != null ? matchSongByArtist.equals(dataSet.matchSongByArtist) : dataSet.matchSongByArtist == null;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination with null fields hashing to 0, which keeps
            // it consistent with equals.
            int result = matchSongs != null ? matchSongs.hashCode() : 0;
            result = 31 * result + (matchSongByArtist != null ? matchSongByArtist.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "SearchDataSet{" +
                    "songs=" + matchSongs +
                    ", songByArtist=" + matchSongByArtist +
                    '}';
        }
    }
}
