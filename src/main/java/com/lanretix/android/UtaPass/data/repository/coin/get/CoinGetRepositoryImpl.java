/*
 * Repository for coin information that goes straight to CoinGetDataStore on every getCoinInfo call
 * and keeps no local copy; the generic Repository methods return fixed values and do no work.
 */
package com.lanretix.android.UtaPass.data.repository.coin.get;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.CoinInfo;

import java.util.List;

import javax.inject.Inject;

public class CoinGetRepositoryImpl implements CoinGetRepository {

    private CoinGetDataStore coinGetDataStore;

    @Inject
    public CoinGetRepositoryImpl(CoinGetDataStore coinGetDataStore) {
        this.coinGetDataStore = coinGetDataStore;
    }

    @Override
    public CoinInfo getCoinInfo(String cellPhone) {
        try {
            return coinGetDataStore.getData(cellPhone);
        } catch (APIException e) {
            e.printStackTrace();
            return new CoinInfo();
        }
    }

    @Override
    public CoinInfo get(Object... params) {
        return null;
    }

    @Override
    public void softUpdate() {

    }

    @Override
    public void forceUpdate() {

    }

    @Override
    public boolean contain(Object... params) {
        return false;
    }

    @Override
    public List<CoinInfo> getAll(Object... params) {
        return null;
    }

    @Override
    public boolean isDataReady() {
        return true;
    }

    @Override
    public boolean isLocalDataExpired() {
        return true;
    }
}
