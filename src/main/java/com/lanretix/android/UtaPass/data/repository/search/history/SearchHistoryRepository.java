/*
 * Repository contract for recent search queries: add one, clear all, look up matching entries, and
 * remove one with a count of removed entries.
 */
package com.lanretix.android.UtaPass.data.repository.search.history;

import com.lanretix.android.UtaPass.data.model.SearchHistory;

import java.util.List;

public interface SearchHistoryRepository {
    void addSearchHistory(String query);

    void clear();

    List<SearchHistory> getSearchHistory(String query);

    int removeHistory(String query);
}
