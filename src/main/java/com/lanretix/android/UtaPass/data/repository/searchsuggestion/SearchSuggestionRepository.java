/*
 * Serves search suggestions for a sid through a read-through cache. The first read pulls the list
 * from the server store and saves it in the local store, and later reads come from the local
 * store. The server store sits behind a dagger Lazy, so it is only built when a fetch is needed.
 */
package com.lanretix.android.UtaPass.data.repository.searchsuggestion;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;

import dagger.Lazy;

import java.util.List;

public class SearchSuggestionRepository implements NewRepository<List<String>> {

    private Lazy<SearchSuggestionServerDataStore> searchSuggestionServerDataStore;
    private APIResultLocalDataStore<List<String>, APIException> searchSuggestionLocalDataStore;

    public SearchSuggestionRepository(Lazy<SearchSuggestionServerDataStore> searchSuggestionServerDataStore,
                                      APIResultLocalDataStore<List<String>, APIException> searchSuggestionLocalDataStore) {
        this.searchSuggestionServerDataStore = searchSuggestionServerDataStore;
        this.searchSuggestionLocalDataStore = searchSuggestionLocalDataStore;
    }

    @Override
    public List<String> add(List<String> strings, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<String> remove(List<String> strings, Object... params) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        searchSuggestionLocalDataStore.clear();
    }

    @Override
    public List<String> update(List<String> strings, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<String> get(Object... params) throws APIException {
        // A last update time of 0 is taken to mean nothing is cached. Any other value skips the
        // network, so a later call with a different sid still gets the list cached for the first
        // one.
        if (searchSuggestionLocalDataStore.getLastUpdateTime() == 0) {
            String sid = (String) params[0];
            List<String> searchSuggestions = searchSuggestionServerDataStore.get().getData(sid);
            // The list is stored before it is read back, so the caller gets what the local store
            // holds.
            searchSuggestionLocalDataStore.setData(searchSuggestions);
        }

        return searchSuggestionLocalDataStore.getData();
    }
}
