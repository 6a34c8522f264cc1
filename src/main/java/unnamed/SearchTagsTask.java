/*
 * Background task that fetches the tag list for a search string through SearchAPIClient.
 * Cancelling the task also cancels the client.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;

public class SearchTagsTask extends BaseTask<List<String>> {
    public SearchAPIClient searchApiClient;

    public SearchTagsTask(SearchAPIClient searchApiClient) {
        super();
        this.searchApiClient = searchApiClient;
    }

    @Override
    public void cancel() {
        super.cancel();
        searchApiClient.cancel();
    }

    @Override
    public List<String> doInBackground(Object... args) throws APIException {
        // Expects args[0] to be the search String; the cast makes any other type throw.
        return this.searchApiClient.fetchTags(((String)args[0])).data.tags;
    }
}
