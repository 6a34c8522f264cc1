/*
 * Fetches update information from a lazily created server data store and records either the result
 * or the failure in a local data store. If the local store shows a cache, reads serve its data or
 * rethrow its recorded error instead of calling the server. reset clears the local store. Reads
 * are synchronized on the repository, so only one runs at a time.
 */
package com.lanretix.android.UtaPass.data.repository.update;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.UpdateInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.Lazy;

import javax.inject.Inject;

public class UpdateRepositoryImpl implements UpdateRepository {

    /**
     * Wrapped in Lazy, so the server store is only obtained when a read finds no cache.
     */
    private Lazy<ServerDataStore<UpdateInfo>> updateServerDataStore;
    private APIResultLocalDataStore<UpdateInfo, APIException> updateLocalDataStore;

    @Inject
    public UpdateRepositoryImpl(
            Lazy<ServerDataStore<UpdateInfo>> updateServerDataStore,
            APIResultLocalDataStore<UpdateInfo, APIException> updateLocalDataStore) {
        this.updateServerDataStore = updateServerDataStore;
        this.updateLocalDataStore = updateLocalDataStore;
    }

    /**
     * A last update time of zero means nothing has been cached.
     */
    private boolean hasUpdateCache() {
        return updateLocalDataStore.getLastUpdateTime() != 0;
    }

    @Override
    public UpdateInfo add(UpdateInfo channel, Object... args) throws APIException {
        return null;
    }

    @Override
    public UpdateInfo getUpdateInfo() throws APIException {
        // Delegates to get with no arguments, so it shares the same caching and locking.
        return get();
    }

    @Override
    public UpdateInfo remove(UpdateInfo channel, Object... args) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        updateLocalDataStore.clear();
    }

    @Override
    public UpdateInfo update(UpdateInfo channel, Object... args) throws APIException {
        return null;
    }

    @Override
    public synchronized UpdateInfo get(Object... args) throws APIException {
        // On a miss the server result is written to the local store first, and the value returned
        // is read back from that store.
        if (!hasUpdateCache()) {
            try {
                UpdateInfo updateInfo = updateServerDataStore.get().getData();
                updateLocalDataStore.setData(updateInfo);
            } catch (APIException e) {
                // The failure is recorded in the local store before it is rethrown to this caller.
                updateLocalDataStore.setError(e);
                throw e;
            }
        } else {
            // On a hit, a recorded error takes precedence over any cached data.
            APIException error = updateLocalDataStore.getError();
            if (error != null) {
                throw error;
            }
        }
        return updateLocalDataStore.getData();
    }
}
