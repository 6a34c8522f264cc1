/*
 * Returns trial listening info for a content id by asking a server data store on every call;
 * nothing is cached, so reset has nothing to clear, and add, remove and update return null.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.triallisten;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.LismoTrialListenInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.Lazy;

public class LismoTrialListenRepository implements NewRepository<LismoTrialListenInfo> {

    /**
     * Wrapped in dagger.Lazy, so the store is created only on the first get, and Lazy hands back
     * that same instance afterwards.
     */
    private Lazy<ServerDataStore<LismoTrialListenInfo>> lismoTrialListenServerDataStore;

    public LismoTrialListenRepository(Lazy<ServerDataStore<LismoTrialListenInfo>> lismoTrialListenServerDataStore) {
        this.lismoTrialListenServerDataStore = lismoTrialListenServerDataStore;
    }

    @Override
    public LismoTrialListenInfo get(Object... params) throws APIException {
        // params[0] must be the content id as a String; it is passed unchanged to the server
        // store.
        String contentId = (String) params[0];
        return lismoTrialListenServerDataStore.get().getData(contentId);
    }

    @Override
    public LismoTrialListenInfo add(LismoTrialListenInfo item, Object... params) throws APIException {
        return null;
    }

    @Override
    public LismoTrialListenInfo remove(LismoTrialListenInfo item, Object... params) throws APIException {
        return null;
    }

    @Override
    public LismoTrialListenInfo update(LismoTrialListenInfo item, Object... params) throws APIException {
        return null;
    }

    @Override
    public void reset() {

    }
}
