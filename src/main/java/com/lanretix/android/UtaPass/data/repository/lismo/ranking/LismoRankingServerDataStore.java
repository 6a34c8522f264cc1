/*
 * Loads the ranking list over the sockets API client and maps the returned entity into a
 * LismoRankingListInfo with LismoStoreMapper.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.ranking;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.LismoRankingEntity;
import com.lanretix.android.UtaPass.data.api.sockets.SocketsAPIClient;
import com.lanretix.android.UtaPass.data.mapper.LismoStoreMapper;
import com.lanretix.android.UtaPass.data.model.LismoRankingListInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class LismoRankingServerDataStore extends AbstractServerDataStore<LismoRankingListInfo> {

    private SocketsAPIClient socketsAPIClient;
    private LismoStoreMapper lismoStoreMapper;

    public LismoRankingServerDataStore(SocketsAPIClient socketsAPIClient, LismoStoreMapper lismoStoreMapper) {
        this.socketsAPIClient = socketsAPIClient;
        this.lismoStoreMapper = lismoStoreMapper;
    }

    @Override
    public LismoRankingListInfo getting(Object... params) throws APIException {
        // An APIException from getRanking propagates and skips the mapping step.
        LismoRankingEntity lismoRankingEntity = socketsAPIClient.getRanking();
        return lismoStoreMapper.toLismoRankingList(lismoRankingEntity);
    }

    @Override
    public void cancel() {
        // The base class cancel runs first, then the shared sockets client is cancelled.
        super.cancel();
        socketsAPIClient.cancel();
    }


}
