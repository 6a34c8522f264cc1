/*
 * Gson reads the response's "data" object into the creator property.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ListenWithUserEntity(
    @SerializedName("data")
    val creator: Creator
)
