/*
 * Search-history repository that forwards every call unchanged to the single
 * SearchHistoryLocalDataStore given at construction and hands its results and return values
 * straight back. It adds no caching, validation or state of its own, so null or empty queries
 * behave exactly as that store handles them.
 */
package com.lanretix.android.UtaPass.data.repository.search.history;

import com.lanretix.android.UtaPass.data.model.SearchHistory;

import java.util.List;

public class SearchHistoryRepositoryImpl implements SearchHistoryRepository {

    private SearchHistoryLocalDataStore searchHistoryLocalDataStore;

    public SearchHistoryRepositoryImpl(
            SearchHistoryLocalDataStore searchHistoryLocalDataStore) {
        this.searchHistoryLocalDataStore = searchHistoryLocalDataStore;
    }

    @Override
    public void addSearchHistory(String query) {
        searchHistoryLocalDataStore.addSearchHistory(query);
    }

    @Override
    public void clear() {
        searchHistoryLocalDataStore.clear();
    }

    @Override
    public List<SearchHistory> getSearchHistory(String query) {
        return searchHistoryLocalDataStore.getSearchHistory(query);
    }

    @Override
    public int removeHistory(String query) {
        return searchHistoryLocalDataStore.removeHistory(query);
    }
}
