/*
 * Gson reads the "data" array into a list of ChannelEntity objects.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ListenWithChannelEntity(
    @SerializedName("data")
    val channelEntities: List<ChannelEntity>
)
