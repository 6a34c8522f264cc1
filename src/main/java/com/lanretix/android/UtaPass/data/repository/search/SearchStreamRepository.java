/*
 * Contract for a playlist search repository. It has the same shape as the song search contract,
 * plus a lookup of a channel's position in the cached results. Its SearchDataSet holds a single
 * list of Channel playlists, which starts as an empty list rather than null.
 */
package com.lanretix.android.UtaPass.data.repository.search;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface SearchStreamRepository extends NewRepository<SearchStreamRepository.SearchDataSet> {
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
     * Get playlist list from cache or from server.
     */
    SearchDataSet getSearchResult(int getPolicyType, String sid, String query, String queryFrom) throws APIException;

    /**
     * Clear all data
     */
    void clear();

    /**
     * @param channelId
     * @return (String)search channel index
     */
    String getChannelIndex(String channelId);


    /**
     * Mutable holder whose public playlists field can still be set to null; the methods below
     * allow for that.
     */
    class SearchDataSet {
        /**
         * Collections.emptyList() is immutable, so callers must assign a new list rather than add
         * to this one.
         */
        public List<Channel> playlists = Collections.emptyList();


        public boolean isEmpty() {
            // True when the list is null or has no entries.
            return (playlists == null || playlists.isEmpty());
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchDataSet that = (SearchDataSet) o;
            // Objects.equals handles null, but a null list and an empty list still compare
            // unequal.
            return Objects.equals(playlists, that.playlists);
        }

        @Override
        public int hashCode() {
            // Null hashes to 0, which is consistent with equals.
            return playlists != null ? playlists.hashCode() : 0;
        }

        @NonNull
        @Override
        public String toString() {
            return "SearchDataSet{" +
                    "playlists=" + playlists +
                    '}';
        }
    }
}
