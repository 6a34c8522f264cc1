/*
 * Serves promo events through one cached result: the first get fetches from the server data store
 * and records either the list or the APIException in the local data store, and later calls answer
 * from that store whenever it reports a nonzero last update time. get is synchronized, so
 * concurrent callers wait rather than issue parallel fetches. getPromoEvents simply forwards its
 * language id to get.
 */
package com.lanretix.android.UtaPass.data.repository.promo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.Lazy;

import java.util.List;

public class PromoRepositoryImpl implements PromoRepository {
    /**
     * Wrapped in dagger Lazy so the server store is created only on the first get() that needs a
     * fetch.
     */
    private Lazy<ServerDataStore<List<PromoDataInfo>>> promoEventsServerDataStore;
    private APIResultLocalDataStore<List<PromoDataInfo>, APIException> promoEventsLocalDataStore;

    public PromoRepositoryImpl(Lazy<ServerDataStore<List<PromoDataInfo>>> promoEventsServerDataStore, APIResultLocalDataStore<List<PromoDataInfo>, APIException> promoEventsLocalDataStore) {
        this.promoEventsServerDataStore = promoEventsServerDataStore;
        this.promoEventsLocalDataStore = promoEventsLocalDataStore;
    }

    private boolean hasUpdateCache() {
        // A last update time of 0 is read as an empty cache, and this alone decides between
        // fetching and answering locally.
        return promoEventsLocalDataStore.getLastUpdateTime() != 0;
    }

    @Override
    public synchronized List<PromoDataInfo> get(Object... ids) throws APIException {

        if (!hasUpdateCache()) {
            ServerDataStore<List<PromoDataInfo>> serverDataStore = promoEventsServerDataStore.get();
            try {
                // ids[0] must be a String language id; an empty ids array or another type throws
                // before any request is made.
                List<PromoDataInfo> allStreamHistoryListInfo = serverDataStore.getData((String) ids[0]);
                promoEventsLocalDataStore.setData(allStreamHistoryListInfo);
            } catch (APIException error) {
                // The error is stored before rethrowing so that a later call which finds a cache
                // can rethrow it.
                promoEventsLocalDataStore.setError(error);
                throw error;
            }
        } else {
            // Once a cache exists, ids is not read at all: a call with another language id gets
            // the cached result or cached error.
            APIException apiException = promoEventsLocalDataStore.getError();

            if (apiException != null) {
                throw apiException;
            }
        }

        // Data is read back from the local store rather than from the fetched variable, so both
        // branches return whatever the store holds.
        return promoEventsLocalDataStore.getData();
    }

    @Override
    public List<PromoDataInfo> add(List<PromoDataInfo> list, Object... args) throws APIException {
        return null;
    }

    @Override
    public List<PromoDataInfo> update(List<PromoDataInfo> list, Object... args) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        promoEventsLocalDataStore.clear();
    }

    @Override
    public List<PromoDataInfo> remove(List<PromoDataInfo> list, Object... args) throws APIException {
        return null;
    }

    @Override
    public List<PromoDataInfo> getPromoEvents(String languageId) throws APIException {
        // Delegates to get, so it shares its lock and its cache.
        return get(languageId);
    }
}
