/*
 * Serves MyUta id info through a local store that acts as a cache. get reads a sid and a Policy
 * value from its arguments. It fetches from a lazily created server store when the local store has
 * no update time yet or the policy is FORCE, saves the result locally, and then returns whatever
 * the local store holds. getMyUtaIdInfo forwards to get, and the remaining repository operations
 * throw UnsupportedOperationException.
 */
package com.lanretix.android.UtaPass.data.repository.myuta.id;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.Lazy;

public class MyUtaIdRepositoryImpl implements MyUtaIdRepository {

    /**
     * Wrapped in dagger Lazy, so the server store is not obtained until the first call that needs
     * a fetch.
     */
    private Lazy<ServerDataStore<MyUtaIdInfo>> myUtaIdServerDataStore;
    private APIResultLocalDataStore<MyUtaIdInfo, APIException> myUtaIdLocalDataStore;

    public MyUtaIdRepositoryImpl(Lazy<ServerDataStore<MyUtaIdInfo>> myUtaIdServerDataStore, APIResultLocalDataStore<MyUtaIdInfo, APIException> myUtaIdLocalDataStore) {
        this.myUtaIdServerDataStore = myUtaIdServerDataStore;
        this.myUtaIdLocalDataStore = myUtaIdLocalDataStore;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("MyUtaIdRepositoryImpl does not support reset");
    }

    @Override
    public MyUtaIdInfo add(MyUtaIdInfo data, Object... extra) throws APIException {
        throw new UnsupportedOperationException("MyUtaIdRepositoryImpl does not support add");
    }

    @Override
    public MyUtaIdInfo get(Object... extra) throws APIException {
        // extra[0] must be the sid String and extra[1] an Integer policy. Too few arguments, a
        // wrong type or a null policy makes this line or the next one throw before any fetch.
        String sid = (String)extra[0];
        int policy = (Integer)extra[1];

        // Synchronize
        synchronized (this) {
            // A last update time of 0 counts as no local data. SOFT with a nonzero time skips the
            // fetch, while FORCE fetches every time. The lock covers the check and the fetch
            // together, so concurrent callers wait rather than fetching at once.
            if (myUtaIdLocalDataStore.getLastUpdateTime() == 0L || policy == Policy.FORCE) {
                // If getData throws APIException, setData is skipped, the stored data stays as it
                // was, and the exception leaves get.
                MyUtaIdInfo data = myUtaIdServerDataStore.get().getData(sid);
                myUtaIdLocalDataStore.setData(data);
            }
        }
        return myUtaIdLocalDataStore.getData();
    }

    @Override
    public MyUtaIdInfo remove(MyUtaIdInfo data, Object... extra) throws APIException {
        throw new UnsupportedOperationException("MyUtaIdRepositoryImpl does not support remove");
    }

    @Override
    public MyUtaIdInfo update(MyUtaIdInfo data, Object... extra) throws APIException {
        throw new UnsupportedOperationException("MyUtaIdRepositoryImpl does not support update");
    }

    @Override
    public MyUtaIdInfo getMyUtaIdInfo(String sid, int policy) throws APIException {
        return get(sid, policy);
    }
}
