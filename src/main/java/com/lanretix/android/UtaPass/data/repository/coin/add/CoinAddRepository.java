package com.lanretix.android.UtaPass.data.repository.coin.add;

import com.lanretix.android.UtaPass.data.model.CoinInfo;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

/**
 * Adds coins to the user's account (the coin "add" call) and answers the resulting coin info; the
 * add-coin use case counts result 1 as success. Counterpart of coin.get.CoinGetRepository.
 */
public interface CoinAddRepository extends Repository<CoinInfo> {
    CoinInfo getCoinInfo(String sid);
}
