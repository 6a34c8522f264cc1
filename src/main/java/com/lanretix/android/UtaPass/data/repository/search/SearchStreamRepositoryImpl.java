/*
 * Playlist search repository that keeps the last result and the (query, queryFrom) pair that
 * produced it in two local stores, and otherwise fetches from a lazily built server store. get
 * picks a path by policy while holding the instance lock. getFromServer records the query before
 * fetching, then stores either the data or the APIException, so a cache read for the same query
 * returns the data or rethrows the error. getChannelIndex reports a channel's position in whatever
 * result is cached. reset and clear empty both stores.
 */
package com.lanretix.android.UtaPass.data.repository.search;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

import dagger.Lazy;

public class SearchStreamRepositoryImpl implements SearchStreamRepository {
    /**
     * dagger.Lazy defers creating the server store until the first get(), which here happens only
     * on a server fetch.
     */
    private Lazy<SearchStreamServerDataStore> searchStreamServerDataStore;
    private APIResultLocalDataStore<SearchDataSet, APIException> searchStreamLocalDataStore;
    private ObjectLocalDataStore<Pair<String, String>> queryLocalDataStore;

    public SearchStreamRepositoryImpl(Lazy<SearchStreamServerDataStore> searchStreamServerDataStore,
                                      APIResultLocalDataStore<SearchDataSet, APIException> searchStreamLocalDataStore,
                                      ObjectLocalDataStore<Pair<String, String>> queryLocalDataStore) {
        this.searchStreamServerDataStore = searchStreamServerDataStore;
        this.searchStreamLocalDataStore = searchStreamLocalDataStore;
        this.queryLocalDataStore = queryLocalDataStore;
    }

    /**
     * args: get policy, sid, query, query from
     */
    @Override
    public SearchDataSet get(Object... args) throws APIException {
        // Arguments are positional: policy, sid, query, queryFrom. A wrong type fails with
        // ClassCastException, a null policy fails on unboxing, and fewer than four arguments fail
        // on indexing.
        int policy = (Integer) args[0];
        String sid = (String) args[1];
        String query = (String) args[2];
        String queryFrom = (String) args[3];
        // Holding the lock on this makes the CACHE_FIRST check and refill one step, and keeps
        // concurrent calls from pairing one call's query with another call's result.
        synchronized (this) {
            if (policy == GetPolicy.SOURCE.getValue()) {
                return getFromServer(sid, query, queryFrom);
            } else if (policy == GetPolicy.CACHE_FIRST.getValue()) {
                // A miss or a different query gives null and leads to a server fetch; a cached
                // error is thrown instead and does not start a fetch.
                SearchDataSet cache = getFromCache(query);
                if (cache == null) {
                    cache = getFromServer(sid, query, queryFrom);
                }
                return cache;
            } else if (policy == GetPolicy.CACHE_ONLY.getValue()) {
                // CACHE_ONLY never goes to the server and can return null.
                return getFromCache(query);
            }
            // Reached for any policy value other than the three handled above.
            throw new IllegalArgumentException("Invalid get policy.");
        }
    }

    @Override
    public SearchDataSet add(SearchDataSet data, Object... args) throws APIException {
        return null;
    }

    @Override
    public SearchDataSet remove(SearchDataSet data, Object... args) throws APIException {
        return null;
    }

    @Override
    public SearchDataSet update(SearchDataSet data, Object... args) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        // Clears results and the remembered query together, so cache reads and getChannelIndex
        // cannot use stale data.
        searchStreamLocalDataStore.clear();
        queryLocalDataStore.clear();
    }

    @Override
    public boolean isEmpty() {
        // Reads the result store directly; true when it holds null or a set with no playlists.
        SearchDataSet dataSet = searchStreamLocalDataStore.getData();
        return dataSet == null || dataSet.isEmpty();
    }

    @Override
    public String getQuery() {
        // first of the stored pair is the query; null when no query is recorded.
        return !queryLocalDataStore.isEmpty() ? queryLocalDataStore.getData().first : null;
    }

    @Override
    public String getQueryFrom() {
        return !queryLocalDataStore.isEmpty() ? queryLocalDataStore.getData().second : null;
    }

    @Override
    public SearchDataSet getSearchResult(int getPolicyType, String sid, String query, String queryFrom) throws APIException {
        // Boxes the policy into the varargs so the call goes through the same locked path as get.
        return get(getPolicyType, sid, query, queryFrom);
    }

    @Nullable
    @Override
    public String getChannelIndex(String channelId) {
        // Returns "0" when there is nothing to search or when channelId is empty by
        // TextUtil.isEmpty. It reads the cached result whatever query produced it.
        if (searchStreamLocalDataStore.isEmpty() || TextUtil.isEmpty(channelId)) {
            return "0";
        }

        SearchDataSet searchDataSet = searchStreamLocalDataStore.getData();
        // Positions are 1-based: for playlists [A, B, C] and channelId equal to B's id, the result
        // is "2". The first match wins, and no match gives "0" below.
        for (int index = 0; index < searchDataSet.playlists.size(); index++) {
            if (channelId.equals(searchDataSet.playlists.get(index).id)) {
                return String.valueOf(index + 1);
            }
        }
        return "0";
    }

    @Override
    public void clear() {
        reset();
    }

    public SearchDataSet getFromCache(String query) throws APIException {
        SearchDataSet cache = null;
        // A hit needs an exact match of the stored query; a different query returns null without
        // touching the result store.
        if (!queryLocalDataStore.isEmpty() && queryLocalDataStore.getData().first.equals(query)) {
            // For the same query with no data, a stored error is rethrown; with no error either,
            // null is returned, and CACHE_FIRST then fetches.
            if (searchStreamLocalDataStore.isEmpty()) {
                APIException error = searchStreamLocalDataStore.getError();
                if (error != null) {
                    throw error;
                }
            } else {
                cache = searchStreamLocalDataStore.getData();
            }
        }
        return cache;
    }

    public SearchDataSet getFromServer(String sid, String query, String queryFrom) throws APIException {
        // Records the query before the fetch so that a failure is also tied to this query, and a
        // later cache read for it rethrows the stored error.
        queryLocalDataStore.setData(Pair.create(query, queryFrom));
        try {
            // Arguments go in the order sid, query, queryFrom, which is the order
            // SearchStreamServerDataStore.getting reads them.
            SearchDataSet data = searchStreamServerDataStore.get().getData(sid, query, queryFrom);

            searchStreamLocalDataStore.setData(data);
        } catch (APIException e) {
            searchStreamLocalDataStore.setError(e);
            throw e;
        }
        // Returns the value as held in the local store after setData.
        return searchStreamLocalDataStore.getData();
    }
}
