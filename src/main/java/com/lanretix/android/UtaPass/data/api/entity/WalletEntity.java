/*
 * Gson model of a wallet: the point balance, the points that expire, and the expiry kept as an
 * unparsed string.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class WalletEntity {

    @SerializedName("walletPoint")
    public int walletPoint;

    @SerializedName("expireWalletPoint")
    public int expiredWalletPoint;

    @SerializedName("expireAt")
    public String expiredDate;

}
