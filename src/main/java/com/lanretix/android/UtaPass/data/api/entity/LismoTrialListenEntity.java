/*
 * Gson model holding only the trial listening URL, read from the "trialDownload" key.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class LismoTrialListenEntity {

    @SerializedName("trialDownload")
    public String trialListenURL;

}
