/*
 * Gson model pairing a transport with a host; both are var, so they can change after parsing.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import com.google.gson.annotations.SerializedName

data class DispatchEntity(
    @SerializedName("transport") var transport: String?,
    @SerializedName("host") var host: String?
)
