/*
 * Fetches a user's coin information from the coin API by cell phone number and converts the API
 * response into a CoinInfo model through CoinMapper.
 */
package com.lanretix.android.UtaPass.data.repository.coin.get;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.coin.CoinAPIClient;
import com.lanretix.android.UtaPass.data.mapper.CoinMapper;
import com.lanretix.android.UtaPass.data.model.CoinInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class CoinGetDataStore extends AbstractServerDataStore<CoinInfo> {

    private CoinAPIClient coinAPIClient;
    private CoinMapper mapper;

    public CoinGetDataStore(CoinAPIClient coinAPIClient, CoinMapper mapper) {
        this.coinAPIClient = coinAPIClient;
        this.mapper = mapper;
    }

    @Override
    public CoinInfo getting(Object... params) throws APIException {
        // The first argument must be the cell phone number as a String; calling with no arguments
        // throws ArrayIndexOutOfBoundsException, and passing another type throws
        // ClassCastException.
        String cellPhone = (String) params[0];
        return mapper.toCoinInfo(coinAPIClient.getCoin(cellPhone));
    }

    @Override
    public void cancel() {
        coinAPIClient.cancel();
    }
}
