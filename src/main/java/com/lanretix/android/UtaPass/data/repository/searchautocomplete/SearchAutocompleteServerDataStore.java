/*
 * Fetches autocomplete keywords from the search API for a sid and keyword, unwrapping the keyword
 * list from the response's data field.
 */
package com.lanretix.android.UtaPass.data.repository.searchautocomplete;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.List;

public class SearchAutocompleteServerDataStore extends AbstractServerDataStore<List<String>> {

    private SearchAPIClient searchAPIClient;

    public SearchAutocompleteServerDataStore(SearchAPIClient searchAPIClient) {
        this.searchAPIClient = searchAPIClient;
    }

    @Override
    public List<String> getting(Object... params) throws APIException {
        // params must hold the sid then the keyword, both as Strings.
        String sid = (String) params[0];
        String keyword = (String) params[1];
        return searchAPIClient.getAutocompleteKeyword(sid, keyword).data.keywords;
    }

    @Override
    public void cancel() {
        // Cancels the base store's work first, then any pending request on the API client.
        super.cancel();
        searchAPIClient.cancel();
    }
}
