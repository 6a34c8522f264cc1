/*
 * Gson model of a channel, with its Creator, id, visitor count and a followable flag.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ChannelEntity(
    @SerializedName("creator")
    val creator: Creator,
    @SerializedName("id")
    val id: Long,
    @SerializedName("visitors")
    val visitors: Int,
    @SerializedName("followable")
    val followable: Boolean
)
