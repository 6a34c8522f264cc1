/*
 * Caches daily mix playlists in front of a server data store. get asks the server only while the
 * local store reports a last update time of 0; it then stores the result and always returns the
 * local store's data. getDailyMixPlaylists passes its session id to get, and reset calls clear on
 * the local store.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.Lazy;

import java.util.List;

public class DailyMixRepositoryImpl implements DailyMixRepository, NewRepository<List<Channel>> {

    private APIResultLocalDataStore<List<Channel>, APIException> dailyMixLocalDataStore;
    /**
     * Wrapped in dagger Lazy, so the server data store is created on the first call to get that
     * actually needs the server.
     */
    private Lazy<ServerDataStore<List<Channel>>> dailyMixServerDataStore;

    public DailyMixRepositoryImpl(Lazy<ServerDataStore<List<Channel>>> dailyMixServerDataStore,
                                  APIResultLocalDataStore<List<Channel>, APIException> dailyMixLocalDataStore) {
        this.dailyMixServerDataStore = dailyMixServerDataStore;
        this.dailyMixLocalDataStore = dailyMixLocalDataStore;
    }

    @Override
    public List<Channel> add(List<Channel> object, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<Channel> getDailyMixPlaylists(String sessionId) throws APIException {
        return get(sessionId);
    }

    @Override
    public List<Channel> remove(List<Channel> object, Object... params) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        dailyMixLocalDataStore.clear();
    }

    @Override
    public List<Channel> update(List<Channel> object, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<Channel> get(Object... params) throws APIException {
        // The server is asked only when getLastUpdateTime returns 0. Otherwise no request is made
        // and params is never read, so a call with a different session id still returns the stored
        // list.
        if (dailyMixLocalDataStore.getLastUpdateTime() == 0) {
            String sessionId = (String) params[0];
            // params[0] must be a String session id; the same value is passed on to the server
            // data store's getData.
            List<Channel> result = dailyMixServerDataStore.get().getData(sessionId);
            dailyMixLocalDataStore.setData(result);
        }
        // Returns whatever the local store holds after setData, not the server result object
        // directly, on both the fetch path and the cached path.
        return dailyMixLocalDataStore.getData();
    }
}
