/*
 * Gson model that carries a single string stored under the "text" key.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ListenWithTextEntity(
    @SerializedName("text") val text: String
)
