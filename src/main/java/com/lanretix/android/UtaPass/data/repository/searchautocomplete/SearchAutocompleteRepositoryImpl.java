/*
 * Serves autocomplete keywords by forwarding each lookup straight to the server data store, with
 * no local cache. The store sits behind a dagger Lazy, so it is built on the first lookup rather
 * than with the repository.
 */
package com.lanretix.android.UtaPass.data.repository.searchautocomplete;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import dagger.Lazy;

import java.util.List;

public class SearchAutocompleteRepositoryImpl implements SearchAutocompleteRepository {

    private Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore;

    public SearchAutocompleteRepositoryImpl(Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
        this.searchAutocompleteServerDataStore = searchAutocompleteServerDataStore;
    }

    @Override
    public List<String> getAutocompleteList(String sid, String keyword) throws APIException {
        // Packs the two arguments into the varargs get, which reads them back by position.
        return get(sid, keyword);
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
    }

    @Override
    public List<String> update(List<String> strings, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<String> get(Object... params) throws APIException {
        // Expects params[0] as the sid and params[1] as the query; fewer than two entries or
        // non-String values throw ArrayIndexOutOfBoundsException or ClassCastException.
        String sid = (String) params[0];
        String query = (String) params[1];
        return searchAutocompleteServerDataStore.get().getData(sid, query);
    }
}
