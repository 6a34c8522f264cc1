/*
 * Read-only quota repository. getQuotas forwards to get, which resolves the lazily injected server
 * data store and asks it for data keyed by the first argument. reset, add, remove and update all
 * throw UnsupportedOperationException, so callers can only read through this class.
 */
package com.lanretix.android.UtaPass.data.repository.myuta;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.Lazy;

public class MyUtaQuotasRepositoryImpl implements MyUtaQuotasRepository {
    /**
     * Dagger's Lazy builds the store on the first get() call, so constructing this repository does
     * not create the server data store.
     */
    Lazy<ServerDataStore<MyUtaQuotasInfo>> myUtaQuotasServerDataStore;

    public MyUtaQuotasRepositoryImpl(Lazy<ServerDataStore<MyUtaQuotasInfo>> myUtaQuotasServerDataStore) {
        this.myUtaQuotasServerDataStore = myUtaQuotasServerDataStore;
    }

    @Override
    public MyUtaQuotasInfo getQuotas(String requestId) throws APIException {
        return get(requestId);
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("MyUtaQuotasRepositoryImpl does not support reset");
    }

    @Override
    public MyUtaQuotasInfo add(MyUtaQuotasInfo body, Object... param) throws APIException {
        throw new UnsupportedOperationException("MyUtaQuotasRepositoryImpl does not support add");
    }

    @Override
    public MyUtaQuotasInfo get(Object... param) throws APIException {
        // Only param[0] is passed on and extra arguments are ignored. An empty param array throws
        // ArrayIndexOutOfBoundsException.
        return myUtaQuotasServerDataStore.get().getData(param[0]);
    }

    @Override
    public MyUtaQuotasInfo remove(MyUtaQuotasInfo body, Object... param) throws APIException {
        throw new UnsupportedOperationException("MyUtaQuotasRepositoryImpl does not support remove");
    }

    @Override
    public MyUtaQuotasInfo update(MyUtaQuotasInfo body, Object... param) throws APIException {
        throw new UnsupportedOperationException("MyUtaQuotasRepositoryImpl does not support update");
    }
}
