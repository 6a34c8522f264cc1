/*
 * Serves the live event list for an ownerId from a local store. It refetches when the store is
 * more than two hours old or was filled for a different ownerId. The last requested ownerId is
 * kept in a field. A fetched list, or its APIException, is written to the local store before being
 * returned or rethrown, and reset clears the store.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventlist;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.Lazy;

import java.util.List;

public class LiveEventsRepositoryImpl implements LiveEventsRepository {

    /**
     * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7200000.
     */
    private static final long LIVE_EVENT_UPDATE_TIMEMILLIS = 7200000L;

    private Lazy<ServerDataStore<List<LiveEventInfo>>> liveEventsServerDataStore;
    private APIResultLocalDataStore<List<LiveEventInfo>, APIException> liveEventsLocalDataStore;
    /**
     * Set on every fetch attempt. isCachedFor compares against it to decide whether the stored
     * list fits the request.
     */
    private String cachedOwnerId;

    public LiveEventsRepositoryImpl(Lazy<ServerDataStore<List<LiveEventInfo>>> liveEventsDataStoreStrategy,
                                    APIResultLocalDataStore<List<LiveEventInfo>, APIException> liveEventsLocalDataStore) {
        this.liveEventsServerDataStore = liveEventsDataStoreStrategy;
        this.liveEventsLocalDataStore = liveEventsLocalDataStore;
    }

    @Override
    public List<LiveEventInfo> add(List<LiveEventInfo> model, Object... args) throws APIException {
        return null;
    }

    @Override
    public List<LiveEventInfo> getLiveEvents(String ownerId) throws APIException {
        return get(ownerId);
    }

    @Override
    public List<LiveEventInfo> get(Object... args) throws APIException {
        // Fetch when the stored list is older than two hours or belongs to another ownerId;
        // otherwise return it.
        if (isLocalDataExpired() || !isCachedFor(args)) {
            try {
                String ownerId = (String) args[0];
                // Recorded before the request is made, so it is set even when the fetch throws.
                cachedOwnerId = ownerId;
                List<LiveEventInfo> liveEventInfos = liveEventsServerDataStore.get().getData(ownerId);
                liveEventsLocalDataStore.setData(liveEventInfos);
                return liveEventInfos;
            } catch (APIException e) {
                liveEventsLocalDataStore.setError(e);
                throw e;
            }
        } else {
            return liveEventsLocalDataStore.getData();
        }
    }

    private boolean isCachedFor(Object... args) {
        // An empty args array counts as a match, which leaves only the age check.
        if (args.length == 0) {
            return true;
        }
        Object ownerId = args[0];
        // Null-safe comparison: two nulls match, but a null and a non-null do not.
        return ownerId == null ? cachedOwnerId == null : ownerId.equals(cachedOwnerId);
    }

    private boolean isLocalDataExpired() {
        long lastUpdateTime = liveEventsLocalDataStore.getLastUpdateTime();
        // The comparison is strict. A difference of exactly 7200000 ms still serves the stored
        // list, while 7200001 ms triggers a refetch.
        return (System.currentTimeMillis() - lastUpdateTime) > LIVE_EVENT_UPDATE_TIMEMILLIS;
    }

    @Override
    public List<LiveEventInfo> update(List<LiveEventInfo> model, Object... args) throws APIException {
        return null;
    }

    @Override
    public List<LiveEventInfo> remove(List<LiveEventInfo> model, Object... args) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        liveEventsLocalDataStore.clear();
    }
}
