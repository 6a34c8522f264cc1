/*
 * Caches the user's wallet point balance in a local store and refreshes it from the server when
 * the cache is empty or the caller asks for a forced update. The caller picks the policy on each
 * call; reset clears the cache so the next call of either policy fetches again.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.wallet;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;

public class WalletRepository implements NewRepository<Integer> {

    /**
     * Values for get's first argument: SOFT reuses the cached balance when one exists, and FORCE
     * fetches from the server every time.
     */
    public class Policy {
        public static final int SOFT = 1;
        public static final int FORCE = 2;
    }

    private WalletServerDataStore walletServerDataStore;
    private APIResultLocalDataStore<Integer, APIException> walletLocalDataStore;

    public WalletRepository(WalletServerDataStore walletServerDataStore,
                            APIResultLocalDataStore<Integer, APIException> walletLocalDataStore) {
        this.walletServerDataStore = walletServerDataStore;
        this.walletLocalDataStore = walletLocalDataStore;
    }

    @Override
    public Integer get(Object... params) throws APIException {
        // Unboxing the first argument throws NullPointerException if it is null and
        // ClassCastException if it is not an Integer.
        int policy = (Integer) params[0];

        // Checking and refilling under one lock keeps two concurrent SOFT calls on an empty cache
        // from both fetching; the read after the block happens outside the lock.
        synchronized (this) {
            if (walletLocalDataStore.getLastUpdateTime() == 0 || policy == Policy.FORCE) {
                int walletPoint = walletServerDataStore.getData();
                walletLocalDataStore.setData(walletPoint);
            }
        }

        return walletLocalDataStore.getData();
    }

    @Override
    public Integer add(Integer item, Object... params) throws APIException {
        return null;
    }

    @Override
    public Integer remove(Integer item, Object... params) throws APIException {
        return null;
    }

    @Override
    public Integer update(Integer item, Object... params) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        walletLocalDataStore.clear();
    }

}
