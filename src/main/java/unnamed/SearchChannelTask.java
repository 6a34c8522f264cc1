/*
 * Server data store that runs a search through SearchAPIClient and maps the response to a
 * SearchDataSet with the playlist mapper. cancel also tells the client to cancel its requests
 * after the base class handles cancellation.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class SearchChannelTask extends AbstractServerDataStore<SearchDataSet> {
    public static final String TAG = "Mf3";
    public SearchAPIClient apiClient;
    public PlaylistMapper2 channelMapper;

    public SearchChannelTask(SearchAPIClient apiClient, PlaylistMapper2 channelMapper) {
        this.apiClient = apiClient;
        this.channelMapper = channelMapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        apiClient.cancelRequests();
    }

    @Override
    public SearchDataSet getting(Object... params) throws APIException {
        // Expects exactly three String params in this order: keyword, page token and page size.
        // Fewer params raise ArrayIndexOutOfBoundsException, and non-String values raise
        // ClassCastException. Page size stays a String and is not parsed here.
        String kw = (String) params[0];
        String pageToken = (String) params[1];
        String pageSize = (String) params[2];

        SearchResponse response = apiClient.search(kw, pageToken, pageSize);
        return channelMapper.toSearchDataSet(response);
    }
}
