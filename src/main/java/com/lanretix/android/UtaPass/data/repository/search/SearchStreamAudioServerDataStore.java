/*
 * Server-side source for song search. getting unpacks sid, query and queryFrom, calls the API
 * client's song search, and maps the returned entity into a SearchDataSet with the stream audio
 * mapper. cancel stops both the base store and the API client. SearchStreamAudioRepositoryImpl
 * reaches this class through getData, passing the three arguments in that order.
 */
package com.lanretix.android.UtaPass.data.repository.search;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchEntity;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class SearchStreamAudioServerDataStore extends AbstractServerDataStore<SearchStreamAudioRepository.SearchDataSet> {
    private SearchAPIClient searchAPIClient;
    private StreamAudioMapper streamAudioMapper;

    public SearchStreamAudioServerDataStore(SearchAPIClient searchAPIClient, StreamAudioMapper streamAudioMapper) {
        this.searchAPIClient = searchAPIClient;
        this.streamAudioMapper = streamAudioMapper;
    }

    @Override
    public SearchStreamAudioRepository.SearchDataSet getting(Object... object) throws APIException {
        // Arguments are positional; a different order or type fails with ClassCastException or
        // sends the wrong values to the API.
        String sid = (String) object[0];
        String query = (String) object[1];
        String queryFrom = (String) object[2];
        SearchEntity entity = searchAPIClient.searchSong(sid, query, queryFrom);
        return streamAudioMapper.toSearchStreamAudioSet(entity);
    }

    @Override
    public void cancel() {
        // Cancels the base store first, then the API client, so any request already in flight is
        // also stopped.
        super.cancel();
        searchAPIClient.cancel();
    }
}
