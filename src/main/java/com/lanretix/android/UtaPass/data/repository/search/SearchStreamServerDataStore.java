/*
 * Server-side source for playlist search. getting unpacks sid, query and queryFrom, calls the API
 * client's playlist search, and maps the returned entity into a SearchDataSet through the channel
 * mapper. cancel stops both the base store and the API client. SearchStreamRepositoryImpl reaches
 * this class through getData, passing the three arguments in that order.
 */
package com.lanretix.android.UtaPass.data.repository.search;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchEntity;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class SearchStreamServerDataStore extends AbstractServerDataStore<SearchStreamRepository.SearchDataSet> {
    private static final String TAG = "SearchStreamServerDataStore";

    private SearchAPIClient searchAPIClient;
    private ChannelMapper channelMapper;

    public SearchStreamServerDataStore(SearchAPIClient searchAPIClient, ChannelMapper channelMapper) {
        this.searchAPIClient = searchAPIClient;
        this.channelMapper = channelMapper;
    }

    @Override
    public SearchStreamRepository.SearchDataSet getting(Object... object) throws APIException {
        // Arguments are positional; a different order or type fails with ClassCastException or
        // sends the wrong values to the API.
        String sid = (String) object[0];
        String query = (String) object[1];
        String queryFrom = (String) object[2];
        SearchEntity entity = searchAPIClient.searchPlaylist(sid, query, queryFrom);
        return channelMapper.toSearchDataSet(entity);
    }

    @Override
    public void cancel() {
        // Cancels the base store first, then the API client, so any request already in flight is
        // also stopped.
        super.cancel();
        searchAPIClient.cancel();
    }
}
