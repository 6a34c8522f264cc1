/*
 * Gson target for a JSON body with an int "status" and a string "checksum"; a missing status reads
 * as 0.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class MeteringEntity {

    @SerializedName("status")
    public int status;
    @SerializedName("checksum")
    public String checksum;

    @Override
    public String toString() {
        return "MeteringEntity{" +
                "status=" + status +
                ", checksum='" + checksum + '\'' +
                '}';
    }
}
