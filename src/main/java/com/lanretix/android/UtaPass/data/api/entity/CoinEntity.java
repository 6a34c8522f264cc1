/*
 * Gson model of a coin reply: a "status" object whose type string CoinAPIClient compares with
 * "OK", and a "data" object holding result, balance, message, points and expiring points.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class CoinEntity {

    @SerializedName("status")
    public CoinStatus coinStatus;

    @SerializedName("data")
    public CoinData coinData;

    /**
     * An entity made with new starts with empty status and data objects rather than nulls, so
     * coinStatus.type reads as null until it is set.
     */
    public CoinEntity() {
        coinStatus = new CoinStatus();
        coinData = new CoinData();
    }

    public class CoinStatus {

        @SerializedName("type")
        public String type;
    }

    public class CoinData {

        @SerializedName("result")
        public int result;

        @SerializedName("balance")
        public int balance;

        @SerializedName("msg")
        public String message;

        @SerializedName("points")
        public int points;

        @SerializedName("expire_point")
        public int expiredPoint;
    }

}
