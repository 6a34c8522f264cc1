/*
 * Gson unwraps one TextFrom from the response's "data" object.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ListenWithSingleTextEntity(
    @SerializedName("data") val textFrom: TextFrom
)
