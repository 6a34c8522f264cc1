/*
 * Serves the ranking list from a local store and fills it from the server only when the local
 * store reports no update time yet. The server store fetches and maps the ranking, the local store
 * holds the result, and reset clears it so the next get fetches again. Add, remove and update
 * return null.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.ranking;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.LismoRankingListInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;

public class LismoRankingRepository implements NewRepository<LismoRankingListInfo> {

    private LismoRankingServerDataStore lismoRankingServerDataStore;
    private APIResultLocalDataStore<LismoRankingListInfo, APIException> lismoRankingLocalDataStore;

    public LismoRankingRepository(LismoRankingServerDataStore lismoRankingServerDataStore,
                                  APIResultLocalDataStore<LismoRankingListInfo, APIException> lismoRankingLocalDataStore) {
        this.lismoRankingServerDataStore = lismoRankingServerDataStore;
        this.lismoRankingLocalDataStore = lismoRankingLocalDataStore;
    }

    @Override
    public LismoRankingListInfo get(Object... params) throws APIException {
        // An update time of zero means the local store was never filled or has been cleared: the
        // first call fetches from the server, and later calls read only the local copy while its
        // update time stays nonzero.
        if (lismoRankingLocalDataStore.getLastUpdateTime() == 0){
            LismoRankingListInfo rankingListInfo = lismoRankingServerDataStore.getData();
            // If the server fetch throws, nothing is stored and the exception propagates, so the
            // next call tries the server again.
            lismoRankingLocalDataStore.setData(rankingListInfo);
        }

        return lismoRankingLocalDataStore.getData();
    }

    @Override
    public LismoRankingListInfo add(LismoRankingListInfo item, Object... params) throws APIException {
        return null;
    }

    @Override
    public LismoRankingListInfo remove(LismoRankingListInfo item, Object... params) throws APIException {
        return null;
    }

    @Override
    public LismoRankingListInfo update(LismoRankingListInfo item, Object... params) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        lismoRankingLocalDataStore.clear();
    }

}
