/*
 * Gson maps an API error's code, type and message here; absent keys leave null.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class BRIVALORErrorBean(
    @SerializedName("code") var code: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("message") var message: String? = null
)
