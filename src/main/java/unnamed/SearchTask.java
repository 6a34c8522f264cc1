/*
 * Runs a search through the API client with three string arguments and maps the raw response to a
 * SearchResult through SongBeanMapper.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class SearchTask extends AbstractServerDataStore<SearchApiModels.SearchResult> {
    public SearchAPIClient searchAPIClient;
    public SongBeanMapper streamAudioMapper;

    public SearchTask(SearchAPIClient searchAPIClient, SongBeanMapper streamAudioMapper) {
        this.searchAPIClient = searchAPIClient;
        this.streamAudioMapper = streamAudioMapper;
    }

    @Override
    public SearchApiModels.SearchResult getting(Object... args) throws APIException {
        // Expects at least three arguments, each a String or null. Fewer throw
        // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
        String str = (String) args[0];
        String str2 = (String) args[1];
        String str3 = (String) args[2];
        return this.streamAudioMapper.toSearchResult(this.searchAPIClient.search(str, str2, str3));
    }

    @Override
    public void cancel() {
        // Cancels the base store first, then the client's pending request.
        super.cancel();
        this.searchAPIClient.cancelRequest();
    }
}
