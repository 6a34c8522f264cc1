/*
 * Gson model that holds a profile's nickname and introduction strings from the JSON.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ListenWithProfileEntity(
    @SerializedName("nickname") val nickname: String,
    @SerializedName("introduction") val introduction: String
)
