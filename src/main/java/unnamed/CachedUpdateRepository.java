/*
 * Serves update data from a local store and calls the server only while the local store's
 * timestamp is zero. A server failure is saved in the local store, so later calls can rethrow it
 * instead of calling again. fetch delegates to loadData, clear empties the local store, and the
 * three fallback methods always return null.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import javax.inject.Inject;

public class CachedUpdateRepository implements ResultFetcher {

    public LazyProvider<ApiCall<UpdateData>> serverStore;

    public DataState<UpdateData, APIException> localStore;

    @Inject
    public CachedUpdateRepository(LazyProvider<ApiCall<UpdateData>> updateServerDataStore, DataState<UpdateData, APIException> updateLocalDataStore) {
        this.serverStore = updateServerDataStore;
        this.localStore = updateLocalDataStore;
    }

    /**
     * A timestamp of zero counts as an empty store; any other value sends loadData down the cached
     * branch.
     */
    private boolean hasLocalData() {
        return this.localStore.getTimestamp() != 0;
    }

    @Override
    public void clear() {
        this.localStore.clear();
    }

    @Override
    public UpdateData fallbackData(UpdateData data, Object... params) throws APIException {
        return null;
    }

    @Override
    public UpdateData fetch() throws APIException {
        return this.loadData();
    }

    @Override
    synchronized public UpdateData loadData(Object... params) throws APIException {
        if (!this.hasLocalData()) {
            APIException exception;
            try {
                UpdateData rsp = this.serverStore.get().call();
                this.localStore.setData(rsp);
            } catch (APIException e) {
                exception = e;
                this.localStore.setError(exception);
                throw exception;
            }
        } else {
            APIException e = this.localStore.getError();
            if (e != null) {
                throw e;
            }
        }
        return this.localStore.getData();
    }

    @Override
    public UpdateData fallbackDataOnError(UpdateData data, Object... params) throws APIException {
        return null;
    }

    @Override
    public UpdateData fallbackDataAsync(UpdateData data, Object... params) throws APIException {
        return null;
    }
}
