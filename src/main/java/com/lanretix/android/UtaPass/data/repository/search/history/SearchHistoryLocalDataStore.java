/*
 * Contract for storing recent search queries locally: add one, clear all, list the entries
 * matching a query, and remove one, returning a count.
 */
package com.lanretix.android.UtaPass.data.repository.search.history;

import com.lanretix.android.UtaPass.data.model.SearchHistory;

import java.util.List;

public interface SearchHistoryLocalDataStore {
    void addSearchHistory(String query);

    void clear();

    List<SearchHistory> getSearchHistory(String query);

    int removeHistory(String query);
}
