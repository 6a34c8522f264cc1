/*
 * Maps a JSON body with a "data" object holding "auid" and "system_auid" strings and a "status"
 * object holding a "type" string; absent keys leave fields null.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class AuEntity {
    public class AuData {
        @SerializedName("auid")
        public String auId;
        @SerializedName("system_auid")
        public String sysAuId;
    }

    public class AuStatus {
        @SerializedName("type")
        public String type;
    }

    @SerializedName("data")
    public AuData auData;

    @SerializedName("status")
    public AuStatus auStatus;
}
