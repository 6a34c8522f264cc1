/*
 * Requests the trial listening URL for a content id from the sockets API client and maps the
 * response into LismoTrialListenInfo.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.triallisten;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.sockets.SocketsAPIClient;
import com.lanretix.android.UtaPass.data.mapper.LismoStoreMapper;
import com.lanretix.android.UtaPass.data.model.LismoTrialListenInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class LismoTrialListenServerDataStore extends AbstractServerDataStore<LismoTrialListenInfo> {

    private SocketsAPIClient socketsAPIClient;
    private LismoStoreMapper lismoStoreMapper;

    public LismoTrialListenServerDataStore(SocketsAPIClient socketsAPIClient, LismoStoreMapper lismoStoreMapper) {
        this.socketsAPIClient = socketsAPIClient;
        this.lismoStoreMapper = lismoStoreMapper;
    }

    @Override
    protected LismoTrialListenInfo getting(Object... params) throws APIException {
        // The content id is the first argument and must be a String, otherwise the cast throws
        // ClassCastException.
        String contentId = (String) params[0];
        return lismoStoreMapper.toLismoTrialListenInfo(socketsAPIClient.getTrialListenURL(contentId));
    }

    @Override
    public void cancel() {
        // The base class cancel runs before the sockets client is cancelled, the same order as in
        // the other sockets-backed stores.
        super.cancel();
        socketsAPIClient.cancel();
    }
}
