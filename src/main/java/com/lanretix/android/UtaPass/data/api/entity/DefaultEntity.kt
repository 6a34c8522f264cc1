/*
 * Generic envelope pairing an integer code with a typed data payload.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class DefaultEntity<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: T
)
