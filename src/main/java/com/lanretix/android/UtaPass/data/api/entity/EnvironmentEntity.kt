/*
 * Named environment whose endpoint is kept as a raw JsonElement, so any JSON shape parses.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class EnvironmentEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("env")
    val env: String,
    @SerializedName("endpoint")
    val endpoint: JsonElement
)
