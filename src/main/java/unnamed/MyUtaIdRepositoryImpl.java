/*
 * Read-only repository for MyUtaResult. The add, remove, update and reset operations throw
 * UnsupportedOperationException. findEntry goes through fetchAndCacheMyUtaId, which refreshes the
 * local store from the server when needed and then returns the stored data.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import dagger.Lazy;

public class MyUtaIdRepositoryImpl implements ApiService4 {

    /**
     * Dagger Lazy, so the server call object is created only on the first fetch that needs it.
     */
    public Lazy<ApiCall<MyUtaResult>> serverDataStore;
    public DataState<MyUtaResult, APIException> localDataStore;

    public MyUtaIdRepositoryImpl(Lazy<ApiCall<MyUtaResult>> myUtaIdServerDataStore,
                                 DataState<MyUtaResult, APIException> myUtaIdLocalDataStore) {
        this.serverDataStore = myUtaIdServerDataStore;
        this.localDataStore = myUtaIdLocalDataStore;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("MyUtaIdRepositoryImpl does not support reset");
    }

    @Override
    public MyUtaResult add(MyUtaResult object, Object... params) throws APIException {
        throw new UnsupportedOperationException("MyUtaIdRepositoryImpl does not support add");
    }

    @Override
    public MyUtaResult remove(MyUtaResult _object, Object... params) throws APIException {
        throw new UnsupportedOperationException("MyUtaIdRepositoryImpl does not support remove");
    }

    @Override
    public MyUtaResult update(MyUtaResult _object, Object... params) throws APIException {
        throw new UnsupportedOperationException("MyUtaIdRepositoryImpl does not support update");
    }

    @Override
    public MyUtaResult findEntry(String sid, int policy) throws APIException {
        return fetchAndCacheMyUtaId(sid, policy);
    }

    @Override
    public MyUtaResult fetchAndCacheMyUtaId(Object... param) throws APIException {
        // param[0] must be the sid String and param[1] a boxed Integer; other types throw
        // ClassCastException, and a null second entry throws NullPointerException.
        String sid = (String) param[0];
        int policy = (int) param[1];
        // The timestamp check and the server fetch and store run as one step under the instance
        // lock.
        synchronized (this) {
            // Fetch from the server when nothing is cached yet or when policy 2 asks for it
            if ((localDataStore.getTimestamp() == 0) || (policy == 2)) {
                // If the call throws, setData is skipped and the exception propagates, leaving the
                // cached data as it was.
                MyUtaResult serverResult = serverDataStore.get().call(sid);
                localDataStore.setData(serverResult);
            }
        }
        return localDataStore.getData();
    }
}
