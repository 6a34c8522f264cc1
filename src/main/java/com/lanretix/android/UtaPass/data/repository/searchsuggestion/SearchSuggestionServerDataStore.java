/*
 * Fetches the suggested search keywords for a sid from the search API, returning the keyword list
 * inside the response's data field.
 */
package com.lanretix.android.UtaPass.data.repository.searchsuggestion;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.List;

public class SearchSuggestionServerDataStore extends AbstractServerDataStore<List<String>> {

    private SearchAPIClient searchAPIClient;

    public SearchSuggestionServerDataStore(SearchAPIClient searchAPIClient) {
        this.searchAPIClient = searchAPIClient;
    }

    @Override
    public List<String> getting(Object... params) throws APIException {
        // Only params[0] is read, as the sid.
        final String sid = (String) params[0];
        return searchAPIClient.getSuggestKeyword(sid).data.keywords;
    }


    @Override
    public void cancel() {
        // Cancels base-store work, then the API client's pending request.
        super.cancel();
        searchAPIClient.cancel();
    }
}
