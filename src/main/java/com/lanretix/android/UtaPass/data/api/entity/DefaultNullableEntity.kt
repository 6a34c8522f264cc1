/*
 * Envelope of an integer code and a payload that may be null.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class DefaultNullableEntity<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: T?
)
