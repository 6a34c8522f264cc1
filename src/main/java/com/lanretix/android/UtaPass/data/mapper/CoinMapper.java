/*
 * Copies result, message, points, expired point and balance from a coin entity's nested coinData
 * into a new CoinInfo.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.api.entity.CoinEntity;
import com.lanretix.android.UtaPass.data.model.CoinInfo;

import javax.inject.Inject;

public class CoinMapper {

    @Inject
    public CoinMapper() {
    }

    /**
     * Expects entity and its coinData to be non-null; each value is copied as is without checks.
     */
    public CoinInfo toCoinInfo(CoinEntity entity) {
        CoinInfo coinInfo = new CoinInfo();
        coinInfo.result = entity.coinData.result;
        coinInfo.message = entity.coinData.message;
        coinInfo.points = entity.coinData.points;
        coinInfo.expiredPoint = entity.coinData.expiredPoint;
        coinInfo.balance = entity.coinData.balance;
        return coinInfo;
    }
}
