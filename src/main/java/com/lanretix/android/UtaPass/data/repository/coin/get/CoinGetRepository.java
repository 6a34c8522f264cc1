/*
 * Contract for reading coin information for a cell phone number, on top of the generic Repository
 * operations for CoinInfo.
 */
package com.lanretix.android.UtaPass.data.repository.coin.get;

import com.lanretix.android.UtaPass.data.model.CoinInfo;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public interface CoinGetRepository extends Repository<CoinInfo> {
    CoinInfo getCoinInfo(String cellPhone);
}
